/*
 * Encodes and decodes AutoAlmSynResponse_T, a target plus a boolean done flag, for CORBA streams
 * and Any values, and builds its struct type code. read and write keep one member order (target,
 * then done), so they must change together. type() builds the struct code once while holding the
 * TypeCode class lock. If it is re-entered on the same thread during that build, it returns a
 * recursive reference by repository ID instead.
 */
package com.talrivex.idl.almsvc.session;

public final class AutoAlmSynResponse_THelper
{
  private static boolean inited = false;
  private static boolean initing = false;

  private static String  _id = "IDL:com/talrivex/idl/almsvc/session/AutoAlmSynResponse_T:1.0";

  public static void insert (org.omg.CORBA.Any a, com.talrivex.idl.almsvc.session.AutoAlmSynResponse_T that)
  {
    // The Any takes its type code from the holder's _type, which calls back into type().
    a.insert_Streamable (new AutoAlmSynResponse_THolder (that));
  }

  public static com.talrivex.idl.almsvc.session.AutoAlmSynResponse_T extract (org.omg.CORBA.Any a)
  {
    // A VisiBroker Any can hand out its streamable directly
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      AutoAlmSynResponse_THolder holder = new AutoAlmSynResponse_THolder ();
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

  private static boolean initializing = false;
  private static org.omg.CORBA.TypeCode typeCode = null;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode == null)
    {
      // The lock class is resolved by name once and cached in typeClass, so this helper shares the
      // TypeCode class monitor with the list helpers.
      Class thisClass = com.talrivex.idl.almsvc.session.AutoAlmSynResponse_THelper.typeClass;
      if (thisClass == null)
      {
        try
        {
          thisClass = Class.forName("org.omg.CORBA.TypeCode");
        }
        catch (ClassNotFoundException e)
        {
          throw new java.lang.NoClassDefFoundError (e.getMessage());
        }
        com.talrivex.idl.almsvc.session.AutoAlmSynResponse_THelper.typeClass = thisClass;
      }
      synchronized (thisClass)
      {
        // The check is repeated under the lock so that a thread which waited reuses the finished
        // code.
        if (typeCode == null)
        {
          // Recursive reference while the type code is being built
          if (initializing)
          {
            return orb().create_recursive_tc ( _id );
          }
          // Set before the target member's type code is fetched, so a nested call back into type()
          // on this thread returns the recursive reference.
          initializing = true;
          org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_THelper.type ();
          _members[0] = new org.omg.CORBA.StructMember (
            "target",
            _tcOf_members0,
            null);
          org.omg.CORBA.TypeCode _tcOf_members1 = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
          _members[1] = new org.omg.CORBA.StructMember (
            "done",
            _tcOf_members1,
            null);
          typeCode = orb().create_struct_tc (com.talrivex.idl.almsvc.session.AutoAlmSynResponse_THelper.id (), "AutoAlmSynResponse_T", _members);
          initializing = false;
        }
      }
    }
    return typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.talrivex.idl.almsvc.session.AutoAlmSynResponse_T read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in the order write emits them: target, then done.
    com.talrivex.idl.almsvc.session.AutoAlmSynResponse_T value = new com.talrivex.idl.almsvc.session.AutoAlmSynResponse_T ();
    value.target = com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_THelper.read (istream);
    value.done = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.talrivex.idl.almsvc.session.AutoAlmSynResponse_T value)
  {
    // A null target is rejected before anything is written, so the stream is left untouched.
    if (value.target == null)
      {
      throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      }
    com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_THelper.write (ostream, value.target);
    ostream.write_boolean (value.done);
  }
  /**
   * Caches the class used as the lock in type(), and stays null until the first call.
   */
  static Class typeClass;

}
