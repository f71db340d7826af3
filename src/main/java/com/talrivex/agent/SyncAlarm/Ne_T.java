/*
 * Value type marshalled as an IDL struct of a long devType and a string NeName, with
 * field-by-field toString and equals; Ne_THelper does its stream I/O.
 */
package com.talrivex.agent.SyncAlarm;

public final class Ne_T implements org.omg.CORBA.portable.IDLEntity {
  // Instance Variables
  public int devType;
  public java.lang.String NeName;

  // Constructors
  public Ne_T() {
    // NeName starts empty, not null, so a default-built instance holds no null string.
    NeName = "";
  }

  public Ne_T(int devType, java.lang.String NeName) {
    this.devType = devType;
    this.NeName = NeName;
  }


  // Methods
  // Method inherited from java.lang.Object

  public java.lang.String toString() {
    StringBuffer _ret = new StringBuffer(
        "struct com.talrivex.agent.SyncAlarm.Ne_T {");
    _ret.append("\n");
    _ret.append("int devType=");
    _ret.append(devType);
    _ret.append(",\n");
    _ret.append("java.lang.String NeName=");
    // Null prints unquoted as null; any other name appears in double quotes.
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
    if (o instanceof Ne_T) {
      Ne_T obj = (Ne_T) o;
      boolean res = true;
      res = devType == obj.devType;
      if (res) {
        res = NeName == obj.NeName || NeName != null &&
            obj.NeName != null && NeName.equals(obj.NeName);
      }
      return res;
    }
    return false;
  }
}
