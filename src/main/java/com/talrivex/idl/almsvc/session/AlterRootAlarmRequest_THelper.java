/*
 * Marshals AlterRootAlarmRequest_T, a struct of a root problem-cause id and a list of
 * problem-cause ids, to and from CORBA streams and Any values, and builds its TypeCode. read and
 * write use the same field order: an unsigned 64-bit root_pc_id, then the pc_ids list as
 * ProblemCauseIdList_THelper encodes it. insert wraps the value in a holder, and extract either
 * unwraps that holder or decodes the Any's stream.
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.ProblemCauseIdList_THelper;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseId_THelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AlterRootAlarmRequest_THelper
{
    private static boolean _inited = false;
    private static boolean _initing = false;
    private static TypeCode _type;
    private static ORB _orb()
    {
        return  ORB.init();
    }
    /**
     * Fields are read in declaration order; the stream carries no field names, so this order must
     * match write exactly.
     */
    public static AlterRootAlarmRequest_T read(InputStream _input)
    {
        AlterRootAlarmRequest_T _result = new com.talrivex.idl.almsvc.session.AlterRootAlarmRequest_T();
        _result.root_pc_id = _input.read_ulonglong();
        _result.pc_ids = ProblemCauseIdList_THelper.read(_input);
        return _result;
    }
    public static void write(OutputStream _output, AlterRootAlarmRequest_T value)
    {
        // Written as unsigned 64-bit while Java holds it in a signed long, so an id above
        // Long.MAX_VALUE shows up negative here but keeps its bits on the wire.
        _output.write_ulonglong(value.root_pc_id);
        ProblemCauseIdList_THelper.write(_output, value.pc_ids);
    }
    public static void insert(Any any, AlterRootAlarmRequest_T value)
    {
        any.insert_Streamable(new AlterRootAlarmRequest_THolder(value));
    }
    public static AlterRootAlarmRequest_T extract(Any any)
    {
        AlterRootAlarmRequest_T value;
        // The ORB-specific Any yields the stored holder directly; any other Any is decoded from
        // its input stream with read.
        if (any instanceof com.inprise.vbroker.CORBA.Any)
        {
            AlterRootAlarmRequest_THolder holder = new AlterRootAlarmRequest_THolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
            value = holder.value;
        }
        else
        {
            value = read(any.create_input_stream());
        }
        return value;
    }
    public static TypeCode type()
    {
        // Double-checked build: the outer test skips locking once the TypeCode exists, and the
        // inner test stops two threads from both building it.
        if (_type == null)
        {
            Class cls = typeClass;
            if (cls == null)
            {
                try
                {
                    cls = Class.forName("org.omg.CORBA.TypeCode");
                }
                catch (ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                typeClass = cls;
            }
            // Every helper built this way locks on the same TypeCode class object, so builds of
            // different types wait on one another.
            synchronized (cls)
            {
                if (_type == null)
                {
                    // The lock is re-entrant, so a nested call from this thread while building
                    // gets a recursive TypeCode naming this id instead of recursing forever.
                    if (_initializing)
                        return _orb().create_recursive_tc(id());
                    _initializing = true;
                    StructMember[] members = new StructMember[2];
        
                    members[0] = new StructMember(
                            "root_pc_id",
                            ProblemCauseId_THelper.type(),
                            null);
                    members[1] = new StructMember(
                            "pc_ids",
                            ProblemCauseIdList_THelper.type(),
                            null);
                    _type = _orb().create_struct_tc(AlterRootAlarmRequest_THelper.id(), "AlterRootAlarmRequest_T", members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }
    private static boolean _initializing = false;
    static Class typeClass;
    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/session/AlterRootAlarmRequest_T:1.0";
    }
}
