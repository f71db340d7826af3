/*
 * Servant tie for the alarm-service session interface: the inherited skeleton dispatches each
 * incoming request to one of these methods, and every method hands its arguments unchanged to the
 * AlmSvcSession_IOperations delegate. Results reach the caller only through the holder arguments
 * the delegate fills in. Any AlmSvcException the delegate throws propagates as is. The delegate
 * can be swapped at run time, and the POA comes from the constructor or else from the superclass.
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THolder;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THolder;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IHolder;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmList_THolder;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmsIterator_IHolder;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IHolder;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THolder;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THolder;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmsIterator_IHolder;

import org.omg.PortableServer.POA;

public class AlmSvcSession_IPOATie extends AlmSvcSession_IPOA
{
    /**
     * Target of every operation; nothing here checks it for null, so an operation invoked while it
     * is null ends in a NullPointerException.
     */
    private AlmSvcSession_IOperations _delegate;

    /**
     * Set only by the two-argument constructor; while it is null, _default_POA falls back to the
     * superclass.
     */
    private POA _poa;
    /**
     * Leaves _poa null, so _default_POA always defers to the superclass for ties built this way.
     */
    public AlmSvcSession_IPOATie(AlmSvcSession_IOperations delegate)
    {
        _delegate = delegate;
    }
    public AlmSvcSession_IPOATie(AlmSvcSession_IOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }
    /**
     * Returns the object that operations currently go to, until the setter below replaces it.
     */
    public AlmSvcSession_IOperations _delegate()
    {
        return _delegate;
    }
    /**
     * Replaces the target for every operation dispatched after this call; the tie keeps no other
     * state that would need resetting.
     */
    public void _delegate(AlmSvcSession_IOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * Prefers the POA given at construction and otherwise takes the one the superclass chooses.
     */
    public POA _default_POA()
    {
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }
    public void subscribe(SubscribeInfo_T info) throws AlmSvcException
    {
        _delegate.subscribe(info);
    }

    public void ack(AckRequest_T[] info) throws AlmSvcException
    {
        _delegate.ack(info);
    }

    public void ackCustomerAlm(long[] id) throws AlmSvcException
    {
        _delegate.ackCustomerAlm(id);
    }

    public void disackCustomerAlm(long[] id) throws AlmSvcException
    {
        _delegate.disackCustomerAlm(id);
    }

    public void own(OwnRequest_T[] info) throws AlmSvcException
    {
        _delegate.own(info);
    }

    public void disown(OwnRequest_T[] info) throws AlmSvcException
    {
        _delegate.disown(info);
    }

    public void attend(long[] list) throws AlmSvcException
    {
        _delegate.attend(list);
    }

    public void setTicket(long pc_id, short state, String ticket_id) throws AlmSvcException
    {
        _delegate.setTicket(pc_id,state,ticket_id);
    }             

    public void clear(ClearRequest_T[] info) throws AlmSvcException
    {
        _delegate.clear(info);
    }

    public void changeFlag(long[] pcs, short[] flag_index_list, boolean set_flag) throws AlmSvcException
    {
        _delegate.changeFlag(pcs,flag_index_list,set_flag);
    }

    public void batchClear(BatchClearRequest_T info) throws AlmSvcException
    {
        _delegate.batchClear(info);
    }

    public void batchOwn(BatchOwnRequest_T info) throws AlmSvcException
    {
        _delegate.batchOwn(info);
    }

    public void batchDisown(BatchDisownRequest_T info) throws AlmSvcException
    {
        _delegate.batchDisown(info);
    }

    /**
     * The state list reaches the caller only through almstate, which is passed on untouched;
     * whatever the delegate stores in its value is what the client receives.
     */
    public void getAlarmState(GetstateRequest_T[] req,AlarmStateInfoList_THolder almstate) throws AlmSvcException
    {
        _delegate.getAlarmState(req,almstate);
    }

    /**
     * response is forwarded the same way, so the delegate alone decides what the synchronisation
     * reply contains.
     */
    public void man_alm_syn(ManAlmSynRequest_T[] request, ManAlmSynResponseList_THolder response) throws AlmSvcException
    {
        _delegate.man_alm_syn(request,response);
    }

    public void auto_alm_syn(AutoAlmSynRequest_T[] request, AutoAlmSynResponseList_THolder response) throws AlmSvcException
    {
        _delegate.auto_alm_syn(request,response);
    }

    public void create_root_alarm(CreateRootAlarmRequest_T request, boolean ack_related_pcs) throws AlmSvcException
    {
        _delegate.create_root_alarm(request,ack_related_pcs);
    }

    public void alter_root_alarm(short alter_type, com.talrivex.idl.almsvc.session.AlterRootAlarmRequest_T request) throws AlmSvcException
    {
        _delegate.alter_root_alarm(alter_type,request);
    }

    public void ack_root_alarm(long super_pc_id, String performer) throws AlmSvcException
    {
        _delegate.ack_root_alarm(super_pc_id,performer);
    }

    public void ack_derivate_alarm(long[] list, String performer) throws AlmSvcException
    {
        _delegate.ack_derivate_alarm(list,performer);
    }

    public void disack_derivate_alarm(long[] list) throws AlmSvcException
    {
        _delegate.disack_derivate_alarm(list);
    }
	
	public void clear_dervate_alarm(long[] list, String performer)throws AlmSvcException
	{
		_delegate.clear_dervate_alarm(list,performer);
	}
	
    public void disack_root_alarm(long super_pc_id, String performer) throws AlmSvcException
    {
        _delegate.disack_root_alarm(super_pc_id,performer);
    }

    public void clear_root_alarm(long super_pc_id) throws AlmSvcException
    {
        _delegate.clear_root_alarm(super_pc_id);
    }    	

	public void set_root_alarm_ticket(long super_pc_id, short state, String ticket_id) throws AlmSvcException
	{
		_delegate.set_root_alarm_ticket(super_pc_id,state,ticket_id);
	}
	
    /**
     * info1, how_many and both holders go to the delegate unchanged; the list holder and the
     * iterator holder come back with whatever the delegate placed in them, and the three getAll
     * methods below follow the same pattern.
     */
    public void getAllProblemCauses(int[] info1, int how_many, ProblemCauseList_THolder info2, ProblemCauseIterator_IHolder it) throws AlmSvcException
    {
        _delegate.getAllProblemCauses(info1,how_many,info2,it);
    }

    public void getAllCircuitAlarm(int[] info1, int how_many, CircuitAlarmList_THolder info2, CircuitAlarmsIterator_IHolder it) throws AlmSvcException
    {
        _delegate.getAllCircuitAlarm(info1,how_many,info2,it);
    }

    public void getAllCustomerAlarm(int[] info1, int how_many, CustomerAlarmList_THolder info2, CustomerAlarmsIterator_IHolder it) throws AlmSvcException
    {
        _delegate.getAllCustomerAlarm(info1,how_many,info2,it);
    }

    public void getAllRalateAlarm(int[] info1, int how_many, RelateAlarmList_THolder info2, RelateAlarmsIterator_IHolder it) throws AlmSvcException
    {
        _delegate.getAllRalateAlarm(info1,how_many,info2,it);
    }

    public void ping() throws AlmSvcException
    {
        _delegate.ping();
    }

    /**
     * Forwarded like every other call; the tie releases or deactivates nothing itself when a
     * session ends.
     */
    public void endSession() throws AlmSvcException
    {
        _delegate.endSession();
    }
    
    public void showState(short flag) throws AlmSvcException
    {
        _delegate.showState(flag);
    }
    
}
