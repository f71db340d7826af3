/*
 * Value record holding a period and a start time, both starting at zero, with a toString and an
 * equals that go field by field.
 */
package com.talrivex.idl.almsvc.session;

public final class AutoAlmSynStartParam_T implements org.omg.CORBA.portable.IDLEntity
{
  public int period = (int)0;
  public long start_time = (long)0;

  public AutoAlmSynStartParam_T ()
  {
  } // ctor

  public AutoAlmSynStartParam_T (int _period, long _start_time)
  {
    period = _period;
    start_time = _start_time;
  } // ctor

  /**
   * Example: period 60 and start_time 0 print as the struct header, then "int period=60," and
   * "long start_time=0" on separate lines, then a closing brace.
   */
  public String toString ()
  {
    StringBuffer ret = new StringBuffer ("struct com.talrivex.idl.almsvc.session.AutoAlmSynStartParam_T {");

    ret.append ("\n");
    ret.append ("int period=");
    ret.append (this.period);
    ret.append (",\n");
    ret.append ("long start_time=");
    ret.append (this.start_time);
    ret.append ("\n");
    ret.append ("}");

    return ret.toString ();
  }

  /**
   * Two instances are equal only when period and start_time both match exactly. A null or any
   * other type gives false.
   */
  public boolean equals (java.lang.Object cmpObj)
  {
     if (this == cmpObj) return true;
     if (cmpObj == null) return false;
     if(cmpObj instanceof com.talrivex.idl.almsvc.session.AutoAlmSynStartParam_T)
      {
        com.talrivex.idl.almsvc.session.AutoAlmSynStartParam_T comp = (com.talrivex.idl.almsvc.session.AutoAlmSynStartParam_T) cmpObj;
        boolean res = true;
        res = (period == comp.period);
        if(res)
         {
           res = (start_time == comp.start_time);
         }
        return res;
      }
    return false;
  }
} // class AutoAlmSynStartParam_T
