/*
 * Three-field CORBA struct that names an NE by device type code, the name of the EMS holding it,
 * and the NE's own name. NEInEMSAlarmSynTarget_THelper reads and writes its public fields
 * directly, and equals and toString cover all three fields.
 */
package com.talrivex.idl.almsvc.session;

public final class NEInEMSAlarmSynTarget_T implements org.omg.CORBA.portable.IDLEntity {
    public int dev_type;

    public String ems_name;

    public String ne_name;

    /**
     * dev_type starts at 0 and both names at "" rather than null, so a default instance has no
     * null fields.
     */
    public NEInEMSAlarmSynTarget_T() {
        ems_name = "";
        ne_name = "";
    }

    public NEInEMSAlarmSynTarget_T(int _dev_type, String _ems_name, String _ne_name) {
        dev_type = _dev_type;
        ems_name = _ems_name;
        ne_name = _ne_name;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer("struct com.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_T {");
        ret.append("\n");
        ret.append("int dev_type=");
        ret.append(dev_type);
        ret.append(",\n");
        ret.append("java.lang.String ems_name=");
        // A null name prints as a bare null and any other name in double quotes, for example
        // ems_name="X".
        ret.append(ems_name != null ? new StringBuffer(String.valueOf('"')).append(ems_name).append('"').toString() : null);
        ret.append(",\n");
        ret.append("java.lang.String ne_name=");
        ret.append(ne_name != null ? new StringBuffer(String.valueOf('"')).append(ne_name).append('"').toString() : null);
        ret.append("\n");
        ret.append("}");
        return ret.toString();
    }

    /**
     * Compares dev_type, then ems_name, then ne_name, and stops at the first difference; two null
     * names count as equal, but a null and an empty string do not.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (o instanceof com.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_T) {
            com.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_T obj =
                    (com.talrivex.idl.almsvc.session.NEInEMSAlarmSynTarget_T) o;
            boolean res = true;
            res = dev_type == obj.dev_type;
            if (res) {
                res =
                        ems_name == obj.ems_name
                                || ems_name != null && obj.ems_name != null && ems_name.equals(obj.ems_name);
                if (res) {
                    res =
                            ne_name == obj.ne_name
                                    || ne_name != null && obj.ne_name != null && ne_name.equals(obj.ne_name);
                }
            }
            return res;
        } else return false;
    }

}
