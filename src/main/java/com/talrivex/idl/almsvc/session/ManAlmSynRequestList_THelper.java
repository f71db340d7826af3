/*
 * Marshals arrays of ManAlmSynRequest_T as a CORBA sequence. read and write put a 32-bit element
 * count on the stream, then each element in order through ManAlmSynRequest_THelper. insert and
 * extract move the array in and out of an Any through ManAlmSynRequestList_THolder. type() builds
 * an alias TypeCode over an unbounded sequence of the element TypeCode once and caches it. Every
 * zero-length read returns the shared EMPTY_LIST.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class ManAlmSynRequestList_THelper
{
  private static ORB _orb()
  {
    return ORB.init();
  }

  public static ManAlmSynRequest_T[] read(InputStream _input)
  {
    int length;
    ManAlmSynRequest_T[] result = null;
    // The count is a CORBA long; a count of 3 is followed by three encoded structs, read back in
    // the same order they were written.
    length = _input.read_long();
    switch(length)
    {
      case 0:
        // Every empty sequence returns this one shared array rather than a new one; a zero-length
        // array has no slots to change, so callers cannot tell the difference.
        result = EMPTY_LIST;
        break;
      default:
        result = new ManAlmSynRequest_T [length];
        for(int i = 0; i < length; i ++)
        {
          result[i] = ManAlmSynRequest_THelper.read(_input);
        }
        break;
    }
    return result;
  }

  public static void write(OutputStream _output, ManAlmSynRequest_T[] _vis_value)
  {
    if (_vis_value == null)
    {
      // A null array is rejected before anything reaches the stream.
      throw new org.omg.CORBA.BAD_PARAM ( "Null parameter" );
    }
    // write the length of array
    _output.write_long ( _vis_value.length );
    for (int i = 0; i < _vis_value.length; i ++)
      {
        if ( _vis_value[i] == null)
        {
          // A null element throws only after the count and every earlier element have been
          // written, so the stream is left partially filled.
          throw new org.omg.CORBA.BAD_PARAM ( "Invalid array length" );
        }
        ManAlmSynRequest_THelper.write(_output, _vis_value[i]);
      }
  }

  public static void insert(Any any, ManAlmSynRequest_T[] _vis_value)
  {
    // The Any gets the alias TypeCode before the holder is inserted.
    any.type( type() );
    any.insert_Streamable( new ManAlmSynRequestList_THolder(_vis_value) );
  }

  public static ManAlmSynRequest_T[] extract(Any any)
  {
    ManAlmSynRequest_T[] _vis_value;
    // The broker's own Any class can fill a holder directly; any other Any is decoded by running
    // read over its value stream.
    if ( any instanceof com.inprise.vbroker.CORBA.Any )
    {
      ManAlmSynRequestList_THolder _vis_holder = new ManAlmSynRequestList_THolder();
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
    // The unsynchronized check keeps later calls cheap, and the same check inside the lock makes
    // two racing threads build the TypeCode only once.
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
      // Every helper here locks on the same TypeCode class object, so TypeCode construction across
      // them runs one thread at a time.
      synchronized(tcCls)
      {
        if(_type == null)
        {
          TypeCode originalType = null;
          // A bound of 0 makes the sequence unbounded; the alias then gives it this list's
          // repository id and name.
          originalType = _orb().create_sequence_tc( 0, ManAlmSynRequest_THelper.type() );
          _type = _orb().create_alias_tc( id(),
                                          "ManAlmSynRequestList_T",
                                          originalType );
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:com/talrivex/idl/almsvc/session/ManAlmSynRequestList_T:1.0";
  }
  public static final ManAlmSynRequest_T[] EMPTY_LIST = new ManAlmSynRequest_T [0];
  /**
   * Cached TypeCode class object used as the lock in type(); it is loaded on the first call.
   */
  static Class typeClass;
}
