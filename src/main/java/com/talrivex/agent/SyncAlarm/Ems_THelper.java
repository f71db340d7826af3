/*
 * Encodes and decodes a single Ems_T. read builds a new instance and fills devType and then
 * emsName from the stream, and write emits them in the same order. insert and extract carry the
 * struct through a CORBA Any via Ems_THolder. type lazily builds a struct TypeCode with two
 * members in that same order.
 */
package com.talrivex.agent.SyncAlarm;

public final class Ems_THelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  } // _orb()
  
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static org.omg.CORBA.TypeCode _type;
  
  public static com.talrivex.agent.SyncAlarm.Ems_T read( org.omg.CORBA.portable.InputStream _input )
  {
    com.talrivex.agent.SyncAlarm.Ems_T _result = new com.talrivex.agent.SyncAlarm.Ems_T();
    // devType must be read before emsName, matching write and the member order in type.
    _result.devType = _input.read_long();
    _result.emsName = _input.read_string();
    return _result;
  }
  
  public static void write( org.omg.CORBA.portable.OutputStream _output, com.talrivex.agent.SyncAlarm.Ems_T value )
  {
    _output.write_long(value.devType);
    _output.write_string(value.emsName);
  }
  
  public static void insert( org.omg.CORBA.Any any, com.talrivex.agent.SyncAlarm.Ems_T value )
  {
    any.insert_Streamable(new com.talrivex.agent.SyncAlarm.Ems_THolder(value));
  }
  
  public static com.talrivex.agent.SyncAlarm.Ems_T extract( org.omg.CORBA.Any any )
  {
    // The ORB-specific Any hands its content back through the holder. Any other Any is decoded by
    // running read on its input stream.
    if( any instanceof com.inprise.vbroker.CORBA.Any )
    {
      com.talrivex.agent.SyncAlarm.Ems_THolder holder = new com.talrivex.agent.SyncAlarm.Ems_THolder();
          ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable( holder );
      return holder.value;
    }
    else
    {
      return read( any.create_input_stream() );
    }
  }
  
  private static boolean _initializing = false;
  public static org.omg.CORBA.TypeCode type()
  {
    if( _type != null )
      return _type;
      
    // The TypeCode class object is looked up once, cached in typeCodeClass, and used as the lock
    // for building _type.
    Class c = typeCodeClass;
    if( c == null )
    {
      try
      {
        c = Class.forName("org.omg.CORBA.TypeCode");
      }
      catch( ClassNotFoundException e )
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
      typeCodeClass = c;
    }
    synchronized( c )
    {
      if( _type == null )
      {
        // A call that re-enters type while the members are being built gets a recursive TypeCode
        // for this id instead of starting construction again.
        if(_initializing)
       {
          return _orb().create_recursive_tc(com.talrivex.agent.SyncAlarm.Ems_THelper.id());
        }
        _initializing= true;
        
        org.omg.CORBA.StructMember[] _members = null;
        _members = new org.omg.CORBA.StructMember[2];
        // A 32-bit signed long for devType and a string for emsName, matching the stream calls in
        // read and write.
        _members[0] = new org.omg.CORBA.StructMember("devType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
        _members[1] = new org.omg.CORBA.StructMember("emsName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
        // The struct TypeCode is cached in _type, so every later call returns at the first check.
        _type = _orb().create_struct_tc(com.talrivex.agent.SyncAlarm.Ems_THelper.id(),"Ems_T", _members);
        _initializing= false;
      }
    }
    
    return _type;
  }
  
  public static String id()
  {
    return "IDL:com/talrivex/agent/SyncAlarm/Ems_T:1.0";
  }
  static Class typeCodeClass;
}
