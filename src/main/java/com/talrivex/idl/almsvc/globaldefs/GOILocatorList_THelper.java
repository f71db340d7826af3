/*
 * Marshals GOILocatorList_T, an unbounded sequence of GOILocator_T structs, as a 32-bit count
 * followed by each struct written by GOILocator_THelper. type() builds and caches an alias
 * TypeCode over a sequence of GOILocator_THelper.type(). insert wraps the array in a
 * GOILocatorList_THolder, and extract recovers it through that holder or through read.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class GOILocatorList_THelper {

  private static org.omg.CORBA.ORB _orb() {
     return org.omg.CORBA.ORB.init(); 
  }

  public static void insert(org.omg.CORBA.Any any, GOILocator_T[] s) {
    any.type(type());
    any.insert_Streamable(new GOILocatorList_THolder(s));
  }

  public static GOILocator_T[] extract(org.omg.CORBA.Any any) {
    GOILocator_T[] res;
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      GOILocatorList_THolder holder = new GOILocatorList_THolder();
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
          org.omg.CORBA.TypeCode tmp_0 = _orb().create_sequence_tc(0, GOILocator_THelper.type());
          _type = _orb().create_alias_tc(id(),"GOILocatorList_T", tmp_0);
        }
      }
    }
    return _type;
  }

  public static String id() {
    return _id;
  }

  public static GOILocator_T[] read(org.omg.CORBA.portable.InputStream in) {
    GOILocator_T[] s;
    int len1 = in.read_long();

    if (len1 != 0) {
      s = new GOILocator_T[len1];
      // Elements are read one by one in wire order, so two locators come back as s[0] then s[1].
      for (int i1=0;i1<len1;i1++) {
          s[i1] = GOILocator_THelper.read(in);
      }
    } else {
      // Zero elements returns the shared EMPTY_LIST rather than allocating.
      s = EMPTY_LIST;
    }
    return s;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, GOILocator_T[] s) {
    if (s == null) {
       throw new org.omg.CORBA.BAD_PARAM("Null parameter");
    }

    // The count is written before the elements are checked, so a null element raises BAD_PARAM
    // after the length and any earlier elements are already in out.
    out.write_long(s.length);
    for (int i1=0; i1<s.length; i1++) {
      if (s[i1] == null) {
          throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      }
      GOILocator_THelper.write(out, s[i1]);
    }
  }

  private static org.omg.CORBA.TypeCode _type = null;
  private static final String _id = "IDL:com/talrivex/idl/almsvc/globaldefs/GOILocatorList_T:1.0";
  public static final GOILocator_T[] EMPTY_LIST = new GOILocator_T[0];
  private static boolean _initializing = false;
  static Class typeClass;

}
