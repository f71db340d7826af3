/*
 * Tracks a set of named NestedMOINode entries and derives from them whether the view should flash
 * and its highest severity. Adding, removing or clearing nodes calls redeterminState, which
 * recomputes both values. Only when either value changed does it notify the listeners registered
 * with the internal AlarmStateIssuer. Every iteration here goes over a copied snapshot of the node
 * map, so the map is not held while nodes are queried. Subclasses can override the severity
 * accessors and redeterminSeverity to change how state is computed.
 */
package com.talrivex.almsvc.view;

import com.talrivex.almsvc.core.AlarmStateIssuer;
import com.talrivex.almsvc.core.AlarmStateListener;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.common.alarm.NMSeverity;
import com.talrivex.utility.log.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * assist alarm view
 */

public class BaseAlarmView {
	private static Logger logger =LoggerFactory.getLogger(BaseAlarmView.class.getName()); 
	/**
	 * Cached results of the last recomputation, read through needFlash and getSeverity.
	 */
	protected boolean needFlash = false;
	// 10 : cleared severity
	protected byte severity = 10;

	/**
	 * NestedMOINode Map
	 */
	public SortedMap moiNodeMap = Collections.synchronizedSortedMap(new TreeMap());

	/**
	 * 是否自动重新计算状态.
	 */
	protected boolean autoRedeterminState = true;
	
	public void setAutoRedeterminState(boolean should) {
		autoRedeterminState = should;
	}
	
	public boolean getAutoRedeterminState() {
		return autoRedeterminState;
	}
	
	/**
	 * Add a NestedMOINode to this View and redetermine the state.
	 * 
	 * @param name
	 *            位置名
	 */
	public synchronized void addMOINode(String name,
			NestedMOINode moiAlmInfo) {
		// Nodes are keyed by position name in a TreeMap, so snapshots and recomputations visit
		// them in name order.
		moiNodeMap.put(name,  moiAlmInfo); //如果集合中已存在了相同名称的moi,覆盖
		redeterminState();
	}

	/**
	 * @return A "SnapShot" of moiNodeMap's value list.
	 */
	public synchronized Collection moiNodeSnapShot() {
	    // Copying the values under the view's lock lets callers iterate without holding the map,
	    // and later map changes do not affect the returned list.
	    ArrayList result = new ArrayList();
	    result.addAll(moiNodeMap.values());
	    return result;
	}
	
	/**
	 * Remove a MOINode by name from this View and redetermine the state.
	 */
	public synchronized void removeMOINode(String name) {
		moiNodeMap.remove(name);
		redeterminState();
	}

	/**
	 * Remove All MOINode from this View.
	 */
	public synchronized void rmAllMOINode() {
		moiNodeMap.clear();
		redeterminState();
	}

	public synchronized boolean needFlash() {
		return this.needFlash;
	}

	public synchronized byte getSeverity() {
		return this.severity;
	}

	/**
	 * The view flashes if any of its MOINodes needs to flash.
	 */
	protected void redeterminFlash() {
		boolean result = false;
		
		for (Iterator moiAlmIt =moiNodeSnapShot().iterator(); moiAlmIt
					.hasNext();) {
			NestedMOINode moiAlmInfo = (NestedMOINode) moiAlmIt.next();
			// Null entries are skipped, and the first flashing node ends the scan.
			if (moiAlmInfo != null && moiAlmInfo.needFlash()) {
				result = true;
				break;
			}
		}

		this.needFlash = result;
	}

	/**
	 * Determines the highest severity among the MOINodes, using unacknowledged
	 * severities while flashing and acknowledged ones otherwise.
	 */
	protected void redeterminSeverity() {
		// Starts from 10, the cleared value, and takes a node's getSeverity value only when
		// NMSeverity.compare ranks the compared severity above the current result. While flashing,
		// the node's highest unacknowledged severity is compared; otherwise its highest
		// acknowledged one is compared.
		byte result = 10;

		// Flash is recomputed first because the loop picks which severity to compare from
		// needFlash.
		this.redeterminFlash();
		
		for (Iterator moiAlmIt = moiNodeSnapShot().iterator(); moiAlmIt.hasNext();) {
			NestedMOINode moiAlmInfo = (NestedMOINode) moiAlmIt.next();

			if (moiAlmInfo == null) {
				continue;
			}

			if (this.needFlash()) {
				if (NMSeverity.compare(moiAlmInfo.getHighestUnackSeverity(),
						result) <= 0) {
					continue;
				}
				result = moiAlmInfo.getSeverity();
				// 1 : critical, nothing can be higher
				if (result == 1) {
					break;
				}

			} else {
				if (NMSeverity.compare(moiAlmInfo.getHighestAckedSeverity(),
						result) <= 0) {
					continue;
				}
				result = moiAlmInfo.getSeverity();
				if (result == 1) {
					break;
				}
			}
		}

		this.severity = result;
	}

	/**
	 * 重新计算状态(严重度),状态改变时通知监听者.
	 * 仅当全局配置允许发送状态时才进行.
	 */
	public void redeterminState() {
		// Nothing is recomputed or sent unless the global isSendState switch is on and
		// setAutoRedeterminState(false) has not been called.
		if (CommonParameters.isSendState) {	
			if (!getAutoRedeterminState()) return;
			boolean originFlash = this.needFlash();
			byte originSeverity = this.getSeverity();
			
			this.redeterminFlash();
			this.redeterminSeverity();
			
			boolean currentFlash = this.needFlash();
			byte currentSeverity = this.getSeverity();
			
			// Listeners are notified only when the flash flag or the severity differs from the
			// values read before recomputation, and the notification time is logged at debug
			// level.
			if (!(originFlash == currentFlash && originSeverity == currentSeverity)) {
			    long startTime = System.currentTimeMillis();
			
			    this.update();
			    long endTime = System.currentTimeMillis();
			    logger.debug("Perform update() add state to AlarmStatePublisher's messages cost : " + (endTime - startTime));
			}
		}

	}

	public synchronized int totalAlmCount() {
		int result = 0;
		for (Iterator moiAlmIt = moiNodeSnapShot().iterator(); moiAlmIt
				.hasNext();) {
			NestedMOINode moiAlmInfo = (NestedMOINode) moiAlmIt.next();
			result += moiAlmInfo.totalAlmCount();
		}
		return result;
	}
	
	private AlarmStateIssuer stateIssuer = new AlarmStateIssuer(); 

	public synchronized void addListener(AlarmStateListener listener) {
		stateIssuer.addListener(listener);
	}

	public synchronized boolean containsListener(AlarmStateListener listener) {
		return stateIssuer.containsListener(listener);
	}

	public synchronized void rmListener(AlarmStateListener listener) {
		stateIssuer.rmListener(listener);
	}

	public synchronized void removeAllListners() {
		stateIssuer.removeAllListners();
	}

	public synchronized void update() {
		stateIssuer.notifyAllListeners();
	}

	public void finalize(){
		removeAllListners();
		rmAllMOINode();
	}
}
