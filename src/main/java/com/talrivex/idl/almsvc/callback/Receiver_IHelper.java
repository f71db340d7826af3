/*
 * Client-side helper for Receiver_I references. It converts generic CORBA objects into typed stubs
 * through narrow and obtains references through the com.inprise.vbroker ORB bind calls. It also
 * marshals references to and from streams and Any values and builds the interface TypeCode on
 * first use. Reading, binding and extracting all end in the private narrow, which wraps the source
 * object's delegate in a new _Receiver_IStub.
 */
package com.talrivex.idl.almsvc.callback;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class Receiver_IHelper {

    public static Receiver_I narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static Receiver_I unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * Null passes through as null, and an object that already implements Receiver_I is returned as
     * is; otherwise a new stub shares the original's delegate, so both talk to the same remote
     * object.
     */
    private static Receiver_I narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;
        if (obj instanceof Receiver_I)
            return (Receiver_I)obj;

        // With is_a false (checked narrow) the object is asked whether it supports this repository
        // id, which may be a remote call; a negative answer raises BAD_PARAM, while unchecked
        // narrowing skips the query entirely.
        if(!is_a && !obj._is_a(id()))
            throw new BAD_PARAM();

        ObjectImpl _obj = (ObjectImpl)obj;
        _Receiver_IStub result = new _Receiver_IStub();
        org.omg.CORBA.portable.Delegate _delegate = _obj._get_delegate();
        result._set_delegate(_delegate);

        return result;
    }

    public static Receiver_I bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static Receiver_I bind(org.omg.CORBA.ORB orb, String name) {
        return bind(orb, name, null, null);
    }

    /**
     * Only the com.inprise.vbroker ORB offers bind, so any other ORB is rejected with BAD_PARAM;
     * the result is narrowed unchecked, because bind was already asked for this repository id.
     */
    public static Receiver_I bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions _options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        com.inprise.vbroker.CORBA.ORB vb_orb = (com.inprise.vbroker.CORBA.ORB)orb;
        return narrow(vb_orb.bind(id(), name, host, _options), true);
    }

    public static Receiver_I bind(org.omg.CORBA.ORB orb, String fullPoaName, byte[] oid) {
        return bind(orb, fullPoaName, oid, null, null);
    }

    /**
     * Locates the object by full POA name and object id instead of by object name.
     */
    public static Receiver_I bind(org.omg.CORBA.ORB orb, String fullPoaName, byte[] oid, String host, com.inprise.vbroker.CORBA.BindOptions _options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        com.inprise.vbroker.CORBA.ORB vb_orb = (com.inprise.vbroker.CORBA.ORB)orb;
        return narrow(vb_orb.bind(fullPoaName, oid, host, _options), true);
    }

    /**
     * Instance forms of read, write, id and type, delegating to the static methods.
     */
    public Object read_Object(org.omg.CORBA.portable.InputStream istream)  {
        return read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object obj) {
        if (!(obj instanceof Receiver_I))
            throw new BAD_PARAM();
        write(ostream, (Receiver_I)obj);
    }

    public String get_id() {
        return id();
    }

    public TypeCode get_type() {
        return type();
    }

    /**
     * ORB.init() without arguments gives the singleton ORB, which is enough to create TypeCodes.
     */
    private static ORB _orb() {
        return ORB.init();
    }

    private static TypeCode _type;

    public static Receiver_I read(org.omg.CORBA.portable.InputStream _input) {
        // The stub class is loaded once and cached, and a missing class surfaces as
        // NoClassDefFoundError instead of a checked exception.
        if (stubClassCache == null) {
            try {
                stubClassCache = Class.forName("com.talrivex.idl.almsvc.callback._Receiver_IStub");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Passing the stub class lets the stream build a _Receiver_IStub directly, and unchecked
        // narrowing then returns it unchanged.
        return narrow(_input.read_Object(stubClassCache), true);
    }

    private static boolean _initializing = false;

    public static void write(org.omg.CORBA.portable.OutputStream _output, Receiver_I _vis_value) {
        // Null is allowed and written as a nil reference, but a non-null value must be an
        // ObjectImpl so the stream can marshal its reference.
        if (_vis_value != null && !(_vis_value instanceof ObjectImpl))
            throw new BAD_PARAM();
        _output.write_Object(_vis_value);
    }

    public static void insert(Any any, Receiver_I _vis_value) {
        any.insert_Object(_vis_value, type());
    }

    /**
     * Uses checked narrow, so an extracted object that does not support Receiver_I raises
     * BAD_PARAM.
     */
    public static Receiver_I extract(Any any) {
        org.omg.CORBA.Object _obj = any.extract_Object();
        Receiver_I _vis_value = narrow(_obj);
        return _vis_value;
    }

    /**
     * The TypeCode is built at most once: the second null test inside the lock keeps two threads
     * that both saw null from each creating one, and the TypeCode Class object serves as the
     * shared lock.
     */
    public static TypeCode type() {
        if (_type == null) {
            if (typeClassCache == null) {
                try {
                    typeClassCache = Class.forName("org.omg.CORBA.TypeCode");
                }
                catch(ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            synchronized(typeClassCache) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "Receiver_I");
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/callback/Receiver_I:1.0";
    }

    static Class stubClassCache = null;
    static Class typeClassCache = null;

}
