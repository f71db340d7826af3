/*
 * Mutable container for a CustomerAlarm_T array. It serves as an out or inout parameter and as the
 * Streamable that CustomerAlarmList_THelper inserts into an Any, and every operation simply calls
 * that helper.
 */
package com.talrivex.idl.almsvc.globaldefs;

/*
		客户侧告警列表
*/
public final class CustomerAlarmList_THolder implements org.omg.CORBA.portable.Streamable
{
  public com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T value[] = null;

  public CustomerAlarmList_THolder ()
  {
  }

  public CustomerAlarmList_THolder (com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CustomerAlarmList_THelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CustomerAlarmList_THelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CustomerAlarmList_THelper.type ();
  }

}
