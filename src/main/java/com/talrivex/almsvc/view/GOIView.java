/*
 * Holds one GOI node of the alarm aggregation tree: a counting nested view whose subviews are
 * child GOI views keyed by Long GOI id. Its state carries the GOI id, severity and flash flag.
 * update and sendState hand that state to AlarmStatePublisher. cleanUp unmaps the view from
 * GOIViewManager before the base cleanup runs.
 */
package com.talrivex.almsvc.view;

import com.talrivex.almsvc.client.AlarmStatePublisher;
import com.talrivex.almsvc.core.AlarmStateListener;
import com.talrivex.almsvc.core.request.AlarmStateInfo;
import com.talrivex.utility.log.LoggerFactory;

import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * GOI的告警汇聚视图
 * 
 */

public class GOIView extends CountingNestedAlarmView implements
		AlarmStateListener {

    /**
     * Stays null until setName is called; finalize resets it.
     */
    private String name = null;

    private int mocId;

    private long goiId;

	private static Logger logger = LoggerFactory.getLogger(GOIView.class.getName());

	/**
	 * Reached only through this(), so every instance is built with a GOI id.
	 */
	private GOIView(){}
	
	/**
	 * 
	 * @param goiId corresponding to tGroupingInstant PK nGoiId 
	 */
	public GOIView(long goiId) {
		this();
        this.goiId = goiId;
	}
	
	/**
	 * @param goiId
	 * @param autoRedeterminState 是否自动确定转发状态,在调用setFather前不要将其置为true
	 */
	public GOIView(long goiId,boolean autoRedeterminState) {
		this(goiId);
		// GOIViewManager builds views with false and switches them on through openRedetermin once
		// fathers are linked.
		super.setAutoRedeterminState(autoRedeterminState);
	}

    /**
	 * 资源清理
	 *
	 */
	public void cleanUp() {
	    // Unmapping comes first, so a lookup during the base cleanup no longer finds this view.
	    GOIViewManager.removeGOIView(this);
		super.cleanUp();
	}
	
	/**
	 *资源释放 
	 *
	 */
	public void finalize() {
	    name = null;
		super.finalize();
	}

	public String getName() {
	    return name;
	}

	public long getGoiId(){
		return goiId;
	}

	public Collection subGOISnapshot() {
		Collection result = super.subviewSnapshot();
		return result;
	}

    public void setMocId(int i) {
        this.mocId = i;
    }

    public void setName(String string) {
        this.name = string;
    }

    public void setGoiId(long l) {
        this.goiId = l;
    }
    
    public int getMocId(){
        return this.mocId;
    }

	public long getGOIId() {
		return goiId;
	}
	
	public void addSubGOI(long goiId, GOIView view) {
	    super.addSubview(new Long(goiId),view);
	}
	
	public void removeSubGOI(long goiId) {
	    super.removeSubview(new Long(goiId));
	}
	
	public void removeAllSubGOI() {
	    super.removeAllSubview();
	}
	
    
    public AlarmStateInfo getState() {
		AlarmStateInfo result = new AlarmStateInfo();
		result.entityType = AlarmStateInfo.ENTITY_TYPE_GOI;
		result.goiId = this.getGOIId();
		result.severity = this.getSeverity();
		result.ifFlash = this.needFlash();
		return result;
	}

	public void sendState() {
		AlarmStateInfo state = this.getState();
	    AlarmStatePublisher.append(state);
	}

	public void update() {
        // The base update runs first, then the recomputed state is published, so each update
        // produces one publication.
        super.update();
        sendState();
	}
	public void refresh() {
		// Unlike CustomerAlarmView, refresh only re-determines and sends nothing itself.
		redeterminState(); 
	}

}
