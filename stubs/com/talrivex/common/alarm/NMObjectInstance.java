// Stands in for the maker's library class com.talrivex.common.alarm.NMObjectInstance, written for
// this project from its callers: the distinguished name of a managed object.
package com.talrivex.common.alarm;

import java.io.Serializable;
import java.util.Objects;

/**
 * A managed object instance, named by a path such as "/TransSystem=SDH/SDHNE=NE1".
 */
public class NMObjectInstance implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String dn;

    public NMObjectInstance(String dn) {
        this.dn = dn;
    }

    public boolean equals(Object o) {
        return o instanceof NMObjectInstance && Objects.equals(dn, ((NMObjectInstance) o).dn);
    }

    public int hashCode() {
        return Objects.hashCode(dn);
    }

    /** The name as given to the constructor. */
    public String toString() {
        return dn;
    }
}
