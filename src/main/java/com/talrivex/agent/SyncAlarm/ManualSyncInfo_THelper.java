/*
 * Encodes and decodes ManualSyncInfo_T on CORBA streams as four fields in a fixed order: equip
 * through NeorEmsorNeInEms_THelper, qualification as a string, then startTime and endTime as
 * unsigned 64-bit integers. read, write and the struct TypeCode built by type() all list the
 * fields in this order. Changing it in one place would make peers decode the wrong values. insert
 * and extract move single values into and out of an Any through ManualSyncInfo_THolder.
 */
package com.talrivex.agent.SyncAlarm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ManualSyncInfo_THelper {

    private static boolean _inited = false;

    private static boolean _initing = false;

    private static ORB _orb() {
        return ORB.init();
    }

    public static ManualSyncInfo_T read(InputStream _input) {
        // The no-argument constructor is used only to get an instance; every field it set is
        // overwritten from the stream.
        ManualSyncInfo_T _result = new ManualSyncInfo_T();
        _result.equip = NeorEmsorNeInEms_THelper.read(_input);
        _result.qualification = _input.read_string();
        // The unsigned wire value lands in a signed Java long, so anything above Long.MAX_VALUE
        // reads back negative. write sends the same bits back unchanged.
        _result.startTime = _input.read_ulonglong();
        _result.endTime = _input.read_ulonglong();
        return _result;
    }

    public static void write(OutputStream _output, ManualSyncInfo_T value) {
        // value is dereferenced directly, so a null struct throws NullPointerException before
        // anything is written.
        NeorEmsorNeInEms_THelper.write(_output, value.equip);
        _output.write_string(value.qualification);
        _output.write_ulonglong(value.startTime);
        _output.write_ulonglong(value.endTime);
    }

    public static void insert(Any any, ManualSyncInfo_T value) {
        any.insert_Streamable(new ManualSyncInfo_THolder(value));
    }

    public static ManualSyncInfo_T extract(Any any) {
        ManualSyncInfo_T extractResult;
        if(any instanceof com.inprise.vbroker.CORBA.Any)
        {
            ManualSyncInfo_THolder extractHold = new ManualSyncInfo_THolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractHold);
            extractResult = extractHold.value;
        } else
        {
            // Any other Any implementation is decoded by running read over its own input stream.
            extractResult = read(any.create_input_stream());
        }
        return extractResult;
    }

    private static TypeCode _type;

    public static TypeCode type() {
        if (_type == null)
        {
            Class lockClass = classCache;
            if (lockClass == null)
            {
                try
                {
                    lockClass = Class.forName("org.omg.CORBA.TypeCode");
                }
                catch(ClassNotFoundException ex)
                {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                classCache = lockClass;
            }
            // Locks on the TypeCode Class object shared with the other helpers. The inner null
            // check ensures only one thread builds _type.
            synchronized(lockClass)
            {
                if (_type == null)
                {
                    // _initializing is true only while this thread is building the struct
                    // TypeCode. If building a member TypeCode leads back here, the nested call
                    // returns a recursive TypeCode placeholder for this id instead of recursing
                    // forever. Other threads wait on the lock, so only the building thread can see
                    // the flag set.
                    if(!_initializing)
                    {
                        _initializing = true;
                        org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[4];
                        _members[0] = new org.omg.CORBA.StructMember("equip", NeorEmsorNeInEms_THelper.type(), null);
                        _members[1] = new org.omg.CORBA.StructMember("qualification", _orb().get_primitive_tc(TCKind.tk_string), null);
                        _members[2] = new org.omg.CORBA.StructMember("startTime", _orb().get_primitive_tc(TCKind.tk_ulonglong), null);
                        _members[3] = new org.omg.CORBA.StructMember("endTime", _orb().get_primitive_tc(TCKind.tk_ulonglong), null);
                        _type = _orb().create_struct_tc(id(), "ManualSyncInfo_T", _members);
                        _initializing = false;
                    } else
                    {
                        return _orb().create_recursive_tc(id());
                    }
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:com/talrivex/agent/SyncAlarm/ManualSyncInfo_T:1.0";
    }

    private static boolean _initializing;

    static Class classCache;

}
