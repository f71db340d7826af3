/*
 * Marshals sequences of PCLocator_T for CORBA. read and write put a signed 32-bit element count on
 * the stream, then hand each element to PCLocator_THelper. insert and extract move a whole array
 * through an Any via PCLocatorList_THolder. type() lazily builds and caches one alias TypeCode
 * over an unbounded sequence of the element type, and insert stamps that TypeCode on the Any.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.portable.InputStream;

public final class PCLocatorList_THelper
{

    private static org.omg.CORBA.ORB _orb () { return org.omg.CORBA.ORB.init(); }
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;
    public static com.talrivex.idl.almsvc.globaldefs.PCLocator_T[] read (org.omg.CORBA.portable.InputStream _vis_is)
    {
        
            com.talrivex.idl.almsvc.globaldefs.PCLocator_T[] _vis_value;
            // The count comes first on the wire. A count of 0 returns the shared EMPTY_LIST rather
            // than a new array, so every empty result is the same zero-length instance.
            int _vis_size = _vis_is.read_long();
            if(_vis_size != 0) {
                _vis_value = new com.talrivex.idl.almsvc.globaldefs.PCLocator_T[_vis_size];
                for(int i = 0; i < _vis_size; i++) {
                    _vis_value[i] = PCLocator_THelper.read(_vis_is);
                }
            } else {
                _vis_value = EMPTY_LIST;
            }
            return _vis_value;
    
    }


    public static void write (org.omg.CORBA.portable.OutputStream _vis_os, com.talrivex.idl.almsvc.globaldefs.PCLocator_T[] _vis_value)
    {
        // A null array is rejected with BAD_PARAM before anything is written, so the stream is
        // untouched. A null element is rejected only when the loop reaches it, after the count and
        // the earlier elements have already been written.
        if(_vis_value == null) {
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        } 
        _vis_os.write_long(_vis_value.length);
        for(int i = 0; i < _vis_value.length; i++) {
            if(_vis_value[i] == null) {
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            }
            PCLocator_THelper.write(_vis_os, _vis_value[i]);
        }
    }


    public static void insert (org.omg.CORBA.Any any, com.talrivex.idl.almsvc.globaldefs.PCLocator_T[] _vis_value)
    {
        
        any.type(type());
        any.insert_Streamable(new PCLocatorList_THolder(_vis_value));
    
    }


    public static com.talrivex.idl.almsvc.globaldefs.PCLocator_T[] extract (org.omg.CORBA.Any any)
    {
        
        com.talrivex.idl.almsvc.globaldefs.PCLocator_T[] _vis_value;
        // The vbroker Any subclass can hand the held Streamable straight back through a holder.
        // Any other Any is decoded from its input stream with read above.
        if(any instanceof com.inprise.vbroker.CORBA.Any) {
            PCLocatorList_THolder _vis_holder = new PCLocatorList_THolder();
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

	org.omg.CORBA.TypeCode _original_type;
        // A bound of 0 makes the sequence unbounded; the alias then gives it this repository id
        // and name.
        _original_type = _orb().create_sequence_tc(0, PCLocator_THelper.type());
        return _orb().create_alias_tc(id(), "PCLocatorList_T", _original_type);
    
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
	    // The unlocked test avoids locking once _type is set, and the second test inside the lock
	    // stops two threads from both building it. Each helper here loads the same TypeCode Class
	    // by name, so all their first type() calls serialise on one monitor.
	    synchronized (cls) {
		if(_type == null) {
		    _type = _create_type();
                }
		return _type;
	    }
        }
	return _type;
    }


    public static String id ()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/PCLocatorList_T:1.0";
    }

    public static final com.talrivex.idl.almsvc.globaldefs.PCLocator_T EMPTY_LIST[] = new com.talrivex.idl.almsvc.globaldefs.PCLocator_T[0];
static Class typeCodeClass; // 缓存的 TypeCode 类对象, type() 以其为锁



	
} // class PCLocatorList_THelper
