/*
 * Marshals SyncTypeQualifier_T as a CORBA long that holds its integer value, and builds its enum
 * TypeCode. read goes through from_int, so a number outside 0..2 throws BAD_PARAM, and write
 * refuses null. insert and extract use the vendor Any's enum calls when available. Otherwise they
 * pass through the Any's streams with write and read. type() caches the TypeCode in _type under
 * the shared TypeCode-class lock.
 */
package com.talrivex.agent.SyncAlarm;

import org.omg.CORBA.TypeCode;

final public class SyncTypeQualifier_THelper
{
  private static TypeCode _type;
  private static boolean _initializing;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
  static Class typeClass;

  public static com.talrivex.agent.SyncAlarm.SyncTypeQualifier_T read(org.omg.CORBA.portable.InputStream _input){
    return com.talrivex.agent.SyncAlarm.SyncTypeQualifier_T.from_int(_input.read_long());
  }
  public static void write(org.omg.CORBA.portable.OutputStream _output, com.talrivex.agent.SyncAlarm.SyncTypeQualifier_T _vis_value) {
    if(_vis_value==null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
    _output.write_long(_vis_value.value());
  }
  /**
   * A null value fails on both paths: value() is called on it directly on the vendor path, and
   * write refuses it on the other.
   */
  public static void insert(org.omg.CORBA.Any any, com.talrivex.agent.SyncAlarm.SyncTypeQualifier_T _vis_value) {
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      ((com.inprise.vbroker.CORBA.Any)any).insert_enum(_vis_value.value(), type());
    }
    else {
      // Writes into a scratch stream, then lets the Any read it back under type(), which fills
      // both the value and the TypeCode.
      org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
      write(output,_vis_value);
      any.read_value(output.create_input_stream(),type());
    }
  }
  /**
   * Both branches decode the stored integer with from_int, so an out-of-range value throws
   * BAD_PARAM.
   */
  public static com.talrivex.agent.SyncAlarm.SyncTypeQualifier_T extract(org.omg.CORBA.Any any) {
    com.talrivex.agent.SyncAlarm.SyncTypeQualifier_T _vis_value;
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      _vis_value = com.talrivex.agent.SyncAlarm.SyncTypeQualifier_T.from_int(((com.inprise.vbroker.CORBA.Any)any).extract_enum(type()));
    }
    else {
      _vis_value = read(any.create_input_stream());
    }
    return _vis_value;
  }
  public static org.omg.CORBA.TypeCode type(){
    if (_type == null) {
      Class c = typeClass;
      if (c == null) {
        try {
          c = Class.forName("org.omg.CORBA.TypeCode");
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        typeClass = c;
      }
      synchronized (c) {
        if (_type == null) {
          // The order must match the constants: TYPE_NE is 0, TYPE_EMS is 1 and TYPE_NEINEMS is 2,
          // because enum members are numbered by position.
          String[] members = new String[] {"TYPE_NE","TYPE_EMS","TYPE_NEINEMS"};
          _type = _orb().create_enum_tc(id(), "SyncTypeQualifier_T", members);
        }
      }
    }
    return _type;
  }
  public static String id(){
    return "IDL:com/talrivex/agent/SyncAlarm/SyncTypeQualifier_T:1.0";
  }

}
