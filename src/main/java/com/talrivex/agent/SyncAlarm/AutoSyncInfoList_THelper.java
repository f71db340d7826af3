/*
 * Encodes and decodes arrays of AutoSyncInfo_T as a counted sequence. read takes a 32-bit count
 * and then decodes that many elements through AutoSyncInfo_THelper; write does the reverse after
 * rejecting a null array or a null element. insert and extract move an array into and out of a
 * CORBA Any through AutoSyncInfoList_THolder. type lazily builds a TypeCode that names this list
 * as an alias of an unbounded sequence, and building it calls AutoSyncInfo_THelper.type for the
 * element TypeCode.
 */
package com.talrivex.agent.SyncAlarm;

public final class AutoSyncInfoList_THelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  
  public static com.talrivex.agent.SyncAlarm.AutoSyncInfo_T[] read( org.omg.CORBA.portable.InputStream _input )
  {
    // The count comes first on the stream. A zero count returns the shared EMPTY_LIST rather than
    // a new array, and a negative count makes the array allocation throw
    // NegativeArraySizeException.
    final int _length = _input.read_long();
    if( _length != 0 )
    {
      com.talrivex.agent.SyncAlarm.AutoSyncInfo_T[] _result = new com.talrivex.agent.SyncAlarm.AutoSyncInfo_T[_length];
      for( int _i = 0; _i < _length; ++_i )
        _result[_i] = com.talrivex.agent.SyncAlarm.AutoSyncInfo_THelper.read(_input);
      return _result;
    }
    else
      return com.talrivex.agent.SyncAlarm.AutoSyncInfoList_THelper.EMPTY_LIST; 
  }
  
  public static void write( org.omg.CORBA.portable.OutputStream _output, com.talrivex.agent.SyncAlarm.AutoSyncInfo_T[] value )
  {
    if( value == null )
      throw new org.omg.CORBA.BAD_PARAM("Null parameter");
      
    // The length is written before the elements, in the order read expects: for a two-element
    // array the stream holds 2, then each element's fields in turn.
    _output.write_long(value.length);
    for( int _i = 0; _i < value.length; ++_i )
    {
      if( value[_i] == null )
        throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      
      com.talrivex.agent.SyncAlarm.AutoSyncInfo_THelper.write(_output, value[_i]);
    }
  }
  
  public static void insert( org.omg.CORBA.Any any, com.talrivex.agent.SyncAlarm.AutoSyncInfo_T[] value )
  {
    // The alias TypeCode is set on the Any first, and then the holder carrying the array is
    // inserted.
    any.type(type());
    any.insert_Streamable(new com.talrivex.agent.SyncAlarm.AutoSyncInfoList_THolder(value));
  }
  
  public static com.talrivex.agent.SyncAlarm.AutoSyncInfo_T[] extract( org.omg.CORBA.Any any )
  {
    // For the ORB-specific Any subclass, the value comes back through a holder. Any other Any is
    // decoded by running read over its input stream.
    if( any instanceof com.inprise.vbroker.CORBA.Any )
    {
      com.talrivex.agent.SyncAlarm.AutoSyncInfoList_THolder holder = new com.talrivex.agent.SyncAlarm.AutoSyncInfoList_THolder();
          ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable( holder );
      return holder.value;
    }
    else
      return read(any.create_input_stream());
  }
  
  private static boolean _initializing = false;
  private static org.omg.CORBA.TypeCode _type;
  public static org.omg.CORBA.TypeCode type()
  {
    // Once _type is built, this is the fast path. Otherwise the TypeCode class object is looked up
    // once, cached in typeCodeClass, and used as the lock for first-time construction.
    if( _type != null )
      return _type;
      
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
        // Bound 0 makes the sequence unbounded. It is then wrapped in an alias that carries id()
        // and the name AutoSyncInfoList_T.
        org.omg.CORBA.TypeCode _originalType = _orb().create_sequence_tc(0,AutoSyncInfo_THelper.type());
        _type = _orb().create_alias_tc(com.talrivex.agent.SyncAlarm.AutoSyncInfoList_THelper.id(),"AutoSyncInfoList_T", _originalType);
      }
    }
    
    return _type;
  }
  
  public static String id()
  {
    return "IDL:com/talrivex/agent/SyncAlarm/AutoSyncInfoList_T:1.0";
  }
  /**
   * A zero-length array returned by every read of an empty sequence, so all such reads share one
   * instance.
   */
  public final static com.talrivex.agent.SyncAlarm.AutoSyncInfo_T[] EMPTY_LIST = new com.talrivex.agent.SyncAlarm.AutoSyncInfo_T[0];
  static Class typeCodeClass;
}
