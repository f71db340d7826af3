/*
 * Value struct holding a single 64-bit goi_id, with a multi-line toString and an equals that
 * treats two locators as equal exactly when their goi_id values match.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class GOILocator_T implements org.omg.CORBA.portable.IDLEntity {
  public long goi_id;

  public GOILocator_T() {  
  }

  public GOILocator_T(long goi_id) {
    this.goi_id = goi_id;
  }

  public String toString() {
    StringBuffer str = new StringBuffer("struct com.talrivex.idl.almsvc.globaldefs.GOILocator_T {");
    str.append("\n");
    str.append("long goi_id="); //$NON-NLS-1$
    str.append(this.goi_id);
    str.append("\n");
    str.append("}"); //$NON-NLS-1$
    return str.toString();
  }
  /**
   * Any argument that is not a GOILocator_T, including null, is unequal; e.g. locators with goi_id
   * 5 and 5 are equal, while 5 and 6 are not.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (o instanceof GOILocator_T) {
      GOILocator_T obj = (GOILocator_T)o;
      boolean res = true;
      res = goi_id == obj.goi_id;
      return res;
    }
    else {
      return false;
    }
  }
}
