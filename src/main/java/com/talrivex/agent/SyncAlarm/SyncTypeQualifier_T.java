/*
 * Enum-style type with three shared singletons, TYPE_NE, TYPE_EMS and TYPE_NEINEMS, numbered 0, 1
 * and 2. from_int turns an integer back into the matching singleton, and toString returns the
 * member name. equals compares the stored integer, so two instances with the same value count as
 * equal.
 */
package com.talrivex.agent.SyncAlarm;

final public class SyncTypeQualifier_T implements org.omg.CORBA.portable.IDLEntity
{
  private int __value;
  public static final int _TYPE_NE = 0;
  public static final int _TYPE_EMS = 1;
  public static final int _TYPE_NEINEMS = 2;
  final public static SyncTypeQualifier_T TYPE_NE = new SyncTypeQualifier_T(_TYPE_NE);
  final public static SyncTypeQualifier_T TYPE_EMS = new SyncTypeQualifier_T(_TYPE_EMS);
  final public static SyncTypeQualifier_T TYPE_NEINEMS = new SyncTypeQualifier_T(_TYPE_NEINEMS);
  public int value (){
    return __value;
  }
  /**
   * For example, from_int(2) returns TYPE_NEINEMS, while 3 or -1 throws BAD_PARAM.
   */
  public static SyncTypeQualifier_T from_int (int _vis_value){
    switch (_vis_value) {
      case _TYPE_NE: return TYPE_NE;
      case _TYPE_EMS: return TYPE_EMS;
      case _TYPE_NEINEMS: return TYPE_NEINEMS;
      default: throw new org.omg.CORBA.BAD_PARAM ();
    }
  }
  protected SyncTypeQualifier_T(int _vis_value) {
    this.__value = _vis_value;
  }
  /**
   * The default case is reached only by a value outside 0..2, which from_int never produces.
   */
  public String toString(){
    switch (__value) {
      case _TYPE_NE: return "TYPE_NE";
      case _TYPE_EMS: return "TYPE_EMS";
      case _TYPE_NEINEMS: return "TYPE_NEINEMS";
      default: throw new org.omg.CORBA.BAD_PARAM ();
    }
  }
  public boolean equals(Object o)
  {
    if(this==o) return true;
    if(o==null) return false;
    return (o instanceof SyncTypeQualifier_T) &&__value==((SyncTypeQualifier_T)o).__value;
  }
}
