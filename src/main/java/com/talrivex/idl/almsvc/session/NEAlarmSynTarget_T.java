/*
 * Two-field CORBA struct that names an alarm-synchronisation target by device type code and NE
 * name. NEAlarmSynTarget_THelper reads and writes its public fields directly, and equals and
 * toString compare and print both fields.
 */
package com.talrivex.idl.almsvc.session;

public final class NEAlarmSynTarget_T implements org.omg.CORBA.portable.IDLEntity {
    public int dev_type;

    public String ne_name;

    /**
     * dev_type starts at 0 and ne_name at "" rather than null.
     */
    public NEAlarmSynTarget_T() {
        ne_name = "";
    }

    public NEAlarmSynTarget_T(int _dev_type, String _ne_name) {
        dev_type = _dev_type;
        ne_name = _ne_name;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer("struct com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T {");
        ret.append("\n");
        ret.append("int dev_type=");
        ret.append(dev_type);
        ret.append(",\n");
        ret.append("java.lang.String ne_name=");
        // A null name prints as a bare null; any other name is wrapped in double quotes.
        ret.append(ne_name != null ? new StringBuffer(String.valueOf('"')).append(ne_name).append('"').toString() : null);
        ret.append("\n");
        ret.append("}");
        return ret.toString();
    }

    /**
     * Equal when dev_type matches and both names are null or are equal strings.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (o instanceof com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T) {
            com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T obj =
                    (com.talrivex.idl.almsvc.session.NEAlarmSynTarget_T) o;
            boolean res = true;
            res = dev_type == obj.dev_type;
            if (res) {
                res =
                        ne_name == obj.ne_name || ne_name != null && obj.ne_name != null && ne_name.equals(obj.ne_name);
            }
            return res;
        } else return false;
    }

}
