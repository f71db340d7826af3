/*
 * Encodes and decodes a single AutoSyncInfo_T. read builds a new instance and fills devType,
 * syncState, autoSyncPeriod and startTime from the stream in that fixed order, and write emits the
 * same fields in the same order, handing syncState to SyncState_THelper. insert and extract carry
 * the struct through a CORBA Any via AutoSyncInfo_THolder. type lazily builds a struct TypeCode
 * whose four members follow the same order. AutoSyncInfoList_THelper relies on this class for each
 * element and for its element TypeCode.
 */
package com.talrivex.agent.SyncAlarm;

public final class AutoSyncInfo_THelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  } // _orb()
  
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static org.omg.CORBA.TypeCode _type;
  
  public static com.talrivex.agent.SyncAlarm.AutoSyncInfo_T read( org.omg.CORBA.portable.InputStream _input )
  {
    com.talrivex.agent.SyncAlarm.AutoSyncInfo_T _result = new com.talrivex.agent.SyncAlarm.AutoSyncInfo_T();
    // This order must match write and the member order in type. Moving any step misaligns every
    // field read after it.
    _result.devType = _input.read_long();
    _result.syncState = com.talrivex.agent.SyncAlarm.SyncState_THelper.read(_input);
    // read_ulonglong returns the unsigned 64-bit value in a signed long, so large values arrive as
    // negative numbers.
    _result.autoSyncPeriod = _input.read_ulonglong();
    _result.startTime = _input.read_ulonglong();
    return _result;
  }
  
  public static void write( org.omg.CORBA.portable.OutputStream _output, com.talrivex.agent.SyncAlarm.AutoSyncInfo_T value )
  {
    _output.write_long(value.devType);
    com.talrivex.agent.SyncAlarm.SyncState_THelper.write(_output, value.syncState);
    _output.write_ulonglong(value.autoSyncPeriod);
    _output.write_ulonglong(value.startTime);
  }
  
  public static void insert( org.omg.CORBA.Any any, com.talrivex.agent.SyncAlarm.AutoSyncInfo_T value )
  {
    any.insert_Streamable(new com.talrivex.agent.SyncAlarm.AutoSyncInfo_THolder(value));
  }
  
  public static com.talrivex.agent.SyncAlarm.AutoSyncInfo_T extract( org.omg.CORBA.Any any )
  {
    // The ORB-specific Any can hand its content back through the holder. Any other Any is decoded
    // by running read on its input stream.
    if( any instanceof com.inprise.vbroker.CORBA.Any )
    {
      com.talrivex.agent.SyncAlarm.AutoSyncInfo_THolder holder = new com.talrivex.agent.SyncAlarm.AutoSyncInfo_THolder();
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
      
    // The TypeCode class object is looked up once, cached in typeCodeClass, and then serves as the
    // lock guarding construction.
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
        // _initializing stays true while the members are built. A call that re-enters type during
        // that window gets a recursive TypeCode for this id instead of starting construction
        // again.
        if(_initializing)
       {
          return _orb().create_recursive_tc(com.talrivex.agent.SyncAlarm.AutoSyncInfo_THelper.id());
        }
        _initializing= true;
        
        org.omg.CORBA.StructMember[] _members = null;
        _members = new org.omg.CORBA.StructMember[4];
        // devType is a signed 32-bit long, syncState takes its TypeCode from SyncState_THelper,
        // and both 64-bit fields are unsigned long longs, matching the stream calls in read and
        // write.
        _members[0] = new org.omg.CORBA.StructMember("devType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
        _members[1] = new org.omg.CORBA.StructMember("syncState", SyncState_THelper.type(), null);
        _members[2] = new org.omg.CORBA.StructMember("autoSyncPeriod", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong), null);
        _members[3] = new org.omg.CORBA.StructMember("startTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong), null);
        // The finished struct TypeCode is cached in _type, so later calls return early at the
        // first check.
        _type = _orb().create_struct_tc(com.talrivex.agent.SyncAlarm.AutoSyncInfo_THelper.id(),"AutoSyncInfo_T", _members);
        _initializing= false;
      }
    }
    
    return _type;
  }
  
  public static String id()
  {
    return "IDL:com/talrivex/agent/SyncAlarm/AutoSyncInfo_T:1.0";
  }
  static Class typeCodeClass;
}
