/*
 * Server-side skeleton for the iterator interface. The ORB calls _invoke with an operation name,
 * which a static table turns into a dispatch kind and an index. The static _invoke then unmarshals
 * the arguments, calls the CircuitAlarmsIterator_IOperations implementation, and marshals either a
 * normal reply or an AlmSvcException reply. Subclasses supply the three operations, and _this
 * narrows the activated object to the typed reference.
 */
package com.talrivex.idl.almsvc.globaldefs;

public abstract class CircuitAlarmsIterator_IPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IOperations
{

  // constructor
  public CircuitAlarmsIterator_IPOA()
  {
  }

  /**
   * Repository IDs reported by _all_interfaces; the servant claims this single interface.
   */
  private static String[] __ids = {
    "IDL:com/talrivex/idl/almsvc/globaldefs/CircuitAlarmsIterator_I:1.0"
  };
  public com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_I _this()
  {
    return com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IHelper.narrow(
    super._this_object());
  }
  public com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_I _this(org.omg.CORBA.ORB orb)
  {
    return com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IHelper.narrow(
    super._this_object(orb));
  }
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }
  /**
   * Maps each operation name to {dispatch kind, index}. Kind 0 means the static _invoke handles
   * it, and the index picks its switch branch; for example "getLength" maps to {0,1}, which
   * reaches case 1.
   */
  private static java.util.Dictionary methods = new java.util.Hashtable();

  static {
    methods.put("next_n",new int[]{0,0});
    methods.put("getLength",new int[]{0,1});
    methods.put("destroy",new int[]{0,2});

  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName,
    org.omg.CORBA.portable.InputStream is,
    org.omg.CORBA.portable.ResponseHandler handler)
  {
    // An unknown name yields null here, and the caller gets a BAD_OPERATION system exception.
    int[] method = (int[]) methods.get( opName );
    if (method == null) {
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    switch( method[0] ) {
      case 0: /* DIRECT */
        return _invoke(this, method[1], is, handler);
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.portable.OutputStream _invoke(com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IOperations obj, int method_index, org.omg.CORBA.portable.InputStream is, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    switch ( method_index ) {
      case 0: /* next_n */
        {
          try {
            // The count is an IDL unsigned long read into a Java int, so counts above 2147483647
            // arrive as negative numbers.
            int how_many = is.read_ulong();
            // Empty holder that the implementation fills; its value is marshalled after the
            // boolean result, which matches the out parameter order.
            com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THolder alarm_list = new com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THolder();
            boolean result = obj.next_n(how_many, alarm_list);

            out = rh.createReply();
            out.write_boolean( result );
            CircuitAlarmList_THelper.write(out, alarm_list.value);
          }
          catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException except ) {
            // Only AlmSvcException becomes a user exception reply; other exceptions from the
            // implementation are not caught here.
            out = rh.createExceptionReply();
            com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.write(out, except);
          }
          break;
        }

      case 1: /* getLength */
        {
          try {
            int result = obj.getLength();

            out = rh.createReply();
            out.write_ulong( result );
          }
          catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException except ) {
            out = rh.createExceptionReply();
            com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.write(out, except);
          }
          break;
        }

      case 2: /* destroy */
        {
          try {

            obj.destroy();

            // destroy has no return value, so the reply carries no body.
            out = rh.createReply();
          }
          catch (com.talrivex.idl.almsvc.globaldefs.AlmSvcException except ) {
            out = rh.createExceptionReply();
            com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHelper.write(out, except);
          }
          break;
        }


      default:
          throw new org.omg.CORBA.BAD_OPERATION();
    }

    return out;
  }
}
