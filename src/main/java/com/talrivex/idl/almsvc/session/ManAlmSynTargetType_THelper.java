/*
 * Marshals ManAlmSynTargetType_T as a CORBA enum, whose ordinal travels as a 32-bit long. insert
 * and extract use the broker's own enum calls when the Any is that broker's class; otherwise they
 * pass through a stream with read and write. type() builds and caches an enum TypeCode whose
 * member order matches the ordinals.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class ManAlmSynTargetType_THelper
{
  private static ORB _orb()
  {
    return ORB.init();
  }

  public static ManAlmSynTargetType_T read(InputStream _input)
  {
    // from_int rejects any ordinal outside 0 to 2, so bad input fails here instead of yielding a
    // value.
    return ManAlmSynTargetType_T.from_int(_input.read_long());
  }

  public static void write(OutputStream _output, ManAlmSynTargetType_T _vis_value)
  {
    if (_vis_value == null)
    {
      // A null value is rejected before anything reaches the stream.
      throw new org.omg.CORBA.BAD_PARAM ( "Invalid array length" );
    }
    _output.write_long(_vis_value.value());
  }

  public static void insert(Any any, ManAlmSynTargetType_T _vis_value)
  {
    // The broker's own Any takes the ordinal together with the enum TypeCode directly.
    if ( any instanceof com.inprise.vbroker.CORBA.Any )
      ((com.inprise.vbroker.CORBA.Any) any).insert_enum(_vis_value.value(), type() );
    else
    {
      // Any other Any gets the value by writing the ordinal into a scratch stream and reading it
      // back as an enum of this TypeCode.
      OutputStream out = any.create_output_stream();
      write(out, _vis_value);
      any.read_value( out.create_input_stream(), type() );
    }
  }

  public static ManAlmSynTargetType_T extract(Any any)
  {
    ManAlmSynTargetType_T _vis_value;
    // Either path ends in from_int, so an out-of-range ordinal throws BAD_PARAM.
    if ( any instanceof com.inprise.vbroker.CORBA.Any )
      _vis_value = ManAlmSynTargetType_T.from_int(((com.inprise.vbroker.CORBA.Any) any).extract_enum(type()));
    else
      _vis_value = read(any.create_input_stream());
    return _vis_value;
  }

  private static TypeCode _type;

  private static boolean _initializing = false;
  static Class typeClass;
  public static TypeCode type()
  {
    // The unlocked check avoids locking after the first build; the repeated check under the lock
    // keeps racing threads from building it twice.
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
      synchronized(tcCls)
      {
        if(_type == null)
        {
          // Index order must match the ordinals, because CORBA enums go on the wire by position:
          // index 0 is TYPE_NE, 1 is TYPE_EMS and 2 is TYPE_NE_IN_EMS.
          String _members[] = new String[3];
          _members[0] = "TYPE_NE";
          _members[1] = "TYPE_EMS";
          _members[2] = "TYPE_NE_IN_EMS";
         _type = _orb().create_enum_tc( id(),
                                       "ManAlmSynTargetType_T",
                                       _members );
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:com/talrivex/idl/almsvc/session/ManAlmSynTargetType_T:1.0";
  }
}
