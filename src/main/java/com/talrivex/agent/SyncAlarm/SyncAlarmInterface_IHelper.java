/*
 * Converts generic CORBA object references to the SyncAlarmInterface_I type and carries such
 * references through streams and Any values. The private narrow checks the remote type when asked
 * to, then wraps the reference's delegate in a new _SyncAlarmInterface_IStub. Every bind, read and
 * extract call ends in narrow. type() builds one interface TypeCode lazily and caches it in _type,
 * and insert and get_type use it. id() supplies the repository id that narrow, bind and the
 * TypeCode all use.
 */
package com.talrivex.agent.SyncAlarm;

import org.omg.CORBA.TypeCode;

final public class SyncAlarmInterface_IHelper
{
  /**
   * Null until the first type() call, then the same TypeCode is returned by every later call.
   */
  private static TypeCode _type;
  private static boolean _initializing;

  /**
   * Checked conversion: the remote object is asked whether it supports id(), so a reference of
   * another type fails with BAD_PARAM.
   */
  public static com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }
  /**
   * No _is_a round trip is made, so a reference of another type is still wrapped in a stub.
   */
  public static com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I unchecked_narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, true);
  }
  /**
   * When is_a is true, the remote check is skipped. A null reference maps to null. An object that
   * already implements the interface is returned as it is, and no new stub is built.
   */
  private static com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I narrow(org.omg.CORBA.Object obj, boolean is_a) {
    if (obj == null) {
      return null;
    }
    if (obj instanceof com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I) {
      return (com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I)obj;
    }
    if (!is_a && !obj._is_a(id())) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    // Any reference that reaches this point must be an ObjectImpl, or the cast throws
    // ClassCastException.
    org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl)obj;
    // The new stub takes the original reference's delegate, so calls on the stub go through that
    // same delegate.
    com.talrivex.agent.SyncAlarm._SyncAlarmInterface_IStub result = new com.talrivex.agent.SyncAlarm._SyncAlarmInterface_IStub();
    org.omg.CORBA.portable.Delegate _delegate = _obj._get_delegate();
    result._set_delegate(_delegate);
    return result;
  }
  public static com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I bind(org.omg.CORBA.ORB orb) {
    return bind(orb, null, null, null);
  }
  public static com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I bind(org.omg.CORBA.ORB orb, String name) {
    return bind(orb, name, null, null);
  }
  /**
   * Only the vendor ORB subclass has bind, so any other ORB is refused with BAD_PARAM. The name,
   * host and options may be null, as the shorter overloads pass them. The result is narrowed
   * unchecked because the lookup was already made by id().
   */
  public static com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions _options) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
        throw new org.omg.CORBA.BAD_PARAM();
    }
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, _options), true);
  }
  public static com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I bind(org.omg.CORBA.ORB orb, String fullPoaName, byte[] oid) {
    return bind(orb, fullPoaName, oid, null, null);
  }
  /**
   * Works like the other bind but finds the object by POA name and object id instead of by
   * repository id.
   */
  public static com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I bind(org.omg.CORBA.ORB orb, String fullPoaName, byte[] oid, String host, com.inprise.vbroker.CORBA.BindOptions _options) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
        throw new org.omg.CORBA.BAD_PARAM();
    }
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(fullPoaName, oid, host, _options), true);
  }
  /**
   * These instance methods let a helper object act as a generic reader and writer for this type.
   */
  public Object read_Object(org.omg.CORBA.portable.InputStream istream){
      return read(istream);
    }
    /**
     * A value of any other type is refused with BAD_PARAM before anything is written.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object obj) {
    if (!(obj instanceof com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    write(ostream, (com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I)obj);
  }
  public String get_id(){
    return id();
  }
  public org.omg.CORBA.TypeCode get_type(){
    return type();
  }

  /**
   * ORB.init() with no arguments returns the singleton ORB, which is used here only to build the
   * TypeCode.
   */
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * These cache Class objects, so Class.forName runs only until its first success.
   */
  static Class stubClass;
  static Class typeClass;


  /**
   * The stub class is loaded by name so that read_Object can build the matching stub. A missing
   * class is rethrown as NoClassDefFoundError.
   */
  public static com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I read(org.omg.CORBA.portable.InputStream _input){
    Class c = stubClass;
    if (c == null) {
      try {
        c = Class.forName("com.talrivex.agent.SyncAlarm._SyncAlarmInterface_IStub");
      }
      catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      stubClass = c;
    }
    return narrow(_input.read_Object(c), true);
  }
  public static void write(org.omg.CORBA.portable.OutputStream _output, com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I _vis_value){
    // Null passes through to write_Object. A non-null value must be an ObjectImpl, or BAD_PARAM is
    // thrown.
    if (_vis_value != null && !(_vis_value instanceof org.omg.CORBA.portable.ObjectImpl)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    _output.write_Object(_vis_value);
  }
  public static void insert(org.omg.CORBA.Any any, com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I _vis_value){
      any.insert_Object(_vis_value, SyncAlarmInterface_IHelper.type());
    }
    /**
     * This uses the checked narrow, so an extracted object that fails _is_a throws BAD_PARAM.
     */
    public static com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I extract(org.omg.CORBA.Any any) {
    org.omg.CORBA.Object _obj = any.extract_Object();
    com.talrivex.agent.SyncAlarm.SyncAlarmInterface_I _vis_value = narrow(_obj);
    return _vis_value;
  }
  /**
   * The lock is the TypeCode Class object, which the other helpers here also lock on. The inner
   * null test stops two threads from both building the TypeCode.
   */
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
          _type = _orb().create_interface_tc(id(), "SyncAlarmInterface_I");
        }
      }
    }
    return _type;
  }
  public static String id(){
    return "IDL:com/talrivex/agent/SyncAlarm/SyncAlarmInterface_I:1.0";
  }
}
