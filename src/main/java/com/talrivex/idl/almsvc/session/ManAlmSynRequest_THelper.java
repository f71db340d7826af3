/*
 * Encodes and decodes one ManAlmSynRequest_T in CORBA form. The target goes first through
 * ManAlmSynTarget_THelper, then both line values as unsigned 64-bit integers, then the two
 * strings; read and write use the same positional order. insert and extract carry the struct in an
 * Any through ManAlmSynRequest_THolder. type() builds the struct TypeCode once, listing the five
 * members in that same order.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : ManAlmSynRequest_T
 */
final public class ManAlmSynRequest_THelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static ManAlmSynRequest_T read(InputStream _input)
  {
    ManAlmSynRequest_T _result = new ManAlmSynRequest_T();
    _result.target = ManAlmSynTarget_THelper.read(_input);
    // An unsigned 64-bit value lands in a signed Java long, so a wire value of 2^63 or more
    // appears negative here; write sends the same bits back unchanged.
    _result.start_line = _input.read_ulonglong();
    _result.dead_line = _input.read_ulonglong();
    _result.pc_filter = _input.read_string();
    _result.agent = _input.read_string();
    return _result;
  }

  public static void write(OutputStream _output, ManAlmSynRequest_T _vis_value)
  {
    // The order must match read and the member order in type(), because the receiver decodes the
    // bytes by position; a null struct fails here on the field access.
    ManAlmSynTarget_THelper.write(_output, _vis_value.target);
    _output.write_ulonglong(_vis_value.start_line);
    _output.write_ulonglong(_vis_value.dead_line);
    _output.write_string(_vis_value.pc_filter);
    _output.write_string(_vis_value.agent);
  }

  public static void insert(Any any, ManAlmSynRequest_T _vis_value)
  {
    // Unlike the list helper, this does not call any.type first; the value goes in through the
    // holder alone.
    any.insert_Streamable( new ManAlmSynRequest_THolder(_vis_value) );
  }

  public static ManAlmSynRequest_T extract(Any any)
  {
    ManAlmSynRequest_T _vis_value;
    // The broker's own Any class fills the holder directly; any other Any is decoded from its
    // stream with read.
    if ( any instanceof com.inprise.vbroker.CORBA.Any )
    {
      ManAlmSynRequest_THolder _vis_holder = new ManAlmSynRequest_THolder();
      ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable( _vis_holder );
      _vis_value = _vis_holder.value;
    }
    else
    {
      _vis_value = read( any.create_input_stream() );
    }
    return _vis_value;
  }

  private static boolean _initializing = false;
  private static TypeCode _type;
  static Class typeClass;
  public static TypeCode type()
  {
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
          // The lock is reentrant, so only the same thread, nested inside its own construction
          // through a member type that leads back here, can see this flag set. It then gets a
          // recursive TypeCode by repository id instead of looping.
          if ( _initializing )
          {
            return _orb().create_recursive_tc( id() );
          }
          _initializing = true;
          // Member names and TypeCodes follow the marshalling order used by read and write.
          StructMember m[] = new StructMember[5];
          m[0] = new StructMember( "target", ManAlmSynTarget_THelper.type(), null );
          m[1] = new StructMember( "start_line", _orb().get_primitive_tc( TCKind.tk_ulonglong ), null );
          m[2] = new StructMember( "dead_line", _orb().get_primitive_tc( TCKind.tk_ulonglong ), null );
          m[3] = new StructMember( "pc_filter", _orb().get_primitive_tc( TCKind.tk_string ), null );
          m[4] = new StructMember( "agent", _orb().get_primitive_tc( TCKind.tk_string ), null );
          _type = _orb().create_struct_tc( id(),
                                          "ManAlmSynRequest_T",
                                          m );
          _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:com/talrivex/idl/almsvc/session/ManAlmSynRequest_T:1.0";
  }
}
