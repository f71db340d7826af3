/*
 * Represents the alarm state of one circuit as a view over its nested object nodes and pushes that
 * state to CORBA clients. The id constructor derives the circuit's GOI id and registers the view
 * as a subview of that GOIView. The name constructor leaves circuitId unset, so methods reading
 * circuitId need the first form. refresh recomputes and broadcasts the state. When configured, and
 * once the severity is 5 or 10, it clears the circuit alarm in the database through updateDB, then
 * broadcasts the reloaded record and hands it to CircuitViewManager.
 */
package com.talrivex.almsvc.view;

import com.talrivex.almsvc.client.corba.CORBAClientManager;
import com.talrivex.almsvc.core.AlarmStateListener;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.core.alm.CircuitAlarmExt;
import com.talrivex.almsvc.core.request.AlarmStateInfo;
import com.talrivex.almsvc.util.CircuitAlarmExtUtility;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.DBUtility;
import com.talrivex.almsvc.util.GOIUtility;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * A CircuitAlarmView is a View which has a corresponding circuit alarm. <br>
 * It contains a {@link NestedMOINode} collection, signing the moi with alarm
 * and has state.<br>
 */
public class CircuitAlarmView extends BaseAlarmView implements AlarmStateListener {
	private String circuitName = null;
	private long circuitAlmId;
	/**
	 * This field, not the base class's severity, is what getSeverity reports for a circuit. It
	 * holds the value given at construction and changes only through setSeverity, or through
	 * redeterminSeverity when no alarms remain.
	 */
	private byte circuitAlmSeverity = 10;
	private Integer circuitId = null;
	private long goiId = 0;
	private static Logger logger = LoggerFactory.getLogger(CircuitAlarmView.class.getName());

	/**
	 * initialize the circuitAlarmView and register it to the GOIView of its circuit
	 */
	public CircuitAlarmView(long circuitAlmId, int circuitId, byte severity) {
		this.circuitAlmId = circuitAlmId;
		this.circuitId = new Integer(circuitId);
		this.setSeverity(severity);
		this.goiId = getGoiIdFromCircuitId(this.circuitId.intValue());
		GOIView view = GOIViewManager.getGOIView(this.goiId);
		if (view != null){
			view.addSubview(this.circuitId, this);
		}else{
			logger.warn("cannot find the corresponding GOIView of circuit[ID:"+this.circuitId.intValue()+"]. GOIViewId="+goiId);
		}
	}

	/**
	 * initialize a named circuitAlarmView without registering it to a GOIView
	 */
	public CircuitAlarmView(String name, long circuitAlmId) {
		this.circuitName = name;
		this.circuitAlmId = circuitAlmId;
	}

	public String name() {
		return this.circuitName;
	}

	public int getCircuitId() {
		return this.circuitId.intValue();
	}

	public long getGoiId(){
		return this.goiId;
	}

	public void setSeverity(byte severity){
		this.circuitAlmSeverity = severity;
	}

	public byte getSeverity() {
		return this.circuitAlmSeverity;
	}

	/**
	 * @see com.talrivex.almsvc.view.BaseAlarmView#totalAlmCount()
	 */
	public int totalAlmCount() {
		// Counts only each node's own alarms through selfTotalAlmCount, unlike the base version,
		// which sums totalAlmCount.
		int result = 0;
		for (Iterator moiAlmIt = this.moiNodeSnapShot().iterator(); moiAlmIt
				.hasNext();) {
			NestedMOINode moiAlmInfo = (NestedMOINode) moiAlmIt.next();
			result += moiAlmInfo.selfTotalAlmCount();
		}
		return result;
	}

	/**
	 * redetermin circuitAlarm's severity.
	 * 
	 * @see com.talrivex.almsvc.view.BaseAlarmView#redeterminSeverity()
	 */
	public void redeterminSeverity() {
		super.redeterminSeverity();
		// With no alarms left on any node the circuit severity becomes 5, which refresh treats as
		// clearable.
		if (this.totalAlmCount() == 0){
			this.circuitAlmSeverity = 5;
		}
	}

	/**
	 * @see com.talrivex.almsvc.core.AlarmStateListener#refresh()
	 */
    public void refresh() {//1:refresh the state of the circuit. 2: clear circuit's PC if state is clear
        this.redeterminState();//refresh state
        this.sendState();

        // The state is read after sendState, so the severity tested below is the
        // circuitAlmSeverity value just broadcast.
        AlarmStateInfo state = this.getState();

        if (CommonParameters.clearCircuitAlmWhenMannalClearPC == true && (state.severity == 5 || state.severity == 10)) {//clear the circuit's PC
        	clear();
        }
    }

	/**
	 * @see com.talrivex.almsvc.core.AlarmStateListener#getState()
	 */
	public AlarmStateInfo getState() {
		AlarmStateInfo result = new AlarmStateInfo();
		
		result.entityType = AlarmStateInfo.ENTITY_TYPE_GOI;
		// The GOI id is recomputed from circuitId with GOI type 107 on each call, rather than read
		// from the goiId field.
		result.goiId = getGoiIdFromCircuitId(this.circuitId.intValue());
		result.ifFlash = this.needFlash();
		result.severity = this.getSeverity();
		
		return result;
	}
	
	// 107 : GOI type of a circuit
	private long getGoiIdFromCircuitId(int circuitId) {
		return GOIUtility.getGoiIdFromOriginalId(107, circuitId );
	}
	
	public void sendState(){
        AlarmStateInfo state = this.getState();
        // A circuit whose GOI id lookup returned NON_EXIST_GOI_ID is not broadcast.
        if(state.goiId != GOIUtility.NON_EXIST_GOI_ID) {
        	CORBAClientManager.boradcastState(state);
        }
	}

	private void clear() {
		// updateDB returns null when the update or the reload fails, and then nothing is broadcast
		// or added.
		CircuitAlarmExt clearCA = this.updateDB(this.circuitAlmId);
		if (clearCA != null){
			CORBAClientManager.broadcastChanged(clearCA);
		}
		
		if (clearCA != null){
			CircuitViewManager.add(clearCA);
		}
	}

	/**
	 * 将电路告警在DB中置为清除状态,并重新读取该告警记录.<br>
	 * 
	 * @param circuitAlmId 电路告警ID
	 */
	static CircuitAlarmExt updateDB(long circuitAlmId) {
		CircuitAlarmExt result = null;
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;

		try {
			conn = DriverManager.getConnection(CommonParameters.getDBURL());
			// Autocommit is off so the update and the reload form one transaction, committed only
			// after both succeed. On an SQLException before commit, the rollback in finally
			// discards the severity change.
			conn.setAutoCommit(false);

			String clearTime = DBUtility.getDBCurrTime();
			String sql = null;
			
			// Sybase takes the time string as a quoted literal, while other databases receive it
			// through to_date with the yyyy-mm-dd hh24:mi:ss pattern, which the text from
			// DBUtility.getDBCurrTime must follow.
			if (CommonParameters.dstDBDriver != null &&
				CommonParameters.dstDBDriver.indexOf("sybase")!= -1) {
				sql = new StringBuffer().append(
						"update tPcRelate set Severity=5, DisTime='").append(clearTime).append(
						"' where PcRelate_Id=").append(circuitAlmId).toString();
			} else {
				sql = new StringBuffer().append(
						"update tPcRelate set Severity=5, DisTime=to_date('").append(clearTime).append(
						"','yyyy-mm-dd hh24:mi:ss')").append(
						" where PcRelate_Id=").append(
						circuitAlmId).toString();
			}

			logger.debug("execute SQL [" + sql+ "] to clear the circuitAlarm");
			stmt = conn.createStatement();
			stmt.executeUpdate(sql);

			// Reloads the cleared alarm joined with its problem cause, mapping and circuit rows.
			// If no row matches, a warning is logged and null is returned, while the update is
			// still committed.
			rs = stmt.executeQuery(
					new StringBuffer().append("select b.Pc_Id, a.*, b.Ne_Type, b.cMoiName, d.MonthAlmDealTime from tPcRelate a ,tPc b, tPcId2RelateId c,tCircuit d  where d.Circuit_Id=a.Circuit_Id and  c.Pc_Id=b.Pc_Id and a.PcRelate_Id=c.PcRelate_Id and a.PcRelate_Id= ")
							.append(circuitAlmId).toString());
			if (rs.next()) {
				result = CircuitAlarmExtUtility.getFromResultSet(rs);
			} else {
				logger.warn("cannot find the circuit alarm with id "
								+ circuitAlmId);
			}
			
			conn.commit();
		} catch (SQLException e) {
			logger.error("", e);
		} finally {
			if (conn != null) {
				try {
					conn.rollback();
				} catch (SQLException ee) {}
			}
			
			if (rs != null)
				try {
					rs.close();
				} catch (SQLException ee) {
					
				}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ee) {	}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException ee) {	}
			}
		}

		return result;
	}
	
	public void finalize(){
		super.finalize();
	}
}
