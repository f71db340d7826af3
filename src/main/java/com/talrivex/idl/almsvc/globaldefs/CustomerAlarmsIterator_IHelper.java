/*
 * Turns generic CORBA object references into CustomerAlarmsIterator_I stubs and moves those
 * references through streams and Any values. Every route that yields a typed reference ends in the
 * private narrow, which puts the reference's delegate inside a new _CustomerAlarmsIterator_IStub.
 * Checked narrowing first asks the object whether it supports id(); bind and read skip that
 * question. The interface TypeCode is built lazily once and cached in a static field.
 */
package com.talrivex.idl.almsvc.globaldefs;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class CustomerAlarmsIterator_IHelper
{
    public CustomerAlarmsIterator_IHelper()
    {

    }

    private static TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static CustomerAlarmsIterator_I narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static CustomerAlarmsIterator_I unchecked_narrow(
            org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * Null passes through as null, and an object already of this type is returned as is.
     * Otherwise, when is_a is false, _is_a(id()) is consulted, which may contact the remote
     * object, and a negative answer throws BAD_PARAM. The final cast requires an ObjectImpl;
     * anything else fails with ClassCastException.
     */
    private static CustomerAlarmsIterator_I narrow(org.omg.CORBA.Object obj,
            boolean is_a)
    {
        if (obj == null)
            return null;
        else if (obj instanceof CustomerAlarmsIterator_I)
            return (CustomerAlarmsIterator_I) obj;
        else if (!is_a && !obj._is_a(id()))
            throw new BAD_PARAM();
        ObjectImpl objimpl = (ObjectImpl) obj;
        // The new stub shares the original reference's delegate, so calls on the stub go through
        // the same delegate as the original reference.
        _CustomerAlarmsIterator_IStub stub = new _CustomerAlarmsIterator_IStub();
        org.omg.CORBA.portable.Delegate delegate = objimpl._get_delegate();
        stub._set_delegate(delegate);
        return stub;
    }

    public static CustomerAlarmsIterator_I bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static CustomerAlarmsIterator_I bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    public static CustomerAlarmsIterator_I bind(ORB orb, String name,
            String host, BindOptions options)
    {
        // Binding needs the vendor ORB subclass; a plain ORB is rejected with BAD_PARAM. The
        // result is narrowed without an _is_a query, since bind was asked for this id.
        if (!((Object) orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB) (Object) orb).bind(id(), name,
                host, options), true);
    }

    public static CustomerAlarmsIterator_I bind(ORB orb, String poaname,
            byte[] oid)
    {
        return bind(orb, poaname, oid, null, null);
    }

    /**
     * Finds the object by POA name and object id rather than by repository id; the same ORB check
     * and unchecked narrowing apply.
     */
    public static CustomerAlarmsIterator_I bind(ORB orb, String poaname,
            byte[] oid, String host, BindOptions options)
    {
        if (!((Object) orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB) (Object) orb).bind(poaname, oid,
                host, options), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream i)
    {
        return read(i);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream o,
            java.lang.Object obj)
    {
        if (!(obj instanceof CustomerAlarmsIterator_I))
            throw new BAD_PARAM();
        write(o, (CustomerAlarmsIterator_I) obj);
    }

    public java.lang.String get_id()
    {
        return id();
    }

    public TypeCode get_type()
    {
        return type();
    }

    public static CustomerAlarmsIterator_I read(
            org.omg.CORBA.portable.InputStream is)
    {
        // The stub class is resolved by name on first use and cached in stubClass, so read_Object
        // can build that stub type directly from the stream; the reference is then narrowed
        // without an _is_a query.
        Class c = stubClass;
        if (c == null)
        {
            try
            {
                c = Class.forName("com.talrivex.idl.almsvc.globaldefs._CustomerAlarmsIterator_IStub");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            stubClass = c;
        }
        return narrow(is.read_Object(c), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream os,
            CustomerAlarmsIterator_I val)
    {
        // A null reference may be written; any non-null value must be an ObjectImpl, or BAD_PARAM
        // is thrown.
        if (val != null && !(val instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new BAD_PARAM();
        os.write_Object(val);
    }

    public static void insert(org.omg.CORBA.Any a, CustomerAlarmsIterator_I val)
    {
        a.insert_Object(val, type());
    }

    public static CustomerAlarmsIterator_I extract(org.omg.CORBA.Any a)
    {
        org.omg.CORBA.Object obj = a.extract_Object();
        // Uses checked narrowing, so the extracted object may be queried remotely with _is_a and
        // rejected with BAD_PARAM.
        CustomerAlarmsIterator_I val = narrow(obj);
        return val;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Same double-checked lazy build as the struct helpers, locking the shared TypeCode class;
        // no member TypeCodes are built, so nothing can re-enter.
        if (_type == null)
        {
            Class c = typeClass;
            if (c == null)
            {
                try
                {
                    c = Class.forName("org.omg.CORBA.TypeCode");
                }
                catch (ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                typeClass = c;
            }
            synchronized (c)
            {
                if (_type == null)
                {
                    _type = _orb().create_interface_tc(id(),
                            "CustomerAlarmsIterator_I");
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/CustomerAlarmsIterator_I:1.0";
    }

    /**
     * Both caches are plain static fields filled on first need.
     */
    static Class stubClass = null;

    static Class typeClass = null;
}
