/*
 * Server-side skeleton for SyncAlarmInterface_I. The incoming operation name is looked up in
 * _methods, and the static _invoke unmarshals the input array. It then calls the subclass
 * implementation with a fresh holder and writes holder.value into the reply. Subclasses supply
 * PeriodSyncAlarm and ManualSyncAlarm. _this returns a typed reference to the servant by narrowing
 * _this_object.
 */
package com.talrivex.agent.SyncAlarm;

abstract public class SyncAlarmInterface_IPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, SyncAlarmInterface_IOperations
{
  public SyncAlarmInterface_I _this() {
    return SyncAlarmInterface_IHelper.narrow(super._this_object());
  }
  public SyncAlarmInterface_I _this(org.omg.CORBA.ORB orb) {
    return SyncAlarmInterface_IHelper.narrow(super._this_object(orb));
  }
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  private static String[] __ids =
  {
    "IDL:com/talrivex/agent/SyncAlarm/SyncAlarmInterface_I:1.0"
  };

  /**
   * Maps each operation name to {interface index, method index}. For example, ManualSyncAlarm maps
   * to {0, 1}, which the first switch sends to case 0 and the static _invoke sends to case 1.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    _methods.put("PeriodSyncAlarm",
        new int[] {0, 0});
    _methods.put("ManualSyncAlarm",
                 new int[] {0, 1});
  }
  /**
   * An unknown name throws BAD_OPERATION before any input is read.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    int[] method = (int[])_methods.get(opName);
    if (method == null)
      throw new org.omg.CORBA.BAD_OPERATION();
    switch (method[0]) {
      case 0 :  // SyncAlarm/SyncAlarmInterface_I
         return _invoke(this, method[1], _input, handler);
       default :
         throw new org.omg.CORBA.BAD_OPERATION();
    }
  }
  /**
   * Static so that any SyncAlarmInterface_IOperations can be dispatched to. The reply stream is
   * created only after the implementation returns, so an exception it throws propagates before any
   * reply exists.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(SyncAlarmInterface_IOperations _self, int _method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    switch (_method_id)
    {
      case 0:
      {
        AutoSyncInfo_T[] pInList = AutoSyncInfoList_THelper.read(_input);
        AutoSyncResultList_THolder pOutList = new AutoSyncResultList_THolder();
        _self.PeriodSyncAlarm(pInList, pOutList);
        _output = _handler.createReply();
        // The holder starts empty, so the reply carries whatever the implementation left in value.
        AutoSyncResultList_THelper.write(_output, pOutList.value);
        break;
      }
      case 1:
      {
        ManualSyncInfo_T[] mInList = ManualSyncInfoList_THelper.read(_input);
        ManualSyncResultList_THolder mOutList = new ManualSyncResultList_THolder();
        _self.ManualSyncAlarm(mInList, mOutList);
        _output = _handler.createReply();
        ManualSyncResultList_THelper.write(_output, mOutList.value);
        break;
      }
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
    return _output;
  }
}
