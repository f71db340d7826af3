/*
 * Marshals GOIId_T, an alias for CORBA long long carried in a Java long, as a single 64-bit value.
 * insert and extract move it through an Any. type() lazily builds and caches the alias TypeCode
 * over the primitive longlong TypeCode, and GOILocator_THelper uses it for its goi_id member.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class GOIId_THelper {

  private static org.omg.CORBA.ORB _orb() {
     return org.omg.CORBA.ORB.init(); 
  }

  public static void insert(org.omg.CORBA.Any any, long s) {
    any.type(type());
    any.insert_longlong(s);
  }

  public static long extract(org.omg.CORBA.Any any) {
    return any.extract_longlong();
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
          org.omg.CORBA.TypeCode tmp_0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
          _type = _orb().create_alias_tc(id(),"GOIId_T", tmp_0);
        }
      }
    }
    return _type;
  }

  public static String id() {
    return _id;
  }

  public static long read(org.omg.CORBA.portable.InputStream in) {
    // The full 64-bit range maps directly to Java long with no sign translation.
    long s = in.read_longlong();
    return s;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, long s) {
    out.write_longlong(s);
  }

  private static org.omg.CORBA.TypeCode _type = null;
  private static final String _id = "IDL:com/talrivex/idl/almsvc/globaldefs/GOIId_T:1.0";
  private static boolean _initializing = false;
  static Class typeClass;

}
