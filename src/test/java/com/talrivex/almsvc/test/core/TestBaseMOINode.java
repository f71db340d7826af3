/*
 * Unit tests for a managed-object node that keeps two sets of entries, acknowledged and
 * unacknowledged, each keyed by a string id with a byte severity. The tests add, acknowledge and
 * clear entries, then check counts, membership, per-set and overall severity, the flash flag and
 * the state snapshot. The expected values show 10 for an empty node, and a ranking where 1 is
 * highest, then 2 through 5, with 0 below all of them. Listener tests expect refresh when the
 * first entry is added or the only entry is cleared. They expect no refresh when a severity-6
 * entry is added or cleared beside a severity-1 entry.
 */
package com.talrivex.almsvc.test.core;

import com.talrivex.almsvc.core.AlarmStateListener;
import com.talrivex.almsvc.core.BaseMOINode;
import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.request.AlarmStateInfo;

import java.util.LinkedList;
import java.util.List;

import junit.framework.TestCase;

public class TestBaseMOINode extends TestCase{
    /**
     * All tests depend on this NETypeAlarmInfo instance
     */
    private NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
    
    private BaseMOINode node = null;

    protected void setUp() throws Exception
    {
        super.setUp();
        // A new node for each test, so every test starts from an empty node with severity 10 and
        // no entries.
        node = new BaseMOINode("testMOI", neAlmInfo);
    }

    /**
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception
    {
        node = null;
        super.tearDown();
    }

    /**
     * The unacknowledged severities 2, 3 and 0 give 2, so 2 outranks 3 and both outrank 0; the
     * acknowledged 1 does not count here.
     */
    public void testGetHighestUnackSeverity2(){
        node.addAckedPC("1", (byte)6);
        node.addAckedPC("2", (byte)1);
        node.addUnackPC("3", (byte)2);
        node.addUnackPC("4", (byte)3);        
        node.addUnackPC("5", (byte)0);
        assertEquals("return value", (byte)2, node.getHighestUnackSeverity());
    }

    /**
     * With 0 as the only unacknowledged severity, the result is 0 even though an acknowledged
     * entry with severity 1 exists.
     */
    public void testGetHighestUnackSeverity3(){
        node.addUnackPC("1", (byte)0);
        node.addAckedPC("2", (byte)1);
        byte actualReturn = node.getHighestUnackSeverity();
        assertEquals("return value", (byte)0, actualReturn);
    }
    
    /**
     * An empty acknowledged set reports 10.
     */
    public void testGetHighestAckedSeverity(){
        byte actualReturn = node.getHighestAckedSeverity();
        assertEquals("return value", (byte)10, actualReturn);
    }        

    /**
     * Acknowledged severities 3 and 4 give 3, so among 1 to 5 the lower number ranks higher.
     */
    public void testGetHighestAckedSeverity2(){
        node.addAckedPC("1", (byte)3);
        node.addAckedPC("2", (byte)4);
        byte actualReturn = node.getHighestAckedSeverity();
        assertEquals("return value", (byte)3, actualReturn);
    }
    
    /**
     * With two acknowledged and two unacknowledged entries, the test expects a two-element array
     * back and one element added to the list passed in.
     */
    public void testAckAllSelfPC(){
        node.addAckedPC("1", (byte)6);
        node.addAckedPC("2", (byte)1);
        node.addUnackPC("3", (byte)2);
        node.addUnackPC("4", (byte)3);     
        
        List l = new LinkedList();
        long[] actualReturn = node.ackAllSelfPC(l);
        assertEquals("return value", 2, actualReturn.length);
        assertEquals("", 1,  l.size());
    }
    
    /**
     * There is no assertion: the test passes as long as the add does not throw.
     */
    public void testAddUnackPC(){
        String pcID = "1"; // String
        byte sevrty = 0; // byte
        node.addUnackPC(pcID, sevrty);
    }
    
    /**
     * Same as the previous test, but for the acknowledged set.
     */
    public void testAddAckedPC(){
        String objPCID = ""; // String
        byte severity = 0; // byte
        node.addAckedPC(objPCID, severity);
    }
    
    public void testGetAckedCount(){
        int actualReturn = node.getAckedCount();
        assertEquals("return value", 0, actualReturn);
    }
    
    /**
     * Acknowledging "3" moves it from the unacknowledged set to the acknowledged set (counts go
     * from 2/2 to 3/1). Acknowledging it again leaves both counts unchanged.
     */
    public void testAckPC(){
        node.addAckedPC("1", (byte)6);
        node.addAckedPC("2", (byte)1);
        node.addUnackPC("3", (byte)2);
        node.addUnackPC("4", (byte)3);
        assertEquals("", 2, node.getAckedCount());
        assertEquals("", 2, node.getUnackCount());
        String pcIdStr = "3"; // String
        node.ackPC(pcIdStr);
        assertEquals("", 3, node.getAckedCount());
        assertEquals("", 1, node.getUnackCount());
        node.ackPC("3");
        assertEquals("", 3, node.getAckedCount());
        assertEquals("", 1, node.getUnackCount());
    }
    
    /**
     * Snapshot of an empty node: MOI entity type, no flash, and severity 10 widened to a short.
     */
    public void testGetState(){
        AlarmStateInfo actualReturn = node.getState();
        assertEquals("return value", AlarmStateInfo.ENTITY_TYPE_MOI, actualReturn.entityType);
        assertEquals("return value", false, actualReturn.ifFlash);
        assertEquals("return value", (short)10, actualReturn.severity);
    }
    
    public void testGetSeverityWithEmptyMOINode(){        
        assertEquals("return value", (byte)10, node.getSeverity());
    }
    
    /**
     * Overall severity follows the unacknowledged entries once any exist. Acknowledged 4 and then
     * 3 give 4 and then 3. Adding unacknowledged 0 gives 0, although acknowledged 3 is present.
     * Unacknowledged 2 then beats 0, and clearing "4" falls back to 0.
     */
    public void testGetSeverity2(){        
       node.addAckedPC("1", (byte)4);
       assertEquals("return value", (byte)4, node.getSeverity());
       node.addAckedPC("2", (byte)3);
       assertEquals("return value", (byte)3, node.getSeverity());
       node.addUnackPC("3", (byte)0);
       assertEquals("return value", (byte)0, node.getSeverity());
       node.addUnackPC("4", (byte)2);
       assertEquals("return value", (byte)2, node.getSeverity());
       node.clearPC("4");
       assertEquals("return value", (byte)0, node.getSeverity());
    }
    
    public void testGetUnackCount(){
        int expectedReturn = 0;
        int actualReturn = node.getUnackCount();
        assertEquals("return value", expectedReturn, actualReturn);
    }
    
    /**
     * clearPC takes an entry out of the acknowledged set.
     */
    public void testInAckedList(){
        assertEquals("return value", false, node.inAckedList("1"));
        node.addAckedPC("1", (byte)4);
        assertEquals("return value", true, node.inAckedList("1"));
        node.clearPC("1");
        assertEquals("return value", false, node.inAckedList("1"));
    }
    
    /**
     * ackPC takes the entry out of the unacknowledged set.
     */
    public void testInUnackList(){
        assertEquals("return value", false, node.inUnackList("1"));        
        node.addUnackPC("1", (byte)4);        
        assertEquals("return value", true, node.inUnackList("1"));
        node.ackPC("1");
        assertEquals("return value", false, node.inUnackList("1"));
    }
    
    public void testName(){
        assertEquals("return value", "testMOI", node.name());
    }
    
    /**
     * Flash is expected only while an unacknowledged entry exists. This test and the next three
     * cover an empty node, acknowledged entries only, an unacknowledged entry, and an
     * unacknowledged entry that is then acknowledged.
     */
    public void testNeedFlashWithEmptyNode(){
        assertEquals("return value", false, node.needFlash());
    }
    
    public void testNeedFlashWithAcked(){
        node.addAckedPC("1", (byte)4);
        assertEquals("return value", false, node.needFlash());
    }
    
    public void testNeedFlashWithUnack(){
        node.addUnackPC("1", (byte)4);
        assertEquals("return value", true, node.needFlash());
    }
    
    public void testNeedFlashAfterAckPC(){
        node.addUnackPC("1", (byte)4);
        node.ackPC("1");
        assertEquals("return value", false, node.needFlash());
    }    
    
    /**
     * Returns the stored severity for an id that is present in the acknowledged set.
     */
    public void testSevrtyInAckedList() throws RuntimeException {
        node.addAckedPC("1", (byte)2);
        String pcID = "1"; // String
        byte expectedReturn = 2;
        byte actualReturn = node.sevrtyInAckedList(pcID);
        assertEquals("return value", expectedReturn, actualReturn);
    }
     
    public void testSevrtyInUnackList() throws RuntimeException {
        node.addUnackPC("1", (byte)6);
        String pcID = "1"; // String
        byte expectedReturn = 6;
        byte actualReturn = node.sevrtyInUnackList(pcID);
        assertEquals("return value", expectedReturn, actualReturn);
    }

    /**
     * An empty node has zero alarms in total.
     */
    public void testTotalAlmCount(){
        int expectedReturn = 0;
        int actualReturn = node.totalAlmCount();
        assertEquals("return value", expectedReturn, actualReturn);        
    }
    
    /**
     * @see AlarmStateListener
     */
    public class BasicListener implements AlarmStateListener{
        /**
         * Set by refresh so that a test can tell whether the node notified this listener; it
         * starts false.
         */
        public boolean called = false;

        public void refresh()
        {
            called = true;
        }
    }
    
    /**
     * Adding the first entry to an empty node is expected to call refresh.
     */
    public void testUpdateAfterAddAckedPC(){
        BasicListener listener = new BasicListener();
        assertEquals("", false, listener.called);
        node.addListener(listener);
        node.addAckedPC("1", (byte)1);
        assertEquals("", true, listener.called);
    }
    
    /**
     * With acknowledged severity 1 present, adding acknowledged severity 6 is expected not to call
     * refresh. The listener is registered after the first add, so that add's notification is not
     * counted.
     */
    public void testUpdateAfterAddAckedPC2(){
        node.addAckedPC("1", (byte)1);
        BasicListener listener = new BasicListener();
        assertEquals("", false, listener.called);
        node.addListener(listener);
        node.addAckedPC("2", (byte)6);
        assertEquals("", false, listener.called);
    }
    
    /**
     * Adding the first unacknowledged entry to an empty node is expected to call refresh.
     */
    public void testUpdateAfterAddUnackedPC(){
        BasicListener listener = new BasicListener();
        assertEquals("", false, listener.called);
        node.addListener(listener);
        node.addUnackPC("1", (byte)1);
        assertEquals("", true, listener.called);
    }
    
    /**
     * With unacknowledged severity 1 present, adding unacknowledged severity 6 is expected not to
     * call refresh.
     */
    public void testUpdateAfterAddUnackedPC2(){
        node.addUnackPC("1", (byte)1);
        BasicListener listener = new BasicListener();
        assertEquals("", false, listener.called);
        node.addListener(listener);
        node.addUnackPC("2", (byte)6);
        assertEquals("", false, listener.called);
    }
    
    /**
     * Clearing the only entry is expected to call refresh.
     */
    public void testUpdateAfterClear(){
        node.addUnackPC("1", (byte)1);
        BasicListener listener = new BasicListener();
        assertEquals("", false, listener.called);
        node.addListener(listener);
        node.clearPC("1");
        assertEquals("", true, listener.called);
    }
    
    /**
     * Clearing the severity-6 entry while severity 1 remains is expected not to call refresh.
     */
    public void testUpdateAfterClear2(){
        node.addUnackPC("1", (byte)1);
        node.addUnackPC("2", (byte)6);
        BasicListener listener = new BasicListener();
        assertEquals("", false, listener.called);
        node.addListener(listener);
        node.clearPC("2");
        assertEquals("", false, listener.called);
    }
}
