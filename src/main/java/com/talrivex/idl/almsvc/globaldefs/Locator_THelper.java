/*
 * Marshals the single-locator union Locator_T and builds its type code. read rebuilds the union by
 * first decoding an EntityType_T and then the one locator struct it selects. write checks the
 * union and its branch, then emits the same two parts in the same order. type() assembles a union
 * TypeCode once from the discriminator's type code and the three locator helpers' type codes, then
 * keeps it for later calls.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 * Static marshalling and type code for the Locator_T union. The wire form is the EntityType_T
 * discriminator followed by the fields of the selected branch only.
 */
public final class Locator_THelper {
    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static Locator_T read(org.omg.CORBA.portable.InputStream input) {
        Locator_T result = new Locator_T();
        // A discriminator value that matches no case leaves the returned union unset, with a null
        // discriminator.
        EntityType_T disc = EntityType_THelper.read(input);
        switch (disc.value()) {
            case EntityType_T._GOI_ENTITY:
                // Each setter stores both the branch and its discriminator, so in every matched
                // case the result reports the discriminator that was read.
                result.goi_locator(GOILocator_THelper.read(input));
                break;
            case EntityType_T._MOI_ENTITY:
                result.moi_locator(MOILocator_THelper.read(input));
                break;
            case EntityType_T._PC_ENTITY:
                result.pc_locator(PCLocator_THelper.read(input));
                break;
        }
        return result;
    }

    /**
     * A null union or branch raises BAD_PARAM and an unset one BAD_OPERATION, before anything
     * is written.
     */
    public static void write(org.omg.CORBA.portable.OutputStream output, Locator_T value) {
        if (value == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        EntityType_T disc = value.discriminator();
        if (disc == null) throw new org.omg.CORBA.BAD_OPERATION("union not initialized");
        // disc is known to be non-null here, so calling value() cannot raise a
        // NullPointerException.
        switch (disc.value()) {
            case EntityType_T._GOI_ENTITY: {
                // The getter's own discriminator check passes, because this case was chosen from
                // that same discriminator.
                GOILocator_T v = value.goi_locator();
                if (v == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
                EntityType_THelper.write(output, disc);
                GOILocator_THelper.write(output, v);
                break;
            }
            case EntityType_T._MOI_ENTITY: {
                MOILocator_T v = value.moi_locator();
                if (v == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
                EntityType_THelper.write(output, disc);
                MOILocator_THelper.write(output, v);
                break;
            }
            case EntityType_T._PC_ENTITY: {
                PCLocator_T v = value.pc_locator();
                if (v == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
                EntityType_THelper.write(output, disc);
                PCLocator_THelper.write(output, v);
                break;
            }
        }
    }

    /**
     * Shared by all callers and threads; it is only read or assigned inside the synchronized block
     * in type().
     */
    private static org.omg.CORBA.TypeCode typeCode;

    /**
     * Built once under the TypeCode class lock, the lock the other helpers use.
     */
    public static org.omg.CORBA.TypeCode type() {
        synchronized (org.omg.CORBA.TypeCode.class) {
            if (typeCode != null) return typeCode;
            org.omg.CORBA.UnionMember[] members = {
                member("goi_locator", EntityType_T.GOI_ENTITY, GOILocator_THelper.type()),
                member("moi_locator", EntityType_T.MOI_ENTITY, MOILocator_THelper.type()),
                member("pc_locator", EntityType_T.PC_ENTITY, PCLocator_THelper.type())
            };
            // The discriminator type code is EntityType_THelper.type(), so the case labels built
            // in member() must hold EntityType_T values.
            typeCode = orb().create_union_tc(id(), "Locator_T", EntityType_THelper.type(), members);
            return typeCode;
        }
    }

    private static org.omg.CORBA.UnionMember member(String name, EntityType_T label, org.omg.CORBA.TypeCode type) {
        // A fresh Any per member carries that member's case label.
        org.omg.CORBA.Any any = orb().create_any();
        EntityType_THelper.insert(any, label);
        return new org.omg.CORBA.UnionMember(name, any, type, null);
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/Locator_T:1.0";
    }

}
