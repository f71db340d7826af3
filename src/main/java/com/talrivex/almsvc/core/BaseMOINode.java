package com.talrivex.almsvc.core;

import com.talrivex.almsvc.core.request.AlarmStateInfo;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.utility.log.LoggerFactory;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * 
 * This class will provide basic services for every alarm related managed
 * object. Every mamaged object based on this class will have specialized extra
 * management functions. It will provide the capbility of keeping these alarms
 * in the managed object.
 * 
 */
public class BaseMOINode {

    /**
     * class logger
     */
    private static Logger logger = LoggerFactory.getLogger(BaseMOINode.class
        .getName());

    /**
     * moi name
     */
    protected String moiName = null;

    /**
     * alarm info of the NE type this MOI belongs to.
     */
    protected NETypeAlarmInfo neAlmInfo = null;

    /**
     * unacked alarms.
     */
    protected PCSet unackPC = new PCSet();

    /**
     * acked alarms.
     */
    protected PCSet ackedPC = new PCSet();

    /**
     * all alarms's severity.
     */
    protected byte severity = 10;

    /**
     * need flash.
     */
    protected boolean needFlash = false;

    /**
     * Helps resize this MOINode's severity.
     */
    protected boolean redeterminSvrty = true;

    /**
     * PublishData.
     */
    protected AlarmStateIssuer stateIssuer = new AlarmStateIssuer();

    public BaseMOINode() {

    }

    public BaseMOINode(String name, NETypeAlarmInfo neAlmInfo) {
        this.moiName = name;
        this.neAlmInfo = neAlmInfo;
    }

    /**
     * clear moi.
     */
    public void cleanUp() {

        // Both lists are emptied without calling redeterminState, so severity and needFlash keep
        // their last values and no listener is notified.
        ackedPC.clear();
        unackPC.clear();
        // This MoiNode is subordinate of neTypeAlmInfo.it should be below
        // statement.
        if (neAlmInfo != null) {
            neAlmInfo.rmMOIAlmInfo(moiName);
        }
    }

    /**
     * 
     * @see Object
     */
    public void finalize() {
        // Drops references held by this node; the instance must not be used after this runs.
        this.stateIssuer = null;
        this.ackedPC = null;
        this.unackPC = null;
        this.neAlmInfo = null;
    }

    /**
     * return NE Type ID. return -1 if can't get NE Type ID.
     * 
     * @return int
     */
    public int getNeTypeId() {

        // Stays -1 when no NE type info is attached, as with the no-arg constructor.
        int neTypeId = -1;
        if (null != this.neAlmInfo) {
            String neTypeName = this.neAlmInfo.neTypeName();
            neTypeId = NETypes.getIdByName(neTypeName);
        }
        return neTypeId;
    }

    /**
     * get MOI name.
     * 
     * @return String MOI name.
     */
    public String name() {
        return moiName;
    }

    /**
     * judge a alarm in unacked list.
     * 
     * @param pcID
     *        String
     * @return boolean
     *         true if alarm is in unacked list. false else.
     */
    public boolean inUnackList(String pcID) {
        return this.unackPC.contains(pcID);
    }

    /**
     * judge a alarm in acked list.
     * 
     * @param pcID
     *        String
     * @return boolean
     *         true if alarm is in acked list. false else.
     */
    public boolean inAckedList(String pcID) {
        return this.ackedPC.contains(pcID);
    }

    /**
     * get alarm's severity in unacked list.
     * 
     * @param pcID
     *        String
     * @return byte
     */
    public byte sevrtyInUnackList(String pcID) {
        return this.unackPC.getSeverity(pcID);
    }

    /**
     * get alarm's severity in acked list.
     * 
     * @param pcID
     *        String
     * @return byte
     */
    public byte sevrtyInAckedList(String pcID) {
        return this.ackedPC.getSeverity(pcID);
    }

    /**
     * add alarm into unacked list.
     * 
     * @param pcID
     *        String
     * @param sevrty
     *        byte
     */
    public synchronized void addUnackPC(String pcID, byte sevrty) {
        // An alarm is kept in at most one list: re-raising an acked alarm moves it back to unacked
        // under the newly given severity.
        if (inAckedList(pcID)) {
            removeAckedPC(pcID);
        }
        // A duplicate unacked add is ignored: the stored severity is kept and no state recompute
        // or notification happens.
        if (inUnackList(pcID)) {
            return;
        }
        this.unackPC.add(pcID, sevrty);
        redeterminState();
    }

    /**
     * add alarm into acked list.
     * 
     * @param objPCID
     *        String
     * @param severity
     *        byte
     */
    public synchronized void addAckedPC(String objPCID, byte severity) {
        // Acknowledging an alarm still in the unacked list keeps its stored severity, and the
        // severity passed in is ignored.
        if (inUnackList(objPCID)) {
            severity = sevrtyInUnackList(objPCID);
            removeUnackPC(objPCID);
        }
        // An alarm already acked is left as it is, with no recompute.
        if (inAckedList(objPCID)) {
            return;
        }
        this.ackedPC.add(objPCID, severity);
        redeterminState();
    }

    /**
     * remove a alarm from unacked list.
     * 
     * @param pcID
     *        String
     */
    public synchronized void removeUnackPC(String pcID) {
        // Removal alone does not recompute severity or flash; callers that need it call
        // redeterminState themselves.
        this.unackPC.remove(pcID);
    }

    /**
     * remove a alarm from acked list.
     * 
     * @param pcID
     *        String
     */
    public synchronized void removeAckedPC(String pcID) {
        this.ackedPC.remove(pcID);
    }

    /**
     * clear alarm.
     * 
     * @param pcIdStr
     *        String
     * @return long
     * -1:The specified alarm is not in the alarm list.
     *  not -1 : success.
     */
    public synchronized long clearPC(String pcIdStr) {

        // Returns the id parsed as a long once it is found in either list, for example "1024"
        // gives 1024; an id in neither list returns -1 and changes nothing. A found id must be
        // numeric, or parsing throws after the removal.
        long result = -1;
        if (inAckedList(pcIdStr)) {

            removeAckedPC(pcIdStr);

            redeterminState();
            result = Long.parseLong(pcIdStr);
            AlarmInfoTree.rmPcId2MoiNodeMap(result);

        }
        if (inUnackList(pcIdStr)) {

            removeUnackPC(pcIdStr);
            redeterminState();
            result = Long.parseLong(pcIdStr);
            AlarmInfoTree.rmPcId2MoiNodeMap(result);
        }

        return result;

    }

    /**
     * get number of alarms(acked alarms).
     * 
     * @return int
     *         number of alarms(acked alarms)
     */
    public int getAckedCount() {
        return ackedPC.count();
    }

    /**
     * get number of alarms(unacked alarms).
     * 
     * @return int
     *         number of alarms(unacked alarms)
     */
    public int getUnackCount() {
        return unackPC.count();
    }

    /**
     * get number of all unacked alarms and acked alarms.
     * 
     * @return int
     *         number of all unacked alarms and acked alarms.
     */
    public synchronized int totalAlmCount() {

        return getAckedCount() + getUnackCount();
    }

    /**
     * get all alarms seveity.
     * 
     * @return byte
     *         such as MAJOR.
     */
    public byte getSeverity() {
        return severity;
    }

    /**
     * whether state should flash.
     * 
     * @return boolean
     *         true if state should flash. false else.
     */
    public boolean needFlash() {
        return needFlash;
    }

    /**
     * resize alarms which should flash.
     */
    protected void redeterminFlash() {
        // Flash means at least one unacknowledged alarm remains; acked alarms alone never flash.
        needFlash = getUnackCount() != 0;
    }

    /**
     * move alarm from unacked list to acked list.
     * 
     * @param pcIdStr
     *        String
     */
    public synchronized void ackPC(String pcIdStr) {
        if (!inUnackList(pcIdStr)) {
            return;
        }
        // Moving an alarm between lists keeps its severity.
        byte severity = sevrtyInUnackList(pcIdStr);
        removeUnackPC(pcIdStr);
        this.ackedPC.add(pcIdStr, severity);
        redeterminState();
    }

    /**
     * move alarm from acked list to unacked list.
     * 
     * @param pcIdStr
     *        String
     */
    public synchronized void unackPC(String pcIdStr) {
        if (!inAckedList(pcIdStr)) {
            return;
        }
        byte severity = sevrtyInAckedList(pcIdStr);
        removeAckedPC(pcIdStr);
        this.unackPC.add(pcIdStr, severity);
        redeterminState();
    }

    /**
     * Set flash, unack count, color, severtiy properties.
     * 
     * @return AlarmStateInfo
     */
    public synchronized AlarmStateInfo getState() {
        AlarmStateInfo info = new AlarmStateInfo();
        // Requires neAlmInfo to be set; the no-arg constructor leaves it null.
        info.devType = NETypes.getIdByName(neAlmInfo.neTypeName());
        info.ifFlash = needFlash();
        info.moiInfo = this.name();
        info.severity = this.getSeverity();
        return info;
    }

    /**
     * Get all unacked pcs in this MOI include its subordinates and
     * convert them to long array;
     * 
     * @param l
     *        List
     * @return long[]
     */
    public synchronized long[] ackAllSelfPC(List l) {

        // The array is sized before the list is drained, so its length equals the number of
        // entries moved. Each entry passes through addAckedPC, which recomputes state and may
        // notify per entry; the final state is appended to l once.
        long[] result = new long[this.unackPC.count()];
        Collection tmp = this.unackPC.removeAll();
        Iterator unackPCIt = tmp.iterator();
        int index = 0;
        while (unackPCIt.hasNext()) {
            PCSet.Entry entry = (PCSet.Entry) unackPCIt.next();
            String PCID = entry.pcIdStr;
            // Ids are expected to parse as long values.
            result[index] = Long.parseLong(PCID);
            this.addAckedPC(PCID, entry.severity);
            index++;
        }
        l.add(this.getState());
        return result;
    }

    /**
     * Get all selfPC which belongs to the MOINode's ne and move them to unack
     * list from acked.
     * 
     * @param l
     *        List
     * @return long[]
     */
    protected synchronized long[] unackAllSelfPC(List l) {

        // Mirror of ackAllSelfPC, moving every acked entry back to unacked with its severity kept.
        long[] result = new long[this.ackedPC.count()];
        Collection tmp = this.ackedPC.removeAll();
        Iterator ackedPCIt = tmp.iterator();
        int index = 0;
        while (ackedPCIt.hasNext()) {
            PCSet.Entry entry = (PCSet.Entry) ackedPCIt.next();
            String PCID = entry.pcIdStr;
            result[index] = Long.parseLong(PCID);
            this.addUnackPC(PCID, entry.severity);
            index++;

        }
        l.add(this.getState());
        return result;
    }

    /**
     * judge whether the moiNode is a NE
     * 
     * @return boolean
     */
    public boolean isNE() {
        // A name with exactly two '/'-separated tokens counts as an NE. For example "a/b" and
        // "/a/b" count, "a/b/c" does not. Empty tokens are skipped, so "a//b" also counts.
        String moiName = this.name();
        StringTokenizer st = new StringTokenizer(moiName, "/");
        return st.countTokens() == 2;
    }

    /**
     * 
     * @return highest severity among unacked alarms
     */
    public byte getHighestUnackSeverity() {
        return unackPC.maxSeverity();
    }

    /**
     * 
     * @return highest severity among acked alarms
     */
    public byte getHighestAckedSeverity() {
        return ackedPC.maxSeverity();
    }

    /**
     * recompute severity and flash state and notify listeners on change.
     */
    protected synchronized void redeterminState() {

        // With isSendState off, severity and needFlash are not recomputed here and nothing is
        // published.
        if (CommonParameters.isSendState) {

            // Old values are captured first so that listeners are notified only on an actual
            // change.
            byte originSvrty = severity;
            boolean originFlash = needFlash;

            redeterminSeverity();
            redeterminFlash();

            byte currSvrty = severity;
            boolean currFlash = needFlash;
            // only if severity or need flash is changed will perform update.
            if (originSvrty != currSvrty || originFlash != currFlash) {

                // time the update
                long startTime = System.currentTimeMillis();
                update();
                long endTime = System.currentTimeMillis();
                logger.debug(new StringBuffer(
                    "Perform update() add state to AlarmStatePublisher's messages cost : ")
                    .append(endTime - startTime).toString());
            }
        }
    }

    /**
     * reset severity.
     */
    protected synchronized void redeterminSeverity() {

        // While any unacked alarm exists, acked alarms have no effect on severity. The acked
        // maximum is used only once the unacked list is empty.
        if (getUnackCount() != 0) {
            severity = getHighestUnackSeverity();
        } else {
            if (getAckedCount() != 0) {
                severity = getHighestAckedSeverity();
            } else {
                // With no alarms at all, severity returns to 10, the field's initial value.
                severity = 10;
            }
        }

        redeterminSvrty = false;
    }

    /**
     * alarm message pushing.
     */
    protected void update() {

        // Runs while redeterminState holds this node's lock, so listeners are notified under it.
        stateIssuer.notifyAllListeners();
    }

    /**
     * new subscibe.
     * 
     * @param listener
     *        AlarmStateListener
     */
    public synchronized void addListener(AlarmStateListener listener) {

        stateIssuer.addListener(listener);
    }

    /**
     * 
     * @param listener
     *        AlarmStateListener
     * @return boolean
     */
    public synchronized boolean containsListener(AlarmStateListener listener) {

        return stateIssuer.containsListener(listener);
    }

    /**
     * delete subscribe.
     * 
     * @param listener
     *        AlarmStateListener
     *      
     */
    public synchronized void rmListener(AlarmStateListener listener) {

        stateIssuer.rmListener(listener);
    }

    /**
     * delete all subscribe.
     * 
     */
    public synchronized void removeAllListners() {

        stateIssuer.removeAllListners();
    }
}
