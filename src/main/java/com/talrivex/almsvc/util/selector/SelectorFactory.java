/*
 * Creates a Selector by reflection from a fully qualified class name, either through a public
 * constructor taking a CORBAClientStub or through the no-argument constructor. Any failure,
 * including a class that is not a Selector, is printed and yields null, so callers must check the
 * result.
 */
package com.talrivex.almsvc.util.selector;

import com.talrivex.almsvc.client.corba.CORBAClientStub;
import com.talrivex.common.alarm.selector.Selector;

import java.lang.reflect.Constructor;

public class SelectorFactory {

	public static Selector getSelector(String name, CORBAClientStub stub) {
		try {
		  Class c = Class.forName(name);
		  Class[] pTypes=new Class[]{CORBAClientStub.class};
		  Constructor ctor;
		  ctor = c.getConstructor(pTypes);
		  Object[] arg= new Object[] {stub};
		  return (Selector)ctor.newInstance(arg);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static Selector getSelector(String name) {
		try {
		  Class c = Class.forName(name);
		  return (Selector)c.newInstance();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
