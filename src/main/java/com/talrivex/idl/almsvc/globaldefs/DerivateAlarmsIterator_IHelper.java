/*
 * Turns generic CORBA object references into typed DerivateAlarmsIterator_I references and moves
 * them across streams and Any values. narrow, unchecked_narrow, bind, read and extract all pass
 * through the private narrow. It either returns the object unchanged or wraps its delegate in a
 * new _DerivateAlarmsIterator_IStub. The interface TypeCode is built lazily and cached statically,
 * and id() supplies the repository id used for type checks and binding.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class DerivateAlarmsIterator_IHelper
{
    private static ORB orb()
    {
        return ORB.init();
    }

    private static org.omg.CORBA.TypeCode _tc = null;
    private static boolean _tc_isInited = false;

    public static DerivateAlarmsIterator_I narrow(org.omg.CORBA.Object obj) {
        return narrow(obj,false);
    }

    public static DerivateAlarmsIterator_I unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj,true);
    }

    /**
     * Returns null for null, and the object itself when it already implements the interface.
     * Otherwise it returns a new stub that shares obj's delegate, so calls reach the same remote
     * target. The remote _is_a check, which throws BAD_PARAM on a mismatch, runs only when is_a is
     * false, as in the public narrow. unchecked_narrow, bind and read skip it. A non-ObjectImpl
     * obj fails the cast with ClassCastException.
     */
    private static DerivateAlarmsIterator_I narrow(org.omg.CORBA.Object obj,boolean is_a) {
        if (obj == null)
            return null;
        if (obj instanceof DerivateAlarmsIterator_I)
            return (DerivateAlarmsIterator_I)obj;
        if (!is_a && !obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        
        ObjectImpl stub = ((org.omg.CORBA.portable.ObjectImpl) obj);
        _DerivateAlarmsIterator_IStub result = new  _DerivateAlarmsIterator_IStub();
        org.omg.CORBA.portable.Delegate d = stub._get_delegate();
        result._set_delegate(d);
        return result;
    }

	public static DerivateAlarmsIterator_I bind(org.omg.CORBA.ORB orb)
	{
	    return bind(orb,null,null,null);
	}

	public static DerivateAlarmsIterator_I bind(org.omg.CORBA.ORB orb,String name)
	{
	    return bind(orb,name,null,null);
	}

	/**
	 * Accepts only an ORB of the com.inprise.vbroker subtype and raises BAD_PARAM for any other.
	 * name, host and opt may be null and are passed through. The result is narrowed without the
	 * remote type check.
	 */
	public static DerivateAlarmsIterator_I bind(org.omg.CORBA.ORB orb,String name,String host,com.inprise.vbroker.CORBA.BindOptions opt)
	{
	    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
	        throw new org.omg.CORBA.BAD_PARAM();
	    }
	    
	    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),name,host,opt),true);
	}

	public static DerivateAlarmsIterator_I bind(org.omg.CORBA.ORB orb,String targetPOA,byte[] objectId)
	{
	    return bind(orb,targetPOA,objectId,null,null);
	}

	/**
	 * Binds by POA name and object id instead of by repository id. It has the same ORB requirement
	 * and the same unchecked narrowing.
	 */
	public static DerivateAlarmsIterator_I bind(org.omg.CORBA.ORB orb,String targetPOA,byte[] objectId,String host,com.inprise.vbroker.CORBA.BindOptions opt)
	{
	    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
	        throw new org.omg.CORBA.BAD_PARAM();
	    }
	    
	    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(targetPOA,objectId,host,opt),true);
	}

    /**
     * The instance methods read_Object, write_Object, get_id and get_type forward to the static
     * read, write, id and type.
     */
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in) {
        return read(in);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj) {
        // Rejects any value that is not a DerivateAlarmsIterator_I with BAD_PARAM before writing.
        if (!(obj instanceof DerivateAlarmsIterator_I))
            throw new org.omg.CORBA.BAD_PARAM();
        write(out, (DerivateAlarmsIterator_I)obj);
    }

    public java.lang.String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    public static DerivateAlarmsIterator_I read(org.omg.CORBA.portable.InputStream in)
    {
        // The stub class tells the stream which proxy type to build. The reference is then
        // narrowed without a remote check.
        return narrow(in.read_Object(_DerivateAlarmsIterator_IStub.class),true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, DerivateAlarmsIterator_I __val)
    {
        // null is passed on to out.write_Object. A non-null value must be an ObjectImpl-based
        // stub, or BAD_PARAM is raised.
        if (__val != null && !(__val instanceof org.omg.CORBA.portable.ObjectImpl)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        out.write_Object(__val);
    }

    public static void insert(org.omg.CORBA.Any any, DerivateAlarmsIterator_I val)
    {
        any.insert_Object(val,type());
    }

    public static DerivateAlarmsIterator_I extract(org.omg.CORBA.Any any)
    {
        org.omg.CORBA.Object obj = any.extract_Object();
        // Uses the checked narrow, so a non-local reference costs a remote _is_a call and raises
        // BAD_PARAM if the type does not match.
        DerivateAlarmsIterator_I __result = narrow(obj);
        return __result;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built once under the lock on TypeCode.class and then reused.
        if (_tc == null) {
            synchronized(TypeCode.class) {
                if (_tc == null) {
                    _tc = orb().create_interface_tc(id(),"DerivateAlarmsIterator_I");
                }
            }
        }
        return _tc;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/DerivateAlarmsIterator_I:1.0";
    }

}
