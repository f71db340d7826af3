/*
 * Marshals CustomerAlarmIdList_T, an unbounded sequence of CustomerAlarmId_T values held as
 * long[]. The encoding is a length prefix followed by the unsigned 64-bit elements. insert and
 * extract move the array through an Any via CustomerAlarmIdList_THolder, and type builds the
 * sequence TypeCode from the element TypeCode, wrapped in a named alias.
 */
package com.talrivex.idl.almsvc.globaldefs;

/*
		客户侧告警id列表
*/
public final class CustomerAlarmIdList_THelper
{
  private static org.omg.CORBA.TypeCode _type =  null ;
  private static boolean _initializing = false;
  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  /**
   * Shared result for a length of 0, so reading an empty sequence allocates nothing.
   */
  public static final long[] EMPTY_LIST = {};
  public static long[] read (org.omg.CORBA.portable.InputStream in)
  {
    int len = in.read_long ();
    long _result[] = (len != 0 ? new long[len] : EMPTY_LIST);
    if (len != 0) {
      in.read_ulonglong_array (_result, 0, len);
    }
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, long[] _s)
  {
    // A null array is rejected with BAD_PARAM before anything is written; an empty array writes
    // only the length 0.
    if (_s == null) {
      throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }

    _out.write_long (_s.length);
    _out.write_ulonglong_array (_s, 0, _s.length);
  }

  public static void insert (org.omg.CORBA.Any any, long[] s)
  {
    any.type (type ());
    any.insert_Streamable (new CustomerAlarmIdList_THolder(s));
  }

  public static long[] extract (org.omg.CORBA.Any any)
  {
    // An Any of the ORB-specific subclass can hand back the stored holder directly; any other Any
    // is decoded from a fresh input stream over its contents.
    if (any  instanceof com.inprise.vbroker.CORBA.Any) {
      CustomerAlarmIdList_THolder extractedHolder = new CustomerAlarmIdList_THolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractedHolder);
      return extractedHolder.value;
    } else {
      return read (any.create_input_stream());
    }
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
      synchronized (cls) {
        if (_type == null) {
          // A bound of 0 makes the sequence unbounded.
          org.omg.CORBA.TypeCode tmp =  orb().create_sequence_tc(0,  CustomerAlarmId_THelper.type());
          _type = orb().create_alias_tc(id(), "CustomerAlarmIdList_T", tmp);         
        }
      }
    }
    return _type;
  }

  public static String id(){
    return "IDL:com/talrivex/idl/almsvc/globaldefs/CustomerAlarmIdList_T:1.0";
  }

  static Class tcClass;
}
