/*
 * Converts ManAlmSynTarget_T unions to and from CORBA streams and Anys, and builds their TypeCode.
 * On the wire a union is its discriminator followed by the selected branch's payload, each encoded
 * by that type's own helper, so read and write must keep this order in step. insert and extract
 * move values into and out of an Any through ManAlmSynTarget_THolder, whose _read, _write and
 * _type call back into this class. type() builds the union type code once from the type codes of
 * the three branch helpers and caches it in a static field.
 */
package com.talrivex.idl.almsvc.session;

public final class ManAlmSynTarget_THelper {
    /**
     * ORB.init() without arguments returns the singleton ORB, which is used here only as a factory
     * for Anys and type codes.
     */
    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public ManAlmSynTarget_THelper() {
    }

    /**
     * Reads the discriminator, then only the payload it selects. For example, a discriminator
     * value of 2 makes it read a NEInEMSAlarmSynTarget_T and store it through ems_ne_target(),
     * which leaves the result initialized.
     */
    public static com.talrivex.idl.almsvc.session.ManAlmSynTarget_T read(org.omg.CORBA.portable.InputStream input) {
        com.talrivex.idl.almsvc.session.ManAlmSynTarget_T result = new com.talrivex.idl.almsvc.session.ManAlmSynTarget_T();
        com.talrivex.idl.almsvc.session.ManAlmSynTargetType_T disc = com.talrivex.idl.almsvc.session.ManAlmSynTargetType_THelper.read(input);
        switch (disc.value()) {
            case 0: {
                com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T tmp = com.talrivex.idl.almsvc.session.NEAlarmSynTarget_THelper.read(input);
                result.ne_target(tmp);
                break;
            }
            case 1: {
                com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T tmp = com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_THelper.read(input);
                result.ems_target(tmp);
                break;
            }
            case 2: {
                com.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_T tmp = com.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_THelper.read(input);
                result.ems_ne_target(tmp);
                break;
            }
            // A discriminator value outside 0 to 2 has no branch, so the stream cannot be decoded
            // and MARSHAL is thrown.
            default:
                throw new org.omg.CORBA.MARSHAL();
        }
        return result;
    }

    /**
     * A null union or an unset one is rejected before anything is written; a null payload is
     * rejected with BAD_PARAM only after the discriminator is already on the stream.
     */
    public static void write(org.omg.CORBA.portable.OutputStream output,
            com.talrivex.idl.almsvc.session.ManAlmSynTarget_T value) {
        if (value == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        if (!value.initialized) throw new org.omg.CORBA.BAD_OPERATION("union not initialized");
        // The discriminator goes first, in the order read() expects.
        com.talrivex.idl.almsvc.session.ManAlmSynTargetType_THelper.write(output, value.discriminator());
        switch (value.discriminator().value()) {
            case 0: {
                // The getter checks the branch again, so the payload and the discriminator cannot
                // disagree here.
                com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T ne_target = value.ne_target();
                if (ne_target == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
                com.talrivex.idl.almsvc.session.NEAlarmSynTarget_THelper.write(output, ne_target);
                break;
            }
            case 1: {
                com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T ems_target = value.ems_target();
                if (ems_target == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
                com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_THelper.write(output, ems_target);
                break;
            }
            case 2: {
                com.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_T ems_ne_target = value.ems_ne_target();
                if (ems_ne_target == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
                com.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_THelper.write(output, ems_ne_target);
                break;
            }
        }
        ;
    }

    /**
     * Wraps the value in a holder, so the Any takes its type code and encoding from this helper.
     */
    public static void insert(org.omg.CORBA.Any any, com.talrivex.idl.almsvc.session.ManAlmSynTarget_T value) {
        any.insert_Streamable(new com.talrivex.idl.almsvc.session.ManAlmSynTarget_THolder(value));
    }

    /**
     * For the com.inprise.vbroker Any subtype the content is pulled out through a holder; any
     * other Any has its input stream decoded by read(), which throws MARSHAL on an unknown
     * discriminator.
     */
    public static com.talrivex.idl.almsvc.session.ManAlmSynTarget_T extract(org.omg.CORBA.Any any) {
        com.talrivex.idl.almsvc.session.ManAlmSynTarget_T value;
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            com.talrivex.idl.almsvc.session.ManAlmSynTarget_THolder holder =
                    new com.talrivex.idl.almsvc.session.ManAlmSynTarget_THolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(holder);
            value = holder.value;
        } else {
            value = read(any.create_input_stream());
        }
        return value;
    }

    /**
     * Cached union type code, null until type() first finishes.
     */
    private static org.omg.CORBA.TypeCode typeCode;

    /**
     * True only while type() is building the code; because other threads wait on the lock, only a
     * nested call on the building thread can see it set.
     */
    private static boolean initializing;

    // Class object used as the lock while building the type code
    static Class typeClass;

    /**
     * Builds the code with double-checked locking; a re-entrant call during the build gets a
     * recursive type code keyed by repository id instead of looping.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode == null) {
            Class c = typeClass;
            if (c == null) try {
                typeClass = c = Class.forName("org.omg.CORBA.TypeCode");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            synchronized (c) {
                if (typeCode == null) {
                    if (initializing) return orb().create_recursive_tc(id());
                    initializing = true;
                    // Each member pairs a branch name with an Any label holding its discriminator
                    // constant and with the branch's own type code.
                    org.omg.CORBA.UnionMember[] members = new org.omg.CORBA.UnionMember[3];
                    org.omg.CORBA.Any label;
                    label = orb().create_any();
                    com.talrivex.idl.almsvc.session.ManAlmSynTargetType_THelper.insert(label,
                            com.talrivex.idl.almsvc.session.ManAlmSynTargetType_T.TYPE_NE);
                    members[0] =
                            new org.omg.CORBA.UnionMember("ne_target", label,
                                    com.talrivex.idl.almsvc.session.NEAlarmSynTarget_THelper.type(), null);
                    label = orb().create_any();
                    com.talrivex.idl.almsvc.session.ManAlmSynTargetType_THelper.insert(label,
                            com.talrivex.idl.almsvc.session.ManAlmSynTargetType_T.TYPE_EMS);
                    members[1] =
                            new org.omg.CORBA.UnionMember("ems_target", label,
                                    com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_THelper.type(), null);
                    label = orb().create_any();
                    com.talrivex.idl.almsvc.session.ManAlmSynTargetType_THelper.insert(label,
                            com.talrivex.idl.almsvc.session.ManAlmSynTargetType_T.TYPE_NE_IN_EMS);
                    members[2] =
                            new org.omg.CORBA.UnionMember("ems_ne_target", label,
                                    com.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_THelper.type(), null);
                    // Joins the members with the discriminator's type code, under the same id that
                    // the recursive reference above uses.
                    typeCode =
                            orb().create_union_tc(id(), "ManAlmSynTarget_T",
                                    com.talrivex.idl.almsvc.session.ManAlmSynTargetType_THelper.type(), members);
                    initializing = false;
                }
            }
        }
        return typeCode;
    }

    /**
     * Repository id that identifies this union in its type code and in recursive references.
     */
    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/session/ManAlmSynTarget_T:1.0";
    }

}
