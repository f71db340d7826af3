/*
 * Holds one relation record: super_pc and sub_pc as 64-bit ids, each with an int state, plus a
 * relation state and a relate_time string, carried over CORBA by RootRelate_THelper. toString
 * prints each field on its own line, and equals compares all six fields in order. It holds no
 * nested structs, so neither method needs the thread guard used in RootAlarmTree_T.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 *	Generated from IDL definition of struct "RootRelate_T"
 */



public final class RootRelate_T
        implements org.omg.CORBA.portable.IDLEntity
{
	/**	上级问题原因	*/
	public long super_pc;
	/**	上级问题原因状态	*/
	public int super_pc_state;
	/**	下级问题原因	*/
	public long sub_pc;
	/**	下级问题原因状态	*/
	public int sub_pc_state;
	/**	关系状态	*/
	public int state;
	/**	关系时间	*/
	public String relate_time = "";

	/**
	 * Leaves relate_time as the empty string and every number zero.
	 */
	public RootRelate_T ()
	{
	} // ctor

	/**
	 * Stores each argument as given; relate_time may be null.
	 */
	public RootRelate_T (long super_pc, int super_pc_state, long sub_pc, int sub_pc_state, int state, String relate_time)
	{
		this.super_pc = super_pc;
		this.super_pc_state = super_pc_state;
		this.sub_pc = sub_pc;
		this.sub_pc_state = sub_pc_state;
		this.state = state;
		this.relate_time = relate_time;
	} // ctor

	public String toString()
	{
	    StringBuffer ret = new StringBuffer("struct com.talrivex.idl.almsvc.globaldefs.RootRelate_T {");

	    ret.append("\n");
	    ret.append("long super_pc=");
	    ret.append(super_pc);
	    ret.append(",\n");
	    ret.append("int super_pc_state=");
	    ret.append(super_pc_state);
	    ret.append(",\n");
	    ret.append("long sub_pc=");
	    ret.append(sub_pc);
	    ret.append(",\n");
	    ret.append("int sub_pc_state=");
	    ret.append(sub_pc_state);
	    ret.append(",\n");
	    ret.append("int state=");
	    ret.append(state);
	    ret.append(",\n");
	    ret.append("java.lang.String relate_time=");
	    // A present relate_time is wrapped in double quotes, and a null one prints as null.
	    ret.append(relate_time != null ? ('"' + relate_time + '"') : null);
	    ret.append("\n");
	    ret.append("}");
	    return ret.toString();
	} // of toString

    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }

        if(o == null)
        {
            return false;
        }

        // Compares fields in declaration order and stops at the first difference; relate_time
        // matches by content, or when both are null.
        if(o instanceof RootRelate_T)
        {
            RootRelate_T obj = (RootRelate_T)o;
            boolean res = true;
            res = super_pc == obj.super_pc;
            if(res)
            {
                res = super_pc_state == obj.super_pc_state;
                if(res)
                {
                    res = sub_pc == obj.sub_pc;
                    if(res)
                    {
                        res = sub_pc_state == obj.sub_pc_state;
                        if(res)
                        {
                            res = state == obj.state;
                            if(res)
                            {
                                res = relate_time == obj.relate_time || ((relate_time != null && obj.relate_time != null) && relate_time.equals(obj.relate_time));
                            }
                        }
                    }
                }
            }
            return res;
        }
        return false;
    }

}
