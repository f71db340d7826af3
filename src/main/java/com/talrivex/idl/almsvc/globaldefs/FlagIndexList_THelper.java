/*
 * Marshals FlagIndexList_T, an unbounded sequence of FlagIndex_T unsigned shorts held in Java as
 * short[], as a 32-bit length followed by the elements. type() builds an alias TypeCode over a
 * sequence of FlagIndex_THelper.type() and caches it. insert wraps the array in a
 * FlagIndexList_THolder, and extract reads it back either through that holder or through read.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class FlagIndexList_THelper {

  private static org.omg.CORBA.ORB _orb() {
     return org.omg.CORBA.ORB.init(); 
  }

  public static void insert(org.omg.CORBA.Any any, short[] s) {
    any.type(type());
    any.insert_Streamable(new FlagIndexList_THolder(s));
  }

  public static short[] extract(org.omg.CORBA.Any any) {
    short[] res;
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      FlagIndexList_THolder holder = new FlagIndexList_THolder();
      ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(holder);
      res = holder.value;
    } else {
      org.omg.CORBA.portable.InputStream in = any.create_input_stream();
      res = read(in);
    }
    return res;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      if (typeClass == null) {
        try {
          typeClass = Class.forName("org.omg.CORBA.TypeCode");
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError (e.getMessage());
        }
      }
      // The TypeCode class serves as the lock while the type code is built
      synchronized (typeClass) {
        if (_type == null) {
          // Bound 0 makes the sequence unbounded.
          org.omg.CORBA.TypeCode tmp_0 = _orb().create_sequence_tc(0, FlagIndex_THelper.type());
          _type = _orb().create_alias_tc(id(),"FlagIndexList_T", tmp_0);
        }
      }
    }
    return _type;
  }

  public static String id() {
    return _id;
  }

  public static short[] read(org.omg.CORBA.portable.InputStream in) {
    short[] s;
    // The element count comes first; e.g. {3, 7} is written as 2, then 3, then 7.
    int len1 = in.read_long();

    if (len1 != 0) {
      s = new short[len1];
        in.read_ushort_array(s, 0, len1);
    } else {
      // An empty sequence yields the shared EMPTY_LIST instead of a fresh array, so callers may
      // receive the same zero-length instance.
      s = EMPTY_LIST;
    }
    return s;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, short[] s) {
    if (s == null) {
       throw new org.omg.CORBA.BAD_PARAM("Null parameter");
    }

    out.write_long(s.length);
    // Values are sent as unsigned 16-bit, so a Java short of -1 goes out as 65535 and reads back
    // as -1.
    out.write_ushort_array(s, 0, s.length);
  }

  private static org.omg.CORBA.TypeCode _type = null;
  private static final String _id = "IDL:com/talrivex/idl/almsvc/globaldefs/FlagIndexList_T:1.0";
  public static final short[] EMPTY_LIST = new short[0];
  private static boolean _initializing = false;
  static Class typeClass;

}
