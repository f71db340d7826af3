/*
 * Plain value type that a CORBA ORB marshals as an IDL struct of one long and two strings;
 * NeInEms_THelper reads and writes the fields in declaration order, NeInEms_THolder wraps it as a
 * Streamable, and toString and equals work field by field.
 */
package com.talrivex.agent.SyncAlarm;

public final class NeInEms_T implements org.omg.CORBA.portable.IDLEntity {
  // Instance Variables
  public int devType;
  public java.lang.String emsName;
  public java.lang.String NeName;

  // Constructors
  public NeInEms_T() {
    // Strings start empty rather than null, so a default-built instance has every field set.
    emsName = "";
    NeName = "";
  }

  public NeInEms_T(int devType, java.lang.String emsName,
                   java.lang.String NeName) {
    this.devType = devType;
    this.emsName = emsName;
    this.NeName = NeName;
  }


  // Methods
  // Method inherited from java.lang.Object

  public java.lang.String toString() {
    StringBuffer _ret = new StringBuffer(
        "struct com.talrivex.agent.SyncAlarm.NeInEms_T {");
    _ret.append("\n");
    _ret.append("int devType=");
    _ret.append(devType);
    _ret.append(",\n");
    _ret.append("java.lang.String emsName=");
    // A null string prints as the bare word null and a non-null one in double quotes, so the two
    // cases stay distinguishable.
    _ret.append(emsName != null ? '"' + emsName + '"' : null);
    _ret.append(",\n");
    _ret.append("java.lang.String NeName=");
    _ret.append(NeName != null ? '"' + NeName + '"' : null);
    _ret.append("\n");
    _ret.append("}");
    return _ret.toString();
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (o instanceof NeInEms_T) {
      NeInEms_T obj = (NeInEms_T) o;
      boolean res = true;
      res = devType == obj.devType;
      if (res) {
        // Two null strings count as equal; a null and a non-null never do.
        res = emsName == obj.emsName || emsName != null &&
            obj.emsName != null && emsName.equals(obj.emsName);
        if (res) {
          res = NeName == obj.NeName || NeName != null &&
              obj.NeName != null && NeName.equals(obj.NeName);
        }
      }
      return res;
    }
    return false;
  }
}
