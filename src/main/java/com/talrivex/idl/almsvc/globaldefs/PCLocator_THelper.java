/*
 * Marshals a single PCLocator_T struct. read and write move its three fields in declaration order,
 * and insert and extract pass it through an Any via PCLocator_THolder. type() lazily builds a
 * struct TypeCode whose member types come from the alias helper for each field.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.portable.InputStream;

public final class PCLocator_THelper
{
    private static boolean _inited = false;
    private static boolean _initing = false;
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb () { return org.omg.CORBA.ORB.init(); }

    public static com.talrivex.idl.almsvc.globaldefs.PCLocator_T read (org.omg.CORBA.portable.InputStream is)
    {
        
        com.talrivex.idl.almsvc.globaldefs.PCLocator_T _result = new com.talrivex.idl.almsvc.globaldefs.PCLocator_T();
        // The field order here must match write below and the member order in _create_type. The
        // unsigned 32-bit value lands in a signed int, so values above 2147483647 show up
        // negative; the same holds for pc_id above Long.MAX_VALUE.
        _result.ne_type = is.read_ulong();
        _result.moi_name = is.read_string();
        _result.pc_id = is.read_ulonglong();
        return _result;
    }


    public static void write (org.omg.CORBA.portable.OutputStream os, com.talrivex.idl.almsvc.globaldefs.PCLocator_T _vis_value)
    {
        
        // Every field is dereferenced, so the value must be non-null.
        os.write_ulong(_vis_value.ne_type);
        os.write_string(_vis_value.moi_name);
        os.write_ulonglong(_vis_value.pc_id);
    }


    public static void insert (org.omg.CORBA.Any any, com.talrivex.idl.almsvc.globaldefs.PCLocator_T _vis_value)
    {
        
        any.insert_Streamable(new PCLocator_THolder(_vis_value));
    }


    public static com.talrivex.idl.almsvc.globaldefs.PCLocator_T extract (org.omg.CORBA.Any any)
    {
        
        com.talrivex.idl.almsvc.globaldefs.PCLocator_T _vis_value;
        if(any instanceof com.inprise.vbroker.CORBA.Any) {
            PCLocator_THolder _vis_holder = new PCLocator_THolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(_vis_holder);
            _vis_value =  _vis_holder.value;
        } else {
            InputStream _vis_is = any.create_input_stream();
            _vis_value = read(_vis_is);
        }
        return _vis_value;
    }


    private static org.omg.CORBA.TypeCode _create_type() 
    {

	// Members are listed in wire order. Each takes its type from an alias helper, so the struct
	// TypeCode names the aliased types rather than bare primitives.
	org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
        _members[0] = new org.omg.CORBA.StructMember("ne_type", DeviceType_THelper.type(), null);
        _members[1] = new org.omg.CORBA.StructMember("moi_name", MOIName_THelper.type(), null);
        _members[2] = new org.omg.CORBA.StructMember("pc_id", ProblemCauseId_THelper.type(), null);
        return _orb().create_struct_tc(com.talrivex.idl.almsvc.globaldefs.PCLocator_THelper.id(), "PCLocator_T", _members);
    }


    public static org.omg.CORBA.TypeCode type ()
    {
        if(_type == null) {
            Class cls = typeCodeClass;
	    if(cls == null) {
	        try {
		    cls = Class.forName("org.omg.CORBA.TypeCode");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
		typeCodeClass = cls;
	    }
	    synchronized (cls) {
		if(_type == null) {
		    // Java monitors are reentrant, so if building the struct TypeCode calls back into
		    // type() on the same thread, _initializing is already set. That call returns a
		    // recursive TypeCode for this id instead of recursing forever, while other threads
		    // wait on the lock.
		    if(_initializing) {
                        return _orb().create_recursive_tc(com.talrivex.idl.almsvc.globaldefs.PCLocator_THelper.id());
                    } else {
            		_initializing = true;
        		        _type = _create_type();
                        _initializing = false;
                    }
                }
		return _type;
	    }
        }
	return _type;
    }


    public static String id ()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/PCLocator_T:1.0";
    }

static Class typeCodeClass; // 缓存的 TypeCode 类对象, type() 以其为锁


} // class PCLocator_THelper
