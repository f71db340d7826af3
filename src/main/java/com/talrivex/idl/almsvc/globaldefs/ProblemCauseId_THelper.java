/*
 * Handles a single-value alias of CORBA unsigned long long, mapped to Java long. read and write
 * use the ulonglong stream calls, and insert and extract use the matching Any calls. type() caches
 * the alias TypeCode that the other helpers use as their element or member type.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class ProblemCauseId_THelper
{

    private static org.omg.CORBA.ORB _orb () { return org.omg.CORBA.ORB.init(); }
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;
    public static long read (org.omg.CORBA.portable.InputStream is)
    {
        
        long _vis_value;
        // The bit pattern is kept as it is, so an id of 2^63 or more reads back as a negative
        // long.
        _vis_value = is.read_ulonglong();
        return _vis_value;
    
    }


    public static void write (org.omg.CORBA.portable.OutputStream os, long _vis_value)
   {
        
        os.write_ulonglong(_vis_value);
    
    }


    public static void insert (org.omg.CORBA.Any any, long _vis_value)
    {
        
        any.type(type());
        any.insert_ulonglong(_vis_value);
    
    }


    public static long extract (org.omg.CORBA.Any any)
    {
        
        long _vis_value;
        _vis_value = any.extract_ulonglong();
        return _vis_value;
    
    }


    private static org.omg.CORBA.TypeCode _create_type() 
    {

	org.omg.CORBA.TypeCode _original_type;
        // The alias is built directly on the primitive ulonglong TypeCode, so it depends on no
        // other helper and cannot recurse.
        _original_type = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
        return _orb().create_alias_tc(id(), "ProblemCauseId_T", _original_type);
    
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
		    _type = _create_type();
                }
		return _type;
	    }
        }
	return _type;
    }


    public static String id ()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/ProblemCauseId_T:1.0";
    }

static Class typeCodeClass; // 缓存的 TypeCode 类对象, type() 以其为锁


} // class ProblemCauseId_THelper
