/*
 * Enum-style type for ON and OFF backed by two shared singleton instances. from_int maps the
 * integers 0 and 1 to ON and OFF and rejects any other value with BAD_PARAM. equals compares the
 * stored integer, not identity.
 */
package com.talrivex.agent.SyncAlarm;

final public class SyncState_T implements org.omg.CORBA.portable.IDLEntity
{
  private int __value;
  public static final int _ON = 0;
  public static final int _OFF = 1;
  final public static SyncState_T ON = new SyncState_T(_ON);
  final public static SyncState_T OFF = new SyncState_T(_OFF);
  public int value (){
    return __value;
  }
  /**
   * For example, from_int(1) returns OFF, and from_int(2) throws BAD_PARAM.
   */
  public static SyncState_T from_int (int _vis_value){
    switch (_vis_value) {
        case _ON: return ON;
        case _OFF: return OFF;
        default: throw new org.omg.CORBA.BAD_PARAM ();
    }
  }
  protected SyncState_T(int _vis_value) {
    this.__value = _vis_value;
  }
  public String toString(){
    switch (__value) {
        case _ON: return "ON";
        case _OFF: return "OFF";
        default: throw new org.omg.CORBA.BAD_PARAM ();
    }
  }
  
  
  
  
  public boolean equals(Object o)
  {
    if(this==o) return true;
    if(o==null) return false;
    return (o instanceof SyncState_T) && __value==((SyncState_T)o).__value;
  }
}
