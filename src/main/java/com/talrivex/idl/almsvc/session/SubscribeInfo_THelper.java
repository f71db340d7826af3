/*
 * Encodes and decodes a ten-field struct record (nine strings, then a boolean) on CORBA streams
 * and describes it with a struct TypeCode. read and write walk the fields in one fixed order, and
 * type lists its members in that same order, so all three must change together. insert and extract
 * move a record into and out of an Any through the holder class, whose stream methods call back
 * into this helper.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SubscribeInfo_THelper
   {

   private static boolean                      _inited    = false;
   private static boolean                      _initing   = false;
   private static org.omg.CORBA.TypeCode       _type;
   /**
    * ORB.init() with no arguments returns the process-wide singleton ORB, used here only as a
    * TypeCode factory.
    */
   private static ORB _orb()
   {
      return ORB.init();
   }

   private static boolean _initializing = false;

   /**
    * The stream carries no field names, so the order here must match write exactly or every later
    * field is misread.
    */
   public static SubscribeInfo_T
   read(InputStream in)
   {
      SubscribeInfo_T result = new SubscribeInfo_T();
      result.expression = in.read_string();
      
      result.sql = in.read_string();
      
      result.circuit_alm_expression = in.read_string();
      
      result.circuit_sql = in.read_string();
      
      result.customer_alm_expression = in.read_string();
      
      result.customer_alm_sql = in.read_string();
      
      result.derivate_sql = in.read_string();
      
      result.derivate_alm_expression = in.read_string();
      
      result.nms_source_expression = in.read_string();
      
      result.isSendState = in.read_boolean();
      
      return result;
   }
   public static void
   write(OutputStream out, SubscribeInfo_T s)
   {
      out.write_string( s.expression);
      out.write_string( s.sql);
      out.write_string( s.circuit_alm_expression);
      out.write_string( s.circuit_sql);
      out.write_string( s.customer_alm_expression);
      out.write_string( s.customer_alm_sql);
      out.write_string( s.derivate_sql);
      out.write_string( s.derivate_alm_expression);
      out.write_string( s.nms_source_expression);
      out.write_boolean( s.isSendState);
   }
   public static void
   insert(org.omg.CORBA.Any any, SubscribeInfo_T s)
   {
      any.insert_Streamable(new SubscribeInfo_THolder(s));
   }
   public static SubscribeInfo_T
   extract(Any any)
   {
      // For the com.inprise.vbroker Any subclass the record comes out through a holder via
      // extract_Streamable; any other Any is decoded by running read over an input stream of its
      // contents.
      if(any instanceof com.inprise.vbroker.CORBA.Any)  {
         SubscribeInfo_THolder h = new SubscribeInfo_THolder();
         ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(h);
         return h.value;
      }
      else {
         return read(any.create_input_stream());
      }
   }
   static Class typeClass;
   /**
    * Builds the TypeCode once and caches it in _type; the null check is repeated inside the lock,
    * which is the TypeCode Class object, so two threads that both saw null build it only once.
    */
   public static TypeCode
   type()
   {
      if (_type == null) {
	 if(typeClass == null)  {
	    try  {
	       typeClass = Class.forName("org.omg.CORBA.TypeCode");
	    }
            catch(ClassNotFoundException e)  {
	       throw new NoClassDefFoundError(e.getMessage());
	    }
	 }
         synchronized(typeClass) {
            if(_type == null)  {
               // The lock is reentrant, so a call that reaches type() again on the building thread
               // sees _initializing set and gets a recursive TypeCode naming id() instead of
               // recursing without end.
               if(_initializing) return _orb().create_recursive_tc(id());
            
               _initializing = true;
            
               // Indexes 0 to 8 are the string members and 9 is the boolean, in the read and write
               // order.
               StructMember[] members = new StructMember[10];
               
               
               members[0] = new StructMember("expression", _orb().get_primitive_tc(TCKind.tk_string), null);
               
               members[1] = new StructMember("sql", _orb().get_primitive_tc(TCKind.tk_string), null);
               
               members[2] = new StructMember("circuit_alm_expression", _orb().get_primitive_tc(TCKind.tk_string), null);
               
               members[3] = new StructMember("circuit_sql", _orb().get_primitive_tc(TCKind.tk_string), null);
               
               members[4] = new StructMember("customer_alm_expression", _orb().get_primitive_tc(TCKind.tk_string), null);
               
               members[5] = new StructMember("customer_alm_sql", _orb().get_primitive_tc(TCKind.tk_string), null);
               
               members[6] = new StructMember("derivate_sql", _orb().get_primitive_tc(TCKind.tk_string), null);
               
               members[7] = new StructMember("derivate_alm_expression", _orb().get_primitive_tc(TCKind.tk_string), null);
               
               members[8] = new StructMember("nms_source_expression", _orb().get_primitive_tc(TCKind.tk_string), null);
               
               members[9] = new StructMember("isSendState", _orb().get_primitive_tc(TCKind.tk_boolean), null);
               
               _type = _orb().create_struct_tc(id(), "SubscribeInfo_T",members);
               
               _initializing = false;
            }
         }
      }
      return _type;
   }
   public static String
   id()
   {
      // This repository id names both the struct TypeCode and the recursive placeholder.
      return "IDL:com/talrivex/idl/almsvc/session/SubscribeInfo_T:1.0";
   }

}
