/*
 * Plain data struct pairing a RootAlarmSuperPC_T with an array of long ids, with value-based
 * toString and equals. Both methods guard against cycles through nested members. Each records, per
 * thread, that it is in progress on this object, in a Hashtable that is created lazily.
 */
package com.talrivex.idl.almsvc.session;

import java.util.Hashtable;

/**
 * IDL: <pre>struct com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T {
    .public com.talrivex.idl.almsvc.session.RootAlarmSuperPC_T super_pc;
    .public long[] sub_pcs;
}
;</pre>
 **/

public final class CreateRootAlarmRequest_T
    implements org.omg.CORBA.portable.IDLEntity
{
    public com.talrivex.idl.almsvc.session.RootAlarmSuperPC_T super_pc;
    public long[] sub_pcs;

    public CreateRootAlarmRequest_T()
    {
    }

    public CreateRootAlarmRequest_T(com.talrivex.idl.almsvc.session.RootAlarmSuperPC_T super_pc, long[] sub_pcs)
    {
        this.super_pc = super_pc;
        this.sub_pcs = sub_pcs;
    }

    /**
     * Maps each thread that is currently inside toString on this object to the object; transient,
     * so it is left out of Java serialization.
     */
    private transient Hashtable printMap = null;
    public String toString(){
        StringBuffer ret=new StringBuffer("struct com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T {");
        boolean justCreated=false;
        Thread currentThread=Thread.currentThread();
        // Double-checked creation; justCreated lets the creating thread skip the lookup, because
        // the new table is known to be empty.
        if(printMap==null){
            synchronized(this){
                if(printMap==null){
                    printMap=new Hashtable();justCreated=true;
                }
            }
        }
        // A repeat entry by the same thread means super_pc led back to this object; the inner call
        // prints "..." instead of recursing forever.
        if(justCreated||(printMap.get(currentThread)==null)){
            printMap.put(currentThread,this);
            ret.append("\n");
            ret.append("com.talrivex.idl.almsvc.session.RootAlarmSuperPC_T super_pc=");ret.append(super_pc);ret.append(",\n");
            {
                ret.append("long[] sub_pcs=");
                ret.append("{");
                // For example, sub_pcs {3, 7} prints as long[] sub_pcs={3,7}, while a null array
                // prints as {null}.
                if(sub_pcs!=null){
                    for(int i=0;i<sub_pcs.length;i++){
                        ret.append(sub_pcs[i]);
                        if(i<sub_pcs.length-1)
                            ret.append(",");
                    }
                }else
                    ret.append(this.sub_pcs);
                ret.append("}");
            }ret.append("\n");
            // Removing the entry lets later calls that are not nested print in full again.
            printMap.remove(currentThread);
        }else ret.append("...");
        ret.append("}");
        return ret.toString();
    }

    private transient Hashtable cmpMap=null;

    public boolean equals(Object o){
        if(this==o) return true;
        if(o==null) return false;
        Object cmpObj=null;
        boolean justCreated=false;
        Thread currentThread=Thread.currentThread();
        if(cmpMap==null){
            synchronized(this){
                if(cmpMap==null){
                    justCreated=true;cmpMap=new Hashtable();
                }
            }
        }
        // On re-entry from a nested comparison, the pair counts as equal only if o is the very
        // object this thread is already comparing against, which ends cycles.
        if((!justCreated)&&((cmpObj=cmpMap.get(currentThread))!=null)){
            if(o==cmpObj)
                return true;
            else return false;
        }
        if(o instanceof com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T){
            cmpMap.put(currentThread,o);
            com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T obj=(com.talrivex.idl.almsvc.session.CreateRootAlarmRequest_T)o;
            boolean res=true;
            {
                // Two null super_pc values match; otherwise both must be non-null and equal.
                res=(this.super_pc==obj.super_pc)||(this.super_pc!=null)&&(obj.super_pc!=null)&&(this.super_pc.equals(obj.super_pc));
            }
            if(res){
                {
                    // Null arrays match only each other; non-null arrays need equal length and
                    // equal elements, and the loop stops at the first mismatch.
                    if(this.sub_pcs==null||obj.sub_pcs==null) res=(this.sub_pcs==obj.sub_pcs);
                    else if(res=(this.sub_pcs.length==obj.sub_pcs.length))
                        for(int i=0;(res&&(i<this.sub_pcs.length));i++){
                            res=(this.sub_pcs[i]==obj.sub_pcs[i]);
                        }
                }
            }
            cmpMap.remove(currentThread);
            return res;
        }else return false;
    }

}
