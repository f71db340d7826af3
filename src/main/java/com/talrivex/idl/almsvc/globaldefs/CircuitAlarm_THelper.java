package com.talrivex.idl.almsvc.globaldefs;

/**
 * 业务电路告警_T
 */
public final class CircuitAlarm_THelper {
    private static boolean inited = false;
    private static boolean initing = false;

    /**
     * Members are read in exactly the order write emits them and type() lists them; changing one
     * order without the others shifts every following field.
     */
    public static com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T read(org.omg.CORBA.portable.InputStream istream) {
        // The three ids are unsigned 64-bit on the wire and land in signed longs, the SLA fields
        // are signed 64-bit, and the three levels are 32-bit.
        com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T value = new com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T();

        // read value of member circuit_alm_id
        value.circuit_alm_id = istream.read_ulonglong();

        // read value of member pc_id
        value.pc_id = istream.read_ulonglong();

        // read value of member circuit_id
        value.circuit_id = istream.read_ulonglong();

        // read value of member severity
        value.severity = istream.read_short();

        // read value of member circuit_alm_severity
        value.circuit_alm_severity = istream.read_short();

        // read value of member up_time
        value.up_time = istream.read_string();

        // read value of member last_update_time
        value.last_update_time = istream.read_string();

        // read value of member discharge_time
        value.discharge_time = istream.read_string();

        // read value of member sla_time_limit
        value.sla_time_limit = istream.read_longlong();

        // read value of member sla_time_used
        value.sla_time_used = istream.read_longlong();

        // read value of member stateName
        value.stateName = istream.read_string();

        // read value of member circuitLevel
        value.circuitLevel = istream.read_long();

        // read value of member userServiceLevel
        value.userServiceLevel = istream.read_long();

        // read value of member qualityLevel
        value.qualityLevel = istream.read_long();

        // read value of member property
        value.property = com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_THelper.read(istream);
        return value;
    }

    /**
     * value must not be null, since every member is read from it; the String members go out as
     * CORBA strings, which have no null.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T value) {
        // write value of member circuit_alm_id
        ostream.write_ulonglong(value.circuit_alm_id);

        // write value of member pc_id
        ostream.write_ulonglong(value.pc_id);

        // write value of member circuit_id
        ostream.write_ulonglong(value.circuit_id);

        // write value of member severity
        ostream.write_short(value.severity);

        // write value of member circuit_alm_severity
        ostream.write_short(value.circuit_alm_severity);

        // write value of member up_time
        ostream.write_string(value.up_time);

        // write value of member last_update_time
        ostream.write_string(value.last_update_time);

        // write value of member discharge_time
        ostream.write_string(value.discharge_time);

        // write value of member sla_time_limit
        ostream.write_longlong(value.sla_time_limit);

        // write value of member sla_time_used
        ostream.write_longlong(value.sla_time_used);

        // write value of member stateName
        ostream.write_string(value.stateName);

        // write value of member circuitLevel
        ostream.write_long(value.circuitLevel);

        // write value of member userServiceLevel
        ostream.write_long(value.userServiceLevel);

        // write value of member qualityLevel
        ostream.write_long(value.qualityLevel);

        // write value of member property
        com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_THelper.write(ostream, value.property);
    }

    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any any, com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T value) {
        // The Any takes its type code from the holder's _type, which returns
        // CircuitAlarm_THelper.type().
        any.insert_Streamable(new com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_THolder(value));
    }

    public static com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T extract(org.omg.CORBA.Any any) {
        com.talrivex.idl.almsvc.globaldefs.CircuitAlarm_T value;
        // A VisiBroker Any can fill a holder directly; any other Any is decoded from its input
        // stream with read.
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            CircuitAlarm_THolder holder = null;
            holder = new CircuitAlarm_THolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(holder);
            value = holder.value;

        } else {


            value = read(any.create_input_stream());


        }
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built once under the lock on TypeCode.class, shared by all these helpers; the second
        // null check stops a second build by a racing thread.
        if (cachedType == null) {
            Class clazz = (org.omg.CORBA.TypeCode.class);
            synchronized (clazz) {
                if (cachedType == null) {
                    {
                        // a nested reference while the struct is being built becomes a recursive type code
                        if (initializing == true) {
                            // Java locks are reentrant, so a member type that refers back to
                            // CircuitAlarm_T reaches here on the same thread while initializing is
                            // true, and gets a recursive type code by repository id instead of
                            // recursing forever.
                            return orb().create_recursive_tc(id());
                        }

                        // Fifteen members, with the same names and order as read and write use;
                        // the array size must match the highest index plus one.
                        org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[15];
                        // Set before any member type is built so that a nested reference back to
                        // this struct is seen as recursive.
                        initializing = true;
                        _members[0] = new org.omg.CORBA.StructMember("circuit_alm_id", com.talrivex.idl.almsvc.globaldefs.CircuitAlarmId_THelper.type(), null);
                        _members[1] = new org.omg.CORBA.StructMember("pc_id", com.talrivex.idl.almsvc.globaldefs.ProblemCauseId_THelper.type(), null);
                        _members[2] = new org.omg.CORBA.StructMember("circuit_id", com.talrivex.idl.almsvc.globaldefs.CircuitId_THelper.type(), null);
                        _members[3] = new org.omg.CORBA.StructMember("severity", com.talrivex.idl.almsvc.globaldefs.Severity_THelper.type(), null);
                        _members[4] = new org.omg.CORBA.StructMember("circuit_alm_severity", com.talrivex.idl.almsvc.globaldefs.Severity_THelper.type(), null);
                        _members[5] = new org.omg.CORBA.StructMember("up_time", com.talrivex.idl.almsvc.globaldefs.Time_THelper.type(), null);
                        _members[6] = new org.omg.CORBA.StructMember("last_update_time", com.talrivex.idl.almsvc.globaldefs.Time_THelper.type(), null);
                        _members[7] = new org.omg.CORBA.StructMember("discharge_time", com.talrivex.idl.almsvc.globaldefs.Time_THelper.type(), null);
                        // The SLA fields and levels use primitive type codes rather than named
                        // aliases, so no alias name appears for them.
                        _members[8] = new org.omg.CORBA.StructMember("sla_time_limit", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
                        _members[9] = new org.omg.CORBA.StructMember("sla_time_used", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
                        _members[10] = new org.omg.CORBA.StructMember("stateName", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                        _members[11] = new org.omg.CORBA.StructMember("circuitLevel", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                        _members[12] = new org.omg.CORBA.StructMember("userServiceLevel", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                        _members[13] = new org.omg.CORBA.StructMember("qualityLevel", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                        _members[14] = new org.omg.CORBA.StructMember("property", com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_THelper.type(), null);
                        // cachedType is assigned only after every member type code has been built.
                        cachedType = orb().create_struct_tc(id(), "CircuitAlarm_T", _members);
                        initializing = false;
                    }
                }
            }
        }
        return cachedType;
    }

    private static org.omg.CORBA.TypeCode cachedType;
    /**
     * True only while type() is building the member list.
     */
    private static boolean initializing;

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/CircuitAlarm_T:1.0";
    }
}
