/*
 * Serves one CORBA client's alarm-service session. Each remote call is checked for null input or
 * unsupported locator kinds, turned into a core request object, and passed to a static request
 * handler or DAO. Any changed problem causes, customer alarms, root relations or derivative alarms
 * are then pushed to all subscribed sessions through CORBAClientManager. The session keeps the
 * CORBAClientStub it was built with, which supplies the client identifier for logging, and a
 * class-wide counter tracks instances not yet finalized. Root-alarm operations reuse the batch
 * own, disown and clear handlers over a root PC plus its sub PCs, while derivative-alarm
 * operations hand the related-PC work to a background DerivateAlarmProcessor thread.
 */
package com.talrivex.almsvc.client.corba;

import com.talrivex.almsvc.client.SubscribeRequest;
import com.talrivex.almsvc.client.SubscribeRequestHandler;
import com.talrivex.almsvc.client.corba.trans.ProblemCauseTranslator;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.core.alm.CustomerAlarm;
import com.talrivex.almsvc.core.alm.DerivativeAlarm;
import com.talrivex.almsvc.core.alm.RootRelate;
import com.talrivex.almsvc.core.request.AckRequest;
import com.talrivex.almsvc.core.request.AckRequestHandler;
import com.talrivex.almsvc.core.request.AckResponse;
import com.talrivex.almsvc.core.request.AutoAlmSynRequest;
import com.talrivex.almsvc.core.request.AutoAlmSynRequestHandler;
import com.talrivex.almsvc.core.request.AutoAlmSynResponse;
import com.talrivex.almsvc.core.request.ClearRequest;
import com.talrivex.almsvc.core.request.ClearRequestHandler;
import com.talrivex.almsvc.core.request.ClearResponse;
import com.talrivex.almsvc.core.request.DisownRequest;
import com.talrivex.almsvc.core.request.DisownRequestHandler;
import com.talrivex.almsvc.core.request.DisownResponse;
import com.talrivex.almsvc.core.request.GetStateRequestHandler;
import com.talrivex.almsvc.core.request.GetStateResponse;
import com.talrivex.almsvc.core.request.ManAlmSynRequest;
import com.talrivex.almsvc.core.request.ManAlmSynRequestHandler;
import com.talrivex.almsvc.core.request.ManAlmSynResponse;
import com.talrivex.almsvc.core.request.OwnRequest;
import com.talrivex.almsvc.core.request.OwnRequestHandler;
import com.talrivex.almsvc.core.request.OwnResponse;
import com.talrivex.almsvc.dao.jdbc.DerivateDAO;
import com.talrivex.almsvc.dao.jdbc.ProblemCauseDAO;
import com.talrivex.almsvc.dao.jdbc.RootRelateDAO;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.CustomerAlarmUtility;
import com.talrivex.almsvc.util.PCUtility;
import com.talrivex.almsvc.util.SequenceUtility;
import com.talrivex.almsvc.util.StringUtility;
import com.talrivex.almsvc.view.CircuitAlarmView;
import com.talrivex.almsvc.view.CustomerAlarmView;
import com.talrivex.almsvc.view.GOIView;
import com.talrivex.almsvc.view.GOIViewManager;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THolder;
import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THolder;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IHolder;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmList_THolder;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmsIterator_IHolder;
import com.talrivex.idl.almsvc.globaldefs.EntityType_T;
import com.talrivex.idl.almsvc.globaldefs.ExceptionType_T;
import com.talrivex.idl.almsvc.globaldefs.GOILocator_T;
import com.talrivex.idl.almsvc.globaldefs.Locator_T;
import com.talrivex.idl.almsvc.globaldefs.MOILocator_T;
import com.talrivex.idl.almsvc.globaldefs.NeedFlash_T;
import com.talrivex.idl.almsvc.globaldefs.PCLocator_T;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IHolder;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THolder;
import com.talrivex.idl.almsvc.globaldefs.ProblemCause_T;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THolder;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmsIterator_IHolder;
import com.talrivex.idl.almsvc.session.AckRequest_T;
import com.talrivex.idl.almsvc.session.AlmSvcSession_IPOA;
import com.talrivex.idl.almsvc.session.AlterRootAlarmRequest_T;
import com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T;
import com.talrivex.idl.almsvc.session.AutoAlmSynResponseList_THolder;
import com.talrivex.idl.almsvc.session.BatchClearRequest_T;
import com.talrivex.idl.almsvc.session.BatchDisownRequest_T;
import com.talrivex.idl.almsvc.session.BatchOwnRequest_T;
import com.talrivex.idl.almsvc.session.ClearRequest_T;
import com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T;
import com.talrivex.idl.almsvc.session.GetstateRequest_T;
import com.talrivex.idl.almsvc.session.ManAlmSynRequest_T;
import com.talrivex.idl.almsvc.session.ManAlmSynResponseList_THolder;
import com.talrivex.idl.almsvc.session.OwnRequest_T;
import com.talrivex.idl.almsvc.session.SubscribeInfo_T;
import com.talrivex.utility.log.LoggerFactory;

import java.util.Vector;

import org.apache.log4j.Logger;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * 负责处理每个CORBA客户端独立的会话。
 *
 */
public class AlmSvcSession_Impl extends AlmSvcSession_IPOA {
    //--------------------------------------
    // 用来设置每个Session对应的ClientStub
    //--------------------------------------
    private CORBAClientStub stub = null;
    
    //-------------------------------------
    // 某个类有多少个活跃的实例
    //-------------------------------------
    private static int instanceCount = 0;
    
    //-------------------------------------
    // LOG
    //-------------------------------------
    private static Logger logger = null;
    
    
    static {
        // The logger is created once when the class loads, under this class's fully qualified
        // name, and every session instance shares it.
        logger = LoggerFactory.getLogger( AlmSvcSession_Impl.class.getName() );
    }
   
    /**
     * Constructor
     */
    public AlmSvcSession_Impl( CORBAClientStub stub) {
        super();
        // The counter is static, so it is guarded by the class monitor. instanceCount() and
        // finalize() lock the same monitor, so increments and decrements made on different ORB
        // threads are not lost.
        synchronized (AlmSvcSession_Impl.class) { ++instanceCount; }
        this.stub = stub;
    }
    
    /**
     * Returns the stub this session was built with; the same stub supplies the client identifier
     * in every log line of this class.
     */
    public CORBAClientStub getClientStub() {
        return stub;
    }
    
    /**
     * 返回有多少个AlmSvcSessionImpl对象实例处于活跃状态。
     */
    public static int instanceCount() {
        // Reads under the class lock so the caller sees the value last written by a constructor or
        // finalizer running on another thread.
        synchronized (AlmSvcSession_Impl.class) { return instanceCount; }
    }
    
    /**
     * Finalizer
     */
    public void finalize() {
        // Runs only when the garbage collector finalizes the servant. The count therefore covers
        // instances not yet collected, and endSession() alone does not lower it.
        synchronized (AlmSvcSession_Impl.class) { --instanceCount; }
        stub = null;
    }
    
    /*
     * 是否发送状态变化通知，state为1时发送，否则不发送。
     */
    public void showState(short state) throws AlmSvcException {
        // CommonParameters.isSendState is static, so one client's call switches state
        // notifications for every session. Any value other than 1, including 0 and negatives,
        // turns them off, and a later subscribe() overwrites the same setting with its own flag.
        if(state == 1)
            CommonParameters.isSendState = true;
        else
            CommonParameters.isSendState = false;
    }

    
    /**
     * 订阅客户端感兴趣的故障原因、电路告警、客户告警及衍生告警。
     *
     * @param subscribeInfo    订阅信息，包括从数据库中取数据的SQL语句及实时告警的过滤表达式
     * @throws AlmSvcException
     */
    public void subscribe(SubscribeInfo_T subscribeInfo) throws AlmSvcException {
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s SUBSCRIBE request.");
        // Validation runs in a fixed order (problem-cause fields, then circuit, customer and
        // derivative fields) and stops at the first failing pair. The problem-cause SQL may be
        // empty as long as it is not null; every other SQL and expression must be non-null and
        // non-empty.
        if (subscribeInfo.sql==null || subscribeInfo.expression==null ||subscribeInfo.expression.length()==0) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            ase.msg = "SubscribeInfo_T's sql or expression field cannot be null nor empty string";
            throw ase;
        } else if(subscribeInfo.circuit_sql == null || subscribeInfo.circuit_alm_expression == null || subscribeInfo.circuit_sql.length()==0 || subscribeInfo.circuit_alm_expression.length()==0){
			AlmSvcException ase = new AlmSvcException();
	        ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
	        ase.msg = "SubscribeInfo_T's circuit_sql or circuit_alm_expression field cannot be null nor empty string";
	        throw ase;
        	
        }else if(subscribeInfo.customer_alm_expression == null || subscribeInfo.customer_alm_sql == null || subscribeInfo.customer_alm_expression.length()==0 || subscribeInfo.customer_alm_sql.length()==0){
			AlmSvcException ase = new AlmSvcException();
	        ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
	        ase.msg = "SubscribeInfo_T's customer_alm_sql or customer_alm_expression field cannot be null nor empty string";
	        throw ase;
        	
        }else if(subscribeInfo.derivate_alm_expression == null || subscribeInfo.derivate_sql == null || subscribeInfo.derivate_alm_expression.length()==0 || subscribeInfo.derivate_sql.length()==0){
			AlmSvcException ase = new AlmSvcException();
	        ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
	        ase.msg = "SubscribeInfo_T's derivate_sql or derivate_alm_expression field cannot be null nor empty string";
	        throw ase;
        	
        }
        
        // An absent or empty alarm-source expression is replaced with the marker text, so the
        // check further down tests a single value. This writes into the caller's struct in place.
        if(subscribeInfo.nms_source_expression==null||subscribeInfo.nms_source_expression.length()==0)
        {
        	subscribeInfo.nms_source_expression = "Not Set";
        }
        logger.info("CORBAClient[" + stub.getClientIdentifier() + "] subscribe PC from DB:" + subscribeInfo.sql);
        logger.info("CORBAClient[" + stub.getClientIdentifier() + "] subscribe realtime PC :" + subscribeInfo.expression);
        logger.info("CORBAClient[" + stub.getClientIdentifier() + "] subscribe CircuitAlm from DB:" + subscribeInfo.circuit_sql);
        logger.info("CORBAClient[" + stub.getClientIdentifier() + "] subscribe realtime CircuitAlm :" + subscribeInfo.circuit_alm_expression);
        logger.info("CORBAClient[" + stub.getClientIdentifier() + "] subscribe CustomerAlm from DB:" + subscribeInfo.customer_alm_sql);
        logger.info("CORBAClient[" + stub.getClientIdentifier() + "] subscribe realtime CustomerAlm :" + subscribeInfo.customer_alm_expression);
        logger.info("CORBAClient[" + stub.getClientIdentifier() + "] subscribe DerivativeAlm from DB:" + subscribeInfo.derivate_sql);
        logger.info("CORBAClient[" + stub.getClientIdentifier() + "] subscribe realtime DerivativeAlm :" + subscribeInfo.derivate_alm_expression);
        logger.info("CORBAClient[" + stub.getClientIdentifier() + "] send state :" + subscribeInfo.isSendState);
        // The subscription's own flag overwrites the shared notification setting, the same static
        // value that showState() writes.
        CommonParameters.isSendState = subscribeInfo.isSendState;
        SubscribeRequest request = new SubscribeRequest();
        //-----------------------------------------------------
        // 此处直接把Session对象传给Handler
        //-----------------------------------------------------
        request.session = this;
        // For each of the four alarm kinds, the expression (real-time filter) and the SQL
        // (database load) are copied unchanged from the validated struct.
        request.setPcExpression(subscribeInfo.expression);
        request.setPcSql(subscribeInfo.sql);
        request.setCustomerAlmExpression(subscribeInfo.customer_alm_expression);
        request.setCustomerAlmSql(subscribeInfo.customer_alm_sql);
        request.setCircuitAlmExpression(subscribeInfo.circuit_alm_expression);
        request.setCircuitAlmSql(subscribeInfo.circuit_sql);
        request.setDerivateAlmExpression(subscribeInfo.derivate_alm_expression);
        request.setDerivateAlmSql(subscribeInfo.derivate_sql);
        // The marker comparison ignores case, so any casing of the marker text also disables
        // source filtering and passes an empty expression on.
        if(!(subscribeInfo.nms_source_expression.equalsIgnoreCase("Not Set")))
        {
        	logger.debug("CORBAClient[" + stub.getClientIdentifier() + "] subscribe alarm according alarm_source :" + subscribeInfo.nms_source_expression);
        	request.setSubscribeByAlarmSource(true);
        	request.setNmsSourceExpression(subscribeInfo.nms_source_expression);
        } 
        else
        {
        	request.setSubscribeByAlarmSource(false);
        	request.setNmsSourceExpression("");
        }
        // Any failure in the handler, checked or not, reaches the client as EXCPT_INTERNAL_ERROR
        // carrying the original message; the stack trace is kept only in the server log.
        try {
            SubscribeRequestHandler.handle(request);
        } catch (Exception e) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
            ase.msg = e.getMessage();
            logger.error("catch Exception e while processing", e);
            throw ase;
        }
    }
    
    /**
     * 告警被用户确认调用。
     *
     * 通过CORBAClientManager广播告警变化(修改告警)到所有已订阅的Session对象
     *
     * @param request
     */
    public void ack(AckRequest_T[] request) throws AlmSvcException {
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s ACK request.");
        // A null array is rejected with no message, while an empty array passes and does nothing.
        if (request==null) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            throw ase;
        }
        try {
	        // Items are handled one at a time, each handler call finishing before the next begins.
	        // If a later item fails or is a GOI locator, earlier items stay acknowledged and
	        // broadcast; nothing is undone.
	        for (int loop=0, size=request.length; loop<size; loop++) {
	            // A MOI locator acknowledges by object, so pcId is 0, while the PC branch passes
	            // the specific pc_id. In both branches the name goes through
	            // StringUtility.convertCharSet from iso-8859-1 to gb2312.
	            if (request[loop].locator.discriminator()==EntityType_T.MOI_ENTITY) {
	                AckRequest req = new AckRequest();
	                req.devType = request[loop].locator.moi_locator().ne_type;
	                req.moiName = StringUtility.convertCharSet( request[loop].locator.moi_locator().moi_name,"iso-8859-1", "gb2312" );
	                req.pcId = 0;
	                AckResponse res = new AckResponse();
	                AckRequestHandler.handle(req, res);
	                // Subscribers are notified only when the handler leaves res.isAcked false, and
	                // only res.changedPCs is sent.
	                if (!res.isAcked)
	                    CORBAClientManager.broadcastChangedPC(res.changedPCs);
	            } else if (request[loop].locator.discriminator()==EntityType_T.PC_ENTITY) {
	               AckRequest req = new AckRequest();
	                req.devType = request[loop].locator.pc_locator().ne_type;
	                req.moiName = StringUtility.convertCharSet( request[loop].locator.pc_locator().moi_name,"iso-8859-1","gb2312" );
	                req.pcId = request[loop].locator.pc_locator().pc_id;
	                AckResponse res = new AckResponse();
	                AckRequestHandler.handle(req, res);
	                if (!res.isAcked)
	                    CORBAClientManager.broadcastChangedPC(res.changedPCs);
	            } else if (request[loop].locator.discriminator()==EntityType_T.GOI_ENTITY) {
	                AlmSvcException ase = new AlmSvcException();
	                ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
	                ase.msg = "ack operation of GOI has not implemented";
	                throw ase;
	            }
	        }
        }
        catch(AlmSvcException e)
        {
        	// The not-implemented exception raised for GOI locators is rethrown unchanged, so the
        	// client sees EXCPT_NOT_IMPLEMENTED instead of the internal-error wrapping done by the
        	// next catch.
        	throw e;
        }
        catch(Exception e)
        {
        	logger.error("",e);
        	AlmSvcException ase = new AlmSvcException();
        	ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
        	ase.msg = e.getMessage();
        	throw ase;
        }
    }
    
    /**
     * 用于向告警管理与事件管理系统确认客户告警。
     */
    public void ackCustomerAlm(long[] request) throws AlmSvcException {
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s ACKCUSTOMERALM request.");
        //---------------------------------------------------------------------
        // ID列表为空（输入为空）时抛出该异常
        //---------------------------------------------------------------------
        if (request==null) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            throw ase;
        }
        
        // Ids are processed ten at a time, and the loop bound is a ceiling division. For example,
        // 23 ids give (23+9)/10 = 3 batches of 10, 10 and 3; an empty array gives 0 batches,
        // though a connection is still opened and closed.
        int BATCH_CLEAR_SIZE = 10;
        java.sql.Connection conn = null;
        java.sql.Statement stmt = null;
        java.sql.ResultSet rs = null;
        // Collects the re-read customer alarms of every batch so that a single broadcast covers
        // the whole call.
        java.util.Collection changed = new java.util.ArrayList( request.length );
        try {
            conn = java.sql.DriverManager.getConnection(CommonParameters.getDBURL());
            // With auto-commit off, each batch's update becomes visible only at its own commit.
            // The rollback in finally therefore affects only work done after the last commit.
            conn.setAutoCommit(false);
            stmt = conn.createStatement();
            for (int loop=0; loop<(request.length+BATCH_CLEAR_SIZE-1)/BATCH_CLEAR_SIZE; loop++) {
                //-----------------------------------------------------------------------------
                // build a new subList of request which length(size) equals BATCH_CLEAR_SIZE
                //-----------------------------------------------------------------------------
                int size = ((request.length-BATCH_CLEAR_SIZE*loop)>BATCH_CLEAR_SIZE ? BATCH_CLEAR_SIZE : (request.length-BATCH_CLEAR_SIZE*loop));
                // size is 10 for every batch except possibly the last. For 23 ids at loop 2 it is
                // 23 - 20 = 3, and the copy starts at request index loop*10 = 20.
                long[] oneBatch = new long[size];
                for (int loop2=0; loop2<size; loop2++)
                    oneBatch[loop2] = request[loop*BATCH_CLEAR_SIZE+loop2];
                //-------------------------------------------------------------------------
                // execute a SQL statement to update the state in the database
                //-------------------------------------------------------------------------
                String szSql = "update tUserAlmRelate set nNeedDeal=1 where " + StringUtility.commerDevideLongList( "UserAlmRelate_Id",oneBatch );
                if (logger.isDebugEnabled())
                    logger.debug("execute SQL statement to update the database:" + szSql);
                stmt.executeUpdate( szSql );
                // Committing before the select means the rows read back already carry the new
                // nNeedDeal value.
                conn.commit();

                //----------------------------------------------------------------------
                // execute SQL statement to fetch the CustomerAlarms in the ID list from database
                //----------------------------------------------------------------------
                szSql = "select * from tUserAlmRelate where " + StringUtility.commerDevideLongList( "UserAlmRelate_Id",oneBatch );
                if (logger.isDebugEnabled())
                    logger.debug("execute SQL statements to fetch the CustomerAlarm " + szSql);
                // The query runs on the same Statement, and each returned row becomes a
                // CustomerAlarm through CustomerAlarmUtility.getFromResultSet3; ids matching no
                // row add nothing.
                rs = stmt.executeQuery( szSql );
                while (rs.next()) {
                    changed.add( CustomerAlarmUtility.getFromResultSet3(rs) );
                }
            }
        } catch (java.sql.SQLException de) {
            logger.error("catch SQLException while deal ACKCUSTOMERALARM request",de);
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
            ase.msg = de.getMessage();
            throw ase;
        } catch (Exception e) {
            logger.error("catch Exception while deal ACKCUSTOMERALARM request",e);
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
            ase.msg = e.getMessage();
            throw ase;
        } finally {
            // Cleanup always rolls back first, then closes the result set, statement and
            // connection. Each close swallows its own SQLException so one failure does not skip
            // the rest.
            try {if (conn != null) conn.rollback();} catch (java.sql.SQLException e) { }
            if (rs != null) {
                try { rs.close(); } catch( java.sql.SQLException e) {}
            }
            if( stmt != null) {
                try { stmt.close(); }catch (java.sql.SQLException e) {}
            }
            if( conn != null) {
                try {conn.close();}catch (java.sql.SQLException e) {}
            }
            // Batches committed before a failure are still sent.
            if (changed.size()>0) {
                // The broadcast sits in finally, so it also runs while an exception is
                // propagating, and the client still gets the exception after the broadcast.
                CORBAClientManager.broadcastChanged((CustomerAlarm[])( changed.toArray(new CustomerAlarm[0]) ));
            }
        }
    }
    
    /**
     * Same as ackCustomerAlm: batches of ten by ceiling division, a commit per batch before the
     * re-read, and a broadcast from finally. The differences are that nNeedDeal is written as 0
     * and the log text.
     */
    public void disackCustomerAlm(long[] request) throws AlmSvcException{
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s DISACKCUSTOMERALM request.");
        if (request==null) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            throw ase;
        }
        
        int BATCH_CLEAR_SIZE = 10;
        java.sql.Connection conn = null;
        java.sql.Statement stmt = null;
        java.sql.ResultSet rs = null;
        java.util.Collection changed = new java.util.ArrayList( request.length );
        try {
            conn = java.sql.DriverManager.getConnection(CommonParameters.getDBURL());
            conn.setAutoCommit(false);
            stmt = conn.createStatement();
            for (int loop=0; loop<(request.length+BATCH_CLEAR_SIZE-1)/BATCH_CLEAR_SIZE; loop++) {
                //-----------------------------------------------------------------------------
                // build a new subList of request which length(size) equals BATCH_CLEAR_SIZE
                //-----------------------------------------------------------------------------
                int size = ((request.length-BATCH_CLEAR_SIZE*loop)>BATCH_CLEAR_SIZE ? BATCH_CLEAR_SIZE : (request.length-BATCH_CLEAR_SIZE*loop));
                long[] oneBatch = new long[size];
                for (int loop2=0; loop2<size; loop2++)
                    oneBatch[loop2] = request[loop*BATCH_CLEAR_SIZE+loop2];
                //-------------------------------------------------------------------------
                // execute a SQL statement to update the state in the database
                //-------------------------------------------------------------------------
                String szSql = "update tUserAlmRelate set nNeedDeal=0 where " + StringUtility.commerDevideLongList( "UserAlmRelate_Id",oneBatch );
                if (logger.isDebugEnabled())
                    logger.debug("execute SQL statement to update the database:" + szSql);
                stmt.executeUpdate( szSql );
                conn.commit();

                //----------------------------------------------------------------------
                // execute SQL statement to fetch the CustomerAlarms in the ID list from database
                //----------------------------------------------------------------------
                szSql = "select * from tUserAlmRelate where " + StringUtility.commerDevideLongList( "UserAlmRelate_Id",oneBatch );
                if (logger.isDebugEnabled())
                    logger.debug("execute SQL statements to fetch the CustomerAlarm " + szSql);
                rs = stmt.executeQuery( szSql );
                while (rs.next()) {
                    changed.add( CustomerAlarmUtility.getFromResultSet3(rs) );
                }
            }
        } catch (java.sql.SQLException de) {
            logger.error("catch SQLException while deal DISACKCUSTOMERALARM request",de);
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
            ase.msg = de.getMessage();
            throw ase;
        } catch (Exception e) {
            logger.error("catch Exception while deal DISACKCUSTOMERALARM request",e);
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
            ase.msg = e.getMessage();
            throw ase;
        } finally {
            try {if (conn != null) conn.rollback();} catch (java.sql.SQLException e) { }
            if (rs != null) {
                try { rs.close(); } catch( java.sql.SQLException e) {}
            }
            if( stmt != null) {
                try { stmt.close(); }catch (java.sql.SQLException e) {}
            }
            if( conn != null) {
                try {conn.close();}catch (java.sql.SQLException e) {}
            }
            // Batches committed before a failure are still sent.
            if (changed.size()>0) {
                // Rows re-read from committed batches are broadcast even if a later batch fails,
                // because this call sits in finally.
                CORBAClientManager.broadcastChanged((CustomerAlarm[])( changed.toArray(new CustomerAlarm[0]) ));
            }
        }
    }
    
    /**
     * 设置故障原因的流程状态及工单单号。
     *
     *
     */
    public void setTicket(long pc_id,short state,String ticket_id) throws AlmSvcException {
        // State must lie in 0..3 inclusive and a ticket id is required, so state 4 or -1 is
        // rejected before any database work. An empty ticket id is accepted.
        if (state<0 || state>3 || ticket_id==null) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            ase.msg = "invalid state or ticket_id";
            throw ase;
        }
        
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s SET_TICKET request.");
		short tt_state_value = state;

		java.sql.Connection conn = null;
		java.sql.Statement stmt = null;
		java.sql.ResultSet rs = null;
		
		try {
			conn = java.sql.DriverManager.getConnection(CommonParameters.getDBURL());
			conn.setAutoCommit(false);
			// The statement is forward-only and updatable, so the tPc row is changed in place
			// through the ResultSet rather than through an UPDATE string.
			stmt = conn.createStatement( java.sql.ResultSet.TYPE_FORWARD_ONLY,java.sql.ResultSet.CONCUR_UPDATABLE );
			// pc_id is a long, so concatenation yields a plain numeric literal. An id with no row
			// leaves the loop empty, and an empty array is broadcast.
			String sql = "select * from tPc where Pc_Id =" + pc_id;
			if (logger.isDebugEnabled()) logger.debug(sql);
			rs = stmt.executeQuery( sql );
			while (rs.next()) {
				//--------------------------
				// mark the ticket info of the PC as updated
				//--------------------------
				int original = rs.getInt( "nRelateState" );
				// The pattern from ProblemCauseDAO.formPattern is ORed into nRelateState, so bits
				// already set stay set. Repeating the call with the same index list leaves the
				// value unchanged.
				int pattern = ProblemCauseDAO.formPattern( new short[] { 21 } );
				int current = (original | pattern);
				//-----------
				// then write back to database
				//-----------
				rs.updateString( "Tt_Id",ticket_id );
				// Tt_State gets the validated state and Tt_Id the ticket text; updateRow writes
				// the three changed columns of the current row before the cursor moves on.
				rs.updateInt( "Tt_State",tt_state_value );
				rs.updateInt("nRelateState", current);
				rs.updateRow();
			}
			// The commit comes before the re-read, so the broadcast problem cause shows the stored
			// ticket and flag.
			conn.commit();
			
			//-----------------------------
			// get the updated ProblemCause
			//-----------------------------
			sql = "select * from tPc where Pc_Id =" + pc_id;
			// Running the query again on the same statement gives a new result set; each row
			// becomes a ProblemCause through PCUtility.getFromResultSet.
			rs = stmt.executeQuery( sql );
			java.util.Collection pcs = new java.util.ArrayList();
			while (rs.next()) {
				ProblemCause pc = PCUtility.getFromResultSet(rs);
				pcs.add( pc );
			}
			CORBAClientManager.broadcastChangedPC( (ProblemCause[])( pcs.toArray(new ProblemCause[0]) ) );
		} catch (java.sql.SQLException se) {
			// Both catch paths report EXCPT_INTERNAL_ERROR without copying the cause message, so
			// the detail is only in the log.
			logger.error("",se);
			AlmSvcException ase = new AlmSvcException();
			ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
			throw ase;
		} catch (Exception e) {
			logger.error("catch Exception e while processing setTicket() request",e);
			AlmSvcException ase = new AlmSvcException();
			ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
			throw ase;
		} finally {
			// A rollback is attempted before the result set and statement close, and again before
			// the connection closes. After a successful commit these rollbacks have no pending
			// work.
			try { if (conn != null) conn.rollback(); } catch (java.sql.SQLException e) { }
			if (rs != null) {
				try { rs.close(); } catch (java.sql.SQLException e) {}
			}
			if (stmt != null) {
				try { stmt.close(); } catch (java.sql.SQLException e) { }
			}
			if (conn != null) {
				try {
					conn.rollback();
					conn.close();
				} catch (java.sql.SQLException e) { }
			}
		}
    }
    
    /**
     * 认领
     *
     */
    public void own(OwnRequest_T[] request) throws AlmSvcException {
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s OWN request.");
        if (request==null) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            throw ase;
        }
        
        // Each locator is dispatched by its discriminator. Only PC locators are handled; MOI and
        // GOI throw EXCPT_NOT_IMPLEMENTED, and items processed before such a locator stay owned.
        for (int loop=0, size=request.length; loop<size; loop++) {
            if ((request[loop].locator.discriminator()) == EntityType_T.PC_ENTITY) {
                try {
                    OwnRequest req = new OwnRequest();
                    req.devType = request[loop].locator.pc_locator().ne_type;
                    req.moiName = StringUtility.convertCharSet( request[loop].locator.pc_locator().moi_name,"iso-8859-1", "gb2312" );
                    req.pcId = request[loop].locator.pc_locator().pc_id;
                    // Both the MOI name and the owner pass through StringUtility.convertCharSet
                    // from iso-8859-1 to gb2312 before reaching OwnRequestHandler.
                    req.owner = StringUtility.convertCharSet( request[loop].owner,"iso-8859-1", "gb2312" );
                    OwnResponse res = new OwnResponse();
                    OwnRequestHandler.handle(req, res);
                    // Changed PCs are broadcast only when the handler leaves res.isOwned false.
                    if (!res.isOwned)
                        CORBAClientManager.broadcastChangedPC(res.changedPCs);
                } catch (Exception e) {
                    logger.error("catch Exception e while processing own request",e);
                    AlmSvcException ase = new AlmSvcException();
                    ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
                    ase.msg = e.getMessage();
                    throw ase;
                }
            } else if ((request[loop].locator.discriminator()) == EntityType_T.GOI_ENTITY) {
                AlmSvcException ase = new AlmSvcException();
                ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
                throw ase;
            } else if ((request[loop].locator.discriminator()) == EntityType_T.MOI_ENTITY) {
                AlmSvcException ase = new AlmSvcException();
                ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
                throw ase;
            }
        }
    }

    public void batchOwn( BatchOwnRequest_T request ) throws AlmSvcException {
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s BATCHOWN request.");
        if (request==null) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            throw ase;
        }
        
        // locators is a union, so only one list kind is present. Only the PC list is processed;
        // the MOI and GOI kinds are answered with EXCPT_NOT_IMPLEMENTED.
        if (request.locators.discriminator()==EntityType_T.MOI_ENTITY) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
            throw ase;
        } else if (request.locators.discriminator()==EntityType_T.PC_ENTITY) {
            PCLocator_T[] locators = request.locators.pc_locator_list();
            if (logger.isDebugEnabled()) {
                logger.debug("=====");
                logger.debug("there are " + locators.length + " pcs specified by request:");
                for (int loop=0; loop<locators.length; loop++)
                    logger.debug(Long.toString(locators[loop].pc_id));
                logger.debug("=====");
            }
            
            // An empty PC list returns here, before the handler runs and before the success log
            // line.
            if (locators.length==0) return;
            
            OwnRequest[] reqs = new OwnRequest[locators.length];
            for (int loop=0; loop<locators.length; loop++) {
            	OwnRequest req = new OwnRequest();
                req.devType = locators[loop].ne_type;
                req.moiName = StringUtility.convertCharSet( locators[loop].moi_name,"iso-8859-1", "gb2312" );
                req.pcId = locators[loop].pc_id;
                // The owner is converted once per locator, so every request in the batch carries
                // the same converted owner.
                req.owner = StringUtility.convertCharSet( request.owner, "iso-8859-1", "gb2312" );
                reqs[loop] = req;
            }
            // res is final because the anonymous thread below reads it, possibly after this method
            // has returned.
            final OwnResponse res = new OwnResponse();
            // All requests go to the handler in one handleBatch call, which fills
            // res.value.changedPCs.
            OwnRequestHandler.handleBatch(reqs, res);
            if (res.value.changedPCs!=null) {
                // The broadcast runs on a new plain thread, so the client gets its reply without
                // waiting for other sessions to be notified. The success log may appear before any
                // notification, and exceptions thrown during the broadcast never reach this
                // client.
                new Thread() {
                    public void run() {
                        CORBAClientManager.broadcastChangedPC(res.value.changedPCs);
                    }
                }.start();
            }
        } else if (request.locators.discriminator()==EntityType_T.GOI_ENTITY) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
            throw ase;
        }
        logger.debug("processed CORBAClient[" + stub.getClientIdentifier() + "]'s BATCHOWN request successfully.");
    }
    
    /**
     * 释放
     *
     */
    public void disown(OwnRequest_T[] request) throws AlmSvcException {
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s DISOWN request.");
        
        if (request==null) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            throw ase;
        }
        
        for (int loop=0, size=request.length; loop<size; loop++) {
            // Works like own(), one PC locator at a time, but broadcasts res.changedPCs after
            // every handled item without checking a response flag.
            if ((request[loop].locator.discriminator()) == EntityType_T.PC_ENTITY) {
                try {
                    DisownRequest req = new DisownRequest();
                    req.devType = request[loop].locator.pc_locator().ne_type;
                    // Here the MOI name is passed exactly as received, with no iso-8859-1 to
                    // gb2312 conversion, and no owner is set.
                    req.moiName = request[loop].locator.pc_locator().moi_name;
                    req.pcId = request[loop].locator.pc_locator().pc_id;
                    DisownResponse res = new DisownResponse();
                    DisownRequestHandler.handle(req, res);
                    CORBAClientManager.broadcastChangedPC(res.changedPCs);
                } catch (Exception e) {
                    logger.error("catch Exception e while processing own request",e);
                    AlmSvcException ase = new AlmSvcException();
                    ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
                    ase.msg = e.getMessage();
                    throw ase;
                }
            } else if ((request[loop].locator.discriminator()) == EntityType_T.MOI_ENTITY) {
                AlmSvcException ase = new AlmSvcException();
                ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
                throw ase;
            } else if ((request[loop].locator.discriminator()) == EntityType_T.GOI_ENTITY) {
                AlmSvcException ase = new AlmSvcException();
                ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
                throw ase;
            }
        }

        logger.debug("processed CORBAClient[" + stub.getClientIdentifier() + "]'s DISOWN request successfully.");
    }
    
    /**
     * Same flow as batchOwn: union dispatch, an early return on an empty PC list, a single
     * handleBatch call, and a background thread for the broadcast. The disown requests carry no
     * owner.
     */
    public void batchDisown( BatchDisownRequest_T request ) throws AlmSvcException {
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s BATCHDISOWN request.");
        if (request==null) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            throw ase;
        }
        
        if (request.locators.discriminator()==EntityType_T.MOI_ENTITY) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
            throw ase;
        } else if (request.locators.discriminator()==EntityType_T.PC_ENTITY) {
            PCLocator_T[] locators = request.locators.pc_locator_list();
            if (logger.isDebugEnabled()) {
                logger.debug("=====");
                logger.debug("there are " + locators.length + " pcs specified by request:");
                for (int loop=0; loop<locators.length; loop++)
                    logger.debug(Long.toString(locators[loop].pc_id));
                logger.debug("=====");
            }
            
            if (locators.length==0) return;
            
            DisownRequest[] reqs = new DisownRequest[locators.length];
            for (int loop=0; loop<locators.length; loop++) {
                DisownRequest req = new DisownRequest();
                req.devType = locators[loop].ne_type;
                req.moiName = StringUtility.convertCharSet( locators[loop].moi_name,"iso-8859-1", "gb2312" );
                req.pcId = locators[loop].pc_id;
                reqs[loop] = req;
            }
            final DisownResponse res = new DisownResponse();
            DisownRequestHandler.handleBatch(reqs, res);
            if (res.value.changedPCs!=null) {
                new Thread() {
                    public void run() {
                        CORBAClientManager.broadcastChangedPC(res.value.changedPCs);
                    }
                }.start();
            }
        } else if (request.locators.discriminator()==EntityType_T.GOI_ENTITY) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
            throw ase;
        }
        logger.debug("processed CORBAClient[" + stub.getClientIdentifier() + "]'s BATCHDISOWN request successfully.");
    }

    /**
     * 用于向告警管理与事件管理系统提出该条告警需要特别关注。
     */
    public void attend(long[] pcIds) throws AlmSvcException {
        if (pcIds==null) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            throw ase;
        }
        
        // An empty array returns silently before logging or any database work, unlike null, which
        // is rejected.
        int size = pcIds.length;
        if (size <= 0)
            return;
            
        // idList is built only for the log line; the DAO receives the raw id array.
        String idList = StringUtility.commerDevideLongList(pcIds);
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s ATTEND [ " + idList + " ] request.");
        
        // ProblemCauseDAO.setAttention reports success as a boolean. A false result stops the call
        // before the re-read, so nothing is broadcast.
        if (!ProblemCauseDAO.setAttention(pcIds)) {
            logger.debug("set Attention failed!");
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
            throw ase;
        }
        
        java.sql.Connection conn = null;
        java.sql.Statement stmt = null;
        java.sql.ResultSet rs = null;
        try {

            // This connection is only read from, so auto-commit is left at the driver default and
            // no rollback is needed in finally.
            conn = java.sql.DriverManager.getConnection(CommonParameters.getDBURL());
            stmt = conn.createStatement();
            // All requested ids are read in one query, and ids with no tPc row simply do not
            // appear in the broadcast.
            String sql  = "select * from tPc where " + StringUtility.commerDevideLongList("Pc_Id",pcIds);
            rs = stmt.executeQuery(sql);
            java.util.Collection pcs = new java.util.ArrayList();
            while (rs.next()) {
                ProblemCause pc = PCUtility.getFromResultSet(rs);
                pcs.add(pc);
            }
            CORBAClientManager.broadcastChangedPC((ProblemCause[])(pcs.toArray(new ProblemCause[0])));
        } catch (java.sql.SQLException se) {
            logger.error("",se);
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
            throw ase;
        } catch (Exception e) {
            logger.error("",e);
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
            ase.msg = e.getMessage();
            throw ase;
        } finally {
            if(rs!=null)
            try { rs.close(); }catch (java.sql.SQLException e) { }
            if(stmt!=null)
            try { stmt.close(); }catch (java.sql.SQLException e) { }
            if(conn!=null)
            try { conn.close(); }catch (java.sql.SQLException e) { }
        }
    }

    public void auto_alm_syn( AutoAlmSynRequest_T[] request,AutoAlmSynResponseList_THolder response ) throws AlmSvcException {
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s AUTO ALARM_SYN request.");
        // A null response holder is rejected along with a null request, since the handler's
        // answers are returned only through response.value.
        if (request==null || response==null) {
            logger.warn("receive a null AUTO ALAMR_SYN request!");
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            throw ase;
        }

        logger.debug("=======alarm syn request detail:==========");
        for (int loop=0; loop<request.length; loop++)
            logger.debug(request[loop]);
        logger.debug("==========================================");

        //---------------------------------------------------
        // alarm synchronization
        //---------------------------------------------------
        AutoAlmSynRequest req = new AutoAlmSynRequest();
        // The whole request array goes to AutoAlmSynRequestHandler in one call, and nothing here
        // catches what it throws, so its exceptions pass straight out of this method.
        req.list = request;
        AutoAlmSynResponse res = new AutoAlmSynResponse();
        AutoAlmSynRequestHandler.handle(req, res);
        response.value = res.responses;
    }
    
    /**
     * Same shape as auto_alm_syn, using the manual synchronisation request and handler, and it
     * logs completion once the holder is filled.
     */
    public void man_alm_syn( ManAlmSynRequest_T[] request,ManAlmSynResponseList_THolder response ) throws AlmSvcException {
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s MANUAL ALARM_SYN request.");
        if (request==null || response==null) {
            logger.warn("receive a null MANUAL ALAMR_SYN request!");
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            throw ase;
        }

        logger.debug("=======alarm syn request detail:==========");
        for (int loop=0; loop<request.length; loop++)
            logger.debug(request[loop]);
        logger.debug("==========================================");

        //---------------------------------------------------
        // alarm synchronization
        //---------------------------------------------------
        ManAlmSynRequest req = new ManAlmSynRequest();
        req.list = request;
        ManAlmSynResponse res = new ManAlmSynResponse();
        ManAlmSynRequestHandler.handle(req, res);
        response.value = res.responses;
        logger.debug("processed CORBAClient[" + stub.getClientIdentifier() + "]'s MANUAL ALARM_SYN request sucessfully");
    }

    /**
     * change flag of a pc
     * @param pcs array of long, in which contains ids of all pcs to be operated
     * @param flag_index_list array of short, which specifies operations done on pcs
     * @param set_flag specify whether indicated operations will set the flag or remove the flag
     */
    public void changeFlag( long[] pcs,short[] flag_index_list,boolean set_flag ) throws AlmSvcException {
        // Only null arrays are rejected. An empty pcs array changes nothing and broadcasts
        // whatever ProblemCauseDAO.getPcById returns for no ids.
        if ( (pcs==null) || (flag_index_list==null) ) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            ase.msg = "pcs and flag_index_list should not be null";
            throw ase;
        }

        // set_flag chooses between ProblemCauseDAO.setFlag and clearRelateStateFlag. The PCs are
        // changed one DAO call at a time, each with the full flag index list.
        if ( set_flag ) {
            for (int loop=0; loop<pcs.length; loop++)
                ProblemCauseDAO.setFlag( pcs[loop],flag_index_list );
        } else {
            for (int loop=0; loop<pcs.length; loop++)
                ProblemCauseDAO.clearRelateStateFlag( pcs[loop],flag_index_list );
        }
        //-----------------------------------------------------------------------------------------
        // broadcast
        //-----------------------------------------------------------------------------------------
        ProblemCause[] changedPCs = ProblemCauseDAO.getPcById( pcs );
        // The PCs are read back after all updates, so the broadcast carries their stored state
        // rather than values computed here.
        CORBAClientManager.broadcastChangedPC( changedPCs );
    }

    /**
     * 告警清除
     */
    public void clear( ClearRequest_T[] request ) throws AlmSvcException {
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s CLEAR request.");

        if (request==null) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            throw ase;
        }

        for (int loop=0, size=request.length; loop<size; loop++) {
            // MOI locators clear by object, with pcId 0 and no clear person, and their result is
            // broadcast without a null check. PC locators also record the converted clear person.
            if ((request[loop].locator.discriminator()) == EntityType_T.MOI_ENTITY) {
                try {
                    ClearRequest req = new ClearRequest();
                    req.devType = request[loop].locator.moi_locator().ne_type;
                    req.moiName = StringUtility.convertCharSet( request[loop].locator.moi_locator().moi_name,"iso-8859-1", "gb2312" );
                    req.pcId = 0;
                    ClearResponse res = new ClearResponse();
                    ClearRequestHandler.handle(req, res);
                    CORBAClientManager.broadcastChangedPC(res.changedPCs);
                } catch (Exception e) {
                    logger.error("catch Exception e while processing clear request",e);
                    AlmSvcException ase = new AlmSvcException();
                    ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
                    ase.msg = e.getMessage();
                    throw ase;
                }
            } else if ((request[loop].locator.discriminator()) == EntityType_T.PC_ENTITY) {
                try {
                    ClearRequest req = new ClearRequest();
                    req.devType = request[loop].locator.pc_locator().ne_type;
                    req.moiName = StringUtility.convertCharSet( request[loop].locator.pc_locator().moi_name,"iso-8859-1", "gb2312" );
                    req.pcId = request[loop].locator.pc_locator().pc_id;

                    //-----------------------------------------------------------------------------------------------------------
                    // man cleared by person request.clearperson
                    //-----------------------------------------------------------------------------------------------------------
                    req.clearMan = StringUtility.convertCharSet( request[loop].clearperson,"iso-8859-1", "gb2312" );
                    if (logger.isDebugEnabled())
                        logger.debug("PC (devType:" + req.devType + ";moiName:" + req.moiName + ";pcId:" + req.pcId + ") to be man cleared");
                    ClearResponse res = new ClearResponse();
                    ClearRequestHandler.handle(req, res);
                    // In this branch the broadcast is skipped when the handler returns no
                    // changedPCs.
                    if (res.changedPCs!=null) CORBAClientManager.broadcastChangedPC(res.changedPCs);
                    // When the handler marks the cleared PC as a root alarm, clear_root_alarm runs
                    // for the same id, clearing its sub PCs and deleting its manual relation. Any
                    // AlmSvcException it throws is caught below and rewrapped as an internal
                    // error.
                    if(res.isRootAlarm)
                    {
                    	clear_root_alarm(req.pcId);
                    }
                } catch (Exception e) {
                    logger.error("catch Exception e while processing clear request",e);
                    AlmSvcException ase = new AlmSvcException();
                    ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
                    ase.msg = e.getMessage();
                    throw ase;
                }
            } else if ((request[loop].locator.discriminator()) == EntityType_T.GOI_ENTITY) {
                //-----------------
                // pending for implementation
                //-----------------
                AlmSvcException ase = new AlmSvcException();
                ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
                throw ase;
            }
        }
    }

    /**
     * 故障原因批量清除
     */
    public void batchClear( BatchClearRequest_T request ) throws AlmSvcException {
        logger.debug("receive CORBAClient["+stub.getClientIdentifier() + "]'s Bath CLEAR request.");

        if (request==null) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            throw ase;
        }

        if (request.locators.discriminator()==EntityType_T.MOI_ENTITY) {
            //-----------------
            // pending for implementation
            //-----------------
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
            throw ase;
        } else if (request.locators.discriminator()==EntityType_T.PC_ENTITY) {
            PCLocator_T[] locators = request.locators.pc_locator_list();
            if (logger.isDebugEnabled()) {
                logger.debug("=====");
                logger.debug("there are " + locators.length + " pcs specified by request:");
                for (int loop=0; loop<locators.length; loop++)
                    logger.debug(Long.toString(locators[loop].pc_id));
                logger.debug("=====");
            }
            
            if (locators.length==0) return;
            
            if (logger.isDebugEnabled())
                logger.debug("PCs to be man cleard:" + locators);

            // Every request carries the same converted clear person. The array overload
            // ClearRequestHandler.handle fills res.value.changedPCs and the root ids read back
            // through res.getRootIds().
            ClearRequest[] reqs = new ClearRequest[locators.length];
            for (int loop=0; loop<locators.length; loop++) {
                ClearRequest req = new ClearRequest();
                req.devType = locators[loop].ne_type;
                req.moiName = StringUtility.convertCharSet( locators[loop].moi_name,"iso-8859-1", "gb2312" );
                req.clearMan = StringUtility.convertCharSet( request.clearperson,"iso-8859-1", "gb2312" );
                req.pcId = locators[loop].pc_id;
                reqs[loop] = req;
            }
            final ClearResponse res = new ClearResponse();
            ClearRequestHandler.handle(reqs, res);
            if (res.value.changedPCs!=null) {
                //-----------------------------------------------------------------------------------------------------------
                // small batches are broadcast directly, larger ones in a separate thread
                //-----------------------------------------------------------------------------------------------------------
                if(res.value.changedPCs.length<=5)
                {
                	// Five or fewer changed PCs are broadcast and root-cleared on the calling
                	// thread, and a root-clear failure is logged and rethrown to the client. With
                	// six or more, the work moves to a background thread where failures are only
                	// printed.
                	CORBAClientManager.broadcastChangedPC(res.value.changedPCs);
                	if(res.isRootAlarm)
                	{
                		// Each root id is a Long in the list from res.getRootIds(), unboxed before
                		// clear_root_alarm; the loop stops at the first root that fails.
                		for(int i=0;i<res.getRootIds().size();i++)
                		{
                			try
                			{
                			  clear_root_alarm(((Long)res.getRootIds().get(i)).longValue());
                			}
                			catch(AlmSvcException e)
                			{
                				logger.error("catch AlmSvcException while clearing root alarm",e);
                				throw e;
                			}
                		}
                	}
                	
                }
                else
                {
                 // The thread captures res and this session, so clear_root_alarm runs on this
                 // servant after batchClear has already returned to the client.
                 new Thread() {
                    public void run() {
                        CORBAClientManager.broadcastChangedPC(res.value.changedPCs);
                        if(res.isRootAlarm)
                    	{
                    		for(int i=0;i<res.getRootIds().size();i++)
                    		{
                    			try
                    			{
                    			  clear_root_alarm(((Long)res.getRootIds().get(i)).longValue());
                    			}
                    			catch(AlmSvcException e)
                    			{
                    				e.printStackTrace();
                    			}
                    		}
                    	}
                    }
                }.start();
              }
            }
        } else if (request.locators.discriminator()==EntityType_T.GOI_ENTITY) {
            //---------------------------
            // unimplemented feature
            //---------------------------
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
            throw ase;
        }
    }

		/**
		 * 创建一根因告警关联信息。该操作将会创建一根因告警的根因和下属的所有故障原因。
		 *
		 * @param req 创建根因告警所需数据
		 * @param ack_related_pcs 是否对该根因告警确认(网管确认)
		 */
		public void create_root_alarm(CreateRootAlarmRequest_T req,
				boolean ack_related_pcs) throws AlmSvcException {
			logger
					.debug("receive CORBAClient["
							+ stub.getClientIdentifier()
							+ "]'s crate_root_alarm request."
					);

			if (req == null) {
				AlmSvcException ase = new AlmSvcException();
				ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
				throw ase;
			}

			long[] subPcIds = null;
			// Discriminator 1 carries an existing root PC id through root_pc_id(); discriminator 2
			// carries a full ProblemCause_T for a new root through root_pc(). Any other value
			// falls through and nothing is done.
			if (req.super_pc.discriminator() == 1) {
				long superPcId = req.super_pc.root_pc_id();
				// pcIds is the request's own array, so the swap below reorders req.sub_pcs in
				// place.
				long[] pcIds = req.sub_pcs;
				long tem=-1;
				// move the root PC to the head of the list
				for(int i=0;i<pcIds.length;i++)
				{
					// Each match swaps that element into slot 0; for example, root 3 in {7,3,9}
					// gives {3,7,9}. The list must contain the root, because everything after slot
					// 0 becomes the sub list.
					if(superPcId==pcIds[i])
					{
						tem= pcIds[0];
						pcIds[0] = pcIds[i];
						pcIds[i] = tem;
					}
				}
				// subPcIds is every element after slot 0, {7,9} in the example. An empty sub_pcs
				// makes the length -1 and throws NegativeArraySizeException.
				subPcIds=new long [pcIds.length-1];
				System.arraycopy(pcIds,1,subPcIds,0,pcIds.length-1);

				//-----------------------------------------------
				// saving relation to DB
				//-----------------------------------------------
				RootRelate rrb = new RootRelate();
				rrb.setInfoType(1);//创建了一条新的根因告警记录
				rrb.setPcId(superPcId);
				Vector v = new Vector();
				for (int loop = 0; loop < subPcIds.length; loop++) {
					v.add(new Long(subPcIds[loop]));
				}
				rrb.setPcIdsVector(v);
				// The relation is stored and broadcast before any PC flag changes, so clients
				// receive the grouping before the flagged PCs.
				RootRelateDAO.insertManualRootRelate(rrb);
				//-------------------------------------------------
				// notify the root-relation creation to Clients
				//-------------------------------------------------
				CORBAClientManager.broadcastChanged(new RootRelate[] { rrb });
				//-----------------------------------
				// set the flags of related PCs
				//-----------------------------------
				ProblemCauseDAO.setFlag(superPcId, new short[]{2});
				// The root gets flag index 2 and every sub PC flag index 12 through the array
				// overload of setFlag. Both are then read back so the broadcasts carry the stored
				// values.
				ProblemCauseDAO.setFlag(subPcIds, new short[]{12});

				ProblemCause superPc = ProblemCauseDAO.getPcById(superPcId);
				ProblemCause[] subPcs = ProblemCauseDAO.getPcById(subPcIds);
				//------------------------------------------------------
				// broadcast changed PC
				//------------------------------------------------------

				CORBAClientManager.broadcastChangedPC(new ProblemCause[] {superPc});
				CORBAClientManager.broadcastChangedPC(subPcs);

				// When requested, the sub PCs and then the root are owned in one batch under a
				// fixed owner label. reqs has subPcs.length + 1 slots with the root in the last,
				// so two subs use slots 0–1 and the root slot 2.
				if (ack_related_pcs) {
					OwnRequest[] reqs = new OwnRequest[subPcs.length + 1];
					for (int loop = 0; loop < subPcs.length; loop++) {
						OwnRequest oreq = new OwnRequest();
						oreq.devType = subPcs[loop].getneType();
						// A PC without a managed object instance gets a null moiName instead of
						// causing a failure.
						oreq.moiName = subPcs[loop].getNMObjectInstance()!=null ? subPcs[loop].getNMObjectInstance().toString():null ;
						oreq.pcId = subPcs[loop].getpcId();
						oreq.owner = "网管自动确认";
						reqs[loop] = oreq;
					}

					OwnRequest oreq = new OwnRequest();
					oreq.devType = superPc.getneType();
					oreq.moiName = superPc.getNMObjectInstance()!=null ? superPc.getNMObjectInstance().toString():null ;
					oreq.pcId = superPc.getpcId();
					oreq.owner = "网管自动确认";
					reqs[subPcs.length] = oreq;

					OwnResponse res = new OwnResponse();
					OwnRequestHandler.handleBatch(reqs, res);
					CORBAClientManager.broadcastChangedPC(res.value.changedPCs);
				}
			} else if (req.super_pc.discriminator() == 2) {
				ProblemCause_T pct = req.super_pc.root_pc();
				// The new root is translated from the CORBA struct by ProblemCauseTranslator and
				// given a fresh id from SequenceUtility before anything is stored, so the relation
				// below can refer to it.
				ProblemCause superPc = ProblemCauseTranslator.translate(pct);
				//-------------------------------------------------------
				// compute ID for this new root PC
				//-------------------------------------------------------
				long pcId = SequenceUtility.getPcId();
				superPc.setpcId(pcId);		//设置根因告警故障原因ID
				// The OR keeps the translated relate-state bits and adds the value 2; for example,
				// a translated state of 4 becomes 6.
				superPc.setRelateState(superPc.getRelateState() | 2);
				//-----------------------------
				// save this new PC into DB
				//-----------------------------
				ProblemCauseDAO.insertPC(superPc);
				//-----------------------------
				// broadcast this new PC
				//-----------------------------
				CORBAClientManager.broadcastNewPC(superPc);

				// The new PC has already been inserted and broadcast as new before this relation
				// is built. Sub ids are used exactly as given, in their original order, with no
				// swap.
				RootRelate rrb = new RootRelate();
				rrb.setInfoType(1);
				rrb.setPcId(pcId);
				Vector v = new Vector();
				for (int loop = 0; loop < req.sub_pcs.length; loop++) {
					v.add(new Long(req.sub_pcs[loop]));
				}
				rrb.setPcIdsVector(v);
				RootRelateDAO.insertManualRootRelate(rrb);
				
				//--------------------------
				// broadcast new relation
				//--------------------------
				CORBAClientManager.broadcastChanged(rrb);

				// Only the sub PCs are flagged here, because the root's relate state was set
				// before its insert.
				subPcIds = req.sub_pcs;
				ProblemCauseDAO.setFlag(subPcIds, new short[]{12});
				ProblemCause[] subPcs = ProblemCauseDAO.getPcById(subPcIds);
				CORBAClientManager.broadcastChangedPC(subPcs);


				// The ownership batch is built exactly as in the existing-root branch, with the
				// sub PCs first and the root last.
				if (ack_related_pcs) {
					OwnRequest[] reqs = new OwnRequest[subPcs.length + 1];
					for (int loop = 0; loop < subPcs.length; loop++) {
						OwnRequest oreq = new OwnRequest();
						oreq.devType = subPcs[loop].getneType();
						oreq.moiName = subPcs[loop].getNMObjectInstance()!=null ? subPcs[loop].getNMObjectInstance().toString():null ;
						oreq.pcId = subPcs[loop].getpcId();
						oreq.owner = "网管自动确认";
						reqs[loop] = oreq;
					}

					OwnRequest oreq = new OwnRequest();
					oreq.devType = superPc.getneType();
					oreq.moiName = superPc.getNMObjectInstance()!=null ? superPc.getNMObjectInstance().toString():null ;
					oreq.pcId = superPc.getpcId();
					oreq.owner = "网管自动确认";
					reqs[subPcs.length] = oreq;

					OwnResponse res = new OwnResponse();
					OwnRequestHandler.handleBatch(reqs, res);
					CORBAClientManager.broadcastChangedPC(res.value.changedPCs);
				}
			}
		}

    /**
     * 根因告警编辑
     */
    public void alter_root_alarm( short alter_type,AlterRootAlarmRequest_T request ) throws AlmSvcException {
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier()+"]'s alter_root_alarm request.");
        
        if (request==null) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            throw ase;
        }

        // alter_type 1 adds the given PCs under the root and 2 removes them. Any other value is
        // only logged, and the current relation is still read back and broadcast.
        if (alter_type==1)
            RootRelateDAO.addSubPc( request.root_pc_id,request.pc_ids );
        else if (alter_type==2)
            RootRelateDAO.removeSubPc( request.root_pc_id,request.pc_ids );
        else
             logger.error("an unsupported alter_type of alter_root_alarm() function");
        //------------------------------------------------------------------
        // broadcast
        //------------------------------------------------------------------
        RootRelate rrb = RootRelateDAO.getRootRelate(request.root_pc_id);
        // The broadcast relation comes from RootRelateDAO.getRootRelate, read after the change.
        CORBAClientManager.broadcastChanged(rrb);
    }
    
		/**
		 * 根因告警确认：确认根因及其所有下属故障原因。
		 *
		 * 通过CORBAClientManager广播告警变化(修改告警)到所有已订阅的Session对象
		 *
		 * @param super_pc_id 根因故障原因ID
		 * @param performer 确认人
		 */
		public void ack_root_alarm(long super_pc_id, String performer)	throws AlmSvcException {
			// 取出根因下属的所有PC
			long[] subpcIds = RootRelateDAO.getAllSubPcs(super_pc_id);

			// The ack list is the sub PCs followed by the root; subs {7,9} with root 3 give
			// {7,9,3}, and with no subs it holds only the root.
			long[] pctoack = new long[subpcIds.length + 1];
			System.arraycopy(subpcIds, 0, pctoack, 0, subpcIds.length);
			pctoack[subpcIds.length] = super_pc_id;
			OwnRequest[] reqs = new OwnRequest[subpcIds.length + 1];
			for (int loop = 0; loop < reqs.length; loop++) {
				OwnRequest req = new OwnRequest();
				// Only pcId and owner vary between entries; devType and moiName are the same fixed
				// values for every request in the batch.
				req.devType = -1;
				req.moiName = "not available";
				req.pcId = pctoack[loop];
				req.owner = performer;
				reqs[loop] = req;
			}

			OwnResponse res = new OwnResponse();
			OwnRequestHandler.handleBatch(reqs, res);
			// Changed PCs are broadcast only if the handler produced a list. The relation that
			// follows, with info type 2, is built in memory for broadcasting only, with no DAO
			// call.
			if (res.value.changedPCs != null)
				CORBAClientManager.broadcastChangedPC(res.value.changedPCs);

			RootRelate rrb = new RootRelate();
			rrb.setInfoType(2);
			rrb.setPcId(super_pc_id);
			Vector v = new Vector();
			for (int loop = 0; loop < subpcIds.length; loop++) {
				v.add(new Long(subpcIds[loop]));
			}
			rrb.setPcIdsVector(v);

			//--------------------------
			// broadcast new relation
			//--------------------------
			CORBAClientManager.broadcastChanged(rrb);
		}
		/**
		 * 根因告警取消确认：取消确认根因及其所有下属故障原因。
		 *
		 * 通过CORBAClientManager广播告警变化(修改告警)到所有已订阅的Session对象
		 *
		 * @param super_pc_id 根因故障原因ID
		 * @param performer 操作人
		 */
		public void disack_root_alarm(long super_pc_id, String performer)	throws AlmSvcException {
			// 取出根因下属的所有PC
			long[] subpcIds = RootRelateDAO.getAllSubPcs(super_pc_id);

			// Same ordering as ack_root_alarm, sub PCs then root. The disown requests set only
			// pcId, and the relation broadcast again uses info type 2.
			long[] pctoack = new long[subpcIds.length + 1];
			System.arraycopy(subpcIds, 0, pctoack, 0, subpcIds.length);
			pctoack[subpcIds.length] = super_pc_id;
			DisownRequest[] reqs = new DisownRequest[subpcIds.length + 1];
			for (int loop = 0; loop < reqs.length; loop++) {
				DisownRequest req = new DisownRequest();
				req.pcId = pctoack[loop];
				reqs[loop] = req;
			}

			DisownResponse res = new DisownResponse();
			DisownRequestHandler.handleBatch(reqs, res);
			if (res.value.changedPCs != null)
				CORBAClientManager.broadcastChangedPC(res.value.changedPCs);

			RootRelate rrb = new RootRelate();
			rrb.setInfoType(2);
			rrb.setPcId(super_pc_id);
			Vector v = new Vector();
			for (int loop = 0; loop < subpcIds.length; loop++) {
				v.add(new Long(subpcIds[loop]));
			}
			rrb.setPcIdsVector(v);

			//--------------------------
			// broadcast new relation
			//--------------------------
			CORBAClientManager.broadcastChanged(rrb);
		}

    /**
     * 根因告警清除：清除根因及其所有下属故障原因，并删除手工根因关联。
     *
     * @param super_pc_id 根因故障原因ID
     */
    public void clear_root_alarm( long super_pc_id ) throws AlmSvcException {
        //----------------------------------------------------
        // 取出根因下属的所有PC
        //----------------------------------------------------
        long[] subpcIds = RootRelateDAO.getAllSubPcs(super_pc_id);
        // The sub ids are fetched before anything is cleared, so the relation broadcast at the end
        // still lists them.
        logger.debug("super_pc_id is " + super_pc_id);
        for(int i=0;i<subpcIds.length;i++)
        	logger.debug("subpcId "+i+" is "+subpcIds[i]);
        
        // The clear order is sub PCs then root, all in one ClearRequestHandler.handle batch with a
        // fixed devType and no clear person.
        long[] pctoack = new long[subpcIds.length+1];
        System.arraycopy(subpcIds,0,pctoack,0,subpcIds.length);
        pctoack[subpcIds.length]=super_pc_id;
        ClearRequest[] reqs = new ClearRequest[subpcIds.length+1];
        for (int loop=0; loop<reqs.length; loop++) {
            ClearRequest req = new ClearRequest();
            req.devType = -1234;
            req.pcId = pctoack[loop];
            reqs[loop] = req;
        }

        ClearResponse res = new ClearResponse();
        ClearRequestHandler.handle(reqs, res);
        if (res.value.changedPCs!=null)
            CORBAClientManager.broadcastChangedPC(res.value.changedPCs);

        RootRelate rrb = new RootRelate();
        rrb.setInfoType(3);
        rrb.setPcId(super_pc_id);
        Vector v = new Vector();
        for (int loop=0; loop<subpcIds.length; loop++) {
            v.add( new Long(subpcIds[loop]) );
        }
        rrb.setPcIdsVector(v);
			// The manual relation is deleted only after the PCs are cleared and broadcast. If the
			// delete fails, the PC changes stand and the info-type 3 relation is not broadcast.
			if (!RootRelateDAO.clearManualRootRelate(super_pc_id)) {
				AlmSvcException ase = new AlmSvcException();
				ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
				throw ase;
			}
        //--------------------------
        // broadcast new relation
        //--------------------------
        CORBAClientManager.broadcastChanged(rrb);
    }

    /**
     * 设置根因告警及其所有下属故障原因的流程状态及工单单号。
     *
     * @param super_pc_id the ID of the root alarm
     */
    public void set_root_alarm_ticket( long super_pc_id,short state,String ticket_id ) throws AlmSvcException {
        //----------------------------------------------------
        // 取出根因下属的所有PC
        //----------------------------------------------------
        long[] subpcIds = RootRelateDAO.getAllSubPcs(super_pc_id);
        
        // Each sub PC and then the root go through setTicket one at a time, each with its own
        // connection, commit and broadcast. An invalid state fails on the first call, and a
        // failure part-way leaves the earlier PCs updated.
        long[] pctoack = new long[subpcIds.length+1];
        System.arraycopy(subpcIds,0,pctoack,0,subpcIds.length);
        pctoack[subpcIds.length]=super_pc_id;
        for (int loop=0; loop<(subpcIds.length+1); loop++) {
            setTicket(pctoack[loop], state, ticket_id);
        }
        
        // The relation is read back once, after all tickets are set, and broadcast a single time.
        RootRelate rrb = RootRelateDAO.getRootRelate( super_pc_id );
        CORBAClientManager.broadcastChanged( rrb );
    }

   
    /**
     * 获取MOI/GOI的告警状态，PC不支持该操作。
     */
    public void getAlarmState( GetstateRequest_T[] reqs,AlarmStateInfoList_THolder result ) throws AlmSvcException {
        if (reqs==null) {
            AlmSvcException ase = new AlmSvcException();
            ase.exception_type = ExceptionType_T.EXCPT_INVALID_INPUT;
            throw ase;
        }
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s GET_ALARM_STATE request." + "Send state : " + CommonParameters.isSendState);
        for (int loop=0; loop<reqs.length; loop++)
            logger.debug(reqs[loop].locator);

        // Each request's entries are built in result.value and appended to all. The final result
        // is their concatenation in request order, so a MOI giving 1 entry followed by a GOI
        // giving 4 yields 5.
        int count = reqs.length;
        java.util.List all = new java.util.ArrayList();
        for (int loop=0; loop<count; loop++) {
            // Resetting for each request means a MOI that matches nothing adds zero entries
            // instead of repeating the previous request's entries.
            result.value = new AlarmStateInfo_T[0];
            if ((reqs[loop].locator.discriminator()) == EntityType_T.MOI_ENTITY) {

                try {

                    // The handler takes one text body made of the prefix, the ne_type, a dot and
                    // the converted MOI name; for ne_type 12 and name N it is getstate|GRAPH.12.N.
                    String szInfoBody = "getstate|GRAPH.";
                    szInfoBody += reqs[loop].locator.moi_locator().ne_type + ".";
                    szInfoBody += StringUtility.convertCharSet( reqs[loop].locator.moi_locator().moi_name,"iso-8859-1", "gb2312" );
                    if (logger.isDebugEnabled())
                        logger.debug("szInfoBody:" + szInfoBody);
                    GetStateResponse res = new GetStateResponse();
                    GetStateRequestHandler.handle(szInfoBody, res);

                    // A non-null res.value takes precedence and yields one entry that reuses the
                    // caller's MOI locator. Otherwise res.values yields one entry per node, and if
                    // both are null nothing is added.
                    if (res.value != null) {
                        result.value = new AlarmStateInfo_T[1];
                        //----------
                        // 如果只有顶层节点
                        //----------
                        result.value[0] = new AlarmStateInfo_T();
                        result.value[0].locator = new Locator_T();
                        result.value[0].locator.moi_locator(reqs[loop].locator.moi_locator());
                        if(res.value.needFlash())
                        	result.value[0].need_flash = NeedFlash_T.NF_TRUE;
                        else	result.value[0].need_flash = NeedFlash_T.NF_FLASE;
                        result.value[0].severity = res.value.getSeverity();
                    } else if (res.values != null) {
                        result.value = new AlarmStateInfo_T[res.values.length];

                        for (int i = 0; i < res.values.length; i++) {
                            result.value[i] = new AlarmStateInfo_T();
                            result.value[i].locator = new Locator_T();
                            MOILocator_T moiLocator = new MOILocator_T();
                            try{
                                // Node names are encoded to gb2312 bytes and read back as
                                // iso-8859-1 characters, the reverse of the conversion applied to
                                // incoming names. On failure the stack trace is printed and the
                                // entry is still added.
                                moiLocator.moi_name=new String(res.values[i].getMOIName().getBytes("gb2312"), "iso-8859-1");
                            }catch(Exception e)
                            {
                                e.printStackTrace();
                            }
                            // Child nodes take the ne_type of the requesting locator.
                            moiLocator.ne_type = reqs[loop].locator.moi_locator().ne_type;
                            result.value[i].locator.moi_locator(moiLocator);
                            if(res.values[i].needFlash())
                            	result.value[i].need_flash = NeedFlash_T.NF_TRUE;
                            else result.value[i].need_flash = NeedFlash_T.NF_FLASE;
                            result.value[i].severity = res.values[i].getSeverity();
                        }
                    }
                } catch (Exception e) {
                    logger.error("catch Exception e while processing own request",e);
                    AlmSvcException ase = new AlmSvcException();
                    ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
                    ase.msg = e.getMessage();
                    throw ase;
                }
            } else if ((reqs[loop].locator.discriminator()) == EntityType_T.PC_ENTITY) {
                //-----------------------------
                // PC unsupported
                //-----------------------------
                    AlmSvcException ase = new AlmSvcException();
                    ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
                    throw ase;
            } else if ((reqs[loop].locator.discriminator()) == EntityType_T.GOI_ENTITY) {
                try {
                    GOILocator_T locator = reqs[loop].locator.goi_locator();
                    long goiId = locator.goi_id;

                    // A missing view raises an internal error whose message names the id. The
                    // catch below catches that exception and throws a new internal error in its
                    // place.
                    GOIView view = GOIViewManager.getGOIView( goiId );
                    if (view==null) {
                        //-----------------------------
                        // 该GOI不存在
                        //-----------------------------
                        logger.warn("trying to fetch AlarmStatInfo for a non-exist GOI (goiId:" + goiId);
                        AlmSvcException ase = new AlmSvcException();
                        ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
                        ase.msg = "cann't find GOI with goiId " + goiId;
                        throw ase;
                    } else {
												// redeterminState runs before the snapshots and
												// severity are read, so the returned state reflects
												// the recomputed view.
												view.redeterminState();
                        if (view!=null) {
	                        java.util.Collection moiNodes = view.moiNodeSnapShot();
	                        int size1 = moiNodes.size();
	                        java.util.Collection subgoi = view.subGOISnapshot();
	                        int size2 = subgoi.size();
	
	                        // Slot 0 is the GOI itself, slots 1..size1 are its MOI nodes, and the
	                        // sub views follow. For example, 2 MOI nodes and 3 subs give 6 slots:
	                        // 0, 1–2 and 3–5.
	                        result.value = new AlarmStateInfo_T[1 + size1 + size2];
	                        logger.debug("there are " + size1 + " subMoiNode and " + size2 + " subGoiNode in GOINode with ID" + goiId);
	
	                        //-----------
	                        // operation on self PC alarm info
	                        //-----------
	                        result.value[0] = new AlarmStateInfo_T();
	                        result.value[0].locator = new Locator_T();
	                        result.value[0].locator.goi_locator(reqs[loop].locator.goi_locator());
	                        if(view.needFlash())
	                        	result.value[0].need_flash = NeedFlash_T.NF_TRUE ;
		                        else	result.value[0].need_flash = NeedFlash_T.NF_FLASE;
	                        result.value[0].severity = view.getSeverity();
	
	                        //-----------------------------------------------------
	                        // operation on child MOI nodes
	                        //-----------------------------------------------------
	                        java.util.Iterator it = moiNodes.iterator();
	                        // The iterator fills slots in order, so each next() pairs with exactly
	                        // one slot; both snapshot sizes are taken before iteration.
	                        for (int loop2 = 1; loop2 < (1 + size1); loop2++) {
	                            result.value[loop2] = new AlarmStateInfo_T();
	                            result.value[loop2].locator = new Locator_T();
	                            MOILocator_T moilocator = new MOILocator_T();
	                            NestedMOINode moiAlmInfo = (NestedMOINode) (it.next());
	                            try{
	                                // A conversion failure is ignored silently here, leaving
	                                // whatever moi_name the new MOILocator_T holds.
	                                moilocator.moi_name=new String(moiAlmInfo.name().getBytes("gb2312"), "iso-8859-1");
	                            }catch(Exception e)
	                            {
	                            }
	
	                            // Unlike the MOI branch above, ne_type here comes from each node's
	                            // own getNeTypeId.
	                            moilocator.ne_type = moiAlmInfo.getNeTypeId();
	                            result.value[loop2].locator.moi_locator(moilocator);
	
	                            if(moiAlmInfo.needFlash())
	                            	result.value[loop2].need_flash = NeedFlash_T.NF_TRUE;
	                            	else result.value[loop2].need_flash = NeedFlash_T.NF_FLASE;
	                            result.value[loop2].severity = moiAlmInfo.getSeverity();
	                        }
	
	                        //-----------------------------------------------------
	                        // operation on children GOI(abstract node of nodeStructure of GOI)
	                        //-----------------------------------------------------
	                        //-----------------------
	                        // child GOI store all sub GOI instances
	                        //-----------------------
	                        it = subgoi.iterator();
	
	                        for (int loop2 = 1 + size1; loop2 < (1 + size1 + size2); loop2++) {
	                            result.value[loop2] = new AlarmStateInfo_T();
	                            result.value[loop2].locator = new Locator_T();
	                            GOILocator_T goiLocator = new GOILocator_T();
	                            Object obj = it.next();
	                            // Sub entries may be GOI, circuit or customer views, and each
	                            // supplies its own GOI id, need-flash and severity; only GOI views
	                            // are recomputed first. An object of any other type still gets a
	                            // slot with a fresh GOILocator_T and its other fields untouched.
	                            if (obj instanceof GOIView) {
	                                //-----------------------
	                                // sub GOIView information
	                                //-----------------------
	                                GOIView subView = (GOIView) obj;
														subView.redeterminState();
	                                goiLocator.goi_id = subView.getGOIId();
	                                logger.debug("one subGoi of Goi(" + view.getGOIId() + "):" + subView.getGOIId());
	
	                                if (subView.needFlash())
	                                	result.value[loop2].need_flash = NeedFlash_T.NF_TRUE;
	                                else result.value[loop2].need_flash = NeedFlash_T.NF_FLASE;
	                                result.value[loop2].severity = subView.getSeverity();
	                            } else if (obj instanceof CircuitAlarmView) {
	                                //-----------------------
	                                // sub CircuitView view information
	                                //-----------------------
	                                CircuitAlarmView cview = (CircuitAlarmView) obj;
	                                goiLocator.goi_id = cview.getGoiId();
	                                logger.debug("one subCircuitView one Goi(" + view.getGOIId() + "):" + cview.getGoiId());
	
	                                if (cview.needFlash())
	                                	result.value[loop2].need_flash = NeedFlash_T.NF_TRUE;
	                                else result.value[loop2].need_flash = NeedFlash_T.NF_FLASE;
	                                result.value[loop2].severity = cview.getSeverity();
	                            } else if (obj instanceof CustomerAlarmView) {
	                                //-----------------------
	                                // sub CustomerAlarmView view information
	                                //-----------------------
	                                CustomerAlarmView cview = (CustomerAlarmView) obj;
	                                goiLocator.goi_id = cview.getGoiId();
	                                logger.debug("one subCustomerView one Goi(" + view.getGOIId() + "):" + cview.getGoiId());

	                                if (cview.needFlash())
	                                	result.value[loop2].need_flash = NeedFlash_T.NF_TRUE;
	                                else result.value[loop2].need_flash = NeedFlash_T.NF_FLASE;
	                                result.value[loop2].severity = cview.getSeverity();
	                            }
	                            // The GOI locator is attached after the type branches, so every
	                            // sub slot gets one.
	                            result.value[loop2].locator.goi_locator(goiLocator);
	                        }
	
	
	
	                        // drop entries whose severity is 5 (cleared)
	                        java.util.List l = new java.util.ArrayList();
	                        for (int loop2 = 0; loop2 < result.value.length; loop2++) {
	                            if (result.value[loop2].severity != 5) {
	                                l.add(result.value[loop2]);
	                            }
	                        }
	                        // Filtering happens after all slots are built, so the GOI's own entry
	                        // can be dropped too; six slots with two at severity 5 leave four.
	                        result.value = (AlarmStateInfo_T[]) (l.toArray(new AlarmStateInfo_T[0]));
												}
												else {
													result.value = new AlarmStateInfo_T[0];
												}
                    }
                } catch (Exception e) {
                    logger.error("catch Exception e while processing own request",e);
                    AlmSvcException ase = new AlmSvcException();
                    ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
                    ase.msg = e.getMessage();
                    throw ase;
                }
            }
            // addAll copies the current entries into all, so resetting result.value for the next
            // request does not affect what has been collected.
            all.addAll(java.util.Arrays.asList(result.value));
        }
        result.value = (AlarmStateInfo_T[]) all.toArray(new AlarmStateInfo_T[0]);
			for(int loop=0;loop<result.value.length;loop++)
				logger.debug(loop + ":" + result.value[loop]);
    }

    /**
     * Always fails with EXCPT_NOT_IMPLEMENTED and leaves both holders untouched.
     */
    public void getAllRalateAlarm( int[] devTypes,int howMany,RelateAlarmList_THolder firstBatch,RelateAlarmsIterator_IHolder iterators ) throws AlmSvcException {
        AlmSvcException ase = new AlmSvcException();
        ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
        throw ase;
    }

    /**
     * Always fails with EXCPT_NOT_IMPLEMENTED and leaves both holders untouched.
     */
    public void getAllCircuitAlarm( int[] devTypes,int howMany,CircuitAlarmList_THolder firstBatch,CircuitAlarmsIterator_IHolder iterators ) throws AlmSvcException {
        AlmSvcException ase = new AlmSvcException();
        ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
        throw ase;
    }

    /**
     * This method do nothing, unimplemented
     *
     */
    public void ping() throws AlmSvcException {
        // Returns at once; a successful call only shows that this session servant is still
        // reachable.
        ;
    }

    /**
     * 结束会话，从POA中注销该servant。
     *
     */
    public void endSession() throws AlmSvcException {
        logger.debug("receive CORBAClient[" + stub.getClientIdentifier() + "]'s END_SESSION request.");
        try {
            // The object id is looked up from this servant in its own POA and then deactivated, so
            // later calls on the reference no longer reach this instance. The POA exceptions are
            // only logged, so the client gets a normal return even when deactivation fails.
            byte[] objId = _poa().servant_to_id(this);
            _poa().deactivate_object(objId);
        } catch (ObjectNotActive ona) {
            logger.error("",ona);
        } catch (WrongPolicy wp) {
            logger.error("",wp);
        } catch (ServantNotActive sna) {
            logger.error("",sna);
        }
    }

    /**
     * Always fails with EXCPT_NOT_IMPLEMENTED and leaves both holders untouched.
     */
    public void getAllProblemCauses(int[] devtypes, int how_many, ProblemCauseList_THolder firstBatch, ProblemCauseIterator_IHolder iterators) throws AlmSvcException {
        AlmSvcException ase = new AlmSvcException();
        ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
        throw ase;
    }

    /**
     * Always fails with EXCPT_NOT_IMPLEMENTED and leaves both holders untouched.
     */
    public void getAllCustomerAlarm( int[] devTypes,int howMany,CustomerAlarmList_THolder firstBatch,CustomerAlarmsIterator_IHolder iterators ) throws AlmSvcException {
        AlmSvcException ase = new AlmSvcException();
        ase.exception_type = ExceptionType_T.EXCPT_NOT_IMPLEMENTED;
        throw ase;
    }

    /**
     * Derivate Alarm function
     * @param list
     * @param performer
     * @throws AlmSvcException
     */
     public void ack_derivate_alarm(long[] list,String performer) throws AlmSvcException{
     	 // Flag 1 selects the ack path in DerivateAlarmProcessor.run; the sibling methods pass 2
     	 // for disack and 3 for clear.
     	 final int flag = 1;
     	for(int index=0;index<list.length;index++){
    	 logger.debug("receive [" + stub.getClientIdentifier().toString() +" ]'s ack request for "+list[index]+" derivateAlarm." );
    	 // The DAO update must succeed for each id in turn. A false return throws an internal
    	 // error, leaving earlier ids acknowledged with their processor threads already started.
    	 if(!DerivateDAO.updateDerivateAlarm(list[index],performer)){
			AlmSvcException ase = new AlmSvcException();
	        ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
	        throw ase;
         }
         // The derivative alarm is read back after the update, and its broadcast goes out while
         // the processor thread works on the related PCs, so the two notifications may arrive in
         // either order.
         DerivativeAlarm da = DerivateDAO.getDerivateAlarm(list[index]);
         
		 // Start the acknowledge derivate alarm processor 
		 new DerivateAlarmProcessor(this, list[index], performer, flag).start();
    	 CORBAClientManager.broadcastChanged(da);}
     }

     /**
      * Derivate alarm disack function
      * @param list
      * @throws AlmSvcException
      */
     public void disack_derivate_alarm(long[] list) throws AlmSvcException {
         // Same per-id pattern as ack_derivate_alarm but with no performer:
         // DerivateDAO.disUpdateDerivateAlarm, a read-back, a processor thread with flag 2, and a
         // broadcast.
         final int flag = 2;
         for(int index=0;index<list.length;index++){
    	 logger.debug("receive [" + stub.getClientIdentifier() +" ]'s disack request for "+list[index]+" derivateAlarm." );
          if(!DerivateDAO.disUpdateDerivateAlarm(list[index])){
		 	AlmSvcException ase = new AlmSvcException();
	     	ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
	     	throw ase;
          }
          DerivativeAlarm da = DerivateDAO.getDerivateAlarm(list[index]);
          
		 // Start the disacknowledge derivate alarm processor 
		 new DerivateAlarmProcessor(this, list[index], flag).start();
         CORBAClientManager.broadcastChanged(da);}
     }
     
     /**
      * Derivate Alarm clear function
      * @param list
      * @param performer
      * @throws AlmSvcException
      */
     public void clear_dervate_alarm(long[] list,String performer) throws AlmSvcException {
         // Same per-id pattern with DerivateDAO.clearDerivateAlarm and flag 3; the performer is
         // passed on to the thread as the clear person for the related PCs.
         final int flag = 3;
         for(int index=0;index<list.length;index++){
    	 logger.debug("receive [" + stub.getClientIdentifier() +" ]'s clear request for "+list[index]+" derivateAlarm." );
          if(!DerivateDAO.clearDerivateAlarm(list[index])){
		 	AlmSvcException ase = new AlmSvcException();
	     	ase.exception_type = ExceptionType_T.EXCPT_INTERNAL_ERROR;
	     	throw ase;
          }
          DerivativeAlarm da = DerivateDAO.getDerivateAlarm(list[index]);
          
		 // Start the clear derivate alarm processor 
		 new DerivateAlarmProcessor(this, list[index], performer, flag).start();
         CORBAClientManager.broadcastChanged(da);}
     }

     //---------------------------------------------------------------------
     //
     // Inner private classes
     //
     //---------------------------------------------------------------------
     /**
      * 在单独线程中对衍生告警关联的PC进行确认、取消确认或清除。
      */
     private static class DerivateAlarmProcessor extends Thread {
      // operation flag: 1 ack, 2 disack, 3 clear
      private int p_flag = 0;
      // the index of derivate alarm
      private long p_index = 0;
       // the person who is perform
      private String p_performer="";
     //    The outerclass instance to form the inner class
      private final AlmSvcSession_Impl outer;

       // Constructor
      public DerivateAlarmProcessor(AlmSvcSession_Impl impl,long index, int flag) {
           // This constructor, used for disack, leaves p_performer as the empty string; disAck()
           // does not read it.
           outer = impl;
         p_index = index;
         p_flag = flag;
      }

       // Constructor
      public DerivateAlarmProcessor(AlmSvcSession_Impl impl,long index,String performer, int flag) {
          outer = impl;
        p_index = index;
        p_performer = performer;
        p_flag = flag;
      }

      // The run method of this class
      public void run() {
        // The flag is compared with each value separately; a flag other than 1, 2 or 3 ends the
        // thread without doing any work.
        if (p_flag == 1) {
            ack();
        }
        if (p_flag == 2) {
            disAck();
        }
         if (p_flag == 3) {
            clear();
        }
      }

       /**
         * 清除关联PC，并通过CORBAClientManager广播告警变化(修改告警)到所有已订阅的Session对象
         */
      private void clear() {
         // Related PCs come from DerivateDAO.getRelatePcs, and an empty result still reaches the
         // handler as an empty batch.
         long[] subpcIds = DerivateDAO.getRelatePcs(p_index);
         ClearRequest[] reqs = new ClearRequest[subpcIds.length];
         for (int loop=0; loop<reqs.length; loop++) {
            ClearRequest req = new ClearRequest();
            // devType is the same fixed value used by clear_root_alarm, and the performer is
            // recorded as the clear person for every related PC.
            req.devType = -1234;
            req.pcId = subpcIds[loop];
            req.clearMan = p_performer;
            reqs[loop] = req;
        }
        ClearResponse res = new ClearResponse();
        ClearRequestHandler.handle(reqs, res);
        // As in the session methods, the broadcast is skipped when the handler returns no changed
        // list.
        if (res.value.changedPCs!=null)
            CORBAClientManager.broadcastChangedPC(res.value.changedPCs);
      }

      /**
       * 确认关联PC，并通过CORBAClientManager广播告警变化(修改告警)到所有已订阅的Session对象
       */
      private void ack() {
         //----------------------------------------------------
        // 取出衍生告警关联的PC
        //----------------------------------------------------
        long[] subpcIds = DerivateDAO.getRelatePcs(p_index);

        OwnRequest[] reqs = new OwnRequest[subpcIds.length];
        for (int loop=0; loop<reqs.length; loop++) {
            OwnRequest req = new OwnRequest();
            // The ownership entries use the same fixed devType and moiName as ack_root_alarm, with
            // the performer as owner.
            req.devType = -1;
            req.moiName = "not available";
            req.pcId = subpcIds[loop];
            req.owner = p_performer;
            reqs[loop] = req;
        }

        OwnResponse res = new OwnResponse();
        OwnRequestHandler.handleBatch(reqs, res);
        if (res.value.changedPCs!=null)
            CORBAClientManager.broadcastChangedPC(res.value.changedPCs);
      }

       // Disacknowledge method
      private void disAck() {
        long[] subpcIds = DerivateDAO.getRelatePcs(p_index);

        DisownRequest[] reqs = new DisownRequest[subpcIds.length];
        for (int loop=0; loop<reqs.length; loop++) {
            // Disown entries carry only the fixed moiName and the PC id, and go to the handler
            // together in one handleBatch call.
            DisownRequest req = new DisownRequest();
            req.moiName = "not available";
            req.pcId = subpcIds[loop];
            reqs[loop] = req;
        }
        DisownResponse res = new DisownResponse();
        DisownRequestHandler.handleBatch(reqs, res);
        if (res.value.changedPCs!=null)
            CORBAClientManager.broadcastChangedPC(res.value.changedPCs);
      }

     }
}
