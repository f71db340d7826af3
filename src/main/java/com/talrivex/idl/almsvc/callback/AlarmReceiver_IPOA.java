/*
 * A skeleton that turns incoming requests into calls on an AlarmReceiver_IOperations
 * implementation. The instance _invoke looks up the operation name in the static _methods table,
 * whose two-number entries give an interface level and a case number. Level 0 is handled here;
 * level 1 goes to Receiver_IPOA. The static _invoke unmarshals the arguments in wire order, calls
 * the target, then writes either a normal reply or an exception reply through the ResponseHandler.
 * Concrete subclasses supply the operations, and AlarmReceiver_IPOATie does so by delegation.
 */
package com.talrivex.idl.almsvc.callback;

import com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THelper;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmList_THelper;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.DerivateAlarmList_THelper;
import com.talrivex.idl.almsvc.globaldefs.DerivateAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THelper;
import com.talrivex.idl.almsvc.globaldefs.ProblemCause_T;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THelper;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T;

public abstract class AlarmReceiver_IPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, AlarmReceiver_IOperations {
    /**
     * Gets this servant's reference through the superclass and applies a checked narrow to reach
     * the typed interface.
     */
    public AlarmReceiver_I _this() {
        return (AlarmReceiver_I) AlarmReceiver_IHelper.narrow(super._this_object());
    }

    public AlarmReceiver_I _this(org.omg.CORBA.ORB orb) {
        return (AlarmReceiver_I) AlarmReceiver_IHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns the same static id list whatever POA or object id is passed; the most derived
     * interface comes first, then its Receiver_I base.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    private static String[] __ids = {"IDL:com/talrivex/idl/almsvc/callback/AlarmReceiver_I:1.0","IDL:com/talrivex/idl/almsvc/callback/Receiver_I:1.0"};

    /**
     * Maps an operation name to {level, case}. For example, on_relate_alarm maps to {0,3} and
     * reaches case 3 below, while get_batch_size maps to {1,0} and goes to case 0 of
     * Receiver_IPOA's dispatcher. The table is only written during class initialization.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        _methods.put("on_problem_cause", new int[]{0,0});
        _methods.put("on_customer_alarm", new int[]{0,1});
        _methods.put("on_circuit_alarm", new int[]{0,2});
        _methods.put("on_relate_alarm", new int[]{0,3});
        _methods.put("on_derivate_alarm", new int[]{0,4});
        _methods.put("ping", new int[]{0,5});

        _methods.put("get_batch_size", new int[]{1,0});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
                                                       org.omg.CORBA.portable.InputStream _input,
                                                       org.omg.CORBA.portable.ResponseHandler handler) {
        // An unknown operation name yields BAD_OPERATION before any argument is read.
        int[] method = (int[]) _methods.get(opName);
        if (method == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch (method[0]) {
            case 0:
                return _invoke(this, method[1], _input, handler);
            case 1:
                return Receiver_IPOA._invoke(this, method[1], _input, handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * This method is static so it can dispatch to any AlarmReceiver_IOperations target. The reply
     * stream is created only after the target returns, so a thrown exception never leaves a
     * half-written normal reply.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(AlarmReceiver_IOperations target,
                                                              int methodId,
                                                              org.omg.CORBA.portable.InputStream _input,
                                                              org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream output = null;
        switch (methodId) {
            case 0: {
                try {
                    // The list is read before the size, matching the parameter order; read_ulong
                    // returns a Java int, so a size above 2147483647 arrives as a negative number.
                    ProblemCause_T[] info = ProblemCauseList_THelper.read(_input);
                    int size = _input.read_ulong();
                    boolean result = target.on_problem_cause(info, size);
                    output = handler.createReply();
                    output.write_boolean(result);
                } catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException exception) {
                    output = handler.createExceptionReply();
                    AlmSvcExceptionHelper.write(output, exception);
                }
                break;
            }
            case 1: {
                try {
                    CustomerAlarm_T[] info = CustomerAlarmList_THelper.read(_input);
                    int size = _input.read_ulong();
                    boolean result = target.on_customer_alarm(info, size);
                    output = handler.createReply();
                    output.write_boolean(result);
                } catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException exception) {
                    output = handler.createExceptionReply();
                    AlmSvcExceptionHelper.write(output, exception);
                }
                break;
            }
            case 2: {
                try {
                    CircuitAlarm_T[] info = CircuitAlarmList_THelper.read(_input);
                    int size = _input.read_ulong();
                    boolean result = target.on_circuit_alarm(info, size);
                    output = handler.createReply();
                    output.write_boolean(result);
                } catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException exception) {
                    output = handler.createExceptionReply();
                    AlmSvcExceptionHelper.write(output, exception);
                }
                break;
            }
            case 3: {
                try {
                    RelateAlarm_T[] info = RelateAlarmList_THelper.read(_input);
                    int size = _input.read_ulong();
                    boolean result = target.on_relate_alarm(info, size);
                    output = handler.createReply();
                    output.write_boolean(result);
                } catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException exception) {
                    output = handler.createExceptionReply();
                    AlmSvcExceptionHelper.write(output, exception);
                }
                break;
            }
            case 4: {
                try {
                    DerivateAlarm_T[] info = DerivateAlarmList_THelper.read(_input);
                    int size = _input.read_ulong();
                    boolean result = target.on_derivate_alarm(info, size);
                    output = handler.createReply();
                    output.write_boolean(result);
                } catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException exception) {
                    output = handler.createExceptionReply();
                    AlmSvcExceptionHelper.write(output, exception);
                }
                break;
            }
            case 5: {
                // ping has no arguments and no declared exception, so its reply carries no body.
                target.ping();
                output = handler.createReply();
                break;
            }
            // Reached only if _methods holds a level-0 case number with no branch here.
            default: {
                throw new org.omg.CORBA.BAD_OPERATION();
            }
        }
        return output;
    }
}
