/*
 * Server skeleton for the iterator. The ORB calls _invoke with an operation name, which is looked
 * up in _methods to get an index; the static _invoke then unmarshals arguments, calls next_n,
 * getLength or destroy on the given implementation, and writes either the result or an
 * AlmSvcException reply. Because the static _invoke takes any RelateAlarmsIterator_IOperations, a
 * delegating servant can reuse it.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 * Interface definition: RelateAlarmsIterator_I
 * 用于查询N部分结果。
 **/
public abstract class RelateAlarmsIterator_IPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, RelateAlarmsIterator_IOperations {

    /**
     * Gets this servant's object reference from the Servant base and narrows it to the typed
     * interface.
     */
    public RelateAlarmsIterator_I _this() {
        return RelateAlarmsIterator_IHelper.narrow(super._this_object());
    }

    public RelateAlarmsIterator_I _this(org.omg.CORBA.ORB orb) {
        return RelateAlarmsIterator_IHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }
    /**
     * The single repository id, returned for every POA and object id.
     */
    private static String[] __ids = {
        "IDL:com/talrivex/idl/almsvc/globaldefs/RelateAlarmsIterator_I:1.0"};

    /**
     * Maps each IDL operation name to {interface index, method index}; the method index selects
     * the case in the static _invoke, and an unknown name raises BAD_OPERATION.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        _methods.put("next_n", new int[]{0,0});
        _methods.put("getLength", new int[]{0,1});
        _methods.put("destroy", new int[]{0,2});
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        int[] method = (int[]) _methods.get(opName);
        if (method == null) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        // Only interface index 0 exists, so any other value cannot come from _methods.
        switch (method[0]) {
            case 0:
                return _invoke(this, method[1], _input, handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.portable.OutputStream _invoke(RelateAlarmsIterator_IOperations _self, int _method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        switch (_method_id) {
            case 0:  // next_n
                try {
                    // An IDL unsigned long lands in a signed int, so values above
                    // Integer.MAX_VALUE arrive negative, e.g. 4294967295 becomes -1.
                    int how_many = _input.read_ulong();
                    // Empty holder for the implementation to fill; its value is written after the
                    // boolean result.
                    RelateAlarmList_THolder list = new RelateAlarmList_THolder();
                    boolean _result = _self.next_n(how_many,list);
                    _output = _handler.createReply();
                    _output.write_boolean(_result);
                    RelateAlarmList_THelper.write(_output,list.value);
                } catch (AlmSvcException _exception) {
                    // Only AlmSvcException becomes a user exception reply; other exceptions leave
                    // this method for the ORB to handle.
                    _output = _handler.createExceptionReply();
                    AlmSvcExceptionHelper.write(_output, _exception);
                }
                break;

            case 1:  // getLength
                try {
                    int _result = _self.getLength();
                    _output = _handler.createReply();
                    _output.write_ulong(_result);
                } catch (AlmSvcException _exception) {
                    _output = _handler.createExceptionReply();
                    AlmSvcExceptionHelper.write(_output, _exception);
                }
                break;

            case 2:  // destroy
                try {
                    _self.destroy();
                    // destroy returns nothing, so the reply carries no body.
                    _output = _handler.createReply();
                } catch (AlmSvcException _exception) {
                    _output = _handler.createExceptionReply();
                    AlmSvcExceptionHelper.write(_output, _exception);
                }
                break;

            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
        return _output;
    }
}
