/*
 * Times a load of views through the static GOIViewManager.initFromDB call and prints the start and
 * end time. A database pool fixture is set up before each test and torn down after it.
 */
package com.talrivex.almsvc.test.view;

import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.almsvc.view.GOIViewManager;

import junit.framework.TestCase;

public class TestGOIViewManager extends TestCase 
{
	//the instance to be tested
	private GOIViewManager gOIViewManager = null;
	
	private DBPoolFixture dBPoolFixture;
	
	public TestGOIViewManager() {
		super();
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		gOIViewManager = new GOIViewManager();
		dBPoolFixture = new DBPoolFixture(this);
		dBPoolFixture.setUp();
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		gOIViewManager = null;
		dBPoolFixture.tearDown();
		dBPoolFixture = null;
		super.tearDown();
	}
	

	public void testInitFromDB(){
		// Both stamps are epoch milliseconds, so their difference is the load time; the test
		// asserts nothing and passes unless initFromDB throws.
		System.out.println("begin time:"+System.currentTimeMillis());
		GOIViewManager.initFromDB();
		System.out.println("complete time:"+System.currentTimeMillis());
		
		//至此为止，从DB中装载告警的过程已经完成。
	}

}
