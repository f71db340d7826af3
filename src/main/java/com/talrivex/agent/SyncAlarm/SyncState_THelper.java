/*
 * Marshals SyncState_T as a CORBA long that holds its integer value, and builds its enum TypeCode.
 * read decodes through SyncState_T.from_int, so an out-of-range number throws BAD_PARAM. insert
 * and extract take a direct enum path for the vendor Any subclass. For any other Any, they
 * round-trip through that Any's own streams using write and read. type() caches the TypeCode in
 * _type.
 */
package com.talrivex.agent.SyncAlarm;

import org.omg.CORBA.TypeCode;

final public class SyncState_THelper
{
  private static TypeCode _type;
  private static boolean _initializing;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
  static Class typeClass;


  public static com.talrivex.agent.SyncAlarm.SyncState_T read(org.omg.CORBA.portable.InputStream _input){
    return com.talrivex.agent.SyncAlarm.SyncState_T.from_int(_input.read_long());
  }
  /**
   * Null is refused with BAD_PARAM before anything is written.
   */
  public static void write(org.omg.CORBA.portable.OutputStream _output, com.talrivex.agent.SyncAlarm.SyncState_T _vis_value){
    if(_vis_value==null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
    _output.write_long(_vis_value.value());
  }
  public static void insert(org.omg.CORBA.Any any, com.talrivex.agent.SyncAlarm.SyncState_T _vis_value){
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      ((com.inprise.vbroker.CORBA.Any)any).insert_enum(_vis_value.value(), type());
    }
    else {
      // The value is written into a scratch stream, then the Any reads it back tagged with type(),
      // so the Any holds both the enum value and its TypeCode.
      org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
      write(output,_vis_value);
      any.read_value(output.create_input_stream(),type());
    }
  }
  public static com.talrivex.agent.SyncAlarm.SyncState_T extract(org.omg.CORBA.Any any) {
    com.talrivex.agent.SyncAlarm.SyncState_T _vis_value;
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      _vis_value = com.talrivex.agent.SyncAlarm.SyncState_T.from_int(((com.inprise.vbroker.CORBA.Any)any).extract_enum(type()));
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
      // Locks on the TypeCode class, the same lock used by the other helpers here.
      synchronized (c) {
        if (_type == null) {
          // The order must match _ON and _OFF, because enum members are numbered by position: ON
          // is 0 and OFF is 1.
          String[] members = new String[] {"ON","OFF"};
          _type = _orb().create_enum_tc(id(), "SyncState_T", members);
        }
      }
    }
    return _type;
  }
  public static String id(){
    return "IDL:com/talrivex/agent/SyncAlarm/SyncState_T:1.0";
  }
}
