/*
 * Marshals sequences of problem cause ids held as Java long arrays: a signed 32-bit count, then
 * the unsigned 64-bit values moved with one bulk array call in each direction. insert and extract
 * carry the array through an Any via ProblemCauseIdList_THolder. type() caches an alias over an
 * unbounded sequence of ProblemCauseId_T.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.portable.InputStream;

public final class ProblemCauseIdList_THelper
{

    private static org.omg.CORBA.ORB _orb () { return org.omg.CORBA.ORB.init(); }
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;
    public static long[] read (org.omg.CORBA.portable.InputStream _vis_is)
    {
        
            long[] _vis_value;
            // For a count of 3, the array is sized 3 and filled by one read_ulonglong_array call;
            // a count of 0 returns the shared EMPTY_LIST. Values above Long.MAX_VALUE arrive as
            // negative longs.
            int _vis_size = _vis_is.read_long();
            if(_vis_size != 0) {
                _vis_value = new long[_vis_size];
                _vis_is.read_ulonglong_array(_vis_value, 0, _vis_size);
            } else {
                _vis_value = EMPTY_LIST;
            }
            return _vis_value;
    
    }


    public static void write (org.omg.CORBA.portable.OutputStream _vis_os, long[] _vis_value)
    {
        // Null is rejected with BAD_PARAM before the count is written; an empty array writes just
        // a count of 0.
        if(_vis_value == null) {
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        } 
        _vis_os.write_long(_vis_value.length);
        _vis_os.write_ulonglong_array(_vis_value, 0, _vis_value.length);
    }


    public static void insert (org.omg.CORBA.Any any, long[] _vis_value)
    {
        
        any.type(type());
        any.insert_Streamable(new ProblemCauseIdList_THolder(_vis_value));
    
    }


    public static long[] extract (org.omg.CORBA.Any any)
    {
        
        long[] _vis_value;
        // Uses a holder for the vbroker Any subclass and decodes from the Any's stream otherwise.
        if(any instanceof com.inprise.vbroker.CORBA.Any) {
            ProblemCauseIdList_THolder _vis_holder = new ProblemCauseIdList_THolder();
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
        _original_type = _orb().create_sequence_tc(0, ProblemCauseId_THelper.type());
        return _orb().create_alias_tc(id(), "ProblemCauseIdList_T", _original_type);
    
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
	    // This shares the TypeCode class lock with the other helpers; the inner test stops a
	    // second thread from building the alias again.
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
        return "IDL:com/talrivex/idl/almsvc/globaldefs/ProblemCauseIdList_T:1.0";
    }

    public static final long EMPTY_LIST[] = new long[0];
static Class typeCodeClass; // 缓存的 TypeCode 类对象, type() 以其为锁



	
} // class ProblemCauseIdList_THelper
