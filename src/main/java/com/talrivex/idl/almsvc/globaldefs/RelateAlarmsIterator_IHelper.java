/*
 * Turns CORBA object references into typed RelateAlarmsIterator_I proxies and moves them through
 * streams and Anys. narrow returns an object already of the interface type unchanged, and
 * otherwise wraps the reference's delegate in a new _RelateAlarmsIterator_IStub, optionally after
 * a remote _is_a check. The bind overloads ask an ORB of the ORB-specific class to locate an
 * object, either by repository id and name or by POA name and object id, and then narrow without
 * checking. read and write marshal references, while type() lazily builds an interface TypeCode.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 * Interface definition: RelateAlarmsIterator_I
 * 用于查询N部分结果。
 **/
public final class RelateAlarmsIterator_IHelper {

    /**
     * Cached interface TypeCode; null until type() first runs.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    /**
     * Stub class resolved by name on the first read and reused on later reads.
     */
    static java.lang.Class stubClass;
    /**
     * Class object used only as the lock in type().
     */
    static java.lang.Class typeCodeClass;

    /**
     * Checked narrow: may make a remote _is_a call and throws BAD_PARAM on a type mismatch.
     */
    public static RelateAlarmsIterator_I narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * Skips the _is_a check, so no round trip is made and any non-null reference is wrapped
     * regardless of its real type.
     */
    public static RelateAlarmsIterator_I unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    private static RelateAlarmsIterator_I narrow(org.omg.CORBA.Object obj, boolean is_a) {
        // A nil reference narrows to null instead of failing.
        if (obj == null) {
            return null;
        }
        // An object that already implements the interface, such as an existing stub, is returned
        // as is without creating a new stub.
        if (obj instanceof RelateAlarmsIterator_I) {
            return (RelateAlarmsIterator_I) obj;
        }
        // On the checked path the repository id from id() is tested remotely; false means
        // BAD_PARAM.
        if (!is_a && !obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // The new stub shares the original reference's delegate, so its calls reach the same
        // target object.
        org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl) obj;
        _RelateAlarmsIterator_IStub result = new _RelateAlarmsIterator_IStub();
        org.omg.CORBA.portable.Delegate _delegate = _obj._get_delegate();
        result._set_delegate(_delegate);
        return result;
    }

    public static RelateAlarmsIterator_I bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static RelateAlarmsIterator_I bind(org.omg.CORBA.ORB orb, String name) {
        return bind(orb, name, null, null);
    }

    public static RelateAlarmsIterator_I bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions _options) {
        // Only the ORB-specific ORB class offers bind; any other ORB gets BAD_PARAM.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // The located reference is narrowed unchecked because the lookup already used this
        // interface's id.
        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host, _options), true);
    }

    public static RelateAlarmsIterator_I bind(org.omg.CORBA.ORB orb, String fullPoaName, byte[] oid) {
        return bind(orb, fullPoaName, oid, null, null);
    }

    public static RelateAlarmsIterator_I bind(org.omg.CORBA.ORB orb, String fullPoaName, byte[] oid, String host, com.inprise.vbroker.CORBA.BindOptions _options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // Lookup by full POA name and object id; the result is narrowed unchecked, so its type is
        // not verified here.
        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(fullPoaName, oid, host, _options), true);
    }

    /**
     * Instance adapters over the static read and write, for callers that marshal through an object
     * rather than static calls.
     */
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream) {
        return (java.lang.Object) read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object obj) {
        // Anything that is not an iterator reference is rejected with BAD_PARAM before writing.
        if (!(obj instanceof RelateAlarmsIterator_I)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        write(ostream, (RelateAlarmsIterator_I) obj);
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

    public static RelateAlarmsIterator_I read(org.omg.CORBA.portable.InputStream _input) {
        java.lang.Class cls = stubClass;
        if (cls == null) {
            try {
                cls = java.lang.Class.forName("com.talrivex.idl.almsvc.globaldefs._RelateAlarmsIterator_IStub");
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            stubClass = cls;
        }
        java.lang.Class castClass = cls;
        // The stub class tells the input stream which proxy type to create for the reference it
        // reads.
        org.omg.CORBA.Object obj = _input.read_Object(castClass);
        return narrow(obj, true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, RelateAlarmsIterator_I _vis_value) {
        // null is allowed and goes out as a nil reference; a non-null value must be an ObjectImpl,
        // such as a stub.
        if (_vis_value != null && !(_vis_value instanceof org.omg.CORBA.portable.ObjectImpl)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        _output.write_Object(_vis_value);
    }

    public static void insert(org.omg.CORBA.Any any, RelateAlarmsIterator_I _vis_value) {
        any.insert_Object(_vis_value, type());
    }

    public static RelateAlarmsIterator_I extract(org.omg.CORBA.Any any) {
        // Extraction uses the checked narrow, so it may make a remote _is_a call.
        org.omg.CORBA.Object _obj = any.extract_Object();
        RelateAlarmsIterator_I _vis_value = narrow(_obj);
        return _vis_value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            java.lang.Class cls = typeCodeClass;
            if (cls == null) {
                try {
                    cls = java.lang.Class.forName("org.omg.CORBA.TypeCode");
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
                typeCodeClass = cls;
            }
            synchronized (cls) {
                if (_type == null) {
                    // An interface TypeCode has no members, so it needs no recursion guard while
                    // being built.
                    _type = _orb().create_interface_tc(id(), "RelateAlarmsIterator_I");
                }
            }
        }
        return _type;
    }

    /**
     * Repository id used for the _is_a check, for bind and for the TypeCode.
     */
    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/RelateAlarmsIterator_I:1.0";
    }
}
