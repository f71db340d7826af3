/*
 * Marshals arrays of ManAlmSynResponse_T as a CORBA sequence. read and write put a 32-bit count on
 * the stream, then each element through ManAlmSynResponse_THelper. insert and extract move the
 * array through an Any by way of ManAlmSynResponseList_THolder. type() caches an alias TypeCode
 * over an unbounded sequence of the element type. A zero-length read returns the shared EMPTY_LIST
 * instead of allocating.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class ManAlmSynResponseList_THelper
{
  private static ORB _orb()
  {
    return ORB.init();
  }

  public static ManAlmSynResponse_T[] read(InputStream _input)
  {
    int length;
    ManAlmSynResponse_T[] result = null;
    // The count arrives as a CORBA long; a count of 2 means two target-and-flag pairs follow.
    length = _input.read_long();
    switch(length)
    {
      case 0:
        // All empty results share this one array; with no slots it cannot be changed, so sharing
        // is invisible to callers.
        result = EMPTY_LIST;
        break;
      default:
        result = new ManAlmSynResponse_T [length];
        for(int i = 0; i < length; i ++)
        {
          result[i] = ManAlmSynResponse_THelper.read(_input);
        }
        break;
    }
    return result;
  }

  public static void write(OutputStream _output, ManAlmSynResponse_T[] _vis_value)
  {
    if (_vis_value == null)
    {
      // A null array is rejected before anything is written.
      throw new org.omg.CORBA.BAD_PARAM ( "Null parameter" );
    }
    // write the length of array
    _output.write_long ( _vis_value.length );
    for (int i = 0; i < _vis_value.length; i ++)
      {
        if ( _vis_value[i] == null)
        {
          // A null element throws only after the count and all earlier elements are already on the
          // stream, so the stream is left partially written.
          throw new org.omg.CORBA.BAD_PARAM ( "Invalid array length" );
        }
        ManAlmSynResponse_THelper.write(_output, _vis_value[i]);
      }
  }

  public static void insert(Any any, ManAlmSynResponse_T[] _vis_value)
  {
    // The alias TypeCode is set on the Any before the holder goes in.
    any.type( type() );
    any.insert_Streamable( new ManAlmSynResponseList_THolder(_vis_value) );
  }

  public static ManAlmSynResponse_T[] extract(Any any)
  {
    ManAlmSynResponse_T[] _vis_value;
    // The broker's own Any class fills the holder directly; any other Any is decoded by running
    // read over its stream.
    if ( any instanceof com.inprise.vbroker.CORBA.Any )
    {
      ManAlmSynResponseList_THolder _vis_holder = new ManAlmSynResponseList_THolder();
      ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable( _vis_holder );
      _vis_value = _vis_holder.value;
    }
    else
    {
      _vis_value = read( any.create_input_stream() );
    }
    return _vis_value;
  }

  private static TypeCode _type;

  private static boolean _initializing = false;
  public static TypeCode type()
  {
    // The outer check avoids locking once the TypeCode exists; the inner one makes racing threads
    // build it only once.
    if ( _type == null )
    {
      Class tcCls = (Class)typeClass;
      if(tcCls == null)
      {
        try
        {
          tcCls = Class.forName( "org.omg.CORBA.TypeCode" );
        }
        catch(ClassNotFoundException e)
        {
          throw new NoClassDefFoundError( e.getMessage() );
        }
        typeClass = tcCls;
      }
      // The lock is the shared TypeCode class object, the same one the other helpers here use.
      synchronized(tcCls)
      {
        if(_type == null)
        {
          TypeCode originalType = null;
          // Bound 0 means unbounded; the alias adds this list's repository id and name on top.
          originalType = _orb().create_sequence_tc( 0, ManAlmSynResponse_THelper.type() );
          _type = _orb().create_alias_tc( id(),
                                          "ManAlmSynResponseList_T",
                                          originalType );
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:com/talrivex/idl/almsvc/session/ManAlmSynResponseList_T:1.0";
  }
  public static final ManAlmSynResponse_T[] EMPTY_LIST = new ManAlmSynResponse_T [0];
  /**
   * Cached TypeCode class object used as the lock, loaded on the first type() call.
   */
  static Class typeClass;
}
