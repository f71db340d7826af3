/*
 * Converts CORBA object references into AlmSvcSession_I references and marshals them; the factory
 * skeleton uses write here to return a session from getSession. narrow wraps a foreign reference's
 * delegate in an _AlmSvcSession_IStub, checking the repository id unless the unchecked form is
 * used. The bind overloads obtain a reference from a VisiBroker ORB and narrow it without a check.
 * read resolves the stub class on first use, and type builds the interface TypeCode once and
 * caches it.
 */
package com.talrivex.idl.almsvc.session;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public final class AlmSvcSession_IHelper {
    private static TypeCode cachedType = null;
    private static boolean initializing;

    public static AlmSvcSession_I narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static AlmSvcSession_I unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * Three outcomes: null stays null, a local implementation is cast and returned, and anything
     * else becomes a new stub that reuses the original delegate for its calls.
     */
    private static AlmSvcSession_I narrow(org.omg.CORBA.Object obj, boolean uncheckedCast) {
        AlmSvcSession_I result;
        if (obj == null) {
            result = null;
        } else if (obj instanceof AlmSvcSession_I) {
            result = (AlmSvcSession_I) obj;
        } else {
            // Only the checked path calls _is_a, which may go over the wire; a negative answer
            // throws BAD_PARAM.
            if (!uncheckedCast && !obj._is_a(id())) {
                throw new org.omg.CORBA.BAD_PARAM();
            }

            ObjectImpl _obj = (ObjectImpl) obj;
            result = new _AlmSvcSession_IStub();
            Delegate delegate = _obj._get_delegate();
            ((org.omg.CORBA.portable.ObjectImpl) result)._set_delegate(delegate);
        }

        return result;
    }

    public static AlmSvcSession_I bind(org.omg.CORBA.ORB orb) {
        return bind(orb, (String) null, (String) null, (BindOptions) null);
    }

    public static AlmSvcSession_I bind(org.omg.CORBA.ORB orb, String targetName) {
        return bind(orb, targetName, (String) null, (BindOptions) null);
    }

    public static AlmSvcSession_I bind(org.omg.CORBA.ORB orb, String targetName, String hostName, BindOptions options) {
        AlmSvcSession_I result = null;
        // Only a VisiBroker ORB offers bind; any other ORB gets BAD_PARAM.
        if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
            org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), targetName, hostName, options);
            // The object was looked up by this interface's id, so no further _is_a check is made.
            result = narrow(obj, true);
            return result;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public static AlmSvcSession_I bind(org.omg.CORBA.ORB orb, String poaName, byte[] oid) {
        return bind(orb, poaName, oid, (String) null, (BindOptions) null);
    }

    public static AlmSvcSession_I bind(org.omg.CORBA.ORB orb, String poaName, byte[] oid, String hostName, BindOptions options) {
        AlmSvcSession_I result = null;
        if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
            // Looks the object up by POA name and object id rather than by repository id.
            org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(poaName, oid, hostName, options);
            result = narrow(obj, true);
            return result;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public Object read_Object(org.omg.CORBA.portable.InputStream istream) {
        return read(istream);
    }

    /**
     * Values of any other type are refused with BAD_PARAM before anything is written.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object value) {
        if (value instanceof AlmSvcSession_I) {
            write(ostream, (AlmSvcSession_I) value);
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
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

    public static AlmSvcSession_I read(org.omg.CORBA.portable.InputStream input) {
        Class stub;
        // The first read resolves the stub class by name and caches it in stubClass; later reads
        // reuse it, and a missing class becomes NoClassDefFoundError.
        if (stubClass == null) {
            try {
                stubClass = stub = Class.forName("com.talrivex.idl.almsvc.session._" + "AlmSvcSession_I" + "Stub");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        } else {
            stub = stubClass;
        }

        // read_Object creates the reference with the stub class, and the unchecked narrow keeps it
        // or rewraps its delegate.
        return narrow(input.read_Object(stub), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, AlmSvcSession_I value) {
        // Null is written as a null reference; a non-null value that is not an ObjectImpl throws
        // BAD_PARAM.
        if (value != null && !(value instanceof ObjectImpl)) {
            throw new org.omg.CORBA.BAD_PARAM();
        } else {
            output.write_Object(value);
        }
    }

    public static void insert(org.omg.CORBA.Any any, AlmSvcSession_I value) {
        // The interface TypeCode goes into the Any together with the reference.
        any.insert_Object(value, type());
    }

    public static AlmSvcSession_I extract(org.omg.CORBA.Any any) {
        org.omg.CORBA.Object obj = any.extract_Object();
        // Uses the checked narrow, so extracting a reference of another type throws BAD_PARAM.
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
                    // Created under the lock and cached, so the same TypeCode is shared by insert
                    // and get_type.
                    TypeCode _tc = orb().create_interface_tc(id(), "AlmSvcSession_I");
                    cachedType = _tc;
                }
            }
        }

        return cachedType;
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/session/AlmSvcSession_I:1.0";
    }

    static Class typeCodeClass;
    static Class stubClass;
}
