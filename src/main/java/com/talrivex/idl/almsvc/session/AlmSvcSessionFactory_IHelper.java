/*
 * Turns generic CORBA object references into AlmSvcSessionFactory_I references and moves them on
 * the wire and through Anys. narrow either checks the repository id or skips that check, then
 * wraps the reference's delegate in an _AlmSvcSessionFactory_IStub. The bind overloads ask a
 * VisiBroker ORB for an object, either by id and name or by POA name and object id, and narrow the
 * result unchecked. read loads the stub class once and narrows whatever the stream yields. write
 * and insert pass references through, and type caches an interface TypeCode.
 */
package com.talrivex.idl.almsvc.session;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public final class AlmSvcSessionFactory_IHelper {
    private static TypeCode cachedType = null;
    private static boolean initializing;

    public static AlmSvcSessionFactory_I narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static AlmSvcSessionFactory_I unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * Null maps to null, and an object that already implements the interface is returned as is.
     * Any other reference gets a new stub sharing its delegate, so the stub reaches the same
     * remote object.
     */
    private static AlmSvcSessionFactory_I narrow(org.omg.CORBA.Object obj, boolean uncheckedCast) {
        AlmSvcSessionFactory_I result;
        if (obj == null) {
            result = null;
        } else if (obj instanceof AlmSvcSessionFactory_I) {
            result = (AlmSvcSessionFactory_I) obj;
        } else {
            // The checked form asks the object whether it supports this repository id, which can
            // mean a remote call, and throws BAD_PARAM if it does not; unchecked_narrow skips the
            // question.
            if (!uncheckedCast && !obj._is_a(id())) {
                throw new BAD_PARAM();
            }

            ObjectImpl _obj = (ObjectImpl) obj;
            result = new _AlmSvcSessionFactory_IStub();
            Delegate delegate = _obj._get_delegate();
            ((org.omg.CORBA.portable.ObjectImpl) result)._set_delegate(delegate);
        }

        return result;
    }

    public static AlmSvcSessionFactory_I bind(org.omg.CORBA.ORB orb) {
        return bind(orb, (String) null, (String) null, (BindOptions) null);
    }

    public static AlmSvcSessionFactory_I bind(org.omg.CORBA.ORB orb, String targetName) {
        return bind(orb, targetName, (String) null, (BindOptions) null);
    }

    public static AlmSvcSessionFactory_I bind(org.omg.CORBA.ORB orb, String targetName, String hostName, BindOptions options) {
        AlmSvcSessionFactory_I result = null;
        // Binding needs the VisiBroker ORB; a plain org.omg ORB is refused with BAD_PARAM.
        if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
            org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), targetName, hostName, options);
            // The ORB bound by this interface's id, so the result is narrowed without another
            // _is_a check.
            result = narrow(obj, true);
            return result;
        } else {
            throw new BAD_PARAM();
        }
    }

    public static AlmSvcSessionFactory_I bind(org.omg.CORBA.ORB orb, String poaName, byte[] oid) {
        return bind(orb, poaName, oid, (String) null, (BindOptions) null);
    }

    public static AlmSvcSessionFactory_I bind(org.omg.CORBA.ORB orb, String poaName, byte[] oid, String hostName, BindOptions options) {
        AlmSvcSessionFactory_I result = null;
        if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
            // This overload finds the object by POA name and object id instead of by repository
            // id.
            org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(poaName, oid, hostName, options);
            result = narrow(obj, true);
            return result;
        } else {
            throw new BAD_PARAM();
        }
    }

    /**
     * These instance forms delegate to the static read, write, id and type; write_Object throws
     * BAD_PARAM for values that are not AlmSvcSessionFactory_I.
     */
    public Object read_Object(org.omg.CORBA.portable.InputStream istream) {
        return read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object value) {
        if (value instanceof AlmSvcSessionFactory_I) {
            write(ostream, (AlmSvcSessionFactory_I) value);
        } else {
            throw new BAD_PARAM();
        }
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    private static ORB orb() {
        return ORB.init();
    }

    public static AlmSvcSessionFactory_I read(org.omg.CORBA.portable.InputStream input) {
        Class stub;
        // The stub class is looked up by name on the first read and kept in stubClass; if it is
        // missing, the error surfaces as NoClassDefFoundError.
        if (stubClass == null) {
            try {
                stubClass = stub = Class.forName("com.talrivex.idl.almsvc.session._" + "AlmSvcSessionFactory_I" + "Stub");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        } else {
            stub = stubClass;
        }

        // The stream builds the reference using the stub class, and the unchecked narrow then
        // returns it directly or rewraps its delegate.
        return narrow(input.read_Object(stub), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, AlmSvcSessionFactory_I value) {
        // A null reference goes through to write_Object, but any non-null value must be an
        // ObjectImpl or BAD_PARAM is thrown.
        if (value != null && !(value instanceof ObjectImpl)) {
            throw new BAD_PARAM();
        } else {
            output.write_Object(value);
        }
    }

    public static void insert(org.omg.CORBA.Any any, AlmSvcSessionFactory_I value) {
        any.insert_Object(value, type());
    }

    public static AlmSvcSessionFactory_I extract(org.omg.CORBA.Any any) {
        // Extraction uses the checked narrow, so a reference of the wrong type ends in BAD_PARAM.
        org.omg.CORBA.Object obj = any.extract_Object();
        return narrow(obj);
    }

    public static TypeCode type() {
        if (cachedType == null) {
            // The TypeCode class object serves as the lock for lazy type creation.
            Class lock;
            if (typeCodeClass == null) {
                try {
                    typeCodeClass = lock = Class.forName("org.omg.CORBA.TypeCode");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            } else {
                lock = typeCodeClass;
            }

            synchronized (lock) {
                if (cachedType == null) {
                    // Built once under the lock and then reused by insert, get_type and the
                    // holder's _type.
                    TypeCode _tc = orb().create_interface_tc(id(), "AlmSvcSessionFactory_I");
                    cachedType = _tc;
                }
            }
        }

        return cachedType;
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/session/AlmSvcSessionFactory_I:1.0";
    }

    static Class typeCodeClass;
    static Class stubClass;
}
