/*
 * Gathers six test classes into one JUnit 3 suite in the same way as TestAlmSuite_common. Each
 * class is found by name through classForName, stored in its own static field and then added with
 * addTestSuite. A missing class stops suite() with an error, so no part of the suite is built.
 */
package com.talrivex.almsvc.test;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class TestAlmSuite_usedb extends TestCase
{

	public TestAlmSuite_usedb(String name)
	{
		super(name);
	}

	/**
	 * Null until suite() first runs; after that, suite() uses the stored Class without another
	 * lookup.
	 */
	static Class goiUtilityClassCache;
	static Class goiViewClassCache;
	static Class goiViewManagerClassCache;
	static Class circuitAlarmViewClassCache;
	static Class customerAlarmViewClassCache;
	static Class rootAlarmViewClassCache;

	public static Test suite()
	{
		TestSuite suite= new TestSuite();
		suite.addTestSuite((goiUtilityClassCache == null ? goiUtilityClassCache = classForName("com.talrivex.almsvc.test.util.TestGOIUtility") : goiUtilityClassCache));
		suite.addTestSuite((goiViewClassCache == null ? goiViewClassCache = classForName("com.talrivex.almsvc.test.view.TestGOIView") : goiViewClassCache));
		suite.addTestSuite((goiViewManagerClassCache == null ? goiViewManagerClassCache = classForName("com.talrivex.almsvc.test.view.TestGOIViewManager") : goiViewManagerClassCache));
		// TestCircuitAlarmView is also listed in TestAlmSuite_common, which keeps its own separate
		// cache field for it.
		suite.addTestSuite((circuitAlarmViewClassCache == null ? circuitAlarmViewClassCache = classForName("com.talrivex.almsvc.test.view.TestCircuitAlarmView") : circuitAlarmViewClassCache));
		suite.addTestSuite((customerAlarmViewClassCache == null ? customerAlarmViewClassCache = classForName("com.talrivex.almsvc.test.view.TestCustomerAlarmView") : customerAlarmViewClassCache));
		suite.addTestSuite((rootAlarmViewClassCache == null ? rootAlarmViewClassCache = classForName("com.talrivex.almsvc.test.view.TestRootAlarmView") : rootAlarmViewClassCache));
		return suite;
	}

	//$JL-CLASS_FOR_NAME$
	static Class classForName(String pClassName)
	{
		try
		{
			return Class.forName(pClassName);
		}
		catch (ClassNotFoundException pClassError)
		{
			// The unchecked error goes straight out of suite(), so the runner gets no suite from
			// this class.
			throw new NoClassDefFoundError(pClassError.getMessage());
		}
	}
}
