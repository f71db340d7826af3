/*
 * Data record that pairs a target, a parameter block and an agent string, carried over CORBA by
 * AutoAlmSynRequest_THelper. toString and equals walk the nested members and guard against cycles
 * with per-instance maps keyed by thread. When the structure reaches itself again on the same
 * thread, it yields a short form or an identity test instead of recursing.
 */
package com.talrivex.idl.almsvc.session;

public final class AutoAlmSynRequest_T implements org.omg.CORBA.portable.IDLEntity
{
  public com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T target = null;
  public com.talrivex.idl.almsvc.session.AutoAlmSynParm_T param = null;
  /**
   * Starts as an empty string while target and param start null, and the helper rejects a null
   * target on write.
   */
  public String agent = "";

  public AutoAlmSynRequest_T ()
  {
  } // ctor

  public AutoAlmSynRequest_T (com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T _target, com.talrivex.idl.almsvc.session.AutoAlmSynParm_T _param, String _agent)
  {
    target = _target;
    param = _param;
    agent = _agent;
  } // ctor

  /*
   * toString() that prints all the values in the struct.
   * A per-thread map stops endless recursion when the struct is
   * reached again on the same thread.
   */
  private transient java.util.Hashtable printMap = null;

  /**
   * Finding this thread's entry already present means the call is nested inside a print of this
   * same object.
   */
  public String toString ()
  {
    StringBuffer ret = new StringBuffer ("struct com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T {");
    Thread currentThread = Thread.currentThread ();
    boolean justCreated = false;
    if (printMap == null)
      {
        synchronized (this)
          {
            if (printMap == null)
              {
                justCreated = true;
                printMap = new java.util.Hashtable ();
              }
          }
      }

    if (justCreated || printMap.get (currentThread) == null)
      {
        printMap.put (currentThread, (Object)this);
      }
    else
      {
        // A nested call prints only the header and "...}", so a cycle stops after one level.
        ret.append ("...}");
        return ret.toString ();
      }

    ret.append ("\n");
    ret.append ("com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_T target=");
    ret.append (this.target);
    ret.append (",\n");
    ret.append ("com.talrivex.idl.almsvc.session.AutoAlmSynParm_T param=");
    ret.append (this.param);
    ret.append (",\n");
    ret.append ("java.lang.String agent=");
    // The agent is printed in double quotes, and a null agent prints as null without quotes.
    ret.append (this.agent!=null?new StringBuffer().append('"').append(this.agent).append('"').toString():null);
    ret.append ("\n");
    // Removing the entry lets later calls on this thread print the full form again.
    printMap.remove (currentThread);

    ret.append ("}");

    return ret.toString ();
  }

    /**
     * Maps each comparing thread to the object it is comparing this instance against, for cycle
     * detection in equals.
     */
    private transient java.util.Hashtable cmpMap = null;
    public boolean equals (java.lang.Object cmpObj){
     if (this == cmpObj) return true;
     if (cmpObj == null) return false;

     java.lang.Thread currentThread = Thread.currentThread ();
     boolean justCreated = false;

     if (cmpMap == null){
         synchronized (this){
             if (cmpMap == null){
                 justCreated = true;
                 cmpMap = new java.util.Hashtable ();
             }
         }
     }

     // A map created by this very call is empty, so the lookup is skipped.
     if (!justCreated){
       Object stored = cmpMap.get (currentThread);
       // An entry means this thread is already comparing this instance, so the nested test holds
       // only when it meets that same object. This lets two self-referencing structures finish by
       // identity instead of looping.
       if (stored != null){
          if (cmpObj == stored) return true;
          else return false;
       }
     }

     if(cmpObj instanceof com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T)
      {
        cmpMap.put (currentThread, cmpObj);
        com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T comp = (com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T) cmpObj;
        boolean res = true;
        // Fields are compared in the order target, param, agent, and the chain stops at the first
        // mismatch. Two null members count as equal.
        res = (target == comp.target)||(target == null && comp.target == null)||(target!=null && comp.target != null && target.equals(comp.target));
        if(res)
         {
           res = (param == comp.param)||(param == null && comp.param == null)||(param!=null && comp.param != null && param.equals(comp.param));
           if(res)
            {
             // Two null agents pass the identity test, while one null and one non-null agent are
             // unequal.
             res = (agent == comp.agent)||(agent!= null && comp.agent!= null && agent.equals(comp.agent));
            }
         }
         cmpMap.remove(currentThread);
        return res;
      }
    return false;
  }
} // class AutoAlmSynRequest_T
