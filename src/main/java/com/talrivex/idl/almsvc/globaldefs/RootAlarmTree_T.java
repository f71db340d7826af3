/*
 * Holds one root alarm tree record for CORBA transfer: an attention flag, a remark, two 64-bit
 * numbers and an array of RootRelate_T links. All fields are public, and RootAlarmTree_THelper
 * reads and writes them directly. toString and equals step through the nodes array and hand each
 * element to its own toString or equals. Each of the two methods keeps its own per-instance
 * Hashtable keyed by the calling thread, so a nested call on the same object from the same thread
 * ends early instead of recursing. Both maps are transient and are created on first use under a
 * lock on this object.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 *	Generated from IDL definition of struct "RootAlarmTree_T"
 */



public final class RootAlarmTree_T
        implements org.omg.CORBA.portable.IDLEntity
{
	/**	是否关注	*/
	public boolean is_attention;
	/**	备注	*/
	public String remark = "";
	/**	告警序列号	*/
	public long sn;
	/**	告警的规则ID	*/
	public long rule_id;
	/**	关系链	*/
	public com.talrivex.idl.almsvc.globaldefs.RootRelate_T nodes[];

	/**
	 * Leaves remark as the empty string, nodes null and the numbers zero;
	 * RootAlarmTree_THelper.read starts from this state and then fills every field.
	 */
	public RootAlarmTree_T ()
	{
	} // ctor

	/**
	 * Stores each argument as given, including the caller's nodes array reference and a possibly
	 * null remark, with no checks.
	 */
	public RootAlarmTree_T (boolean is_attention, String remark, long sn, long rule_id, com.talrivex.idl.almsvc.globaldefs.RootRelate_T[] nodes)
	{
		this.is_attention = is_attention;
		this.remark = remark;
		this.sn = sn;
		this.rule_id = rule_id;
		this.nodes = nodes;
	} // ctor

	public String toString()
	{
	    StringBuffer ret = new StringBuffer("struct com.talrivex.idl.almsvc.globaldefs.RootAlarmTree_T {");

        //thread may reenter.
        final Thread currentThread = Thread.currentThread();
        boolean justCreated = false;
        // Double-checked creation under the object's lock; justCreated records that this call
        // built the map, which means no thread can have an entry yet, so the re-entry check below
        // is skipped.
        if(printMap == null)
        {
            synchronized(this)
            {
                if(printMap == null)
                {
                    justCreated = true;
                    printMap = new java.util.Hashtable();
                }
            }
        }

        // An existing entry for this thread means this call is nested inside a toString already
        // running on this object, so it prints "...}" and stops instead of recursing.
        if(!justCreated && printMap.get(currentThread) != null)
        {
            ret.append("...}");
            return ret.toString();
        }

        // Marks this thread as printing; the entry is removed just before returning, so the next
        // top-level call prints in full.
        printMap.put(currentThread, this);

	    ret.append("\n");
	    ret.append("boolean is_attention=");
	    ret.append(is_attention);
	    ret.append(",\n");
	    ret.append("java.lang.String remark=");
	    // A present remark is wrapped in double quotes, and a null remark prints as null.
	    ret.append(remark != null ? ('"' + remark + '"') : null);
	    ret.append(",\n");
	    ret.append("long sn=");
	    ret.append(sn);
	    ret.append(",\n");
	    ret.append("long rule_id=");
	    ret.append(rule_id);
	    ret.append(",\n");
	    ret.append("com.talrivex.idl.almsvc.globaldefs.RootRelate_T[] nodes=");
	    ret.append("{");
	    // Elements are separated by commas with no trailing comma: two nodes print as {a,b}, an
	    // empty array as {}, and a null array as {null}.
	    if(nodes != null)
	    {
	        for(int i = 0; i < nodes.length; i++)
	        {
	            ret.append(nodes[i]);
	            if(i < nodes.length - 1)
	            {
	                ret.append(",");
	            }
	        }
	    }
	    else
	    {
		    ret.append(nodes);
	    }
	    ret.append("}");
	    ret.append("\n");
	    
	    printMap.remove(currentThread);
	    ret.append("}");
	    return ret.toString();
	} // of toString
    /**
     * Per-thread guard for toString; it is transient, so it is never serialized with the fields.
     */
    private transient java.util.Hashtable printMap = null;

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

        //thread may reenter.
        final Thread currentThread = Thread.currentThread();
        boolean justCreated = false;
        if(cmpMap == null)
        {
            synchronized(this)
            {
                if(cmpMap == null)
                {
                    justCreated = true;
                    cmpMap = new java.util.Hashtable();
                }
            }
        }

        // On a nested call from the same thread, the stored comparand decides the result: true
        // only when the same object is being compared again, false otherwise.
        if(!justCreated)
        {
            Object cmpObj = cmpMap.get(currentThread);
            if(cmpObj != null)
            {
                if(o == cmpObj)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }

        if(o instanceof RootAlarmTree_T)
        {
            // Records the comparand for this thread before any field is compared, so a nested
            // equals reached through the nodes elements is answered by the check above.
            cmpMap.put(currentThread, o);
            RootAlarmTree_T obj = (RootAlarmTree_T)o;
            boolean res = true;
            res = is_attention == obj.is_attention;
            if(res)
            {
                // Two nulls match, and two non-null strings match by content.
                res = remark == obj.remark || ((remark != null && obj.remark != null) && remark.equals(obj.remark));
                if(res)
                {
                    res = sn == obj.sn;
                    if(res)
                    {
                        res = rule_id == obj.rule_id;
                        if(res)
                        {
                            // A null array equals only another null array, so null and an empty
                            // array are unequal.
                            if(nodes == null || obj.nodes == null)
                            {
                                res = nodes == obj.nodes;
                            }
                            else if(res = nodes.length == obj.nodes.length)
                            {
                                // Compares element by element and stops at the first mismatch; a
                                // null element matches only another null.
                                for(int i = 0; res && i < nodes.length;i++)
                                {
                                    res = nodes[i] == obj.nodes[i] || ((nodes[i] != null && obj.nodes[i] != null) && nodes[i].equals(obj.nodes[i]));
                                }
                            }
                        }
                    }
                }
            }
            // Clears this thread's entry so later equals calls on this object compare normally.
            cmpMap.remove(currentThread);
            return res;
        }
        return false;
    }
    /**
     * Per-thread guard for equals, created on first use just like printMap.
     */
    private transient java.util.Hashtable cmpMap = null;

}
