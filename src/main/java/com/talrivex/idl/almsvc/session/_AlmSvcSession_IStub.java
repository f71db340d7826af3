/*
 * Client-side proxy for an alarm-service session. Each operation writes its arguments in IDL
 * parameter order with the matching helpers, sends the request, and reads any results into the
 * caller's holders. The operations cover subscription, acknowledge, own and clear on locators or
 * alarm ids, root and derived alarm handling, synchronisation requests, bulk queries that return a
 * list plus an iterator reference, and session upkeep. The only state is the static repository id
 * and operations class. The private helpers at the end map remote user exceptions and report how
 * co-located calls ended.
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THelper;
import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THolder;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THelper;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THolder;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IHelper;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IHolder;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmIdList_THelper;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmList_THelper;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmList_THolder;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmsIterator_IHelper;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmsIterator_IHolder;
import com.talrivex.idl.almsvc.globaldefs.DerivateAlarmIdList_THelper;
import com.talrivex.idl.almsvc.globaldefs.DeviceTypeList_THelper;
import com.talrivex.idl.almsvc.globaldefs.FlagIndexList_THelper;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseIdList_THelper;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IHelper;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IHolder;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THelper;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THolder;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THelper;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THolder;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmsIterator_IHelper;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmsIterator_IHolder;
import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client stub for AlmSvcSession_I. Each operation loops until one attempt completes: a two-way
 * GIOP request when the reference is not local (retried after RemarshalException), otherwise a
 * direct call on the co-located servant from _servant_preinvoke. JacORB hands out only servants
 * that implement the operations interface, so no InvokeHandler fallback is needed.
 */
public class _AlmSvcSession_IStub extends ObjectImpl implements AlmSvcSession_I {
    /**
     * Every _servant_preinvoke call passes this class, and the co-located branches cast the
     * returned servant to it.
     */
    public static final Class _opsClass = AlmSvcSession_IOperations.class;

    /**
     * This is the only repository id that _ids() reports for this reference.
     */
    private static String[] __ids = {
        "IDL:com/talrivex/idl/almsvc/session/AlmSvcSession_I:1.0"
    };

    public String[] _ids() {
        return __ids;
    }

    public void subscribe(SubscribeInfo_T info) throws AlmSvcException {
        // The loop exits only by return or throw; a RemarshalException or a null ServantObject
        // each start it again.
        while (true) {
            if (!_is_local()) {
                // _input is declared outside the try so the finally block can release the reply
                // even when reading results throws.
                InputStream _input = null;
                try {
                    OutputStream _output = _request("subscribe", true);
                    // The SubscribeInfo_T struct is the only in-argument and must be written
                    // before _invoke sends the request.
                    SubscribeInfo_THelper.write(_output, info);
                    _input = _invoke(_output);
                    // The reply has no body, so reaching this line means the server completed
                    // subscribe.
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    // A NO_RESPONSE with this minor code is treated as success and returns
                    // normally; other minor codes are rethrown.
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    // The next pass builds a fresh request; the failed one is not reused.
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("subscribe", _opsClass);
            // A null ServantObject sends control back to the top of the loop, where locality is
            // checked again.
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).subscribe(info);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                // Declared, runtime and error failures are reported to the servant object and then
                // rethrown unchanged.
                _completed(_so, _e);
                throw _e;
            } finally {
                // This runs after _completed on every exit from the co-located try, balancing the
                // successful _servant_preinvoke.
                _servant_postinvoke(_so);
            }
        }
    }

    public void ack(AckRequest_T[] pInfo) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("ack", true);
                    // AckRequestList_THelper writes the whole AckRequest_T array as one sequence,
                    // and each element holds a Locator_T union.
                    AckRequestList_THelper.write(_output, pInfo);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("ack", _opsClass);
            // With no servant returned, the loop retries, and it may take the remote path if the
            // reference is no longer local.
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).ack(pInfo);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void ackCustomerAlm(long[] alarmIdList) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("ackCustomerAlm", true);
                    // The long[] ids go out as one sequence through CustomerAlarmIdList_THelper;
                    // the operation name is the only other content.
                    CustomerAlarmIdList_THelper.write(_output, alarmIdList);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("ackCustomerAlm", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).ackCustomerAlm(alarmIdList);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void disackCustomerAlm(long[] alarmIdList) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("disackCustomerAlm", true);
                    // This uses the same id-sequence encoding as ackCustomerAlm, so the operation
                    // name is what distinguishes the two requests.
                    CustomerAlarmIdList_THelper.write(_output, alarmIdList);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    // As in every operation here, this minor code ends the call quietly with no
                    // indication to the caller.
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("disackCustomerAlm", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).disackCustomerAlm(alarmIdList);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void own(OwnRequest_T[] pInfo) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("own", true);
                    // own and disown both send an OwnRequest_T sequence, each element pairing a
                    // Locator_T with an owner string; only the operation name separates them.
                    OwnRequestList_THelper.write(_output, pInfo);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("own", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).own(pInfo);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void disown(OwnRequest_T[] pInfo) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("disown", true);
                    OwnRequestList_THelper.write(_output, pInfo);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    // Any other NO_RESPONSE minor code reaches the caller as a system exception.
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("disown", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).disown(pInfo);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void attend(long[] alarmIdList) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("attend", true);
                    // The ids are encoded with ProblemCauseIdList_THelper, not the customer-alarm
                    // list helper that ackCustomerAlm uses.
                    ProblemCauseIdList_THelper.write(_output, alarmIdList);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("attend", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).attend(alarmIdList);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void setTicket(long alarmId, short reason, String orderNo) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("setTicket", true);
                    // alarmId goes out as an unsigned 64-bit value, so a negative long is sent as
                    // its bit pattern.
                    _output.write_ulonglong(alarmId);
                    // reason is written as an unsigned short; for example, a reason of -1 arrives
                    // as 65535.
                    _output.write_ushort(reason);
                    // The three writes must follow the IDL parameter order: id, reason, then
                    // orderNo.
                    _output.write_string(orderNo);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("setTicket", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).setTicket(alarmId, reason, orderNo);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void clear(ClearRequest_T[] pInfo) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("clear", true);
                    // Each ClearRequest_T in the sequence pairs a Locator_T with a clearperson
                    // string.
                    ClearRequestList_THelper.write(_output, pInfo);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("clear", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).clear(pInfo);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void changeFlag(long[] alarmIdList, short[] flagList, boolean isOrAnd) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("changeFlag", true);
                    // The three arguments go out in a fixed order: the alarm id sequence, then the
                    // flag index sequence, then the isOrAnd boolean.
                    ProblemCauseIdList_THelper.write(_output, alarmIdList);
                    FlagIndexList_THelper.write(_output, flagList);
                    // The boolean is written last, after both sequences; moving it would shift
                    // every field the server reads.
                    _output.write_boolean(isOrAnd);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("changeFlag", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).changeFlag(alarmIdList, flagList, isOrAnd);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void batchClear(BatchClearRequest_T pInfo) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("batchClear", true);
                    // One BatchClearRequest_T carries a HomogenousLocatorList_T, so all locators
                    // in a single call share one entity type.
                    BatchClearRequest_THelper.write(_output, pInfo);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("batchClear", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).batchClear(pInfo);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void batchOwn(BatchOwnRequest_T pInfo) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("batchOwn", true);
                    // As with batchClear, the locators form one homogeneous sequence, followed by
                    // the owner string.
                    BatchOwnRequest_THelper.write(_output, pInfo);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("batchOwn", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).batchOwn(pInfo);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void batchDisown(BatchDisownRequest_T pInfo) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("batchDisown", true);
                    // Unlike batchOwn, this request struct carries only the locator list.
                    BatchDisownRequest_THelper.write(_output, pInfo);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("batchDisown", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).batchDisown(pInfo);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void getAlarmState(GetstateRequest_T[] pInfo, AlarmStateInfoList_THolder resultList) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("getAlarmState", true);
                    GetstateRequestList_THelper.write(_output, pInfo);
                    _input = _invoke(_output);
                    // The state list is the reply's only body, and it replaces resultList.value
                    // only after the call has succeeded.
                    resultList.value = AlarmStateInfoList_THelper.read(_input);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    // Under this minor code resultList.value keeps whatever the caller put there
                    // before the call.
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("getAlarmState", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).getAlarmState(pInfo, resultList);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void man_alm_syn(ManAlmSynRequest_T[] pInfo, ManAlmSynResponseList_THolder resultList) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("man_alm_syn", true);
                    // The whole pInfo array is written as one sequence by
                    // ManAlmSynRequestList_THelper.
                    ManAlmSynRequestList_THelper.write(_output, pInfo);
                    _input = _invoke(_output);
                    // Each decoded ManAlmSynResponse_T holds a target and a success flag.
                    resultList.value = ManAlmSynResponseList_THelper.read(_input);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    // With this minor code the method returns without setting resultList.value.
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("man_alm_syn", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).man_alm_syn(pInfo, resultList);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void auto_alm_syn(AutoAlmSynRequest_T[] pInfo, AutoAlmSynResponseList_THolder resultList) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("auto_alm_syn", true);
                    // The whole pInfo array is written as one sequence by
                    // AutoAlmSynRequestList_THelper.
                    AutoAlmSynRequestList_THelper.write(_output, pInfo);
                    _input = _invoke(_output);
                    // Each decoded AutoAlmSynResponse_T holds a target and a done flag.
                    resultList.value = AutoAlmSynResponseList_THelper.read(_input);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    // With this minor code the method returns and resultList is left untouched.
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("auto_alm_syn", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).auto_alm_syn(pInfo, resultList);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void create_root_alarm(CreateRootAlarmRequest_T request, boolean isVip) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("create_root_alarm", true);
                    // The request struct is written first and isVip after it, following the
                    // parameter order.
                    CreateRootAlarmRequest_THelper.write(_output, request);
                    _output.write_boolean(isVip);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("create_root_alarm", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).create_root_alarm(request, isVip);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void alter_root_alarm(short typeId, AlterRootAlarmRequest_T request) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("alter_root_alarm", true);
                    // Here the short typeId precedes the struct, the reverse of
                    // create_root_alarm's order; typeId is a signed short on the wire.
                    _output.write_short(typeId);
                    // The struct follows typeId directly; its fields are written by
                    // AlterRootAlarmRequest_THelper.
                    AlterRootAlarmRequest_THelper.write(_output, request);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("alter_root_alarm", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).alter_root_alarm(typeId, request);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void ack_root_alarm(long alarmId, String username) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("ack_root_alarm", true);
                    // The unsigned 64-bit alarm id comes first, then the user name string.
                    _output.write_ulonglong(alarmId);
                    _output.write_string(username);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("ack_root_alarm", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).ack_root_alarm(alarmId, username);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void ack_derivate_alarm(long[] alarmIdList, String username) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("ack_derivate_alarm", true);
                    // The id sequence from DerivateAlarmIdList_THelper is followed by the user
                    // name string.
                    DerivateAlarmIdList_THelper.write(_output, alarmIdList);
                    _output.write_string(username);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("ack_derivate_alarm", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).ack_derivate_alarm(alarmIdList, username);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void disack_derivate_alarm(long[] alarmIdList) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("disack_derivate_alarm", true);
                    // Only the id sequence is sent; unlike ack_derivate_alarm, there is no user
                    // name.
                    DerivateAlarmIdList_THelper.write(_output, alarmIdList);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("disack_derivate_alarm", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).disack_derivate_alarm(alarmIdList);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void clear_dervate_alarm(long[] alarmIdList, String username) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    // The server dispatches on this operation name string, so it must stay
                    // identical to the IDL operation name as written.
                    OutputStream _output = _request("clear_dervate_alarm", true);
                    DerivateAlarmIdList_THelper.write(_output, alarmIdList);
                    _output.write_string(username);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("clear_dervate_alarm", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).clear_dervate_alarm(alarmIdList, username);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void disack_root_alarm(long rootAlarmId, String userName) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("disack_root_alarm", true);
                    // As in ack_root_alarm, the unsigned 64-bit id precedes the user name.
                    _output.write_ulonglong(rootAlarmId);
                    _output.write_string(userName);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("disack_root_alarm", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).disack_root_alarm(rootAlarmId, userName);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void clear_root_alarm(long rootAlarmId) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("clear_root_alarm", true);
                    // The only argument is the root id, sent as an unsigned 64-bit value.
                    _output.write_ulonglong(rootAlarmId);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("clear_root_alarm", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).clear_root_alarm(rootAlarmId);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void set_root_alarm_ticket(long rootAlarmId, short operTypeId, String order_no) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("set_root_alarm_ticket", true);
                    _output.write_ulonglong(rootAlarmId);
                    // operTypeId travels as an unsigned short, like setTicket's reason, and sits
                    // between the id and the order string.
                    _output.write_ushort(operTypeId);
                    _output.write_string(order_no);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("set_root_alarm_ticket", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).set_root_alarm_ticket(rootAlarmId, operTypeId, order_no);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void getAllProblemCauses(int[] alarmIds, int batchSize, ProblemCauseList_THolder alarmList, ProblemCauseIterator_IHolder alarmIterator) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("getAllProblemCauses", true);
                    // The int[] argument is encoded with DeviceTypeList_THelper, the helper that
                    // all four getAll operations use for their first argument.
                    DeviceTypeList_THelper.write(_output, alarmIds);
                    // batchSize is sent as an unsigned long, so a negative value arrives as a
                    // large count; for example, -1 arrives as 4294967295.
                    _output.write_ulong(batchSize);
                    _input = _invoke(_output);
                    // The list must be read before the iterator, because the two out parameters
                    // appear in the reply in declaration order.
                    alarmList.value = ProblemCauseList_THelper.read(_input);
                    // The iterator comes back as an object reference, decoded by its helper from
                    // the same reply.
                    alarmIterator.value = ProblemCauseIterator_IHelper.read(_input);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    // Under this minor code neither holder is set, so both keep their earlier
                    // values.
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("getAllProblemCauses", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).getAllProblemCauses(alarmIds, batchSize, alarmList, alarmIterator);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void getAllCircuitAlarm(int[] alarmIds, int batchSize, CircuitAlarmList_THolder alarmList, CircuitAlarmsIterator_IHolder alarmIterator) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("getAllCircuitAlarm", true);
                    DeviceTypeList_THelper.write(_output, alarmIds);
                    _output.write_ulong(batchSize);
                    _input = _invoke(_output);
                    // The list is read first, then the iterator reference, in the reply's
                    // declaration order.
                    alarmList.value = CircuitAlarmList_THelper.read(_input);
                    // If this read throws, alarmList.value has already been replaced while
                    // alarmIterator.value still holds its old value.
                    alarmIterator.value = CircuitAlarmsIterator_IHelper.read(_input);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("getAllCircuitAlarm", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).getAllCircuitAlarm(alarmIds, batchSize, alarmList, alarmIterator);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void getAllCustomerAlarm(int[] alarmIds, int batchSize, CustomerAlarmList_THolder alarmList, CustomerAlarmsIterator_IHolder alarmIterator) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("getAllCustomerAlarm", true);
                    DeviceTypeList_THelper.write(_output, alarmIds);
                    _output.write_ulong(batchSize);
                    _input = _invoke(_output);
                    // The layout matches the other getAll calls: a customer alarm list, then a
                    // customer alarm iterator reference.
                    alarmList.value = CustomerAlarmList_THelper.read(_input);
                    alarmIterator.value = CustomerAlarmsIterator_IHelper.read(_input);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("getAllCustomerAlarm", _opsClass);
            // As in the other operations, a missing servant restarts the loop rather than failing
            // the call.
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).getAllCustomerAlarm(alarmIds, batchSize, alarmList, alarmIterator);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void getAllRalateAlarm(int[] alarmIds, int batchSize, RelateAlarmList_THolder alarmList, RelateAlarmsIterator_IHolder alarmIterator) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("getAllRalateAlarm", true);
                    DeviceTypeList_THelper.write(_output, alarmIds);
                    _output.write_ulong(batchSize);
                    _input = _invoke(_output);
                    alarmList.value = RelateAlarmList_THelper.read(_input);
                    // The reference read here is a RelateAlarmsIterator_I, the interface whose
                    // next_n, getLength and destroy appear in _RelateAlarmsIterator_IStub.
                    alarmIterator.value = RelateAlarmsIterator_IHelper.read(_input);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("getAllRalateAlarm", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).getAllRalateAlarm(alarmIds, batchSize, alarmList, alarmIterator);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void ping() throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    // ping has no arguments and its reply has no body; a normal return only shows
                    // that the server answered.
                    OutputStream _output = _request("ping", true);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    // With this minor code ping also returns normally, so the caller cannot tell
                    // it apart from a real reply.
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("ping", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).ping();
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void endSession() throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("endSession", true);
                    // endSession sends no arguments and reads no result; success is shown only by
                    // the absence of an exception.
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("endSession", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).endSession();
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void showState(short time) throws AlmSvcException {
        while (true) {
            if (!_is_local()) {
                InputStream _input = null;
                try {
                    OutputStream _output = _request("showState", true);
                    // time is written as a signed short, the only argument of showState.
                    _output.write_short(time);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _ax) {
                    throw _userException(_ax);
                } catch (NO_RESPONSE _e) {
                    if (_e.minor == 1330446435) return;
                    throw _e;
                } catch (RemarshalException _rx) {
                    continue;
                } finally {
                    _releaseReply(_input);
                }
            }
            ServantObject _so = _servant_preinvoke("showState", _opsClass);
            if (_so == null) continue;
            try {
                ((AlmSvcSession_IOperations) _so.servant).showState(time);
                _completed(_so, null);
                return;
            } catch (AlmSvcException | RuntimeException | Error _e) {
                _completed(_so, _e);
                throw _e;
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * The declared AlmSvcException is returned for rethrow; any other user exception id raises
     * UNKNOWN.
     */
    private static AlmSvcException _userException(ApplicationException _ax) {
        String _id = _ax.getId();
        // Any user exception whose id differs from AlmSvcException's becomes a CORBA UNKNOWN
        // system exception that carries that id in its message.
        if (!_id.equals(AlmSvcExceptionHelper.id())) throw new UNKNOWN("Unexpected User Exception: " + _id);
        // The body is decoded by AlmSvcExceptionHelper from the stream that the
        // ApplicationException carries.
        return AlmSvcExceptionHelper.read(_ax.getInputStream());
    }

    /**
     * Tells an extended servant object how a co-located call ended (e null means normally).
     */
    private static void _completed(ServantObject _so, Throwable _e) {
        // Plain ServantObject instances get no completion callback, so the call ends here for
        // them.
        if (!(_so instanceof ServantObjectExt)) return;
        if (_e == null) ((ServantObjectExt) _so).normalCompletion();
        else ((ServantObjectExt) _so).exceptionalCompletion(_e);
    }
}
