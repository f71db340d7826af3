/*
 * Encodes and decodes ManualSyncResult_T on CORBA streams as equip through
 * NeorEmsorNeInEms_THelper, then isSuccess as a boolean, then resultInfo as a string. read, write
 * and the struct TypeCode built by type() list the fields in this same order. Changing any one of
 * them alone would make peers decode the wrong fields. Single values move into and out of an Any
 * through ManualSyncResult_THolder.
 */
package com.talrivex.agent.SyncAlarm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ManualSyncResult_THelper {

    private static boolean _inited = false;

    private static boolean _initing = false;

    private static ORB _orb() {
        return ORB.init();
    }

    public static ManualSyncResult_T read(InputStream _input) {
        // The fresh instance only supplies storage; each field is then overwritten in wire order.
        ManualSyncResult_T _result = new ManualSyncResult_T();
        _result.equip = NeorEmsorNeInEms_THelper.read(_input);
        _result.isSuccess = _input.read_boolean();
        _result.resultInfo = _input.read_string();
        return _result;
    }

    public static void write(OutputStream _output, ManualSyncResult_T value) {
        // value is dereferenced directly, so a null struct throws NullPointerException before
        // anything is written.
        NeorEmsorNeInEms_THelper.write(_output, value.equip);
        _output.write_boolean(value.isSuccess);
        _output.write_string(value.resultInfo);
    }

    public static void insert(Any any, ManualSyncResult_T value) {
        any.insert_Streamable(new ManualSyncResult_THolder(value));
    }

    public static ManualSyncResult_T extract(Any any) {
        ManualSyncResult_T extractResult;
        // The ORB-specific Any subclass returns the value through a holder. Any other Any is
        // decoded from its own input stream.
        if(any instanceof com.inprise.vbroker.CORBA.Any)
        {
            ManualSyncResult_THolder extractHold = new ManualSyncResult_THolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractHold);
            extractResult = extractHold.value;
        } else
        {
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
            // Shares the TypeCode Class object as a lock with the other helpers, so only one
            // thread builds _type. Nested type() calls on the same thread re-enter the lock.
            synchronized(lockClass)
            {
                if (_type == null)
                {
                    // _initializing is true only while this thread builds the struct TypeCode. A
                    // call that leads back here from a member's type() gets a recursive TypeCode
                    // placeholder for this id instead of recursing forever.
                    if(!_initializing)
                    {
                        _initializing = true;
                        org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[3];
                        _members[0] = new org.omg.CORBA.StructMember("equip", NeorEmsorNeInEms_THelper.type(), null);
                        _members[1] = new org.omg.CORBA.StructMember("isSuccess", _orb().get_primitive_tc(TCKind.tk_boolean), null);
                        _members[2] = new org.omg.CORBA.StructMember("resultInfo", _orb().get_primitive_tc(TCKind.tk_string), null);
                        _type = _orb().create_struct_tc(id(), "ManualSyncResult_T", _members);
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
        return "IDL:com/talrivex/agent/SyncAlarm/ManualSyncResult_T:1.0";
    }

    private static boolean _initializing;

    static Class classCache;

}
