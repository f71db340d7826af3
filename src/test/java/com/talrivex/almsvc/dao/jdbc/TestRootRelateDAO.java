/*
 * JUnit 3 tests that call RootRelateDAO against a database that DBPoolFixture sets up before each
 * test and tears down after it. Rows written by one test remain for the others. The tests that
 * expect true from addSubPc and removeSubPc, and the two read tests, pass only once an active
 * group exists for pcId 123456, such as the one testInsertRootRelate writes. The 654321 cases
 * expect that no group exists for that id.
 */
package com.talrivex.almsvc.dao.jdbc;

import com.talrivex.almsvc.core.alm.RootRelate;
import com.talrivex.almsvc.test.fixture.DBPoolFixture;

import java.util.Vector;

import junit.framework.TestCase;

public class TestRootRelateDAO extends TestCase {
    DBPoolFixture dBPoolFixture;
    protected void setUp() throws Exception {
        super.setUp();
        dBPoolFixture = new DBPoolFixture(this);
        dBPoolFixture.setUp();
    }

    protected void tearDown() throws Exception {
        dBPoolFixture.tearDown();
        dBPoolFixture = null;
        super.tearDown();
    }

    public void testInsertRootRelate() {
        RootRelate rr = new RootRelate();
        rr.setInfoType(1);
        rr.setPcId(123456);

        Vector v = new Vector();
        for (int loop = 0; loop < 9; loop++) {
            v.add(new Long(loop + 1));
        }
        rr.setPcIdsVector(v);

        boolean expectedReturn = true;
        boolean actualReturn = RootRelateDAO.insertManualRootRelate(rr);
        assertEquals("return value", expectedReturn, actualReturn);
    }

    public void testClearRootRelate() {
        boolean actualReturn = RootRelateDAO.clearManualRootRelate(12345);
        assertEquals("return value", actualReturn, true);
    }

    public void testAddSubPc() {
        boolean actualReturn = RootRelateDAO.addSubPc(
                123456,new long[]{10,11,12});
        assertEquals("return value", actualReturn, true);
    }

    public void testAddSubPc2() {
        boolean actualReturn = RootRelateDAO.addSubPc(654321, new long[]{10, 11,
                               12});
        assertEquals("return value", actualReturn, false);
    }

    public void testRemoveSubPc() {
        // Ids 1 to 3 are among the children that testInsertRootRelate adds, but the call returns
        // true even when none of these rows exist, as long as an active group is found.
        boolean actualReturn = RootRelateDAO.removeSubPc(
            123456,new long[]{1, 2, 3});
    assertEquals("return value", actualReturn, true);
    }

    public void testRemoveSubPc2() {
        boolean actualReturn = RootRelateDAO.removeSubPc(654321, new long[]{10, 11,
                               12});
        assertEquals("return value", actualReturn, false);
    }

    public void testGetRootRelate() {
        RootRelate actualReturn = RootRelateDAO.getRootRelate(123456);
        // getRootRelate returns null when no active group has children, and this line then fails
        // with a NullPointerException rather than an assertion; neither read test asserts anything
        // else.
        System.out.println( new StringBuffer(String.valueOf(actualReturn.getPcIdsVector().size())).append(" sub pcs").toString());
    }

    public void testGetAllSubPcs() {
    long[] actualReturn = RootRelateDAO.getAllSubPcs(123456);
    System.out.println( new StringBuffer(String.valueOf(actualReturn.length)).append(" sub pcs").toString());
    }
}
