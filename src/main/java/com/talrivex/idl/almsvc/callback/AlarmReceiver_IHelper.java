/*
 * Turns generic CORBA references into typed AlarmReceiver_I references and moves them through
 * streams and Any values. Each path that yields a reference (bind, read, extract, and the
 * servant's _this) ends in narrow. narrow either returns the object as it is or wraps its delegate
 * in a new _AlarmReceiver_IStub. The stub class and the TypeCode class are cached in static fields
 * after first use, and the interface TypeCode is built once when type() is first called; insert
 * and the holder's _type depend on it.
 */
package com.talrivex.idl.almsvc.callback;

import org.omg.CORBA.TypeCode;

public final class AlarmReceiver_IHelper {
    private static TypeCode _type;

    private static boolean _initializing;

    public static AlarmReceiver_I narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static AlarmReceiver_I unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * When is_a is false the narrow is checked: a reference that is not already an AlarmReceiver_I
     * is asked remotely through _is_a whether it supports id(), and a refusal becomes BAD_PARAM.
     * When is_a is true that round trip is skipped. A null reference narrows to null instead of
     * failing.
     */
    private static AlarmReceiver_I narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;
        if (obj instanceof AlarmReceiver_I)
            return (AlarmReceiver_I) obj;
        if (!is_a)
            if (!obj._is_a(id()))
                throw new org.omg.CORBA.BAD_PARAM();
        // The new stub reuses the source reference's delegate, so both objects reach the same
        // remote target.
        org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl) obj;
        com.talrivex.idl.almsvc.callback._AlarmReceiver_IStub result = new com.talrivex.idl.almsvc.callback._AlarmReceiver_IStub();
        org.omg.CORBA.portable.Delegate _delegate = _obj._get_delegate();
        result._set_delegate(_delegate);
        return result;
    }

    public static AlarmReceiver_I bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static AlarmReceiver_I bind(org.omg.CORBA.ORB orb, String name) {
        return bind(orb, name, null, null);
    }

    /**
     * Both full bind forms need a com.inprise.vbroker ORB and throw BAD_PARAM for any other ORB
     * implementation; the reference that is looked up is narrowed unchecked, so no _is_a call is
     * made here.
     */
    public static AlarmReceiver_I bind(org.omg.CORBA.ORB orb, String name, String host,
                                       com.inprise.vbroker.CORBA.BindOptions _options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host, _options), true);
    }

    public static AlarmReceiver_I bind(org.omg.CORBA.ORB orb, String fullPoaName, byte[] oid) {
        return bind(orb, fullPoaName, oid, null, null);
    }

    public static AlarmReceiver_I bind(org.omg.CORBA.ORB orb, String fullPoaName, byte[] oid, String host,
                                       com.inprise.vbroker.CORBA.BindOptions _options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(fullPoaName, oid, host, _options), true);
    }

    public Object read_Object(org.omg.CORBA.portable.InputStream istream) {
        return read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object obj) {
        if (!(obj instanceof AlarmReceiver_I))
            throw new org.omg.CORBA.BAD_PARAM();
        write(ostream, (AlarmReceiver_I) obj);
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * The stub class is loaded once and kept in stubClass, so the stream can build the right stub
     * type; if the class cannot be found, NoClassDefFoundError is thrown.
     */
    public static AlarmReceiver_I read(org.omg.CORBA.portable.InputStream _input) {
        Class c = stubClass;
        if (c == null)
        try {
            c = Class.forName("com.talrivex.idl.almsvc.callback._AlarmReceiver_IStub");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        stubClass = c;
        return narrow(_input.read_Object(c), true);
    }

    /**
     * A null value is allowed and goes straight to write_Object; a non-null value must be an
     * ObjectImpl, or BAD_PARAM is thrown.
     */
    public static void write(org.omg.CORBA.portable.OutputStream _output, AlarmReceiver_I value) {
        if ((value != null) && (!(value instanceof org.omg.CORBA.portable.ObjectImpl)))
            throw new org.omg.CORBA.BAD_PARAM();
        _output.write_Object((org.omg.CORBA.portable.ObjectImpl) value);
    }

    public static void insert(org.omg.CORBA.Any any, AlarmReceiver_I value) {
        any.insert_Object(value, type());
    }

    /**
     * Unlike read, extraction uses the checked narrow, so it may make a remote _is_a call and
     * throws BAD_PARAM for an object of another type.
     */
    public static AlarmReceiver_I extract(org.omg.CORBA.Any any) {
        org.omg.CORBA.Object _obj = any.extract_Object();
        AlarmReceiver_I value = narrow(_obj);
        return value;
    }

    /**
     * The TypeCode is built lazily: the first caller locks on the TypeCode Class object and tests
     * _type again inside the lock, so concurrent first calls create only one instance.
     */
    public static TypeCode type() {
        Class c = null;
        if (_type == null) {
            c = typeCodeClass;
            if (c == null)
                try {
                    c = Class.forName("org.omg.CORBA.TypeCode");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            typeCodeClass = c;
            synchronized (c) {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "AlarmReceiver_I");
            }
        }
        return _type;
    }

    /**
     * This repository id drives the _is_a check, the name-based bind lookup and the TypeCode; it
     * equals the first entry of __ids in AlarmReceiver_IPOA.
     */
    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/callback/AlarmReceiver_I:1.0";
    }

    /**
     * These caches are filled on first use by read and type respectively and are null until then.
     */
    static Class stubClass;
    static Class typeCodeClass;
}
