/*
 * Converts generic CORBA object references into ProblemCauseIterator_I stubs and marshals them.
 * narrow wraps a reference's delegate in a new _ProblemCauseIterator_IStub. bind asks the vbroker
 * ORB to locate an object either by repository id and name or by POA name and object id. read,
 * write, insert and extract move references through streams and Anys, and type() caches an
 * interface TypeCode built from id().
 */
package com.talrivex.idl.almsvc.globaldefs;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.TypeCode;

public final class ProblemCauseIterator_IHelper
{

    private static org.omg.CORBA.ORB _orb () { return org.omg.CORBA.ORB.init(); }
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;
    /**
     * Checked narrow: it passes false, so the object is asked through _is_a whether it supports
     * this repository id before it is wrapped.
     */
    public static com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I narrow (org.omg.CORBA.Object obj)
    {
        
		return narrow(obj, false);
    
    }


    /**
     * Skips the _is_a check, so the reference is wrapped without asking the object its type.
     */
    public static com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I unchecked_narrow (org.omg.CORBA.Object obj)
    {
        
	return narrow(obj, true);
    
    }


    /**
     * The flag is inverted: true means skip the check. The steps are: null maps to null, an object
     * already implementing the interface is returned as it is, then the optional remote check
     * runs, then a new stub is built on the original delegate so that both refer to the same
     * target. A non-ObjectImpl reference makes the cast throw ClassCastException.
     */
    private static com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I narrow (org.omg.CORBA.Object obj, boolean is_a)
    {
    
        if (obj == null)
            return null;

        if (obj instanceof com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I)
            return (com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I)obj;

        if (!is_a && !obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();

        org.omg.CORBA.portable.Delegate _delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        com.talrivex.idl.almsvc.globaldefs._ProblemCauseIterator_IStub result = new com.talrivex.idl.almsvc.globaldefs._ProblemCauseIterator_IStub ();
        result._set_delegate (_delegate);
        return result;
    
    }


    public static com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I bind (org.omg.CORBA.ORB orb)
    {
        
	return bind(orb, null, null, null);
    }


    public static com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I bind (org.omg.CORBA.ORB orb, String name)
    {
        
	return bind(orb, name, null, null);
    }


    public static com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I bind (org.omg.CORBA.ORB orb, String name, String hostname, BindOptions opt)
    {
        
	// bind exists only on the vbroker ORB, so any other ORB is rejected with BAD_PARAM. The bound
	// result is narrowed without the _is_a check.
	if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		throw new org.omg.CORBA.BAD_PARAM();

	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, hostname, opt), true);
    }


    public static com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I bind (org.omg.CORBA.ORB orb, String poaName, byte[] objectId)
    {
        
	return bind(orb, poaName, objectId, null, null);
    }


    public static com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I bind (org.omg.CORBA.ORB orb, String poaName, byte[] objectId, String hostname, BindOptions   bindOptions)
    {
        
	if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		throw new org.omg.CORBA.BAD_PARAM();

	// Works like the overload above, but locates the object by POA name and object id.
	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(poaName, objectId, hostname, bindOptions), true);
    }


    /**
     * Instance adapters for callers that work through a helper object instead of the static
     * methods. Each one forwards to the static version, and write_Object rejects values of the
     * wrong type with BAD_PARAM.
     */
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
    {
        
    	return read(istream);
    }


    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object value)
    {
        
    	if (!(value instanceof com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I)) 
    		throw new org.omg.CORBA.BAD_PARAM();
    	write (ostream, (com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I)value);
    }


    public String get_id() {
		return id();
    }


	public TypeCode get_type() {
		return type();
	}


    public static com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I read (org.omg.CORBA.portable.InputStream is)
    {
        
	org.omg.CORBA.Object _obj;
	// The stub class is loaded once and cached in stubClass so that read_Object can build stubs of
	// that class. Two threads racing here both store the same Class. The result is then narrowed
	// without the _is_a check.
	Class cls = stubClass;
        if(cls == null) {
            try {
	        cls = Class.forName("com.talrivex.idl.almsvc.globaldefs._ProblemCauseIterator_IStub");
	    } catch (ClassNotFoundException e) {
	        throw new NoClassDefFoundError(e.getMessage());
	    }
	    stubClass = cls;
        } 
	_obj = is.read_Object(cls);
	return narrow(_obj, true);
    }


    public static void write (org.omg.CORBA.portable.OutputStream os, com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I _vis_value)
    {
        
	// A null reference is allowed and is written as a nil reference. A non-null value must be an
	// ObjectImpl, or BAD_PARAM is thrown.
	if(_vis_value != null && !(_vis_value instanceof org.omg.CORBA.portable.ObjectImpl))
	    throw new org.omg.CORBA.BAD_PARAM();
	os.write_Object(_vis_value);
    }


    public static void insert (org.omg.CORBA.Any any, com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I _vis_value)
    {
        
        any.insert_Object(_vis_value, type());
    }


    public static com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I extract (org.omg.CORBA.Any any)
    {
        
	// Uses the checked narrow, so an extracted reference triggers a remote _is_a call and
	// BAD_PARAM if that call fails.
	org.omg.CORBA.Object _obj = any.extract_Object();
	com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_I _vis_value = narrow(_obj);
	return _vis_value;
    }


    private static org.omg.CORBA.TypeCode _create_type() 
    {

        return _orb().create_interface_tc(com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IHelper.id(), "ProblemCauseIterator_I");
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
        return "IDL:com/talrivex/idl/almsvc/globaldefs/ProblemCauseIterator_I:1.0";
    }

static Class typeCodeClass; // 缓存的 TypeCode 类对象, type() 以其为锁

	static Class stubClass; // 缓存的存根类, read() 使用

} // class ProblemCauseIterator_IHelper
