/*
 * Converts the ExceptionType_T enum to and from CORBA wire form: write and read carry it as a
 * 32-bit integer, insert and extract move it into and out of an Any, and type() builds its enum
 * TypeCode once and caches it in _type. When the Any is a com.inprise.vbroker.CORBA.Any, insert
 * and extract use its enum calls directly. Any other Any goes through a stream using write and
 * read, and both paths rely on type().
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class ExceptionType_THelper {

  private static org.omg.CORBA.ORB _orb() {
     return org.omg.CORBA.ORB.init(); 
  }

  public static void insert(org.omg.CORBA.Any any, ExceptionType_T s) {
    // The vendor Any stores the enum integer directly; any other Any is filled by writing to a
    // temporary output stream and reading that back under the enum TypeCode.
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      ((com.inprise.vbroker.CORBA.Any) any).insert_enum(s.value(), 
                                                        type());
    } else {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, s);
      any.read_value(out.create_input_stream(), type());
    }
  }

  public static ExceptionType_T extract(org.omg.CORBA.Any any) {
    ExceptionType_T res;
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      // from_int maps the integer held in the Any back to the enum constant.
      res = ExceptionType_T.from_int(((com.inprise.vbroker.CORBA.Any) any).extract_enum(type()));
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
        // Checked again inside the lock so that two threads racing here build the TypeCode only
        // once.
        if (_type == null) {
          // Array position is the enum's integer on the wire, e.g. 0 means EXCPT_NOT_IMPLEMENTED
          // and 2 means EXCPT_INVALID_INPUT, so reordering entries changes the meaning of every
          // encoded value.
          String[] member_names = {
            "EXCPT_NOT_IMPLEMENTED",
            "EXCPT_INTERNAL_ERROR",
            "EXCPT_INVALID_INPUT",
            "EXCPT_OBJECT_IN_USE",
            "EXCPT_TP_INVALID_ENDPOINT",
            "EXCPT_ENTITY_NOT_FOUND",
            "EXCPT_TIMESLOT_IN_USE",
            "EXCPT_PROTECTION_EFFORT_NOT_MET",
            "EXCPT_NOT_IN_VALID_STATE",
            "EXCPT_UNABLE_TO_COMPLY",
            "EXCPT_NE_COMM_LOSS",
            "EXCPT_CAPACITY_EXCEEDED",
            "EXCPT_ACCESS_DENIED",
            "EXCPT_TOO_MANY_OPEN_ITERATORS",
            "EXCPT_UNSUPPORTED_ROUTING_CONSTRAINTS",
            "EXCPT_USERLABEL_IN_USE"
            };
          _type = _orb().create_enum_tc(id(),"ExceptionType_T", member_names );
        }
      }
    }
    return _type;
  }

  public static String id() {
    return _id;
  }

  public static ExceptionType_T read(org.omg.CORBA.portable.InputStream in) {
    ExceptionType_T s = ExceptionType_T.from_int(in.read_long());
    return s;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, ExceptionType_T s) {
    // A null constant cannot be encoded, so it is rejected with BAD_PARAM before anything is
    // written.
    if (s == null) {
       throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
    }
    out.write_long(s.value());
  }
  private static org.omg.CORBA.TypeCode _type = null;
  private static final String _id = "IDL:com/talrivex/idl/almsvc/globaldefs/ExceptionType_T:1.0";
  private static boolean _initializing = false;
  static Class typeClass;

}
