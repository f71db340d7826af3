/*
 * Marshals CustomerAlarmList_T, an unbounded sequence of CustomerAlarm_T structs. The encoding is
 * a signed 32-bit count followed by each struct, encoded by CustomerAlarm_THelper in array order.
 * insert and extract carry the array inside an Any through CustomerAlarmList_THolder, and type
 * derives the sequence TypeCode from the element TypeCode and names it with an alias.
 */
package com.talrivex.idl.almsvc.globaldefs;

/*
		客户侧告警列表
*/
public final class CustomerAlarmList_THelper
{
  private static org.omg.CORBA.TypeCode _type =  null ;
  private static boolean _initializing = false;
  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  public static final CustomerAlarm_T[] EMPTY_LIST = {};
  public static com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T[] read (org.omg.CORBA.portable.InputStream in)
  {
    int len = in.read_long ();
    // A count of 0 returns the shared empty array; a count of 3 fills three slots with three
    // consecutive element reads.
    com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T _result[] = (len != 0 ? new com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T[len] : EMPTY_LIST);
    if (len != 0) {
      for (int i = 0; i < _result.length; i += 1) {
        _result[i]=CustomerAlarm_THelper.read(in );
      }
    }
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T[] _s)
  {
    // A null array fails before the count is written. A null element fails only when the loop
    // reaches it, after the count and the earlier elements are already in the stream.
    if (_s == null) {
      throw new org.omg.CORBA.BAD_PARAM ("Null parameter");
    }

    _out.write_long (_s.length);
    for (int i = 0; i < _s.length; i++) {
      if (_s[i] == null) {
        throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
      }
      CustomerAlarm_THelper.write( _out, _s[i]);
    }
  }

  public static void insert (org.omg.CORBA.Any any, com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T[] s)
  {
    any.type (type ());
    any.insert_Streamable (new CustomerAlarmList_THolder(s));
  }

  public static com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T[] extract (org.omg.CORBA.Any any)
  {
    // The ORB-specific Any subclass returns the array stored in its holder; any other Any has its
    // contents decoded again through read.
    if (any  instanceof com.inprise.vbroker.CORBA.Any) {
      CustomerAlarmList_THolder extractedHolder = new CustomerAlarmList_THolder();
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
          org.omg.CORBA.TypeCode tmp =  orb().create_sequence_tc(0,  CustomerAlarm_THelper.type());
          _type = orb().create_alias_tc(id(), "CustomerAlarmList_T", tmp);         
        }
      }
    }
    return _type;
  }

  public static String id(){
    return "IDL:com/talrivex/idl/almsvc/globaldefs/CustomerAlarmList_T:1.0";
  }

  static Class tcClass;
}
