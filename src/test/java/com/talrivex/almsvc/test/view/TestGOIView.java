package com.talrivex.almsvc.test.view;

import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.almsvc.view.CircuitAlarmView;
import com.talrivex.almsvc.view.GOIView;

import junit.framework.TestCase;

public class TestGOIView extends TestCase {

	private DBPoolFixture _fixture;
	
	public TestGOIView() {

	}

	/**
	 * Every test gets a fresh DBPoolFixture, built after the TestCase setup.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		
		_fixture = new DBPoolFixture(this);
		_fixture.setUp();
	}

	/**
	 * The fixture is released before super.tearDown, the reverse of setUp. The field is then
	 * cleared so the fixture can be collected between tests.
	 */
	protected void tearDown() throws Exception {
		
		_fixture.tearDown();
		_fixture = null;
		
		super.tearDown();
	}

	/**
	 * Test on GOIView...
	 * 
	 * purpose: verify clean up of a GOIView.
	 */
	public void testCleanUp1() {
		//before creation of GOIView
		System.gc();
		// The baseline is taken after a gc and pause so views left over from earlier tests are
		// already out of the count. Otherwise they could be reclaimed during this test and pull
		// the final count below the baseline.
		try { Thread.sleep(1000); } catch (Exception _e) {}
		int _currentCount = GOIView.instanceCount();
		
		//create a new GOIView
		GOIView _g = new GOIView(1);
		// Construction alone raises the count by exactly one.
		assertEquals("创建一个新GOIView之后", _currentCount + 1, GOIView.instanceCount());
		
		//clean up this new view
		_g.cleanUp();
		
		//after clean up...
		_g = null;
		System.gc();
		try { Thread.sleep(1000); } catch (Exception _e) {}
		// The count returns to the baseline only after the view is reclaimed, not right after
		// cleanUp. That is why the reference is dropped and another gc with a one-second pause
		// runs first. System.gc is only a request, so the pause gives the collector time.
		assertEquals("销毁新GOIView之后", _currentCount, GOIView.instanceCount());
		
	}
	/**
	 * Test on GOIView...
	 * 
	 * purpose: verify clean up of more GOIView.
	 */
	public void testCleanUp2() {
		//before creation of GOIView
		System.gc();
		try { Thread.sleep(1000); } catch (Exception _e) {}
		int _currentCount = GOIView.instanceCount();
		
		//create more new GOIViews
		//GOIView tree:
		//		root - 1
		//			/			\
		//	2					 3
		//		/		\					/		\		\
		//	4		5		6		7		8		9
		
		GOIView _g1 = new GOIView(1);
		// The root is given itself as father; every tree in this class is built this way.
		_g1.setFather(_g1);
		GOIView _g2 = new GOIView(2);
		// Each child is linked both ways: setFather points it at its parent, and addSubGOI
		// registers it on the parent under the same number the child was constructed with.
		_g2.setFather(_g1);
		_g1.addSubGOI(2, _g2);
		GOIView _g3 = new GOIView(3);
		_g3.setFather(_g1);
		_g1.addSubGOI(3, _g3);
		GOIView _g4 = new GOIView(4);
		_g4.setFather(_g2);
		_g2.addSubGOI(4, _g4);
		GOIView _g5 = new GOIView(5);
		_g5.setFather(_g2);
		_g2.addSubGOI(5, _g5);
		GOIView _g6 = new GOIView(6);
		_g6.setFather(_g2);
		_g2.addSubGOI(6, _g6);
		GOIView _g7 = new GOIView(7);
		_g7.setFather(_g3);
		_g3.addSubGOI(7, _g7);
		GOIView _g8 = new GOIView(8);
		_g8.setFather(_g3);
		_g3.addSubGOI(8, _g8);
		GOIView _g9 = new GOIView(9);
		_g9.setFather(_g3);
		_g3.addSubGOI(9, _g9);
		
		//release unused references of newly created GOIViews
		_g2 = null; _g3 = null; _g4 = null; _g5 = null; _g6 = null; 
		// Only _g1 may still reach the tree. A child held by a local here could not be reclaimed,
		// and the count would stay above the baseline.
		_g7 = null; _g8 = null; _g9 = null;
		
		//after creation...
		assertEquals("", _currentCount + 9, GOIView.instanceCount());
		
		//clean up these newly created views
		_g1.cleanUp();
		
		//release unused reference of root-GOIView
		_g1 = null;
		
		//after clean up...
		System.gc();
		try { Thread.sleep(1000); } catch (Exception _e) {}
		// All nine views, the self-fathered root included, must be gone after a single cleanUp on
		// the root and a gc.
		assertEquals("销毁所有新建GOIView", _currentCount, GOIView.instanceCount());
		
	}
	
	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--needFlash of a GOIView.
	 * A GOIView does not need flash(property--needFlash will be false), if all 
	 * MOIs contained by this GOIView have been acknowledged.
	 */
	public void testNeedFlash_1(){
		
		// A new view holds no MOIs, so nothing is unacked and the flag is false.
		GOIView _g = new GOIView(1);
		assertEquals("", false, _g.needFlash());
	}	
	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--needFlash of a GOIView.
	 * A GOIView does not need flash(property--needFlash will be false), if all 
	 * MOIs contained by this GOIView have been acknowledged.
	 */
	public void testNeedFlash_2(){
		
		GOIView _g = new GOIView(1);
		NETypeAlarmInfo _neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode _moiAlmInfo = new NestedMOINode("1", _neAlmInfo);
		// The byte argument is the alarm severity, as the getSeverity tests show. An acked PC
		// alone leaves needFlash false.
		_moiAlmInfo.addAckedPC("1", (byte)1);
		_g.addMOINode("1", _moiAlmInfo);
		
		assertEquals("", false, _g.needFlash());
	}	
	

	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--needFlash of a GOIView.
	 * A GOIView does need flash(property--needFlash will be true), if any 
	 * MOIs contained by this GOIView has unack-PC.
	 */
	public void testNeedFlash_3(){
		
		GOIView _g = new GOIView(1);
		NETypeAlarmInfo _neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode _moiAlmInfo = new NestedMOINode("1", _neAlmInfo);
		// One unacked PC is enough to make needFlash true.
		_moiAlmInfo.addUnackPC("1", (byte)1);
		_g.addMOINode("1", _moiAlmInfo);
		
		assertEquals("", true, _g.needFlash());
	}	
	
//	GOIView tree:
//	father -- 1 (pathes: 1-2-4  1-2-5  1-2-6  1-3-7  1-3-8  1-3-9)
//		/			\
//1-2					1-3
//	/		\					/		\		\
//1-2-4	1-2-5	1-2-6	1-3-7	1-3-8	1-3-9

	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--needFlash of a GOIView.
	 * A GOIView does not need flash(property--needFlash will be false), if all 
	 * MOIs contained by this GOIView have been acknowledged.
	 */
	public void testNeedFlash_4(){
		
		//GOIView tree:
		// 		root - 1
		//			/			\
		//	2					 3
		//		/		\					/		\		\
		//	4		5		6		7		8		9
		
		GOIView _g1 = new GOIView(1);
		_g1.setFather(_g1);
		GOIView _g2 = new GOIView(2);
		_g2.setFather(_g1);
		_g1.addSubGOI(2, _g2);
		GOIView _g3 = new GOIView(3);
		_g3.setFather(_g1);
		_g1.addSubGOI(3, _g3);
		GOIView _g4 = new GOIView(4);
		_g4.setFather(_g2);
		_g2.addSubGOI(4, _g4);
		GOIView _g5 = new GOIView(5);
		_g5.setFather(_g2);
		_g2.addSubGOI(5, _g5);
		GOIView _g6 = new GOIView(6);
		_g6.setFather(_g2);
		_g2.addSubGOI(6, _g6);
		GOIView _g7 = new GOIView(7);
		_g7.setFather(_g3);
		_g3.addSubGOI(7, _g7);
		GOIView _g8 = new GOIView(8);
		_g8.setFather(_g3);
		_g3.addSubGOI(8, _g8);
		GOIView _g9 = new GOIView(9);
		_g9.setFather(_g3);
		_g3.addSubGOI(9, _g9);
		
		
		NETypeAlarmInfo _neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode _moiAlmInfo = new NestedMOINode("1", _neAlmInfo);
		_moiAlmInfo.addAckedPC("1", (byte)1);
		_g9.addMOINode("1", _moiAlmInfo);
		
		// A tree whose only alarm is acked has no view that needs flash, ancestors of g9 included.
		assertEquals("", false, _g1.needFlash());
		assertEquals("", false, _g2.needFlash());
		assertEquals("", false, _g3.needFlash());
		assertEquals("", false, _g4.needFlash());
		assertEquals("", false, _g5.needFlash());
		assertEquals("", false, _g6.needFlash());
		assertEquals("", false, _g7.needFlash());
		assertEquals("", false, _g8.needFlash());
		assertEquals("", false, _g9.needFlash());
		
		// The tree is cleaned from the root and every local dropped, as in testCleanUp2, so these
		// views can be reclaimed.
		_g1.cleanUp();
		_g1 = null;
		_g2 = null; _g3 = null; _g4 = null; _g5 = null; _g6 = null;
		_g7 = null; _g8 = null; _g9 = null;
	}	

	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--needFlash of a GOIView.
	 * A GOIView does need flash(property--needFlash will be true), if any 
	 * MOIs contained by this GOIView has unack-PC.
	 */
	public void testNeedFlash_5(){
		
		//GOIView tree:
		// 		root - 1
		//			/			\
		//	2					 3
		//		/		\					/		\		\
		//	4		5		6		7		8		9
		
		GOIView _g1 = new GOIView(1);
		_g1.setFather(_g1);
		GOIView _g2 = new GOIView(2);
		_g2.setFather(_g1);
		_g1.addSubGOI(2, _g2);
		GOIView _g3 = new GOIView(3);
		_g3.setFather(_g1);
		_g1.addSubGOI(3, _g3);
		GOIView _g4 = new GOIView(4);
		_g4.setFather(_g2);
		_g2.addSubGOI(4, _g4);
		GOIView _g5 = new GOIView(5);
		_g5.setFather(_g2);
		_g2.addSubGOI(5, _g5);
		GOIView _g6 = new GOIView(6);
		_g6.setFather(_g2);
		_g2.addSubGOI(6, _g6);
		GOIView _g7 = new GOIView(7);
		_g7.setFather(_g3);
		_g3.addSubGOI(7, _g7);
		GOIView _g8 = new GOIView(8);
		_g8.setFather(_g3);
		_g3.addSubGOI(8, _g8);
		GOIView _g9 = new GOIView(9);
		_g9.setFather(_g3);
		_g3.addSubGOI(9, _g9);
		
		
		NETypeAlarmInfo _neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode _moiAlmInfo = new NestedMOINode("1", _neAlmInfo);
		_moiAlmInfo.addUnackPC("1", (byte)1);
		_g9.addMOINode("1", _moiAlmInfo);
		
		// The unacked alarm on g9 marks g9 and its ancestors g3 and g1. g9's siblings 7 and 8 and
		// the whole g2 branch stay false.
		assertEquals("", true, _g9.needFlash());
		assertEquals("", true, _g3.needFlash());
		assertEquals("", true, _g1.needFlash());
		
		assertEquals("", false, _g2.needFlash());
		assertEquals("", false, _g4.needFlash());
		assertEquals("", false, _g5.needFlash());
		assertEquals("", false, _g6.needFlash());
		assertEquals("", false, _g7.needFlash());
		assertEquals("", false, _g8.needFlash());
	
		_g1.cleanUp();
		_g1 = null;
		_g2 = null; _g3 = null; _g4 = null; _g5 = null; _g6 = null;
		_g7 = null; _g8 = null; _g9 = null;
	}	
	
	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--needFlash of a GOIView.
	 * A GOIView does need flash(property--needFlash will be true), if any 
	 * MOIs contained by this GOIView has unack-PC.
	 */
	public void testNeedFlash_6(){
		
		//GOIView tree:
		// 		root - 1
		//			/			\
		//	2					 3
		//		/		\					/		\		\
		//	4		5		6		7		8		9
		
		GOIView _g1 = new GOIView(1);
		_g1.setFather(_g1);
		GOIView _g2 = new GOIView(2);
		_g2.setFather(_g1);
		_g1.addSubGOI(2, _g2);
		GOIView _g3 = new GOIView(3);
		_g3.setFather(_g1);
		_g1.addSubGOI(3, _g3);
		GOIView _g4 = new GOIView(4);
		_g4.setFather(_g2);
		_g2.addSubGOI(4, _g4);
		GOIView _g5 = new GOIView(5);
		_g5.setFather(_g2);
		_g2.addSubGOI(5, _g5);
		GOIView _g6 = new GOIView(6);
		_g6.setFather(_g2);
		_g2.addSubGOI(6, _g6);
		GOIView _g7 = new GOIView(7);
		_g7.setFather(_g3);
		_g3.addSubGOI(7, _g7);
		GOIView _g8 = new GOIView(8);
		_g8.setFather(_g3);
		_g3.addSubGOI(8, _g8);
		GOIView _g9 = new GOIView(9);
		_g9.setFather(_g3);
		_g3.addSubGOI(9, _g9);
		
		
		NETypeAlarmInfo _neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode _moiAlmInfo = new NestedMOINode("1", _neAlmInfo);
		_moiAlmInfo.addUnackPC("1", (byte)1);
		_g9.addMOINode("1", _moiAlmInfo);
		
		// Both nodes share one NETypeAlarmInfo.
		NestedMOINode _moiAlmInfo2 = new NestedMOINode("2", _neAlmInfo);
		_moiAlmInfo2.addUnackPC("2", (byte)1);
		_g2.addMOINode("2", _moiAlmInfo2);
		
		
		// With unacked alarms on g2 and g9, the flag spreads upward only. g1, g2, g3 and g9 flash,
		// but g2's children 4 to 6 stay false even though their father flashes.
		assertEquals("", true, _g1.needFlash());
		assertEquals("", true, _g2.needFlash());
		assertEquals("", true, _g3.needFlash());
		
		assertEquals("", false, _g4.needFlash());
		assertEquals("", false, _g5.needFlash());
		assertEquals("", false, _g6.needFlash());
		assertEquals("", false, _g7.needFlash());
		assertEquals("", false, _g8.needFlash());
		
		assertEquals("", true, _g9.needFlash());
		
		_g1.cleanUp();
		_g1 = null;
		_g2 = null; _g3 = null; _g4 = null; _g5 = null; _g6 = null;
		_g7 = null; _g8 = null; _g9 = null;
	}	
	
	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--needFlash of a GOIView.
	 * A GOIView does need flash(property--needFlash will be true), if any 
	 * circuit subview contained by this GOIView has unack-PC.
	 */
	public void testNeedFlash_7(){
		
		GOIView _g = new GOIView(1);
		NETypeAlarmInfo _neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode _moiAlmInfo = new NestedMOINode("1", _neAlmInfo);
		_moiAlmInfo.addUnackPC("1", (byte)1);
		// The unacked alarm sits in a circuit subview, not on the GOIView itself, so needFlash has
		// to look into subviews too.
		CircuitAlarmView _cview = new CircuitAlarmView(111,101, (byte)2);
		_cview.addMOINode("1", _moiAlmInfo);
		
		// The key 101 matches the CircuitAlarmView's second constructor argument.
		_g.addSubview(new Integer(101), _cview);
		
		assertEquals("", true, _g.needFlash());
	}	

	/*----------------------------------------------------------------*/
	
	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--severity of a GOIView.
	 * 
	 * View is whiteview(without any alarm), severity of this view will be 10. 
	 */
	public void testSeverity_1(){
		
		GOIView _g = new GOIView(1);
		// A view with no alarms reports severity 10. Every view with no alarm at or below it keeps
		// this value in the tree tests.
		assertEquals("", (byte)10, _g.getSeverity());
	}	
	

	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--severity of a GOIView.
	 * 
	 * View is not whiteview, severity of this view will be the max value of any 
	 * severity in any alarm contained by this view, unacked alarm first.  
	 */
	public void testSeverity_2(){
		
		GOIView _g = new GOIView(1);
		NETypeAlarmInfo _neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode _moiAlmInfo = new NestedMOINode("1", _neAlmInfo);
		_moiAlmInfo.addAckedPC("1", (byte)1);
		_g.addMOINode("1", _moiAlmInfo);
		
		// With no unacked alarm present, the acked alarm's severity 1 is what the view reports.
		assertEquals("", (byte)1, _g.getSeverity());
	}	

	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--severity of a GOIView.
	 * 
	 * View is not whiteview, severity of this view will be the max value of any 
	 * severity in any alarm contained by this view, unacked alarm first.  
	 */
	public void testSeverity_3(){
		
		GOIView _g = new GOIView(1);
		NETypeAlarmInfo _neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode _moiAlmInfo = new NestedMOINode("moi-1", _neAlmInfo);
		_moiAlmInfo.addUnackPC("1", (byte)6);
		_g.addMOINode("moi-1", _moiAlmInfo);
		// A single unacked PC of severity 6 gives the view 6.
		assertEquals("", (byte)6, _g.getSeverity());
	}	

	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--severity of a GOIView.
	 * 
	 * View is not whiteview, severity of this view will be the max value of any 
	 * severity in any alarm contained by this view, unacked alarm first.  
	 */
	public void testSeverity_4(){
		
		//GOIView tree:
		// 		root - 1
		//			/			\
		//	2					 3
		//		/		\					/		\		\
		//	4		5		6		7		8		9
		
		GOIView _g1 = new GOIView(1);
		_g1.setFather(_g1);
		GOIView _g2 = new GOIView(2);
		_g2.setFather(_g1);
		_g1.addSubGOI(2, _g2);
		GOIView _g3 = new GOIView(3);
		_g3.setFather(_g1);
		_g1.addSubGOI(3, _g3);
		GOIView _g4 = new GOIView(4);
		_g4.setFather(_g2);
		_g2.addSubGOI(4, _g4);
		GOIView _g5 = new GOIView(5);
		_g5.setFather(_g2);
		_g2.addSubGOI(5, _g5);
		GOIView _g6 = new GOIView(6);
		_g6.setFather(_g2);
		_g2.addSubGOI(6, _g6);
		GOIView _g7 = new GOIView(7);
		_g7.setFather(_g3);
		_g3.addSubGOI(7, _g7);
		GOIView _g8 = new GOIView(8);
		_g8.setFather(_g3);
		_g3.addSubGOI(8, _g8);
		GOIView _g9 = new GOIView(9);
		_g9.setFather(_g3);
		_g3.addSubGOI(9, _g9);
		
		
		NETypeAlarmInfo _neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode _moiAlmInfo = new NestedMOINode("1", _neAlmInfo);
		_moiAlmInfo.addAckedPC("1", (byte)1);
		_g9.addMOINode("1", _moiAlmInfo);
		
		// An acked alarm still sets severity. g9's 1 reaches g3 and g1, while the g2 branch holds
		// no alarm and stays at 10 throughout.
		assertEquals("", (byte)1, _g1.getSeverity());
		assertEquals("", (byte)10, _g2.getSeverity());
		assertEquals("", (byte)1, _g3.getSeverity());
		
		assertEquals("", (byte)10, _g4.getSeverity());
		assertEquals("", (byte)10, _g5.getSeverity());
		assertEquals("", (byte)10, _g6.getSeverity());
		assertEquals("", (byte)10, _g7.getSeverity());
		assertEquals("", (byte)10, _g8.getSeverity());
		assertEquals("", (byte)1, _g9.getSeverity());
		
		_g1.cleanUp();
		_g1 = null;
		_g2 = null; _g3 = null; _g4 = null; _g5 = null; _g6 = null;
		_g7 = null; _g8 = null; _g9 = null;
	}	


	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--severity of a GOIView.
	 * 
	 * View is not whiteview, severity of this view will be the max value of any 
	 * severity in any alarm contained by this view, unacked alarm first.  
	 */
	public void testSeverity_5(){
		
		//GOIView tree:
		// 		root - 1
		//			/			\
		//	2					 3
		//		/		\					/		\		\
		//	4		5		6		7		8		9
		
		GOIView _g1 = new GOIView(1);
		_g1.setFather(_g1);
		GOIView _g2 = new GOIView(2);
		_g2.setFather(_g1);
		_g1.addSubGOI(2, _g2);
		GOIView _g3 = new GOIView(3);
		_g3.setFather(_g1);
		_g1.addSubGOI(3, _g3);
		GOIView _g4 = new GOIView(4);
		_g4.setFather(_g2);
		_g2.addSubGOI(4, _g4);
		GOIView _g5 = new GOIView(5);
		_g5.setFather(_g2);
		_g2.addSubGOI(5, _g5);
		GOIView _g6 = new GOIView(6);
		_g6.setFather(_g2);
		_g2.addSubGOI(6, _g6);
		GOIView _g7 = new GOIView(7);
		_g7.setFather(_g3);
		_g3.addSubGOI(7, _g7);
		GOIView _g8 = new GOIView(8);
		_g8.setFather(_g3);
		_g3.addSubGOI(8, _g8);
		GOIView _g9 = new GOIView(9);
		_g9.setFather(_g3);
		_g3.addSubGOI(9, _g9);
		
		
		NETypeAlarmInfo _neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode _moiAlmInfo = new NestedMOINode("1", _neAlmInfo);
		_moiAlmInfo.addUnackPC("1", (byte)1);
		_g9.addMOINode("1", _moiAlmInfo);
		
		NestedMOINode _moiAlmInfo2 = new NestedMOINode("2", _neAlmInfo);
		_moiAlmInfo2.addUnackPC("2", (byte)6);
		_g2.addMOINode("2", _moiAlmInfo2);
		
		NestedMOINode _moiAlmInfo3 = new NestedMOINode("3", _neAlmInfo);
		_moiAlmInfo3.addUnackPC("3", (byte)3);
		_g8.addMOINode("3", _moiAlmInfo3);
		
		// Severity rolls up as the smallest number in a view's subtree, so 1 outranks 3 and 6. g2
		// keeps its own 6, g3 takes min(3, 1) = 1 from g8 and g9, and g1 takes min(6, 3, 1) = 1.
		// Views with no alarm at or below them stay at 10.
		assertEquals("", (byte)1, _g1.getSeverity());
		assertEquals("", (byte)6, _g2.getSeverity());
		assertEquals("", (byte)1, _g3.getSeverity());
		
		assertEquals("", (byte)10, _g4.getSeverity());
		assertEquals("", (byte)10, _g5.getSeverity());
		assertEquals("", (byte)10, _g6.getSeverity());
		assertEquals("", (byte)10, _g7.getSeverity());
		assertEquals("", (byte)3, _g8.getSeverity());
		assertEquals("", (byte)1, _g9.getSeverity());
		
		_g1.cleanUp();
		_g1 = null;
		_g2 = null; _g3 = null; _g4 = null; _g5 = null; _g6 = null;
		_g7 = null; _g8 = null; _g9 = null;
	}	

	/*----------------------------------------------------------------*/
	
	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--totalAlmCount of a GOIView.
	 * 
	 * count of alms contained by this view.
	 */
	public void testTotalAlmCount_1(){
		
		GOIView g1 = new GOIView(1);
		// A new view holds no alarms, so the total starts at 0.
		assertEquals("", 0, g1.totalAlmCount());
	}	
	
	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--totalAlmCount of a GOIView.
	 * 
	 * count of alms contained by this view.
	 */
	public void testTotalAlmCount_2(){
		
		GOIView g1 = new GOIView(1);
		NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode moiAlmInfo = new NestedMOINode("1", neAlmInfo);
		moiAlmInfo.addUnackPC("1", (byte)1);
		g1.addMOINode("1", moiAlmInfo);
		assertEquals("", 1, g1.totalAlmCount());
	}	
	
	/**
	 * Test for GOIView...
	 * 
	 * purpose: test the property--totalAlmCount of a GOIView.
	 * 
	 * count of alms contained by this view.
	 */
	public void testTotalAlmCount_3(){
		
		//GOIView tree:
		// 		root - 1
		//			/			\
		//	2					 3
		//		/		\					/		\		\
		//	4		5		6		7		8		9
		
		GOIView g1 = new GOIView(1);
		g1.setFather(g1);
		GOIView g2 = new GOIView(2);
		g2.setFather(g1);
		g1.addSubGOI(2, g2);
		GOIView g3 = new GOIView(3);
		g3.setFather(g1);
		g1.addSubGOI(3, g3);
		GOIView g4 = new GOIView(4);
		g4.setFather(g2);
		g2.addSubGOI(4, g4);
		GOIView g5 = new GOIView(5);
		g5.setFather(g2);
		g2.addSubGOI(5, g5);
		GOIView g6 = new GOIView(6);
		g6.setFather(g2);
		g2.addSubGOI(6, g6);
		GOIView g7 = new GOIView(7);
		g7.setFather(g3);
		g3.addSubGOI(7, g7);
		GOIView g8 = new GOIView(8);
		g8.setFather(g3);
		g3.addSubGOI(8, g8);
		GOIView g9 = new GOIView(9);
		g9.setFather(g3);
		g3.addSubGOI(9, g9);
		
		
		NETypeAlarmInfo neAlmInfo = new NETypeAlarmInfo("testNEType");
		NestedMOINode moiAlmInfo = new NestedMOINode("1", neAlmInfo);
		moiAlmInfo.addAckedPC("1", (byte)1);
		g9.addMOINode("1", moiAlmInfo);
		
		// Acked alarms count toward the total as well. The single alarm on g9 adds 1 to g3 and g1
		// and nothing to the g2 branch.
		assertEquals("", 1, g1.totalAlmCount());
		assertEquals("", 0, g2.totalAlmCount());
		assertEquals("", 1, g3.totalAlmCount());
		
		assertEquals("", 0, g4.totalAlmCount());
		assertEquals("", 0, g5.totalAlmCount());
		assertEquals("", 0, g6.totalAlmCount());
		assertEquals("", 0, g7.totalAlmCount());
		assertEquals("", 0, g8.totalAlmCount());
		assertEquals("", 1, g9.totalAlmCount());
	}	
}
