/*
 * Converts arrays of AutoAlmSynRequest_T to and from CORBA streams and Any values as a single
 * named sequence alias. read and write frame an array as a long count followed by each element,
 * and each element is coded by AutoAlmSynRequest_THelper. type() builds the alias type code once
 * by wrapping the element struct's type code in an unbounded sequence. insert and extract go
 * through AutoAlmSynRequestList_THolder, whose methods call back into read, write and type.
 */
package com.talrivex.idl.almsvc.session;

public final class AutoAlmSynRequestList_THelper
{
  private static String  _id = "IDL:com/talrivex/idl/almsvc/session/AutoAlmSynRequestList_T:1.0";

  public static void insert (org.omg.CORBA.Any a, com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T[] that)
  {
    // Gives the Any the alias type code from type() before the holder is stored.
    a.type (type ());
    a.insert_Streamable (new AutoAlmSynRequestList_THolder (that));
  }

  public static com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T[] extract (org.omg.CORBA.Any a)
  {
    // A VisiBroker Any can hand out its streamable directly
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      AutoAlmSynRequestList_THolder holder = new AutoAlmSynRequestList_THolder ();
      ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable (holder);
      return holder.value;
    }
    // Any other Any implementation is decoded by streaming its contents back through read.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        // The check is repeated inside the lock so that a thread which waited does not build the
        // type code a second time.
        if (__typeCode == null)
        {
          org.omg.CORBA.TypeCode _tcOf_members0 = com.talrivex.idl.almsvc.session.AutoAlmSynRequest_THelper.type ();
          // A bound of 0 makes the sequence unbounded.
          org.omg.CORBA.TypeCode originalType = orb().create_sequence_tc (0, _tcOf_members0);
          __typeCode = orb().create_alias_tc (com.talrivex.idl.almsvc.session.AutoAlmSynRequestList_THelper.id (), "AutoAlmSynRequestList_T", originalType);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T value[] = null;
    // Example: a count of 2 allocates two slots and reads two request structs in stream order. A
    // negative count makes the array allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    if (_len0 != 0) {
      value = new com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T[_len0];
      for (int _o1 = 0; _o1 < value.length; ++_o1)
        value[_o1] = com.talrivex.idl.almsvc.session.AutoAlmSynRequest_THelper.read (istream);
    } else {
      // A zero count returns the shared EMPTY_LIST instead of allocating, so every empty result is
      // the same zero-length array.
      value = EMPTY_LIST;
    }
    return value;
  }

  public static final com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T[] EMPTY_LIST = new com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T[0];
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T[] value)
  {
    if (value == null)
      {
      throw new org.omg.CORBA.BAD_PARAM("Null parameter");
      }
    // The count goes out first, so a null element found later throws BAD_PARAM after the count and
    // the earlier elements are already in the stream.
    ostream.write_long (value.length);
    for (int i = 0; i < value.length; ++i) {
      if (value[i] == null)
        {
        throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
      com.talrivex.idl.almsvc.session.AutoAlmSynRequest_THelper.write (ostream, value[i]);
    }
  }

}
