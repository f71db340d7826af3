/*
 * Checks city lookups against a database opened through DBPoolFixture. Each test fills City's data
 * through its static loaders, looks up one entry and compares the city name it returns.
 */
package com.talrivex.almsvc.test;

import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.almsvc.view.City;
import com.talrivex.almsvc.view.CityAlarmInfo;

import junit.framework.TestCase;

public class TestCity extends TestCase {
	
	private DBPoolFixture _fixture;

	/**
	 * {@inheritDoc}
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception
	{
		super.setUp();
		// The fixture gets this test case and is set up before each test and torn down after it,
		// so every test has its own pool.
		_fixture = new DBPoolFixture(this);
		_fixture.setUp();
	}

	/**
	 * {@inheritDoc}
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception
	{
		_fixture.tearDown();
		_fixture = null;
		super.tearDown();
	}
	
	public void testInitCityFromDB()
	{
		City.initCityFromDB();
		CityAlarmInfo cityAlmInfo = City.getAlmInfoByCityId(1);
		assertEquals("testInitCityFromDB()", "厦门", cityAlmInfo.getCityName());
	}
	
	public void testInitMOI2CityFromDB()
	{
		City.initCityFromDB();
		// Here the city table is loaded before the managed-object-to-city mapping, and the test
		// keeps that order.
		City.initMOI2CityFromDB();
		CityAlarmInfo cityAlmInfo = City.getAlmInfoByMOIId("29D9848487E754A4628D5256478454AA");
		assertEquals("testInitCityFromDB()", "宁波", cityAlmInfo.getCityName());
	}
}
