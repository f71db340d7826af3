/*
 * Encodes and decodes a single AutoSyncResult_T. read builds a new instance and fills devType,
 * isSuccess and resultInfo from the stream in that order, and write emits the same three fields in
 * the same order. insert and extract carry the struct through a CORBA Any via
 * AutoSyncResult_THolder. type lazily builds a struct TypeCode whose three members follow the same
 * order. AutoSyncResultList_THelper relies on this class for each element and for its element
 * TypeCode.
 */
package com.talrivex.agent.SyncAlarm;

public final class AutoSyncResult_THelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  } // _orb()
  
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static org.omg.CORBA.TypeCode _type;
  
  public static com.talrivex.agent.SyncAlarm.AutoSyncResult_T read( org.omg.CORBA.portable.InputStream _input )
  {
    com.talrivex.agent.SyncAlarm.AutoSyncResult_T _result = new com.talrivex.agent.SyncAlarm.AutoSyncResult_T();
    // The stream order of devType, isSuccess, resultInfo must match write and the member order in
    // type, or every later field is read from the wrong place.
    _result.devType = _input.read_long();
    _result.isSuccess = _input.read_boolean();
    _result.resultInfo = _input.read_string();
    return _result;
  }
  
  public static void write( org.omg.CORBA.portable.OutputStream _output, com.talrivex.agent.SyncAlarm.AutoSyncResult_T value )
  {
    _output.write_long(value.devType);
    _output.write_boolean(value.isSuccess);
    // resultInfo is written as a CORBA string, so the value passed to write_string must be a
    // String the stream can encode.
    _output.write_string(value.resultInfo);
  }
  
  public static void insert( org.omg.CORBA.Any any, com.talrivex.agent.SyncAlarm.AutoSyncResult_T value )
  {
    any.insert_Streamable(new com.talrivex.agent.SyncAlarm.AutoSyncResult_THolder(value));
  }
  
  public static com.talrivex.agent.SyncAlarm.AutoSyncResult_T extract( org.omg.CORBA.Any any )
  {
    // The ORB-specific Any hands its content back through the holder. Any other Any is decoded by
    // running read on its input stream.
    if( any instanceof com.inprise.vbroker.CORBA.Any )
    {
      com.talrivex.agent.SyncAlarm.AutoSyncResult_THolder holder = new com.talrivex.agent.SyncAlarm.AutoSyncResult_THolder();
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
      
    // The TypeCode class object is looked up once, cached in typeCodeClass, and then locked on so
    // that only one thread builds _type.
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
        // While the members are being built, a re-entrant call to type gets a recursive TypeCode
        // for this id rather than starting construction again.
        if(_initializing)
       {
          return _orb().create_recursive_tc(com.talrivex.agent.SyncAlarm.AutoSyncResult_THelper.id());
        }
        _initializing= true;
        
        org.omg.CORBA.StructMember[] _members = null;
        _members = new org.omg.CORBA.StructMember[3];
        // A 32-bit signed long, a boolean and a string describe devType, isSuccess and resultInfo,
        // mirroring the calls in read and write.
        _members[0] = new org.omg.CORBA.StructMember("devType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
        _members[1] = new org.omg.CORBA.StructMember("isSuccess", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
        _members[2] = new org.omg.CORBA.StructMember("resultInfo", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
        // The struct TypeCode is cached in _type, and _initializing is cleared, so later calls
        // return at the first check.
        _type = _orb().create_struct_tc(com.talrivex.agent.SyncAlarm.AutoSyncResult_THelper.id(),"AutoSyncResult_T", _members);
        _initializing= false;
      }
    }
    
    return _type;
  }
  
  public static String id()
  {
    return "IDL:com/talrivex/agent/SyncAlarm/AutoSyncResult_T:1.0";
  }
  static Class typeCodeClass;
}
