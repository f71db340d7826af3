/*
 * Encodes and decodes AutoAlmSynRequest_T for CORBA streams and Any values, and builds its struct
 * type code. read and write handle the three members in one fixed order (target, param, agent),
 * and the two nested members go to their own helpers, so both methods must change together. type()
 * builds the type code once under a lock on the TypeCode class. If it is re-entered on the same
 * thread during that build, it returns a recursive reference by repository ID.
 */
package com.talrivex.idl.almsvc.session;

public final class AutoAlmSynRequest_THelper
{
  private static boolean inited = false;
  private static boolean initing = false;

  private static String  _id = "IDL:com/talrivex/idl/almsvc/session/AutoAlmSynRequest_T:1.0";

  public static void insert (org.omg.CORBA.Any a, com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T that)
  {
    // The Any takes its type code from the holder's _type, which returns this helper's type().
    a.insert_Streamable (new AutoAlmSynRequest_THolder (that));
  }

  public static com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T extract (org.omg.CORBA.Any a)
  {
    // A VisiBroker Any can hand out its streamable directly
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      AutoAlmSynRequest_THolder holder = new AutoAlmSynRequest_THolder ();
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
      // The lock object is looked up by name once and cached in typeClass, so this helper locks on
      // the TypeCode class, the same monitor the list helpers use.
      Class thisClass = com.talrivex.idl.almsvc.session.AutoAlmSynRequest_THelper.typeClass;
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
        com.talrivex.idl.almsvc.session.AutoAlmSynRequest_THelper.typeClass = thisClass;
      }
      synchronized (thisClass)
      {
        // The check is repeated under the lock so that a thread which waited does not rebuild the
        // type code.
        if (typeCode == null)
        {
          // Recursive reference while the type code is being built
          if (initializing)
          {
            return orb().create_recursive_tc ( _id );
          }
          // The flag is raised before any member type code is fetched, so a member helper that
          // leads back here reaches the recursive branch. The lock is reentrant, so only the
          // building thread can see the flag set.
          initializing = true;
          org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_THelper.type ();
          _members[0] = new org.omg.CORBA.StructMember (
            "target",
            _tcOf_members0,
            null);
          org.omg.CORBA.TypeCode _tcOf_members1 = com.talrivex.idl.almsvc.session.AutoAlmSynParm_THelper.type ();
          _members[1] = new org.omg.CORBA.StructMember (
            "param",
            _tcOf_members1,
            null);
          org.omg.CORBA.TypeCode _tcOf_members2 = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members[2] = new org.omg.CORBA.StructMember (
            "agent",
            _tcOf_members2,
            null);
          typeCode = orb().create_struct_tc (com.talrivex.idl.almsvc.session.AutoAlmSynRequest_THelper.id (), "AutoAlmSynRequest_T", _members);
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

  public static com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T read (org.omg.CORBA.portable.InputStream istream)
  {
    // Members are read in exactly the order write emits them, and changing either order breaks
    // decoding.
    com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T value = new com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T ();
    value.target = com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_THelper.read (istream);
    value.param = com.talrivex.idl.almsvc.session.AutoAlmSynParm_THelper.read (istream);
    value.agent = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T value)
  {
    // A null target is rejected before anything is written, so the stream is left untouched.
    if (value.target == null)
      {
      throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      }
    com.talrivex.idl.almsvc.session.EMSAlarmSynTarget_THelper.write (ostream, value.target);
    com.talrivex.idl.almsvc.session.AutoAlmSynParm_THelper.write (ostream, value.param);
    ostream.write_string (value.agent);
  }
  /**
   * Caches the class used as the lock in type(), and stays null until the first call.
   */
  static Class typeClass;

}
