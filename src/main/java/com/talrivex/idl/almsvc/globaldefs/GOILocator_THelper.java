/*
 * Marshals the GOILocator_T struct, whose only member goi_id travels as a 64-bit long long. read
 * builds a new struct from one longlong and write emits one. insert and extract pass the struct
 * through an Any via GOILocator_THolder or read. type() builds and caches a struct TypeCode whose
 * member type comes from GOIId_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class GOILocator_THelper {

  private static boolean _inited = false;
  private static boolean _initing = false;

  private static org.omg.CORBA.ORB _orb() {
     return org.omg.CORBA.ORB.init(); 
  }

  public static void insert(org.omg.CORBA.Any any, GOILocator_T s) {
    any.insert_Streamable(new GOILocator_THolder(s));
    }

  public static GOILocator_T extract(org.omg.CORBA.Any any) {
    GOILocator_T res;
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      GOILocator_THolder holder = new GOILocator_THolder();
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
          // The monitor is reentrant, so if building the members calls back into type() on this
          // thread, _initializing is still true and a recursive reference by repository id is
          // returned instead of looping.
          if (_initializing) {
            // the struct type is still being built: hand out a recursive reference
            return _orb().create_recursive_tc(id());
          }
          else {
            _initializing = true;
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
            members[0] = new org.omg.CORBA.StructMember("goi_id", GOIId_THelper.type(), null);
            _type = _orb().create_struct_tc(id(), "GOILocator_T", members);
            // Cleared once the struct TypeCode exists; from then on _type is non-null and later
            // calls skip this block.
            _initializing = false;
          }
        }
        }
      }
    return _type;  
    }

  public static String id() {
    return _id;
    }

  public static GOILocator_T read(org.omg.CORBA.portable.InputStream in) {
    // Each call returns a fresh struct, so extracted values are never shared between callers.
    GOILocator_T s = new GOILocator_T();
    s.goi_id = in.read_longlong();
    return s;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, GOILocator_T s) {
    // Only goi_id is written, matching the single member declared in type(); a null struct throws
    // NullPointerException here.
    out.write_longlong(s.goi_id);
    
  }
  private static org.omg.CORBA.TypeCode _type = null;
  private static final String _id = "IDL:com/talrivex/idl/almsvc/globaldefs/GOILocator_T:1.0";
  private static boolean _initializing = false;
  static Class typeClass;

}
