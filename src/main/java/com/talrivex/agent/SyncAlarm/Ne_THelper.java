/*
 * Converts Ne_T to and from CORBA streams and Any values and lazily builds its struct TypeCode.
 * read and write must agree on the field order, devType as a long and then NeName as a string.
 * Ne_THolder calls read and write, and insert and extract go through that holder.
 */
package com.talrivex.agent.SyncAlarm;

public final class Ne_THelper {

  private static org.omg.CORBA.ORB _orb() {
    // The no-argument ORB.init gives the singleton ORB, so no new ORB is created per call.
    return org.omg.CORBA.ORB.init();
  }

  // Write and read methods

  public static Ne_T read(org.omg.CORBA.portable.InputStream _input) {
    Ne_T _result = new Ne_T();
    // read devType
    _result.devType = _input.read_long();
    // read NeName
    _result.NeName = _input.read_string();
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _output,
                           Ne_T _vis_value) {
    // save devType
    _output.write_long(_vis_value.devType);
    // save NeName
    _output.write_string(_vis_value.NeName);
  }


  // Convenience methods

  public static void insert(org.omg.CORBA.Any any, Ne_T _vis_value) {
    any.insert_Streamable(new Ne_THolder(_vis_value));
  }

  public static Ne_T extract(org.omg.CORBA.Any any) {
    Ne_T _vis_value;
    // Only the broker's own Any subclass supports extracting into a holder; for any other Any the
    // value is decoded from its input stream.
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      Ne_THolder _vis_holder = new Ne_THolder();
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
  static Class typeCodeClass;

  public static org.omg.CORBA.TypeCode type() {
    // Double-checked: the unsynchronized null test skips locking once the type code exists, and
    // the test is repeated under the lock so only one thread builds it.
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
          // A reentrant request from the same thread during the build gets a recursive TypeCode
          // that refers to this repository id.
          if (_initializing) {
            return _orb().create_recursive_tc(id());
          }
          _initializing = true;
          org.omg.CORBA.StructMember[] members =
              new org.omg.CORBA.StructMember[2];
          members[0] = new
              org.omg.CORBA.StructMember(
                  "devType",
                  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                  null);
          members[1] = new
              org.omg.CORBA.StructMember(
              "NeName",
              _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
                  null);
          _type = _orb().create_struct_tc(id(), "Ne_T", members);
          _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id() {
    return "IDL:com/talrivex/agent/SyncAlarm/Ne_T:1.0";
  }

}
