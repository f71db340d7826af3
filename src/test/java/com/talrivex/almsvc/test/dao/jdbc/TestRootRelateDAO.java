/*
 * Exercises RootRelateDAO's static database methods against a live connection pool. DBPoolFixture
 * is set up before each test and torn down after it. Each test calls one DAO method with fixed
 * root and sub pc ids and checks its boolean result or prints a count. The expected results depend
 * on the rows present in the database when the tests run.
 */
package com.talrivex.almsvc.test.dao.jdbc;

import com.talrivex.almsvc.core.alm.RootRelate;
import com.talrivex.almsvc.dao.jdbc.RootRelateDAO;
import com.talrivex.almsvc.test.fixture.DBPoolFixture;

import java.util.Vector;

import junit.framework.TestCase;

public class TestRootRelateDAO extends TestCase {

    private RootRelateDAO rootRelateDAO = null;
    /**
     * Set up after the DAO object is created and torn down before super.tearDown. The DAO calls
     * below depend on the pool it provides.
     */
    DBPoolFixture dBPoolFixture;

    /*
     * @see TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        rootRelateDAO = new RootRelateDAO();
        dBPoolFixture = new DBPoolFixture(this);
        dBPoolFixture.setUp();
    }

    /*
     * @see TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        rootRelateDAO = null;
        dBPoolFixture.tearDown();
        dBPoolFixture = null;
        super.tearDown();
    }

    public void testInsertRootRelate() {
        RootRelate rr = new RootRelate();
        rr.setInfoType(1);
        rr.setPcId(123456);
        Vector v = new Vector();
        // Adds sub pc ids 1 to 9 as Long objects under root pc 123456.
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

    /*
     * Test method for 'com.talrivex.almsvc.dao.jdbc.RootRelateDAO.addSubPc(long, long[])'
     */
    public void testAddSubPc() {
        // Same sub pc ids as testAddSubPc2; only the root differs. Root 123456 is expected to
        // succeed and root 654321 to fail, based on which roots exist in the database.
        boolean actualReturn = RootRelateDAO.addSubPc(123456,
                new long[]{10, 11, 12});
        assertEquals("return value", actualReturn, true);
    }

    /*
     * Test method for 'com.talrivex.almsvc.dao.jdbc.RootRelateDAO.addSubPc(long, long[])'
     */
    public void testAddSubPc2() {
        boolean actualReturn = RootRelateDAO.addSubPc(654321,
                new long[]{10, 11, 12});
        assertEquals("return value", actualReturn, false);
    }

    /*
     * Test method for 'com.talrivex.almsvc.dao.jdbc.RootRelateDAO.removeSubPc(long, long[])'
     */
    public void testRemoveSubPc() {
        // Ids 1 to 3 are among the sub pcs that testInsertRootRelate adds under this root.
        boolean actualReturn = RootRelateDAO.removeSubPc(123456,
                new long[]{1, 2, 3});
        assertEquals("return value", actualReturn, true);
    }

    /*
     * Test method for 'com.talrivex.almsvc.dao.jdbc.RootRelateDAO.removeSubPc(long, long[])'
     */
    public void testRemoveSubPc2() {
        boolean actualReturn = RootRelateDAO.removeSubPc(654321,
                new long[]{10, 11, 12});
        assertEquals("return value", actualReturn, false);
    }

    public void testGetRootRelate() {
        RootRelate actualReturn = RootRelateDAO.getRootRelate(123456);
        // The returned RootRelate and its vector are used directly, so a null return makes this
        // test error rather than print.
        System.out.println(new StringBuffer(String.valueOf(
                actualReturn.getPcIdsVector().size())).append(" sub pcs")
                .toString());
    }

    public void testGetAllSubPcs() {
        long[] actualReturn = RootRelateDAO.getAllSubPcs(123456);
        // Only prints how many sub pcs are found for root 123456; the result is not asserted.
        System.out.println(new StringBuffer(String.valueOf(actualReturn.length))
                .append(" sub pcs").toString());
    }

}
