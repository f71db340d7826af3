/*
 * Marshals FlagIndex_T, an alias for CORBA unsigned short carried in a Java short. read and write
 * move one 16-bit value, and insert and extract put it into or take it out of an Any. type()
 * lazily builds and caches the alias TypeCode over the primitive ushort TypeCode, which
 * FlagIndexList_THelper uses as its element type.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class FlagIndex_THelper {

  private static org.omg.CORBA.ORB _orb() {
     return org.omg.CORBA.ORB.init(); 
  }

  public static void insert(org.omg.CORBA.Any any, short s) {
    any.type(type());
    any.insert_ushort(s);
  }

  public static short extract(org.omg.CORBA.Any any) {
    return any.extract_ushort();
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
        // Rechecked under the lock so that racing threads create the alias only once.
        if (_type == null) {
          org.omg.CORBA.TypeCode tmp_0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ushort);
          _type = _orb().create_alias_tc(id(),"FlagIndex_T", tmp_0);
        }
      }
    }
    return _type;
  }

  public static String id() {
    return _id;
  }

  public static short read(org.omg.CORBA.portable.InputStream in) {
    // Java has no unsigned short, so wire values above 32767 come back negative, e.g. 40000 reads
    // as -25536.
    short s = in.read_ushort();
    return s;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, short s) {
    out.write_ushort(s);
  }
  private static org.omg.CORBA.TypeCode _type = null;
  private static final String _id = "IDL:com/talrivex/idl/almsvc/globaldefs/FlagIndex_T:1.0";
  private static boolean _initializing = false;
  static Class typeClass;

}
