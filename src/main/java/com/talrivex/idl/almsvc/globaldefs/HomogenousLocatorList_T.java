package com.talrivex.idl.almsvc.globaldefs;

/**
 * IDL union keyed by EntityType_T: goi_locator_list for GOI_ENTITY, moi_locator_list for
 * MOI_ENTITY and pc_locator_list for PC_ENTITY, each a sequence of the matching locator. A setter
 * picks the branch; the getter of any other branch throws BAD_OPERATION.
 */
public final class HomogenousLocatorList_T implements org.omg.CORBA.portable.IDLEntity {
    private java.lang.Object object;

    private EntityType_T disc;

    public HomogenousLocatorList_T() {
    }

    /**
     * Null until a branch setter runs.
     */
    public EntityType_T discriminator() {
        return disc;
    }

    public GOILocator_T[] goi_locator_list() {
        return (GOILocator_T[]) branch(EntityType_T.GOI_ENTITY, "goi_locator_list");
    }

    public void goi_locator_list(GOILocator_T[] value) {
        disc = EntityType_T.GOI_ENTITY;
        object = value;
    }

    public MOILocator_T[] moi_locator_list() {
        return (MOILocator_T[]) branch(EntityType_T.MOI_ENTITY, "moi_locator_list");
    }

    public void moi_locator_list(MOILocator_T[] value) {
        disc = EntityType_T.MOI_ENTITY;
        object = value;
    }

    public PCLocator_T[] pc_locator_list() {
        return (PCLocator_T[]) branch(EntityType_T.PC_ENTITY, "pc_locator_list");
    }

    public void pc_locator_list(PCLocator_T[] value) {
        disc = EntityType_T.PC_ENTITY;
        object = value;
    }

    private java.lang.Object branch(EntityType_T d, String name) {
        if (disc != d) throw new org.omg.CORBA.BAD_OPERATION(name);
        return object;
    }

}
