/*
 * Keeps the alarm summary for one customer. It is a nested view whose MOI nodes give its alarm
 * total, whose subviews are circuit views, and which hangs under a GOI view found through the
 * customer id. Its own severity starts at 10 and is reset to the cleared value 5 when
 * re-determination finds no alarms on its MOI nodes. getState looks up the GOI id in
 * tGroupingInstant again on each call and pairs it with the in-memory severity and flash flag;
 * sendState broadcasts that state through the CORBA client manager. refresh re-determines state
 * and broadcasts it. When the configuration flag is on and the severity is 5 or 10, refresh also
 * clears the alarm row in the database and hands the updated alarm back to CustomerViewManager.
 */
package com.talrivex.almsvc.view;

import com.talrivex.almsvc.client.corba.CORBAClientManager;
import com.talrivex.almsvc.core.AlarmStateListener;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.core.alm.CustomerAlarm;
import com.talrivex.almsvc.core.request.AlarmStateInfo;
import com.talrivex.almsvc.core.request.GetStateResponse;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.CustomerAlarmUtility;
import com.talrivex.almsvc.util.GOIUtility;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;

import org.apache.log4j.Logger;

/**
 * 实现部分Customer告警汇聚功能, 维护告警层次结构，生成告警摘要
 *  
 */
public class CustomerAlarmView extends NestedAlarmView implements AlarmStateListener {

    /**
     * Only the String constructor sets this, so customerName() returns null for views built from
     * alarm records.
     */
    private String customerName = null;

    /**
     * Used as the subview key under the GOI view and as nOriginalId in the tGroupingInstant lookup
     * of getState.
     */
    private int customerId;

    /**
     * Id of the tUserAlmRelate row that clear() marks as cleared; for a view shared by several
     * alarms it holds the id of the alarm that created it.
     */
    private long customerAlmId;
    
    /**
     * Set once by the record constructor and stays 0 for the other constructors;
     * CustomerViewManager reads it to detach the view from its GOI.
     */
    private long goiId;
    private static Logger logger = LoggerFactory.getLogger(CustomerAlarmView.class.getName());
    
    /**
     * Prepended to a circuit id to build the MOI name in responses, e.g. circuit 42 gives
     * "/Device=CIRCUIT/CircuitId=42".
     */
    public static final String CIRCUIT_ALARM_PREFIX = "/Device=CIRCUIT/CircuitId="; 
    
    /** 
     * 客户告警自身的严重度
     */
    private byte customerAlmSeverity = 10;
    
    public void setSeverity(byte value) {
        this.customerAlmSeverity = value;
    }

    public byte getSeverity() {
        return this.customerAlmSeverity;
    }
    
    /**
     * 重新确定严重度, 无告警时置为清除状态
     */
    public void redeterminSeverity() {
        // The base re-determination runs first, then an empty view is forced to 5 whatever the
        // base left. A view whose MOI nodes report no alarms therefore always ends cleared.
        super.redeterminSeverity();
        if(this.totalAlmCount() == 0 ) {
            this.customerAlmSeverity = 5; 
        }
        
    }

    /**
     * Leaves all ids at zero and does not attach the view to any GOI.
     */
    public CustomerAlarmView(){
    }
    /**
     * Creates a new CustomerAlarmView object.
     * 
     * @param name
     */
    public CustomerAlarmView(String name) {
        this.customerName = name;
    }
	
	public long getGoiId() {
		return this.goiId;
	}
	
    /**
     * Creates a new CustomerAlarmView object.
     * 
     * @param almId
     *            reflects the record's identification in the database
     * @param customerId
     * @param almSeverity
     */
    public CustomerAlarmView(long almId, int customerId, byte almSeverity) {
        this.customerAlmId = almId;
        this.customerId = customerId;
        // Goes through setSeverity, so the record's severity replaces the default 10 before the
        // GOI lookup.
        this.setSeverity(almSeverity);
        // The GOI id comes from customerId through GOIUtility with code 106. The view attaches
        // itself only if that GOI is already mapped, so GOIViewManager.init must run before
        // customer views are built, or the view stays detached.
        goiId = GOIUtility.getGoiIdFromOriginalId(106, customerId);
        GOIView gv = GOIViewManager.getGOIView(goiId);
        if (gv != null) {
        	gv.addSubview(new Long(this.customerId), this);
        }
    }

    

    public int totalAlmCount() {
        // Sums selfTotalAlmCount over a snapshot of the MOI node set and gives 0 when the view
        // holds no nodes. redeterminSeverity and CustomerViewManager.processClear both treat that
        // 0 as an empty view.
        int result = 0;
        Iterator moiAlmIt = this.moiNodeSnapShot().iterator();
        while (moiAlmIt.hasNext()) {
                NestedMOINode moiAlmInfo = (NestedMOINode) moiAlmIt.next();
                result = result + moiAlmInfo.selfTotalAlmCount();
        }
        return result;
    }

    
    /**
     * 返回customer名称
     * @return
     */
    public String customerName() {
        return this.customerName;
    }

    

    /**
     * 取出指定客户线路的最新状态
     * @param circuitId
     * @return
     */
    public GetStateResponse getCircuitAlarm(int circuitId) {
        // Subviews are looked up with an Integer key built from the circuit id; null means this
        // customer has no view for that circuit.
        CircuitAlarmView circuitAlmInfo = 
            (CircuitAlarmView) super.getSubview(new Integer(circuitId));
        if (circuitAlmInfo == null) {
            return null;
        }
        GetStateResponse result = new GetStateResponse();
        result.setMOIName(new StringBuffer(CIRCUIT_ALARM_PREFIX).append(
                circuitAlmInfo.getCircuitId()).toString());
        result.setSeverity(circuitAlmInfo.getSeverity());
        result.setNeedFlash(circuitAlmInfo.needFlash());
        return result;
    }

    /**
     * 取出所有客户线路的最新状态
     * @return
     */
    public Collection getCircuitAlarm() {
        // Builds one response per subview from a snapshot, casting each to CircuitAlarmView, so
        // every subview must be a circuit view. With no subviews the result is an empty list.
        Collection result = new LinkedList();
        Iterator it = super.subviewSnapshot().iterator();
        while (it.hasNext()) {
            CircuitAlarmView circuitAlmInfo =
                (CircuitAlarmView) it.next();
            GetStateResponse state = new GetStateResponse();
	        state
                .setMOIName(new StringBuffer(CIRCUIT_ALARM_PREFIX).append(
                        circuitAlmInfo.getCircuitId()).toString());
            state.setSeverity(circuitAlmInfo.getSeverity());
            state.setNeedFlash(circuitAlmInfo.needFlash());
            result.add(state);
        }
        return result;
    }
    public AlarmStateInfo getState() {
        // The entity type is GOI, so clients see the customer through its grouping instance id.
        AlarmStateInfo result = new AlarmStateInfo();
        result.entityType = AlarmStateInfo.ENTITY_TYPE_GOI;
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
        	// Opens a new connection on every call and matches nMocId 106, the same code the
        	// constructor passes to GOIUtility. Only the first matching row is read.
        	conn = DriverManager.getConnection(CommonParameters.getDBURL());
	        pstmt = conn.prepareStatement("select * from tGroupingInstant " +
	        		" t where t.nMocId=106 and nOriginalId=?");
	        pstmt.setInt(1, this.customerId);
	        rs = pstmt.executeQuery();
	        if(rs.next()) {
	        	result.goiId = rs.getLong("nGoiId");
	        }else {
	        	logger.warn(new StringBuffer("cannot find the corresponding" +
	        			" of customerId:").append(this.customerId).toString());
	        	result.goiId = 0;
	        }
        } catch(SQLException e) {
        	// On SQLException only the stack trace is printed; the state is still returned with
        	// severity and flash set below.
        	e.printStackTrace();
        } finally {
        	// Closes in reverse order of opening, and each close ignores its own failure so the
        	// later closes still run.
        	if(rs!=null ) {
        		try {
        			rs.close();
        		}catch(SQLException e) {
        		}
        	}
        	if(pstmt!=null) {
        		try {
        			pstmt.close();
        		}catch(SQLException e) {
        		}
        	}
        	if(conn !=null ) {
        		try {
        			conn.close();
        		}catch(SQLException e) {
        		}
        	}
        }
	    // Severity and flash come from the in-memory view, so they are filled even when the lookup
	    // failed.
	    result.ifFlash = this.needFlash();
	    result.severity = this.getSeverity();
	    return result;
    }

    public void sendState() {
        AlarmStateInfo state = this.getState();
	    // Each broadcast repeats the database lookup in getState.
	    CORBAClientManager.boradcastState(state);
    }

    private void clear(){
        // updateDB returns null on SQLException or when the row is not found; nothing is then
        // broadcast or re-added.
        CustomerAlarm clearCA = updateDB(customerAlmId);
        if(clearCA!= null ) {
            CORBAClientManager.broadcastChanged(clearCA);
            // The updated alarm goes through CustomerViewManager.add, which routes severity 5 to
            // processClear and can drop this very view once it is empty.
            CustomerViewManager.add(clearCA);
        }
    }
    
    /**
     * 修改指定id的CustomerAlarm的告警状态为清除
     * 
     * @param customerAlmId
     * @return 所修改的CustomerAlarm的更新后信息，亦即必为已清除状态的
     */
    static CustomerAlarm updateDB(long customerAlmId) {
        CustomerAlarm result = null;
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        try {
        	conn = DriverManager.getConnection(CommonParameters.getDBURL());
        	// Auto-commit is off, so the update and the re-read run in one transaction.
        	conn.setAutoCommit(false);
            Date clearTime = new Date();
            String sql = null;
            // A driver name containing "sybase" gets the formatted time as a quoted literal. Any
            // other driver gets it wrapped in to_date with the mask 'yyyy-mm-dd hh24:mi:ss', which
            // matches the yyyy-MM-dd HH:mm:ss pattern.
            if(CommonParameters.dstDBDriver != null && CommonParameters.dstDBDriver.indexOf("sybase")!=-1 ){
            	sql = new StringBuffer("update tUserAlmRelate set Severity=5")
            	.append(", DisTime='").append(
            	        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(clearTime)).append(
            	"' where UserAlmRelate_Id=").append(customerAlmId).toString();
            } else {
            	//非sybase即为其它类型数据库
            	sql = new StringBuffer("update tUserAlmRelate set Severity=5")
            	.append(", DisTime=to_date('").append(
            	        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(clearTime)).append(
            	        "','yyyy-mm-dd hh24:mi:ss') where UserAlmRelate_Id=").append(customerAlmId).toString();
            }
            stmt = conn.createStatement();
            stmt.executeUpdate(sql);
            // Re-reads the updated row joined through tUserAlm2Pc to tPc; when the alarm links to
            // several PCs only the first joined row is used.
            rs =  stmt.executeQuery(new StringBuffer(
                    "select a.* ,b.Pc_Id,a.Severity, a.AlmTime,a.DisTime ,b.Ne_Type,  b.cMoiName " +
                    " from  tUserAlmRelate a ,tPc b, tUserAlm2Pc c " +
                    " where a.UserAlmRelate_Id=").append(customerAlmId).append(
                    " and c.UserAlmRelate_Id= ").append(customerAlmId).append(
                    	" and c.Pc_Id=b.Pc_Id ").toString());
            if(rs.next()) {
                result = CustomerAlarmUtility.getFromResultSet(rs);
            } else {
                logger.warn(new StringBuffer(
                        "cannot find the customer alarm with id ").append(
                                customerAlmId).toString());
            }
            // Commits explicitly. On any failure the finally block rolls the update back; on
            // SQLException the error is logged and null is returned.
            conn.commit();
        } catch(SQLException e) {
            logger.error("catch SQLException while clear the CustomerAlarm mannully",e);
        } finally {
            if(conn!=null) {
                try {
                    conn.rollback();
                } catch(SQLException e) {
                }
            }
            if(rs!=null) {
                try {
                    rs.close();
                } catch(SQLException e) {
                }
            }
            if(stmt!=null){
                try {
                    stmt.close();
                }catch(SQLException e){
                }
            }
            if(conn!=null){
                try {
                    conn.close();
                }catch(SQLException e){
                }
            }
        }
        return result;
    }
    
    
    public void refresh() {
        // Order: re-determine, broadcast, then fetch the state again to decide whether the
        // database row should be cleared.
        redeterminState(); 
        this.sendState();
        AlarmStateInfo state = this.getState();
        // Example: after re-determination with no alarms the severity is 5, so with the flag on
        // the row is cleared; any other severity leaves the database untouched.
        if(CommonParameters.clearCustomerAlmWhenMannalClearPC &&
                (state.severity == 5 || 
                 state.severity == 10) ) {
            clear();
        }
    }

   
}
