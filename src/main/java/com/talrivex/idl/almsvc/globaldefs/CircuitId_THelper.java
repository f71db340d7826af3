/*
 * Marshals the CircuitId_T alias, an IDL unsigned 64-bit integer held in a Java long. It lazily
 * builds its TypeCode as an alias of the primitive unsigned long long type. Values above
 * Long.MAX_VALUE appear negative in Java but keep their exact bits on the wire.
 */
package com.talrivex.idl.almsvc.globaldefs;

/*
		long型
		线路id
*/
public final class CircuitId_THelper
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
    // The bits are copied unchanged, so 2^63 on the wire reads back as Long.MIN_VALUE.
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
      // The lock is the TypeCode Class object, and _type is checked again under it so a thread
      // that waited reuses the alias instead of rebuilding it.
      synchronized (cls) {
        if (_type == null) {
          org.omg.CORBA.TypeCode tmp =  orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
          _type = orb().create_alias_tc(id(), "CircuitId_T", tmp);         
        }
      }
    }
    return _type;
  }

  public static String id(){
    return "IDL:com/talrivex/idl/almsvc/globaldefs/CircuitId_T:1.0";
  }

  static Class tcClass;
}
