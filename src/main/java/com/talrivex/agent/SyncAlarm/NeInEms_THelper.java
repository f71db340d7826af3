/*
 * Marshals NeInEms_T to and from CORBA streams and Any values, and builds its TypeCode on first
 * request. read and write must keep the same field order, a long then two strings, or the two
 * sides decode each other's data wrongly. NeInEms_THolder routes its stream calls here, and insert
 * and extract pass values through that holder.
 */
package com.talrivex.agent.SyncAlarm;

public final class NeInEms_THelper {

  private static org.omg.CORBA.ORB _orb() {
    // The no-argument ORB.init returns the process-wide singleton ORB, so each call here reuses
    // one ORB instead of starting a new one.
    return org.omg.CORBA.ORB.init();
  }

  // Write and read methods

  public static NeInEms_T read(org.omg.CORBA.portable.InputStream _input) {
    NeInEms_T _result = new NeInEms_T();
    // read devType
    _result.devType = _input.read_long();
    // read emsName
    _result.emsName = _input.read_string();
    // read NeName
    _result.NeName = _input.read_string();
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _output,
                           NeInEms_T _vis_value) {
    // save devType
    _output.write_long(_vis_value.devType);
    // save emsName
    _output.write_string(_vis_value.emsName);
    // save NeName
    _output.write_string(_vis_value.NeName);
  }


  // Convenience methods

  public static void insert(org.omg.CORBA.Any any, NeInEms_T _vis_value) {
    any.insert_Streamable(new NeInEms_THolder(_vis_value));
  }

  public static NeInEms_T extract(org.omg.CORBA.Any any) {
    NeInEms_T _vis_value;
    // The broker's own Any subclass hands the value over through a holder; any other Any is
    // decoded by reading its contents as a stream.
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      NeInEms_THolder _vis_holder = new NeInEms_THolder();
      ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(_vis_holder);
      _vis_value = _vis_holder.value;
    } else {
      _vis_value = read(any.create_input_stream());
    }
    return _vis_value;
  }


  // Create type code for this type.

  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing = false;
  private static boolean _inited = false;
  private static boolean _initing = false;
  /**
   * Cached TypeCode class object, resolved once by name and then used as the lock for building the
   * type code.
   */
  static Class typeCodeClass;

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // the TypeCode class serves as the lock while building the type code
      Class c = typeCodeClass;
      if (c == null) {
        try {
          c = Class.forName("org.omg.CORBA.TypeCode");
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        typeCodeClass = c;
      }
      synchronized (c) {
        if (_type == null) {
          // True only while a build below is in progress; because the lock is reentrant, a nested
          // request from the same thread gets a recursive placeholder TypeCode instead of looping.
          if (_initializing) {
            return _orb().create_recursive_tc(id());
          }
          _initializing = true;
          org.omg.CORBA.StructMember[] members =
              new org.omg.CORBA.StructMember[3];
          members[0] = new
              org.omg.CORBA.StructMember(
                  "devType",
                  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                  null);
          members[1] = new
              org.omg.CORBA.StructMember(
                  "emsName",
                  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
                  null);
          members[2] = new
              org.omg.CORBA.StructMember(
              "NeName",
              _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
                  null);
          _type = _orb().create_struct_tc(id(), "NeInEms_T", members);
          _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id() {
    return "IDL:com/talrivex/agent/SyncAlarm/NeInEms_T:1.0";
  }

}
