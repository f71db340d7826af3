/*
 * Value struct holding a device type code and an EMS name, with toString and a field-by-field
 * equals; ems_name starts as an empty string rather than null.
 */
package com.talrivex.idl.almsvc.session;

/**
 * IDL: <pre>struct com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T {
    .public com.talrivex.idl.almsvc.globaldefs.DeviceType_T dev_type;
    .public java.lang.String ems_name;
}
;</pre>
 **/

public final class EMSAlarmSynTarget_T
    implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Declared int because the helper carries it as an unsigned long on the wire, so codes above
     * 2147483647 appear negative here.
     */
    public int dev_type;
    public String ems_name = "";

    public EMSAlarmSynTarget_T()
    {
    }

    public EMSAlarmSynTarget_T(int dev_type, String ems_name)
    {
        this.dev_type = dev_type;
        this.ems_name = ems_name;
    }

    public String toString()
    {
        StringBuffer ret=new StringBuffer("struct com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T {");
        ret.append("\n");
        ret.append("int dev_type=");ret.append(dev_type);ret.append(",\n");
        // Names print in double quotes, and a null name prints as null without quotes.
        ret.append("java.lang.String ems_name=");ret.append((ems_name!=null?'"'+ems_name+'"':null));ret.append("\n");
        ret.append("}");
        return ret.toString();
    }


    public boolean equals(Object o)
    {
        if(this==o) return true;
        if(o==null) return false;
        if(o instanceof com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T)
        {
            com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T obj=(com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T)o;
            boolean res=true;
            res=(this.dev_type==obj.dev_type);
            if(res)
            {
                // Names match when both are null, or when both are non-null and equal; dev_type is
                // compared first.
                res=(this.ems_name==obj.ems_name)||
                    (this.ems_name!=null)&&(obj.ems_name!=null)&&
                    (this.ems_name.equals(obj.ems_name));
            }
            return res;
        }else return false;
    }

}
