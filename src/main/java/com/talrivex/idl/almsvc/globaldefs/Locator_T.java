package com.talrivex.idl.almsvc.globaldefs;

/**
 * IDL union keyed by EntityType_T: goi_locator for GOI_ENTITY, moi_locator for MOI_ENTITY and
 * pc_locator for PC_ENTITY. A setter picks the branch; the getter of any other branch throws
 * BAD_OPERATION.
 */
public final class Locator_T implements org.omg.CORBA.portable.IDLEntity {
    private java.lang.Object object;

    private EntityType_T disc;

    public Locator_T() {
    }

    /**
     * Null until a branch setter runs.
     */
    public EntityType_T discriminator() {
        return disc;
    }

    public GOILocator_T goi_locator() {
        return (GOILocator_T) branch(EntityType_T.GOI_ENTITY, "goi_locator");
    }

    public void goi_locator(GOILocator_T value) {
        disc = EntityType_T.GOI_ENTITY;
        object = value;
    }

    public MOILocator_T moi_locator() {
        return (MOILocator_T) branch(EntityType_T.MOI_ENTITY, "moi_locator");
    }

    public void moi_locator(MOILocator_T value) {
        disc = EntityType_T.MOI_ENTITY;
        object = value;
    }

    public PCLocator_T pc_locator() {
        return (PCLocator_T) branch(EntityType_T.PC_ENTITY, "pc_locator");
    }

    public void pc_locator(PCLocator_T value) {
        disc = EntityType_T.PC_ENTITY;
        object = value;
    }

    private java.lang.Object branch(EntityType_T d, String name) {
        if (disc != d) throw new org.omg.CORBA.BAD_OPERATION(name);
        return object;
    }

    public String toString() {
        return "union com.talrivex.idl.almsvc.globaldefs.Locator_T {" + (disc == null ? "" : "\n" + disc + "=" + object + "\n") + "}";
    }

    /**
     * Equal when the discriminators are the same and the branch values are equal (or both null).
     */
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof Locator_T)) return false;
        Locator_T obj = (Locator_T) o;
        return disc == obj.disc && (object == obj.object || object != null && object.equals(obj.object));
    }

    /**
     * The branch classes compare by value but keep the identity hash, so only the discriminator
     * is hashed.
     */
    public int hashCode() {
        return disc == null ? 0 : disc.hashCode();
    }

}
