/*
 * Wraps one record in a mutable holder so it can be passed as an out or inout value or stored in
 * an Any; its stream and type methods delegate to the helper.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.portable.Streamable;

public final class SubscribeInfo_THolder implements Streamable
   {
   public SubscribeInfo_T value;
   public SubscribeInfo_THolder() { }
   public SubscribeInfo_THolder(SubscribeInfo_T value)
   {
      this.value = value;
   }
   public void _read(org.omg.CORBA.portable.InputStream in)
   {
      value = SubscribeInfo_THelper.read(in);
   }
   public void _write(org.omg.CORBA.portable.OutputStream out)
   {
      SubscribeInfo_THelper.write(out, value);
   }
   public org.omg.CORBA.TypeCode _type()
   {
      return SubscribeInfo_THelper.type();
   }
}
