/*
 * Server-side CORBA skeleton that turns incoming alarm-session requests into calls on an
 * AlmSvcSession_IOperations implementation provided by a concrete subclass. The ORB calls the
 * instance _invoke with the operation name. That method looks the name up in the static _methods
 * table, which the static initializer fills, and passes the numeric id to the static _invoke. The
 * static _invoke reads each argument from the request stream in declared order and calls the
 * matching operation. It then builds either a normal reply carrying any out values or an exception
 * reply carrying an AlmSvcException; unknown names and ids raise BAD_OPERATION.
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THelper;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THelper;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IHelper;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmIdList_THelper;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmList_THelper;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmsIterator_IHelper;
import com.talrivex.idl.almsvc.globaldefs.DerivateAlarmIdList_THelper;
import com.talrivex.idl.almsvc.globaldefs.DeviceTypeList_THelper;
import com.talrivex.idl.almsvc.globaldefs.FlagIndexList_THelper;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseIdList_THelper;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IHelper;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THelper;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THelper;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmsIterator_IHelper;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract because the alarm operations themselves are left to subclasses; this class supplies
 * only the request plumbing, so a concrete subclass must implement every AlmSvcSession_IOperations
 * method and be activated on a POA before requests can reach it.
 */
public abstract class AlmSvcSession_IPOA extends Servant
	implements AlmSvcSession_IOperations, InvokeHandler {

	// Operation name -> {dispatch kind, method id}
	private static Dictionary _methods = new Hashtable();

	// Type strings for this class and its superclases
	private static String[] __ids =
		{"IDL:com/talrivex/idl/almsvc/session/AlmSvcSession_I:1.0"};

	/**
	 * Produces the typed reference for this servant by narrowing the generic reference from
	 * _this_object, so callers get an AlmSvcSession_I without casting; it depends on the servant
	 * already being usable with an ORB.
	 */
	public com.talrivex.idl.almsvc.session.AlmSvcSession_I _this() {
		return com.talrivex.idl.almsvc.session.AlmSvcSession_IHelper.
			narrow(super._this_object());
	}

	/**
	 * Same as the no-argument form, except that the given ORB is first associated with the
	 * servant, which lets a servant not yet bound to any ORB obtain its reference.
	 */
	public com.talrivex.idl.almsvc.session.AlmSvcSession_I _this(ORB orb) {
		return com.talrivex.idl.almsvc.session.AlmSvcSession_IHelper.
			narrow(super._this_object(orb));
	}

	/**
	 * Entry point the ORB calls for each request on this servant. For example, a request named
	 * clear finds {0, 8}: kind 0 routes it to the static dispatcher with this servant as the
	 * target, and id 8 selects the case that reads a ClearRequest list. Lookup is an exact,
	 * case-sensitive string match against the names registered in the static block.
	 */
	public OutputStream _invoke(String opName, InputStream _input,
		ResponseHandler handler) {
		int[] method = (int[]) _methods.get(opName);
		// A missing entry means the operation name is not one this interface registers;
		// BAD_OPERATION is raised before any argument bytes are read from the stream.
		if (method == null) throw new org.omg.CORBA.BAD_OPERATION();

		// Every registered entry uses kind 0, so the default branch is reached only if a table
		// entry is given some other kind without a matching case here.
		switch (method[0]) {
		case 0:
			return _invoke(this, method[1], _input, handler);

		default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/**
	 * Static and driven entirely by its parameters, so it can dispatch to any object implementing
	 * the operations interface, not only this servant. Each case reads arguments in exactly the
	 * order they were marshalled, because the stream is consumed sequentially and a reordered read
	 * would misinterpret every later field. Only AlmSvcException becomes a user exception reply;
	 * any other exception thrown by an operation escapes this method to the ORB.
	 */
	public static OutputStream _invoke(
		com.talrivex.idl.almsvc.session.AlmSvcSession_IOperations _self,
		int _method_id, InputStream _input, ResponseHandler _handler) {
		// Every case assigns this from either createReply or createExceptionReply, and the default
		// throws, so a null is never returned.
		OutputStream _output = null;
		switch (_method_id) {
		case 0: // (almsvc/session/AlmSvcSession_I)subscribe
		{
			// The shape shared by every case: read inputs, call the operation, then create the
			// reply. The reply is created only after the call returns, so an AlmSvcException from
			// the operation leaves no half-built normal reply and the catch creates the exception
			// reply instead.
			try {
				SubscribeInfo_T info =
					SubscribeInfo_THelper.read(_input);
				_self.subscribe(info);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				// The exception must go into the stream from createExceptionReply, not a normal
				// reply, so that the client side receives it as the declared AlmSvcException.
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 1: // (almsvc/session/AlmSvcSession_I)ack
		{
			try {
				AckRequest_T[] info =
					AckRequestList_THelper.read(_input);
				_self.ack(info);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 2: // (almsvc/session/AlmSvcSession_I)ackCustomerAlm
		{
			try {
				// The id sequence becomes a long array that is passed on as read, with no length,
				// duplicate or range check at this layer.
				long id[] = CustomerAlarmIdList_THelper.read(_input);
				_self.ackCustomerAlm(id);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 3: // (almsvc/session/AlmSvcSession_I)disackCustomerAlm
		{
			try {
				long id[] = CustomerAlarmIdList_THelper.read(_input);
				_self.disackCustomerAlm(id);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 4: // (almsvc/session/AlmSvcSession_I)own
		{
			try {
				OwnRequest_T[] info =
					OwnRequestList_THelper.read(_input);
				_self.own(info);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		// disown reads the same OwnRequest list type as own; only the operation that receives it
		// differs.
		case 5: // (almsvc/session/AlmSvcSession_I)disown
		{
			try {
				OwnRequest_T[] info =
					OwnRequestList_THelper.read(_input);
				_self.disown(info);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 6: // (almsvc/session/AlmSvcSession_I)attend
		{
			try {
				// Like the customer alarm ids, this list goes straight to the operation without
				// any validation here.
				long list[] = ProblemCauseIdList_THelper.read(_input);
				_self.attend(list);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 7: // (almsvc/session/AlmSvcSession_I)setTicket
		{
			try {
				// An unsigned 64-bit value is read into a signed long, so an id of 2^63 or more
				// arrives negative; for example, 2^63 reads as -9223372036854775808.
				long pc_id = _input.read_ulonglong();
				// The unsigned short lands in a signed short, so a state of 40000 on the wire
				// becomes -25536 here.
				short state = _input.read_ushort();
				// The ticket string follows the two numbers in the request, so it has to be read
				// last.
				String ticket_id = _input.read_string();
				_self.setTicket(pc_id, state, ticket_id);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 8: // (almsvc/session/AlmSvcSession_I)clear
		{
			try {
				ClearRequest_T[] info =
					ClearRequestList_THelper.read(_input);
				_self.clear(info);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 9: // (almsvc/session/AlmSvcSession_I)changeFlag
		{
			try {
				long[] pcs = ProblemCauseIdList_THelper.read(_input);
				// The two sequences are read back to back and then the boolean; nothing here
				// checks that the flag index list and the id list have related lengths.
				short[] flag_index_list = FlagIndexList_THelper.read(_input);
				boolean set_flag = _input.read_boolean();
				_self.changeFlag(pcs, flag_index_list, set_flag);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 10: // (almsvc/session/AlmSvcSession_I)batchClear
		{
			try {
				// Batch variants carry a single request struct rather than a list of requests.
				BatchClearRequest_T info = BatchClearRequest_THelper.read(_input);
				_self.batchClear(info);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 11: // (almsvc/session/AlmSvcSession_I)batchOwn
		{
			try {
				BatchOwnRequest_T info = BatchOwnRequest_THelper.read(_input);
				_self.batchOwn(info);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 12: // (almsvc/session/AlmSvcSession_I)batchDisown
		{
			try {
				BatchDisownRequest_T info = BatchDisownRequest_THelper.read(_input);
				_self.batchDisown(info);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 13: // (almsvc/session/AlmSvcSession_I)getAlarmState
		{
			try {
				GetstateRequest_T req[] =
					GetstateRequestList_THelper.read(_input);
				// The holder starts empty and the operation fills its value. The order call,
				// createReply, write is required because the output stream exists only once the
				// reply is created, and the value is known only after the call.
				com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THolder almstate =
					new com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THolder();
				_self.getAlarmState(req, almstate);
				_output = _handler.createReply();
				AlarmStateInfoList_THelper.write(_output, almstate.value);
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 14: // (almsvc/session/AlmSvcSession_I)man_alm_syn
		{
			try {
				ManAlmSynRequest_T request[] =
					ManAlmSynRequestList_THelper.read(_input);
				// Same out-parameter handling as getAlarmState, using holder and helper types from
				// this package.
				ManAlmSynResponseList_THolder response =
					new ManAlmSynResponseList_THolder();
				_self.man_alm_syn(request, response);
				_output = _handler.createReply();
				ManAlmSynResponseList_THelper.write(_output, response.value);
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 15: // (almsvc/session/AlmSvcSession_I)auto_alm_syn
		{
			try {
				AutoAlmSynRequest_T request[] =
					AutoAlmSynRequestList_THelper.read(_input);
				AutoAlmSynResponseList_THolder response =
					new AutoAlmSynResponseList_THolder();
				_self.auto_alm_syn(request, response);
				_output = _handler.createReply();
				AutoAlmSynResponseList_THelper.write(_output, response.value);
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 16: // (almsvc/session/AlmSvcSession_I)create_root_alarm
		{
			try {
				CreateRootAlarmRequest_T request =
					CreateRootAlarmRequest_THelper.read(_input);
				// The boolean follows the request struct on the wire, so it is read second.
				boolean ack_related_pcs = _input.read_boolean();
				_self.create_root_alarm(request, ack_related_pcs);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 17: // (almsvc/session/AlmSvcSession_I)alter_root_alarm
		{
			try {
				// Here the short comes before the struct, the reverse of create_root_alarm, so the
				// reads follow this operation's own parameter order.
				short alter_type = _input.read_short();
				AlterRootAlarmRequest_T request =
					AlterRootAlarmRequest_THelper.read(_input);
				_self.alter_root_alarm(alter_type, request);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 18: // (almsvc/session/AlmSvcSession_I)ack_root_alarm
		{
			try {
				// The same unsigned-to-signed rule applies: a super id above Long.MAX_VALUE
				// arrives as a negative long.
				long super_pc_id = _input.read_ulonglong();
				String performer = _input.read_string();
				_self.ack_root_alarm(super_pc_id, performer);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 19: // (almsvc/session/AlmSvcSession_I)ack_derivate_alarm
		{
			try {
				long pc_id[] = DerivateAlarmIdList_THelper.read(_input);
				// The performer string follows the whole id list, so the list must be read
				// completely first.
				String perform = _input.read_string();
				_self.ack_derivate_alarm(pc_id, perform);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 20: // (almsvc/session/AlmSvcSession_I)disack_derivate_alarm
		{
			try {
				long pc_id[] = DerivateAlarmIdList_THelper.read(_input);
				// Unlike the ack and clear variants for derived alarms, this one takes only the id
				// list and no performer string.
				_self.disack_derivate_alarm(pc_id);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 21: // (almsvc/session/AlmSvcSession_I)clear_dervate_alarm
		{
			try {
				long pc_id[] = DerivateAlarmIdList_THelper.read(_input);
				String perform = _input.read_string();
				_self.clear_dervate_alarm(pc_id, perform);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 22: // (almsvc/session/AlmSvcSession_I)disack_root_alarm
		{
			try {
				long super_pc_id = _input.read_ulonglong();
				String performer = _input.read_string();
				_self.disack_root_alarm(super_pc_id, performer);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 23: // (almsvc/session/AlmSvcSession_I)clear_root_alarm
		{
			try {
				// Takes only the super id, with no performer, unlike the ack and disack root
				// operations.
				long super_pc_id = _input.read_ulonglong();
				_self.clear_root_alarm(super_pc_id);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 24: // (almsvc/session/AlmSvcSession_I)set_root_alarm_ticket
		{
			try {
				long super_pc_id = _input.read_ulonglong();
				// Same wire layout and the same signed-short effect as setTicket: the id, then the
				// unsigned short state, then the ticket string.
				short state = _input.read_ushort();
				String ticket_id = _input.read_string();
				_self.set_root_alarm_ticket(super_pc_id, state, ticket_id);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 25: // (almsvc/session/AlmSvcSession_I)getAllProblemCauses
		{
			try {
				int deviceTypes[] = DeviceTypeList_THelper.read(_input);
				// read_ulong yields a signed int, so a how_many above Integer.MAX_VALUE, such as
				// 3000000000, arrives here as -1294967296.
				int how_many = _input.read_ulong();
				com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THolder problemCauses =
					new com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THolder();
				com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IHolder iterator =
					new com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IHolder();
				// Two out values come back through holders: a problem cause list and an iterator
				// reference. They are written after createReply, list first and iterator second,
				// which is the order the reply must carry them in.
				_self.getAllProblemCauses(
					deviceTypes,
					how_many,
					problemCauses,
					iterator);
				_output = _handler.createReply();
				ProblemCauseList_THelper.write(_output, problemCauses.value);
				ProblemCauseIterator_IHelper.write(_output, iterator.value);
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 26: // (almsvc/session/AlmSvcSession_I)getAllCircuitAlarm
		{
			try {
				int deviceTypes[] = DeviceTypeList_THelper.read(_input);
				int how_many = _input.read_ulong();
				com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THolder circuitAlarms =
					new com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THolder();
				com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IHolder iterator =
					new com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IHolder();
				// Same request and reply layout as getAllProblemCauses, with circuit alarm list
				// and iterator types.
				_self.getAllCircuitAlarm(
					deviceTypes,
					how_many,
					circuitAlarms,
					iterator);
				_output = _handler.createReply();
				CircuitAlarmList_THelper.write(_output, circuitAlarms.value);
				CircuitAlarmsIterator_IHelper.write(_output, iterator.value);
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 27: // (almsvc/session/AlmSvcSession_I)getAllCustomerAlarm
		{
			try {
				int deviceTypes[] = DeviceTypeList_THelper.read(_input);
				int how_many = _input.read_ulong();
				com.talrivex.idl.almsvc.globaldefs.CustomerAlarmList_THolder customerAlarms =
					new com.talrivex.idl.almsvc.globaldefs.CustomerAlarmList_THolder();
				com.talrivex.idl.almsvc.globaldefs.CustomerAlarmsIterator_IHolder iterator =
					new com.talrivex.idl.almsvc.globaldefs.CustomerAlarmsIterator_IHolder();
				// Same layout again, for the customer alarm list and its iterator.
				_self.getAllCustomerAlarm(
					deviceTypes,
					how_many,
					customerAlarms,
					iterator);
				_output = _handler.createReply();
				CustomerAlarmList_THelper.write(_output, customerAlarms.value);
				CustomerAlarmsIterator_IHelper.write(_output, iterator.value);
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 28: // (almsvc/session/AlmSvcSession_I)getAllRalateAlarm
		{
			try {
				int deviceTypes[] = DeviceTypeList_THelper.read(_input);
				int how_many = _input.read_ulong();
				com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THolder relateAlarms =
					new com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THolder();
				com.talrivex.idl.almsvc.globaldefs.RelateAlarmsIterator_IHolder iterator =
					new com.talrivex.idl.almsvc.globaldefs.RelateAlarmsIterator_IHolder();
				// Same layout again, for the relate alarm list and its iterator.
				_self.getAllRalateAlarm(
					deviceTypes,
					how_many,
					relateAlarms,
					iterator);
				_output = _handler.createReply();
				RelateAlarmList_THelper.write(_output, relateAlarms.value);
				RelateAlarmsIterator_IHelper.write(_output, iterator.value);
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 29: // (almsvc/session/AlmSvcSession_I)ping
		{
			try {
				// No arguments are read and no result is written; the reply either confirms that
				// the call returned or carries an AlmSvcException.
				_self.ping();
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 30: // (almsvc/session/AlmSvcSession_I)endSession
		{
			try {
				// Same empty request and empty reply shape as ping.
				_self.endSession();
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		case 31: // (almsvc/session/AlmSvcSession_I)showState
		{
			try {
				// A signed short, read as such; no unsigned conversion is involved here.
				short flag = _input.read_short();
				_self.showState(flag);
				_output = _handler.createReply();
			} catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException _exception) {
				_output = _handler.createExceptionReply();
				AlmSvcExceptionHelper.write(_output, _exception);
			}
		}
			break;

		// Ids 0 to 31 registered in the static block each have a case, so this branch is reached
		// only by an id from the table that lacks a case.
		default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}

		// Handed back to the ORB, which sends it to the client as the reply.
		return _output;
	}

	/**
	 * Reports the repository ids this servant supports; the same array is returned for any POA or
	 * object id, because the answer depends only on the class.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids;
	}

	static {
		// Runs once when the class is loaded, so the table is complete before any request is
		// dispatched. Each value pairs dispatch kind 0 with the case number in the static _invoke.
		// Adding an operation needs both an entry here and a case there with the same id, and
		// putting a name twice would replace its earlier entry.
		_methods.put("subscribe", new int[] {0, 0});
		_methods.put("ack", new int[] {0, 1});
		_methods.put("ackCustomerAlm", new int[] {0, 2});
		_methods.put("disackCustomerAlm", new int[] {0, 3});
		_methods.put("own", new int[] {0, 4});
		_methods.put("disown", new int[] {0, 5});
		_methods.put("attend", new int[] {0, 6});
		_methods.put("setTicket", new int[] {0, 7});
		_methods.put("clear", new int[] {0, 8});
		_methods.put("changeFlag", new int[] {0, 9});
		_methods.put("batchClear", new int[] {0, 10});
		_methods.put("batchOwn", new int[] {0, 11});
		_methods.put("batchDisown", new int[] {0, 12});
		_methods.put("getAlarmState", new int[] {0, 13});
		_methods.put("man_alm_syn", new int[] {0, 14});
		_methods.put("auto_alm_syn", new int[] {0, 15});
		_methods.put("create_root_alarm", new int[] {0, 16});
		_methods.put("alter_root_alarm", new int[] {0, 17});
		_methods.put("ack_root_alarm", new int[] {0, 18});
		_methods.put("ack_derivate_alarm", new int[] {0, 19});
		_methods.put("disack_derivate_alarm", new int[] {0, 20});
		_methods.put("clear_dervate_alarm", new int[] {0, 21});
		_methods.put("disack_root_alarm", new int[] {0, 22});
		_methods.put("clear_root_alarm", new int[] {0, 23});
		_methods.put("set_root_alarm_ticket", new int[] {0, 24});
		_methods.put("getAllProblemCauses", new int[] {0, 25});
		_methods.put("getAllCircuitAlarm", new int[] {0, 26});
		_methods.put("getAllCustomerAlarm", new int[] {0, 27});
		_methods.put("getAllRalateAlarm", new int[] {0, 28});
		_methods.put("ping", new int[] {0, 29});
		_methods.put("endSession", new int[] {0, 30});
		_methods.put("showState", new int[] {0, 31});
	}

} // class AlmSvcSession_IPOA
