/*
 * Turns generic ORB object references into CircuitAlarmsIterator_I references and moves them
 * through streams and Any values. Every path that yields a typed reference ends in narrow, which
 * either returns an object already of that type or builds a _CircuitAlarmsIterator_IStub sharing
 * the original delegate. Binding works only on the ORB-specific ORB class and skips the type
 * check, as read does.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.TypeCode;

public final class CircuitAlarmsIterator_IHelper {
    public static CircuitAlarmsIterator_I narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static CircuitAlarmsIterator_I unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * An is_a of true means unchecked: the remote type query is skipped and the stub is built
     * regardless.
     */
    private static CircuitAlarmsIterator_I narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        }

        // A reference that already implements the interface, such as an existing stub, is returned
        // as is.
        if (obj instanceof CircuitAlarmsIterator_I) {
            return (CircuitAlarmsIterator_I) obj;
        }

        if (!is_a) {
            // Checked narrowing asks the object whether it supports this repository id, which may
            // need a remote call, and rejects a mismatch with BAD_PARAM.
            if (!obj._is_a(id())) {
                throw new org.omg.CORBA.BAD_PARAM();
            }
        }

        _CircuitAlarmsIterator_IStub stub = new _CircuitAlarmsIterator_IStub();
        // The new stub reuses the delegate of the given reference, so both forward calls to the
        // same target; the cast requires obj to be an ObjectImpl.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        stub._set_delegate(delegate);

        return (CircuitAlarmsIterator_I) stub;
    }

    public static CircuitAlarmsIterator_I bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static CircuitAlarmsIterator_I bind(org.omg.CORBA.ORB orb, String name) {
        return bind(orb, name, null, null);
    }

    public static CircuitAlarmsIterator_I bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions options) {
        // Any other ORB implementation lacks this bind, so it gets BAD_PARAM instead.
        if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
            org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host, options);
            return narrow(obj, true);
        }

        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static CircuitAlarmsIterator_I bind(org.omg.CORBA.ORB orb, String poaName, byte[] oid) {
        return bind(orb, poaName, oid, null, null);
    }

    public static CircuitAlarmsIterator_I bind(org.omg.CORBA.ORB orb, String poaName, byte[] oid, String host, com.inprise.vbroker.CORBA.BindOptions options) {
        if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
            org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(poaName, oid, host, options);
            return narrow(obj, true);
        }

        throw new org.omg.CORBA.BAD_PARAM();
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream stream) {
        return read(stream);
    }

    /**
     * Values that do not implement the interface are refused before anything is written.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream stream, Object value) {
        if (!(value instanceof CircuitAlarmsIterator_I)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        write(stream, (CircuitAlarmsIterator_I) value);
    }

    public String get_id() {
        return id();
    }

    public TypeCode get_type() {
        return type();
    }

    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static CircuitAlarmsIterator_I read(org.omg.CORBA.portable.InputStream istream) {
        org.omg.CORBA.Object obj;
        obj = istream.read_Object(_CircuitAlarmsIterator_IStub.class);
        return narrow(obj, true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, CircuitAlarmsIterator_I value) {
        // Null and ObjectImpl values go to write_Object; any other implementation raises
        // BAD_PARAM.
        if (value == null || value instanceof org.omg.CORBA.portable.ObjectImpl) {
            ostream.write_Object(value);
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public static void insert(org.omg.CORBA.Any any, CircuitAlarmsIterator_I value) {
        any.insert_Object(value, type());
    }

    /**
     * Extraction uses checked narrowing, so a reference of another type raises BAD_PARAM, unlike
     * read, which narrows unchecked.
     */
    public static CircuitAlarmsIterator_I extract(org.omg.CORBA.Any any) {
        org.omg.CORBA.Object object = any.extract_Object();
        CircuitAlarmsIterator_I result = narrow(object);
        return result;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (cachedType == null) {
            Class clazz = org.omg.CORBA.TypeCode.class;
            synchronized (clazz) {
                if (cachedType == null) {
                    // Built once under the lock on TypeCode.class shared with the other helpers,
                    // then returned from the cache.
                    cachedType = orb().create_interface_tc(id(), "CircuitAlarmsIterator_I");
                }
            }
        }

        return cachedType;
    }

    private static org.omg.CORBA.TypeCode cachedType;

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/CircuitAlarmsIterator_I:1.0";
    }
}
