/*
 * Marshals the NeorEmsorNeInEms_T union and builds its union TypeCode. The encoding is the
 * SyncTypeQualifier_T tag first, then the selected arm through that arm's helper, and read
 * reverses this by reading the tag and calling the matching setter. The TypeCode pairs each arm
 * with an Any label carrying its tag constant and with that arm helper's own TypeCode.
 */
package com.talrivex.agent.SyncAlarm;

public final class NeorEmsorNeInEms_THelper {

  private static org.omg.CORBA.ORB _orb() {
    // The no-argument ORB.init yields the singleton ORB.
    return org.omg.CORBA.ORB.init();
  }

  // Write and read methods

  public static NeorEmsorNeInEms_T read(org.omg.CORBA.portable.InputStream
                                        _input) {
    NeorEmsorNeInEms_T _result = new NeorEmsorNeInEms_T();
    // The tag must be decoded before the payload, because its value decides which helper reads the
    // bytes that follow.
    SyncTypeQualifier_T disc = SyncTypeQualifier_THelper.read(_input);

    switch (disc.value()) {
      case 0: {
        Ne_T _tmp = Ne_THelper.read(_input);
        _result.ne(_tmp);
        break;
      }
      case 1: {
        Ems_T _tmp = Ems_THelper.read(_input);
        _result.ems(_tmp);
        break;
      }
      case 2: {
        NeInEms_T _tmp = NeInEms_THelper.read(_input);
        _result.neinems(_tmp);
        break;
      }
      default:
        // A tag value outside 0 to 2 has no arm, so the stream cannot be decoded and MARSHAL is
        // raised.
        throw new org.omg.CORBA.MARSHAL();
    }
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _output,
                           NeorEmsorNeInEms_T _vis_value) {
    if (_vis_value == null) {
      throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
    }
    // A union never given an arm has a null tag, so it is rejected before anything is written.
    if (!_vis_value._initialized) {
      throw new org.omg.CORBA.BAD_OPERATION("union not initialized");
    }

    // The tag goes out first, matching the order read expects.
    SyncTypeQualifier_THelper.write(_output, _vis_value.discriminator());

    switch (_vis_value.discriminator().value()) {
      case 0: {
        Ne_T ne = _vis_value.ne();
        // A null payload is refused with BAD_PARAM; by this point the tag has already been written
        // to the stream.
        if (ne == null) {
          throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
        Ne_THelper.write(_output, ne);
        break;
      }
      case 1: {
        Ems_T ems = _vis_value.ems();
        if (ems == null) {
          throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
        Ems_THelper.write(_output, ems);
        break;
      }
      case 2: {
        NeInEms_T neinems = _vis_value.neinems();
        if (neinems == null) {
          throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
        NeInEms_THelper.write(_output, neinems);
        break;
      }
    }

  }


  // Convenience methods

  public static void insert(org.omg.CORBA.Any any,
                            NeorEmsorNeInEms_T _vis_value) {
    any.insert_Streamable(new NeorEmsorNeInEms_THolder(_vis_value));
  }

  public static NeorEmsorNeInEms_T extract(org.omg.CORBA.Any any) {
    NeorEmsorNeInEms_T _vis_value;
    // The broker's own Any yields the union through a holder; any other Any is decoded from a
    // stream, which reads the tag and then the payload.
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      NeorEmsorNeInEms_THolder _vis_holder = new NeorEmsorNeInEms_THolder();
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
          // Reached when building an arm's TypeCode leads back here on the same thread; a
          // recursive TypeCode for this id breaks the cycle.
          if (_initializing) {
            return _orb().create_recursive_tc(id());
          }
          _initializing = true;
          org.omg.CORBA.UnionMember[] members =
              new org.omg.CORBA.UnionMember[3];

          // Each label is an Any holding the tag constant that selects its arm, for example
          // TYPE_NE for ne.
          org.omg.CORBA.Any neLabel = _orb().create_any();
          SyncTypeQualifier_THelper.insert(neLabel,
                                           SyncTypeQualifier_T.TYPE_NE);
          members[0] = new
              org.omg.CORBA.UnionMember("ne", neLabel, Ne_THelper.type(),
                                        null);

          org.omg.CORBA.Any emsLabel = _orb().create_any();
          SyncTypeQualifier_THelper.insert(emsLabel,
                                           SyncTypeQualifier_T.TYPE_EMS);
          members[1] = new
              org.omg.CORBA.UnionMember("ems", emsLabel, Ems_THelper.type(),
                                        null);

          org.omg.CORBA.Any neinemsLabel = _orb().create_any();
          SyncTypeQualifier_THelper.insert(neinemsLabel,
                                           SyncTypeQualifier_T.TYPE_NEINEMS);
          members[2] = new
              org.omg.CORBA.UnionMember("neinems", neinemsLabel,
                                        NeInEms_THelper.type(), null);

          // The discriminator TypeCode comes from SyncTypeQualifier_THelper, so the labels and the
          // tag type agree.
          _type =
              _orb().create_union_tc(id(), "NeorEmsorNeInEms_T",
                                     SyncTypeQualifier_THelper.type(),
                                     members);
          _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id() {
    return "IDL:com/talrivex/agent/SyncAlarm/NeorEmsorNeInEms_T:1.0";
  }

}
