/*
 * Marshals the CustomerAlarmId_T alias, an IDL unsigned 64-bit integer carried in a Java long. It
 * lazily creates its TypeCode as an alias of the primitive unsigned long long.
 * CustomerAlarmIdList_THelper builds its sequence TypeCode from this one and uses it as the
 * element helper.
 */
package com.talrivex.idl.almsvc.globaldefs;

/*
		long型
		客户侧告警id
*/
public final class CustomerAlarmId_THelper
{
  private static org.omg.CORBA.TypeCode _type =  null ;
  private static boolean _initializing = false;
  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static long read (org.omg.CORBA.portable.InputStream in)
  {
    long _result = (long)0;
    // The bits are copied unchanged, so an id of 2^63 on the wire reads back as Long.MIN_VALUE.
    _result = in.read_ulonglong ();
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, long _s)
  {
    _out.write_ulonglong (_s);
  }

  public static void insert (org.omg.CORBA.Any any, long s)
  {
    any.type (type ());
    any.insert_ulonglong (s);
  }

  public static long extract (org.omg.CORBA.Any any)
  {
    return any.extract_ulonglong ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      Class cls = tcClass;
      if (cls == null)
      {
        try {
          cls = Class.forName("org.omg.CORBA.TypeCode");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        tcClass = cls;
      }
      // The value is checked again under the lock so a thread that waited reuses the alias built
      // by the first thread.
      synchronized (cls) {
        if (_type == null) {
          org.omg.CORBA.TypeCode tmp =  orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
          _type = orb().create_alias_tc(id(), "CustomerAlarmId_T", tmp);         
        }
      }
    }
    return _type;
  }

  public static String id(){
    return "IDL:com/talrivex/idl/almsvc/globaldefs/CustomerAlarmId_T:1.0";
  }

  static Class tcClass;
}
