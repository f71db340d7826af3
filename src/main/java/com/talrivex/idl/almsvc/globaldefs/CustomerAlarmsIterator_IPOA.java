/*
 * Server-side skeleton that turns incoming requests into calls on
 * CustomerAlarmsIterator_IOperations. The instance _invoke maps the operation name through
 * _methods to a case number. The static _invoke then unmarshals the arguments, calls the
 * implementation, and marshals either the results or an AlmSvcException into the reply. Subclasses
 * such as the tie supply the three operations.
 */
package com.talrivex.idl.almsvc.globaldefs;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.Servant;

public abstract class CustomerAlarmsIterator_IPOA extends Servant implements
        org.omg.CORBA.portable.InvokeHandler, CustomerAlarmsIterator_IOperations
{
    public CustomerAlarmsIterator_I _this()
    {
        return CustomerAlarmsIterator_IHelper.narrow(super._this_object());
    }

    public CustomerAlarmsIterator_I _this(org.omg.CORBA.ORB orb)
    {
        return CustomerAlarmsIterator_IHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa,
            byte[] objectId)
    {
        return __ids;
    }

    private static String[] __ids = { "IDL:com/talrivex/idl/almsvc/globaldefs/CustomerAlarmsIterator_I:1.0" };

    /**
     * Each entry is {group, case}. _invoke accepts only group 0, and the case number selects the
     * branch in the static _invoke, so the two must change together.
     */
    private static Dictionary _methods = new Hashtable();
    static
    {
        _methods.put("next_n", new int[] { 0, 0});
        _methods.put("getLength", new int[] { 0, 1});
        _methods.put("destroy", new int[] { 0, 2});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler handler)
    {
        int[] cmd = (int[]) _methods.get(method);
        // Unknown operation names fail with BAD_OPERATION before any argument is read.
        if (cmd == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch (cmd[0])
        {
        case 0:
            return _invoke(this, cmd[1], input, handler);
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.portable.OutputStream _invoke(
            CustomerAlarmsIterator_IOperations obj, int method,
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler handler)
    {
        OutputStream output = null;
        switch (method)
        {
        case 0:
        {
            try
            {
                // how_many arrives as an unsigned long in a signed int, so a request for
                // 4294967295 items is seen as -1.
                int how_many = input.read_ulong();
                // A fresh, empty holder is passed in for the implementation to fill; its value is
                // written after the boolean result.
                CustomerAlarmList_THolder alarm_list = new CustomerAlarmList_THolder();
                boolean __result = obj.next_n(how_many, alarm_list);
                // The reply is created only after the call returns, so a thrown AlmSvcException
                // can still get an exception reply instead; other exceptions propagate out of
                // _invoke.
                output = handler.createReply();
                output.write_boolean(__result);
                CustomerAlarmList_THelper.write(output, alarm_list.value);
                return output;
            }
            catch (AlmSvcException ___ex)
            {
                output = handler.createExceptionReply();
                AlmSvcExceptionHelper.write(output, ___ex);
                return output;
            }
        }
        case 1:
        {
            try
            {
                int __result = obj.getLength();
                output = handler.createReply();
                // A negative length goes out as its unsigned equivalent; for example, -1 becomes
                // 4294967295.
                output.write_ulong(__result);
                return output;
            }
            catch (AlmSvcException ___ex)
            {
                output = handler.createExceptionReply();
                AlmSvcExceptionHelper.write(output, ___ex);
                return output;
            }
        }
        case 2:
        {
            try
            {
                obj.destroy();
                // destroy has no results, so the reply stays empty.
                output = handler.createReply();
                return output;
            }
            catch (AlmSvcException ___ex)
            {
                output = handler.createExceptionReply();
                AlmSvcExceptionHelper.write(output, ___ex);
                return output;
            }
        }
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }
}
