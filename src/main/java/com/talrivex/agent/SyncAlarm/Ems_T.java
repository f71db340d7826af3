/*
 * Pairs a device type with a name as two public fields, which Ems_THelper streams in declaration
 * order. toString prints both fields, quoting emsName unless it is null, and equals compares
 * devType and then emsName null-safely.
 */
package com.talrivex.agent.SyncAlarm;

public final class Ems_T implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Starts emsName as an empty string rather than null. The two-argument constructor stores its
   * argument unchanged, null included.
   */
  public Ems_T()
  {
    emsName="";
  } // ctor
  
  public Ems_T( int _devType, String _emsName )
  {
    devType = _devType;
    emsName = _emsName;
  } // ctor
  
  public String toString()
  {
    StringBuffer _ret = new StringBuffer("struct com.talrivex.agent.SyncAlarm.Ems_T {");
    _ret.append("\n");
    _ret.append("int devType=");
    _ret.append(devType);
    _ret.append(",\n");
    _ret.append("java.lang.String emsName=");
    _ret.append(emsName != null ? new StringBuffer(String.valueOf('"')).append(emsName).append('"').toString() : null);
    _ret.append("\n");
    _ret.append("}");
    return _ret.toString();
  }
  
  /**
   * devType is compared first. emsName is checked only if devType matches, and two null names
   * count as equal.
   */
  public boolean equals( Object o )
  {
    if( this == o )
      return true;
    if( o == null )
      return false;
    if( o instanceof com.talrivex.agent.SyncAlarm.Ems_T )
    {
      final com.talrivex.agent.SyncAlarm.Ems_T obj = (com.talrivex.agent.SyncAlarm.Ems_T)o;
      boolean _res = true;
      _res = (devType == obj.devType);
      if( _res )
      {
        _res = (emsName == obj.emsName
          || (emsName != null && obj.emsName != null
          && emsName.equals(obj.emsName) ));
      }
      return _res;
    }
    return false;
  }
public int devType;
public String emsName;
} // struct Ems_T
