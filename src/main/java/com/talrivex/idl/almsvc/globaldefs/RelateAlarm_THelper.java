/*
 * Marshals the union RelateAlarm_T to and from CORBA streams. The discriminator goes first as a
 * short; for 1 the list member follows through RootAlarmTree_THelper, for 2 the update member
 * follows through RelateAlarmUpdate_THelper, and for any other value nothing follows. insert and
 * extract route the union through RelateAlarm_THolder, whose _read and _write call back into read
 * and write here. type() builds the union TypeCode lazily, once, under a class lock.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 * Helper for the IDL union RelateAlarm_T.
 **/
public final class RelateAlarm_THelper {

    /**
     * Cached union TypeCode; null until the first type() call builds it.
     */
    private static org.omg.CORBA.TypeCode _type;
    /**
     * True while type() is building the TypeCode, so a nested type() call made by a member helper
     * on the same thread gets a recursive TypeCode instead of looping.
     */
    private static boolean _initializing;
    /**
     * Class object used only as the lock in type(); loaded by name once and then reused.
     */
    static java.lang.Class typeCodeClass;

    /**
     * Returns the singleton ORB from ORB.init(), used here only as a TypeCode and Any factory.
     */
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static RelateAlarm_T read(org.omg.CORBA.portable.InputStream _input) {
        RelateAlarm_T _result = new RelateAlarm_T();
        // The discriminator precedes any member on the wire, so it must be read before choosing
        // which member helper to call.
        short disc = _input.read_short();
        switch (disc) {
            case 1: {
                RootAlarmTree_T _tmp = RootAlarmTree_THelper.read(_input);
                _result.list(_tmp);
                break;
            }
            case 2: {
                RelateAlarmUpdate_T _tmp = RelateAlarmUpdate_THelper.read(_input);
                _result.update(_tmp);
                break;
            }
            default: {
                // Any other discriminator carries no member data; __default(disc) keeps the value
                // read, so reading 5 yields a union whose discriminator() is 5 and whose member
                // getters throw.
                _result.__default(disc);
            }
        }
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, RelateAlarm_T _vis_value) {
        // A null union is rejected with BAD_PARAM before anything reaches the stream.
        if (_vis_value == null) {
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
        // A union on which no setter or __default was ever called is rejected before any bytes are
        // written.
        if (_vis_value._initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION("union not initialized");
        }
        _output.write_short(_vis_value.discriminator());
        // In the default state only the discriminator is sent, matching read, which expects no
        // member data for such values.
        if (_vis_value._defaultState == true) {
            return;
        }
        switch (_vis_value.discriminator()) {
            case 1: {
                RootAlarmTree_T list = _vis_value.list();
                // A null member is rejected, but the discriminator has already been written to the
                // stream by then.
                if (list == null) {
                    throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
                }
                RootAlarmTree_THelper.write(_output, list);
            }
            break;
            case 2: {
                RelateAlarmUpdate_T update = _vis_value.update();
                if (update == null) {
                    throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
                }
                RelateAlarmUpdate_THelper.write(_output, update);
            }
            break;
            default:
        }
    }

    public static void insert(org.omg.CORBA.Any any, RelateAlarm_T _vis_value) {
        // Wrapping in a Holder lets the Any marshal through RelateAlarm_THolder._write and take
        // its TypeCode from _type().
        any.insert_Streamable(new RelateAlarm_THolder(_vis_value));
    }

    public static RelateAlarm_T extract(org.omg.CORBA.Any any) {
        RelateAlarm_T _vis_value;
        // With the ORB-specific Any class the value is pulled out through a Holder; any other Any
        // is decoded from its input stream by read.
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            RelateAlarm_THolder _vis_holder = new RelateAlarm_THolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(_vis_holder);
            _vis_value = _vis_holder.value;
        } else {
            _vis_value = read(any.create_input_stream());
        }
        return _vis_value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            java.lang.Class cls = typeCodeClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("org.omg.CORBA.TypeCode");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                typeCodeClass = cls;
            }
            synchronized (cls) {
                if (_type == null) {
                    // Only reachable when type() re-enters on the same thread during the build,
                    // since the lock is reentrant; returns a recursive TypeCode by repository id.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    // Two members with short labels 1 and 2, the same values read and write switch
                    // on; no default member is declared.
                    org.omg.CORBA.UnionMember members[] = new org.omg.CORBA.UnionMember[2];
                    org.omg.CORBA.Any listLabel = _orb().create_any();
                    listLabel.insert_short((short) 1);
                    members[0] = new org.omg.CORBA.UnionMember("list", listLabel, RootAlarmTree_THelper.type(), null);
                    org.omg.CORBA.Any updateLabel = _orb().create_any();
                    updateLabel.insert_short((short) 2);
                    members[1] = new org.omg.CORBA.UnionMember("update", updateLabel, RelateAlarmUpdate_THelper.type(), null);
                    _type = _orb().create_union_tc(id(), "RelateAlarm_T", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    /**
     * Repository id used both for the union TypeCode and for the recursive placeholder in type().
     */
    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/RelateAlarm_T:1.0";
    }
}
