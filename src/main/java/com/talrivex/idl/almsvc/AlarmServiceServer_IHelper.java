/*
 * Converts between the alarm-service interface and CORBA's generic forms: it packs references into
 * and out of Any values, marshals them on streams, narrows untyped references into typed ones and
 * binds to a server through the ORB's bind extension. read, extract and bind all pass through the
 * private narrow, which either returns an object that already has the interface or wraps the
 * incoming reference's delegate in a fresh stub. The type code and the stub class are built lazily
 * and kept in static fields shared by all callers.
 */
package com.talrivex.idl.almsvc;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class AlarmServiceServer_IHelper
{
  /**
   * Null until the first call to type(), then reused.
   */
  private static TypeCode _type = null;

  public static void insert(Any a, AlarmServiceServer_I that)
  {
    a.insert_Object(that, type());
  }

  public static AlarmServiceServer_I extract(Any a)
  {
    org.omg.CORBA.Object obj = a.extract_Object();
    AlarmServiceServer_I value = narrow(obj);
    return value;
  }

  public static TypeCode type()
  {
    // The check is repeated inside a lock on TypeCode.class so that concurrent first callers
    // create the type code once; after it is set, callers skip the lock.
    if (_type == null)
      synchronized (TypeCode.class)
      {
        if (_type == null)
          _type = _orb().create_interface_tc(id(), "AlarmServiceServer_I");
      }
    return _type;
  }

  public static String id()
  {
    return "IDL:com/talrivex/idl/almsvc/AlarmServiceServer_I:1.0";
  }

  public static AlarmServiceServer_I read(InputStream istream)
  {
    // The stub class is loaded by name once and cached in stubClassCache; if it cannot be found,
    // the checked exception is rethrown as NoClassDefFoundError.
    Class cls = stubClassCache;
    if (cls == null) {
      try
      {
        cls = Class.forName("com.talrivex.idl.almsvc._AlarmServiceServer_IStub");
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
      stubClassCache = cls;
    }
    // Passing true to narrow skips the remote _is_a check.
    return narrow(istream.read_Object(cls), true);
  }

  public static void write(OutputStream ostream, AlarmServiceServer_I value)
  {
    // Only ObjectImpl-based references can be marshalled, so anything else throws BAD_PARAM; a
    // null value passes this check.
    if ((value != null) && (!(value instanceof ObjectImpl)))
      throw new BAD_PARAM();
    ostream.write_Object(value);
  }

  public static AlarmServiceServer_I narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  public static AlarmServiceServer_I unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  /**
   * Returns null for null and the object itself when it already implements the interface.
   * Otherwise it returns a new stub that shares the reference's delegate. When is_a is false, the
   * remote type is first checked with _is_a, and a mismatch throws BAD_PARAM. A non-ObjectImpl
   * argument that reaches the cast fails with ClassCastException.
   */
  private static AlarmServiceServer_I narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    if ((obj instanceof AlarmServiceServer_I))
      return (AlarmServiceServer_I)obj;
    if ((!is_a) && (!obj._is_a(id())))
      throw new BAD_PARAM();

    ObjectImpl _obj = (ObjectImpl)obj;
    _AlarmServiceServer_IStub result = new _AlarmServiceServer_IStub();

    Delegate delegate = _obj._get_delegate();
    result._set_delegate(delegate);

    return result;
  }

  public static AlarmServiceServer_I bind(ORB _orb) {
    return bind(_orb, null, null, null);
  }

  public static AlarmServiceServer_I bind(ORB _orb, String name)
  {
    return bind(_orb, name, null, null);
  }

  public static AlarmServiceServer_I bind(ORB _orb, String name, String _host, BindOptions _options)
  {
    // bind exists only on the vendor ORB subclass, so any other ORB is rejected with BAD_PARAM.
    if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)_orb).bind(id(), name, _host, _options);
    return narrow(obj, true);
  }

  public static AlarmServiceServer_I bind(ORB _orb, String poaName, byte[] objId)
  {
    return bind(_orb, poaName, objId, null, null);
  }

  public static AlarmServiceServer_I bind(ORB _orb, String poaName, byte[] objId, String _host, BindOptions _options)
  {
    if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)_orb).bind(poaName, objId, _host, _options);
    return narrow(obj, true);
  }

  /**
   * Instance forms of read, write, id and type that call the static ones; write_Object rejects any
   * value that is not of this interface.
   */
  public Object read_Object(InputStream istream)
  {
    return read(istream);
  }

  public void write_Object(OutputStream ostream, Object value)
  {
    if (!(value instanceof AlarmServiceServer_I))
      throw new BAD_PARAM();
    write(ostream, (AlarmServiceServer_I)value);
  }

  public String get_id()
  {
    return id();
  }

  public TypeCode get_type()
  {
    return type();
  }

  private static ORB _orb()
  {
    return ORB.init();
  }

  static Class stubClassCache = null;
}
