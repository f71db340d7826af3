/*
 * Encodes and decodes one ManAlmSynResponse_T: the target through ManAlmSynTarget_THelper followed
 * by a boolean success flag, in the same order for read and write. insert and extract carry it in
 * an Any through ManAlmSynResponse_THolder. type() builds a two-member struct TypeCode once, in
 * that same order.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class ManAlmSynResponse_THelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static ManAlmSynResponse_T read(InputStream _input)
  {
    ManAlmSynResponse_T _result = new ManAlmSynResponse_T();
    _result.target = ManAlmSynTarget_THelper.read(_input);
    // The flag is read after the target because the encoding is positional and write puts it
    // second.
    _result.success = _input.read_boolean();
    return _result;
  }

  public static void write(OutputStream _output, ManAlmSynResponse_T _vis_value)
  {
    // A null response fails here on the field access, before anything is written.
    ManAlmSynTarget_THelper.write(_output, _vis_value.target);
    _output.write_boolean(_vis_value.success);
  }

  public static void insert(Any any, ManAlmSynResponse_T _vis_value)
  {
    // No TypeCode is set on the Any here; only the holder is inserted.
    any.insert_Streamable( new ManAlmSynResponse_THolder(_vis_value) );
  }

  public static ManAlmSynResponse_T extract(Any any)
  {
    ManAlmSynResponse_T _vis_value;
    // The broker's own Any class fills the holder directly; any other Any is decoded from its
    // stream with read.
    if ( any instanceof com.inprise.vbroker.CORBA.Any )
    {
      ManAlmSynResponse_THolder _vis_holder = new ManAlmSynResponse_THolder();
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
          // Only the same thread, re-entering through a member type that refers back here, can see
          // this flag set under the reentrant lock; it then gets a recursive TypeCode by id
          // instead of looping.
          if ( _initializing )
          {
            return _orb().create_recursive_tc( id() );
          }
          _initializing = true;
          // Two members, in the order read and write use.
          StructMember m[] = new StructMember[2];
          m[0] = new StructMember( "target", ManAlmSynTarget_THelper.type(), null );
          m[1] = new StructMember( "success", _orb().get_primitive_tc( TCKind.tk_boolean ), null );
          _type = _orb().create_struct_tc( id(),
                                          "ManAlmSynResponse_T",
                                          m );
          _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:com/talrivex/idl/almsvc/session/ManAlmSynResponse_T:1.0";
  }
}
