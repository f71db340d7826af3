/*
 * Checks, with JUnit 3, the expected behaviour of BaseMOINode, a node built from a name and a
 * parent NETypeAlarmInfo that holds acknowledged and unacknowledged alarms keyed by string id,
 * each with a byte severity. setUp builds a fresh node before every test, so each test starts from
 * an empty node. The assertions expect 10 as the severity of an empty node, ackPC to move an id
 * from the unacked list to the acked list, and needFlash to be true while an unacked alarm is
 * present. They also expect listeners to be refreshed after adds or clears that change the node's
 * severity, and not after ones that leave it unchanged.
 */
package com.talrivex.almsvc.core;

import com.talrivex.almsvc.core.request.AlarmStateInfo;

import java.util.LinkedList;
import java.util.List;

import junit.framework.TestCase;

/**
 * 测试类
 */
public class TestBaseMOINode extends TestCase {
    
    //记录父结点
    private NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
    //测试对象
    private BaseMOINode node = null;

    /**
     * JUnit 3 creates a new instance per test method, and setUp replaces the node, so alarms added
     * in one test never leak into another.
     */
    protected void setUp() throws Exception {
        super.setUp();
        node = new BaseMOINode("testMOI", neAlmInfo);
    }

    protected void tearDown() throws Exception {
        node = null;
        super.tearDown();
    }

    /*
     * Test method for 'BaseMOINode.getHighestUnackSeverity()'
     */
    public void testGetHighestUnackSeverity2() {
        // Unacked severities are 2, 3 and 0 and the expected result is 2, so 3 loses to 2 yet 0
        // also loses to 2; the acked severities 6 and 1 are not considered even though 1 is
        // smaller.
        node.addAckedPC("1", (byte) 6);
        node.addAckedPC("2", (byte) 1);
        node.addUnackPC("3", (byte) 2);
        node.addUnackPC("4", (byte) 3);
        node.addUnackPC("5", (byte) 0);
        
        assertEquals("return value", (byte) 2, 
                node.getHighestUnackSeverity());
    }

    /**
     * With 0 as the only unacked severity, 0 is returned, and the acked 1 still does not count.
     */
    public void testGetHighestUnackSeverity3() {
        node.addUnackPC("1", (byte) 0);
        node.addAckedPC("2", (byte) 1);
        byte actualReturn = node.getHighestUnackSeverity();
        
        assertEquals("return value", (byte) 0, actualReturn);
    }
    
    /*
     * Test method for 'BaseMOINode.getHighestAckedSeverity()'
     */
    public void testGetHighestAckedSeverity() {
        // With no alarms at all the expected result is 10, the same value getSeverity and getState
        // report for an empty node.
        byte actualReturn = node.getHighestAckedSeverity();
        
        assertEquals("return value",  (byte) 10, actualReturn);
    }

    /**
     * Among acked severities 3 and 4, the smaller number, 3, is expected.
     */
    public void testGetHighestAckedSeverity2() {
        node.addAckedPC("1", (byte) 3);
        node.addAckedPC("2", (byte) 4);
        byte actualReturn = node.getHighestAckedSeverity();
        
        assertEquals("return value",  (byte) 3, actualReturn);
    }

    /*
     * Test method for 'BaseMOINode.ackAllSelfPC()'
     */
    public void testAckAllSelfPC() {
        node.addAckedPC("1", (byte) 6);
        node.addAckedPC("2", (byte) 1);
        node.addUnackPC("3", (byte) 2);
        node.addUnackPC("4", (byte) 3);
        
        List l = new LinkedList();
        // Two alarms were unacked, so the returned array is expected to hold two entries, while
        // the supplied list is expected to gain exactly one element.
        long[] actualReturn = node.ackAllSelfPC(l);
        
        assertEquals("return value", 2, actualReturn.length);
        assertEquals("", 1, l.size());
    }

    /*
     * Test method for 'BaseMOINode.addUnackPC(String, byte)'
     */
    public void testAddUnackPC() {
        // No assertion follows: the test only checks that the call does not throw.
        String pcID = "1";
        byte sevrty = 0;

        //无法测试，无任何方法可得到
        node.addUnackPC(pcID, sevrty);
    }

    /*
     * Test method for 'BaseMOINode.addAckedPC(String, byte)'
     */
    public void testAddAckedPC() {
        // An empty id is expected to be accepted without an exception.
        String objPCID = "";
        byte severity = 0;
        
        node.addAckedPC(objPCID, severity);
    }

    /*
     * Test method for 'BaseMOINode.getAckedCount()'
     */
    public void testGetAckedCount() {
        int actualReturn = node.getAckedCount();
        
        assertEquals("return value", 0, actualReturn);
    }

    /*
     * Test method for 'BaseMOINode.ackPC(String)'
     */
    public void testAckPC() {
        node.addAckedPC("1", (byte) 6);
        node.addAckedPC("2", (byte) 1);
        node.addUnackPC("3", (byte) 2);
        node.addUnackPC("4", (byte) 3);
        
        assertEquals("", 2, node.getAckedCount());
        assertEquals("", 2, node.getUnackCount());
        
        // Before acking, the counts are 2 acked and 2 unacked; acking "3" should move one alarm
        // across, giving 3 and 1.
        String pcIdStr = "3";
        
        node.ackPC(pcIdStr);
        
        assertEquals("", 3, node.getAckedCount());
        assertEquals("", 1, node.getUnackCount());
        
        //最后,再次调用ack,不会有任何作用
        node.ackPC("3");
        
        assertEquals("", 3, node.getAckedCount());
        assertEquals("", 1, node.getUnackCount());
    }

    /*
     * Test method for 'BaseMOINode.getState()'
     */
    public void testGetState() {
        AlarmStateInfo actualReturn = node.getState();
        
        // An empty node is expected to report the MOI entity type, no flashing, and severity 10
        // widened to short.
        assertEquals("return value", AlarmStateInfo.ENTITY_TYPE_MOI, actualReturn.entityType);
        assertEquals("return value", false, actualReturn.ifFlash);
        assertEquals("return value", (short) 10, actualReturn.severity);
    }

    /*
     * Test method for 'BaseMOINode.getSeverity()'
     */
    public void testGetSeverityWithEmptyMOINode() {
        assertEquals("return value", (byte) 10, node.getSeverity());
    }

    /**
     * Traced expectations: acked 4 gives 4, adding acked 3 gives 3, adding unacked 0 gives 0,
     * adding unacked 2 gives 2, and clearing "4" (the unacked 2) falls back to 0.
     */
    public void testGetSeverity2() {
        node.addAckedPC("1", (byte) 4);
        assertEquals("return value", (byte) 4, node.getSeverity());
        
        node.addAckedPC("2", (byte) 3);
        assertEquals("return value", (byte) 3, node.getSeverity());
        
        node.addUnackPC("3", (byte) 0);
        assertEquals("return value", (byte) 0, node.getSeverity());
        
        node.addUnackPC("4", (byte) 2);
        assertEquals("return value", (byte) 2, node.getSeverity());
        
        //再清除掉告警4
        node.clearPC("4");
        assertEquals("return value", (byte) 0, node.getSeverity());
    }

    /*
     * Test method for 'BaseMOINode.getUnackCount()'
     */
    public void testGetUnackCount() {
        int expectedReturn = 0;
        int actualReturn = node.getUnackCount();
        
        assertEquals("return value", expectedReturn, actualReturn);
    }

    /*
     * Test method for 'BaseMOINode.inAckedList(String)'
     */
    public void testInAckedList() {
        // clearPC is expected to remove an id from the acked list too, not only from the unacked
        // one.
        assertEquals("return value", false, node.inAckedList("1"));
        
        node.addAckedPC("1", (byte) 4);
        assertEquals("return value", true, node.inAckedList("1"));
        
        node.clearPC("1");
        assertEquals("return value", false, node.inAckedList("1"));
    }

    /*
     * Test method for 'BaseMOINode.inUnackList(String)'
     */
    public void testInUnackList() {
        assertEquals("return value", false, node.inUnackList("1"));
        
        node.addUnackPC("1", (byte) 4);
        assertEquals("return value", true, node.inUnackList("1"));
        
        // Acking is expected to take the id out of the unacked list.
        node.ackPC("1");
        assertEquals("return value", false, node.inUnackList("1"));
    }

    /*
     * Test method for 'BaseMOINode.name()'
     */
    public void testName() {
        assertEquals("return value", "testMOI", node.name());
    }

    /*
     * Test method for 'BaseMOINode.needFlash()'
     */
    public void testNeedFlashWithEmptyNode() {
        assertEquals("return value", false, node.needFlash());
    }

    public void testNeedFlashWithAcked() {
        node.addAckedPC("1", (byte) 4);
        assertEquals("return value", false, node.needFlash());
    }

    /**
     * Only an unacked alarm makes the node flash; acked-only and empty nodes do not, and acking
     * the last unacked alarm stops it, as testNeedFlashAfterAckPC checks.
     */
    public void testNeedFlashWithUnack() {
        node.addUnackPC("1", (byte) 4);
        assertEquals("return value", true, node.needFlash());
    }

    public void testNeedFlashAfterAckPC() {
        node.addUnackPC("1", (byte) 4);
        node.ackPC("1");
        assertEquals("return value", false, node.needFlash());
    }
    
    /*
     * Test method for 'BaseMOINode.sevrtyInAckedList(String)'
     */
    public void testSevrtyInAckedList() throws RuntimeException {
        node.addAckedPC("1", (byte) 2);
        String pcID = "1";
        byte expectedReturn = 2;
        byte actualReturn = node.sevrtyInAckedList(pcID);
        assertEquals("return value", expectedReturn, actualReturn);
    }

    /*
     * Test method for 'BaseMOINode.sevrtyInUnackList(String)'
     */
    public void testSevrtyInUnackList() throws RuntimeException {
        node.addUnackPC("1", (byte) 6);
        String pcID = "1";
        byte expectedReturn = 6;
        byte actualReturn = node.sevrtyInUnackList(pcID);
        assertEquals("return value", expectedReturn, actualReturn);
    }

    /*
     * Test method for 'BaseMOINode.totalAlmCount()'
     */
    public void testTotalAlmCount() {
        int expectedReturn = 0;
        int actualReturn = node.totalAlmCount();
        assertEquals("return value", expectedReturn, actualReturn);
    }
    
    //------- 以下测试Listener接口的实现 ---------
    public class BasicListener implements AlarmStateListener{
        
        /**
         * Set by refresh so a test can tell whether the node notified this listener; it is never
         * reset.
         */
        public boolean called = false;

        public void refresh() {
            called = true;
        }
        
    }
    
    /**
     * The node's severity goes from 10 to 1 on the first add, and the listener is expected to hear
     * of it.
     */
    public void testUpdateAfterAddAckedPC(){
        BasicListener listener = new BasicListener();
        
        assertEquals("", false, listener.called);
        
        node.addListener(listener);
        
        node.addAckedPC("1", (byte) 1);
        
        assertEquals("", true, listener.called);
    }
    
    /**
     * The listener is registered after acked 1 exists; adding acked 6 leaves the severity at 1, so
     * no refresh is expected.
     */
    public void testUpdateAfterAddAckedPC2(){
        node.addAckedPC("1", (byte) 1);
        BasicListener listener = new BasicListener();
        
        assertEquals("", false, listener.called);
        
        node.addListener(listener);
        
        node.addAckedPC("2", (byte) 6);
        
        assertEquals("", false, listener.called);
    }

    /**
     * Same as the acked case, but through the unacked list.
     */
    public void testUpdateAfterAddUnackedPC(){
        BasicListener listener = new BasicListener();
        
        assertEquals("", false, listener.called);
        
        node.addListener(listener);
        
        node.addUnackPC("1", (byte) 1);
        
        assertEquals("", true, listener.called);
    }
    
    public void testUpdateAfterAddUnackedPC2(){
        node.addUnackPC("1", (byte) 1);
        BasicListener listener = new BasicListener();
        
        assertEquals("", false, listener.called);
        
        node.addListener(listener);
        
        node.addUnackPC("2", (byte) 6);
        
        assertEquals("", false, listener.called);
    }

    /**
     * Clearing the only alarm takes the severity from 1 back to the empty value 10, so a refresh
     * is expected.
     */
    public void testUpdateAfterClear(){
        node.addUnackPC("1", (byte) 1);
        BasicListener listener = new BasicListener();
        
        assertEquals("", false, listener.called);
        
        node.addListener(listener);
        
        node.clearPC("1");
        
        assertEquals("", true, listener.called);
    }
    
    /**
     * Clearing severity 6 leaves 1 as the node's severity, so no refresh is expected.
     */
    public void testUpdateAfterClear2(){
        node.addUnackPC("1", (byte) 1);
        node.addUnackPC("2", (byte) 6);
        BasicListener listener = new BasicListener();
        
        assertEquals("", false, listener.called);
        
        node.addListener(listener);
        
        node.clearPC("2");
        
        assertEquals("", false, listener.called);
    }

}
