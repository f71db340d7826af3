/*
 * Plain data record for one CORBA struct of three public fields. It has value equality over all
 * three fields and a readable multi-line dump, and PCLocator_THelper reads and writes it field by
 * field.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.portable.IDLEntity;

public final class PCLocator_T
    implements IDLEntity
{

    // 设备类型
    public int ne_type;

    // MOI名称 
    public String moi_name;

    // 故障原因ID
    public long pc_id;

    public PCLocator_T ()
    {
        
        // Starting with an empty string instead of null gives a default-constructed record a
        // string that can be marshalled without setting every field first.
        this.moi_name = "";
    } // ctor


    public PCLocator_T (int _ne_type, String _moi_name, long _pc_id)
    {
        
        this.ne_type = _ne_type;
        this.moi_name = _moi_name;
        this.pc_id = _pc_id;
    } // ctor

    public String toString()
    {
        StringBuffer _ret = new StringBuffer("struct com.talrivex.idl.almsvc.globaldefs.PCLocator_T {");
        _ret.append("\n");
        _ret.append("int ne_type=");
        _ret.append(ne_type);
        _ret.append(",\n");
        _ret.append("java.lang.String moi_name=");
        // A non-null name is wrapped in double quotes; a null one appends the text null. For
        // example, ne_type 3, moi_name x and pc_id 7 give the lines int ne_type=3,
        // java.lang.String moi_name="x" and long pc_id=7 inside the braces.
        _ret.append( moi_name != null ? new StringBuffer(String.valueOf('"')).append(moi_name).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("long pc_id=");
        _ret.append(pc_id);
        _ret.append("\n");
        _ret.append("}");
        return _ret.toString();
    }
    
    public boolean equals(Object o)
    {
        if(this == o) return true;
        if(o == null) return false;


        if (o instanceof com.talrivex.idl.almsvc.globaldefs.PCLocator_T) {
            com.talrivex.idl.almsvc.globaldefs.PCLocator_T obj = (com.talrivex.idl.almsvc.globaldefs.PCLocator_T)o;
        	boolean res = true;
            res = (this.ne_type == obj.ne_type);
            if (!res) return false;
            // Names match if both are null or both are equal strings; one null and one non-null
            // name makes the records unequal.
            res = ((this.moi_name == obj.moi_name) || (this.moi_name != null && obj.moi_name != null && this.moi_name.equals(obj.moi_name)));
                if (!res) return false;
                
            res = (this.pc_id == obj.pc_id);
            if (!res) return false;
            
            return true;
        }
        else
            return false;
    } 
} // class PCLocator_T
