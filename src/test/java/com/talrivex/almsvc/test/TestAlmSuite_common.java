/*
 * Bundles nine test classes into one JUnit 3 suite. suite() looks up each class by its fully
 * qualified name through classForName, keeps the result in a static field and passes it to
 * TestSuite.addTestSuite. A later call to suite() reuses the stored Class objects instead of
 * looking them up again. If any name cannot be found, building the whole suite fails with
 * NoClassDefFoundError.
 */
package com.talrivex.almsvc.test;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * This is a test suite used for common alarm modules. 
 */
public class TestAlmSuite_common extends TestCase
{

	public TestAlmSuite_common(String name)
	{
		super(name);
	}

	/**
	 * Each of these fields holds the Class for one suite member; it starts null and is filled the
	 * first time suite() runs.
	 */
	static Class nestedMOINodeClassCache;
	static Class nETypeAlarmInfoClassCache;
	static Class circuitAlarmViewClassCache;
	static Class nETypesClassCache;
	static Class circuitAlarmExtClassCache;
	static Class customerAlarmClassCache;
	static Class relateAlarmClassCache;
	static Class pCSetClassCache;
	static Class baseMOINodeClassCache;

	public static Test suite()
	{
		TestSuite suite= new TestSuite();
		// The conditional assigns the field only when it is still null, so only the first call
		// pays for Class.forName.
		suite.addTestSuite((nestedMOINodeClassCache == null ? nestedMOINodeClassCache = classForName("com.talrivex.almsvc.test.core.TestNestedMOINode") : nestedMOINodeClassCache));
		suite.addTestSuite((nETypeAlarmInfoClassCache == null ? nETypeAlarmInfoClassCache = classForName("com.talrivex.almsvc.test.TestNETypeAlarmInfo") : nETypeAlarmInfoClassCache));
		suite.addTestSuite((circuitAlarmViewClassCache == null ? circuitAlarmViewClassCache = classForName("com.talrivex.almsvc.test.view.TestCircuitAlarmView") : circuitAlarmViewClassCache));
		suite.addTestSuite((nETypesClassCache == null ? nETypesClassCache = classForName("com.talrivex.almsvc.test.TestNETypes") : nETypesClassCache));
		suite.addTestSuite((circuitAlarmExtClassCache == null ? circuitAlarmExtClassCache = classForName("com.talrivex.almsvc.test.core.alm.TestCircuitAlarmExt") : circuitAlarmExtClassCache));
		suite.addTestSuite((customerAlarmClassCache == null ? customerAlarmClassCache = classForName("com.talrivex.almsvc.test.core.alm.TestCustomerAlarm") : customerAlarmClassCache));
		suite.addTestSuite((relateAlarmClassCache == null ? relateAlarmClassCache = classForName("com.talrivex.almsvc.test.core.alm.TestRelateAlarm") : relateAlarmClassCache));
		suite.addTestSuite((pCSetClassCache == null ? pCSetClassCache = classForName("com.talrivex.almsvc.test.core.TestPCSet") : pCSetClassCache));
		suite.addTestSuite((baseMOINodeClassCache == null ? baseMOINodeClassCache = classForName("com.talrivex.almsvc.core.TestBaseMOINode") : baseMOINodeClassCache));
		return suite;
	}

	//$JL-CLASS_FOR_NAME$
	static Class classForName(String pClassName)
	{
		try
		{
			// Class.forName also initializes the class it loads, so its static initializers run
			// here.
			return Class.forName(pClassName);
		}
		catch (ClassNotFoundException pClassError)
		{
			// Turning the checked ClassNotFoundException into an Error keeps suite() free of a
			// throws clause; the new error carries the original message.
			throw new NoClassDefFoundError(pClassError.getMessage());
		}
	}
}
