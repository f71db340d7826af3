/*
 * Holds one of three alarm-synchronisation targets as a tagged union. A setter stores its payload
 * in a single Object field and records the matching discriminator, and the getter for a branch
 * casts that payload back only while the discriminator value is the one that getter accepts. A
 * value starts unset, so reading any branch throws BAD_OPERATION, and
 * ManAlmSynTarget_THelper.write rejects it through the package-private initialized flag. toString
 * and equals keep per-thread maps so that a union reached again through its own contents prints as
 * "...}" or compares by identity instead of recursing. Setting a new branch replaces the previous
 * payload.
 */
package com.talrivex.idl.almsvc.session;

public final class ManAlmSynTarget_T implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Payload of whichever branch was set last; each setter writes it together with disc, so the
     * two always describe the same branch.
     */
    private Object object;

    /**
     * Set to true by every branch setter and never cleared; the helper's write reads it directly
     * to reject an unset union.
     */
    boolean initialized = false;

    /**
     * Null until a setter runs, so any code that calls disc.value() must first check initialized
     * or defaultState.
     */
    private com.talrivex.idl.almsvc.session.ManAlmSynTargetType_T disc;

    /**
     * Becomes false together with initialized; toString and the getters test it before they touch
     * disc.
     */
    boolean defaultState = true;

    public com.talrivex.idl.almsvc.session.ManAlmSynTargetType_T discriminator() {
        return disc;
    }

    /**
     * Throws BAD_OPERATION when nothing has been set, or when the discriminator value is not 0, so
     * a payload stored through another branch's setter is never cast to this type.
     */
    public com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T ne_target() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION("ne_target");
        if (!defaultState && disc.value() == 0) return (com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T) object;
        else throw new org.omg.CORBA.BAD_OPERATION("ne_target");
    }

    /**
     * Switches the union to this branch and drops any earlier payload; a null value is accepted
     * here and is only rejected later by the helper's write.
     */
    public void ne_target(com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T value) {
        disc =
                com.talrivex.idl.almsvc.session.ManAlmSynTargetType_T.TYPE_NE;
        object = value;
        defaultState = false;
        initialized = true;
    }

    /**
     * Applies the same checks as ne_target(), but accepts discriminator value 1.
     */
    public com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T ems_target() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION("ems_target");
        if (!defaultState && disc.value() == 1) return (com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T) object;
        else throw new org.omg.CORBA.BAD_OPERATION("ems_target");
    }

    public void ems_target(com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T value) {
        disc =
                com.talrivex.idl.almsvc.session.ManAlmSynTargetType_T.TYPE_EMS;
        object = value;
        defaultState = false;
        initialized = true;
    }

    /**
     * Applies the same checks, but accepts discriminator value 2.
     */
    public com.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_T ems_ne_target() {
        if (!initialized) throw new org.omg.CORBA.BAD_OPERATION("ems_ne_target");
        if (!defaultState && disc.value() == 2) return (com.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_T) object;
        else throw new org.omg.CORBA.BAD_OPERATION("ems_ne_target");
    }

    public void ems_ne_target(com.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_T value) {
        disc =
                com.talrivex.idl.almsvc.session.ManAlmSynTargetType_T.TYPE_NE_IN_EMS;
        object = value;
        defaultState = false;
        initialized = true;
    }

    // Threads currently inside toString(), to cut off recursive printing
    private transient java.util.Hashtable printMap = null;

    /**
     * Builds a multi-line dump of the union; an unset union yields "union
     * com.talrivex.idl.almsvc.session.ManAlmSynTarget_T {}".
     */
    public String toString() {
        StringBuffer ret = new StringBuffer("union com.talrivex.idl.almsvc.session.ManAlmSynTarget_T {");
        Thread currentThread = Thread.currentThread();
        boolean justCreated = false;
        // The map is created with double-checked locking on this object; justCreated records that
        // the new map is still empty, so the recursion lookup can be skipped.
        if (printMap == null) {
            synchronized (this) {
                if (printMap == null) {
                    justCreated = true;
                    printMap = new java.util.Hashtable();
                }
            }
        }
        // An entry for this thread means toString on this union is already running further up the
        // stack, for example when a payload prints this union again, so the call stops with
        // "...}".
        if (!justCreated && printMap.get(currentThread) != null) {
            ret.append("...}");
            return ret.toString();
        }
        printMap.put(currentThread, this);

        // The switch reuses the public getters, whose checks pass here because defaultState is
        // false only after a setter has set disc.
        if (!defaultState) {
            switch (disc.value()) {
                case 0:
                    ret.append("\ncom.talrivex.idl.almsvc.session.NEAlarmSynTarget_T ne_target=");
                    ret.append(this.ne_target());
                    ret.append("\n");
                    break;
                case 1:
                    ret.append("\ncom.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T ems_target=");
                    ret.append(this.ems_target());
                    ret.append("\n");
                    break;
                case 2:
                    ret.append("\ncom.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_T ems_ne_target=");
                    ret.append(this.ems_ne_target());
                    ret.append("\n");
                    break;
            }
            ;
        }
        // Removing the entry lets a later, non-nested toString on this thread print the union in
        // full.
        printMap.remove(currentThread);
        ret.append("}");
        return ret.toString();
    }

    // Object each thread is currently comparing against, to cut off recursive comparison
    private transient java.util.Hashtable cmpMap = null;

    /**
     * Two unions are equal when their discriminators and payloads are equal, with null matching
     * null, so two unset unions compare equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Thread currentThread = Thread.currentThread();
        boolean justCreated = false;
        if (cmpMap == null) {
            synchronized (this) {
                if (cmpMap == null) {
                    justCreated = true;
                    cmpMap = new java.util.Hashtable();
                }
            }
        }
        // If this thread is already comparing this union, the nested call answers by identity
        // against the object recorded then, which ends cycles.
        if (!justCreated) {
            Object cmpObj = cmpMap.get(currentThread);
            if (cmpObj != null) {
                if (o == cmpObj) return true;
                else return false;
            }
        }
        if (o instanceof com.talrivex.idl.almsvc.session.ManAlmSynTarget_T) {
            // Records the partner before the payloads are compared, so a comparison that loops
            // back to this union reaches the check above.
            cmpMap.put(currentThread, o);
            com.talrivex.idl.almsvc.session.ManAlmSynTarget_T obj =
                    (com.talrivex.idl.almsvc.session.ManAlmSynTarget_T) o;
            boolean res = true;
            res = disc == obj.disc || disc != null && obj.disc != null && disc.equals(obj.disc);
            if (res) {
                res =
                        object == obj.object || object != null && obj.object != null && object.equals(obj.object);
            }
            // The entry is cleared before returning, so the next comparison on this thread starts
            // fresh.
            cmpMap.remove(currentThread);
            return res;
        } else return false;
    }

}
