/*
 * Mutable box for a CustomerAlarmIdList_T array, used as an out or inout argument or stored in an
 * Any. All encoding is delegated to CustomerAlarmIdList_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

/*
		客户侧告警id列表
*/
public final class CustomerAlarmIdList_THolder implements org.omg.CORBA.portable.Streamable
{
  public long value[] = null;

  public CustomerAlarmIdList_THolder ()
  {
  }

  public CustomerAlarmIdList_THolder (long[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CustomerAlarmIdList_THelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CustomerAlarmIdList_THelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CustomerAlarmIdList_THelper.type ();
  }

}
