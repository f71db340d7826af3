package com.talrivex.almsvc;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.NETypes;
import com.talrivex.almsvc.test.fixture.ServiceFixture;
import com.talrivex.almsvc.util.CommonParameters;

import junit.framework.TestCase;

/**
 * The startup loading of AlmServMain.main against the database: device types, then the alarm
 * tree from the uncleared tPc rows.
 */
public class AlmServMainTest extends TestCase {

	public void testStartupLoading() throws Exception {
		assertTrue(CommonParameters.initParams());
		AlmServMain.initDBPool();
		ServiceFixture.update("replace into tPc (Pc_Id, Ne_Type, cMoiName, Perceived_Severity, State)"
				+ " values (?, 1, ?, ?, 1)", new Object[] {5001, "/TransSystem=SDH/ManagedElement=startup", 2},
				new Object[] {5002, "/TransSystem=SDH/ManagedElement=startup2", 5});

		assertTrue(NETypes.initFromDB());
		assertEquals(1, NETypes.getIdByName("SDH"));
		assertEquals("WDM", NETypes.getNameByID(2));
		assertTrue(AlarmInfoTree.initNETypeAlmInfo());
		assertNotNull(AlarmInfoTree.getNETypeAlmInfo("SDH"));
		assertTrue(AlarmInfoTree.initMOITreeFromDB());
		assertNotNull(AlarmInfoTree.getMoiNodeByPcId(5001));
		// a cleared PC is not loaded
		assertNull(AlarmInfoTree.getMoiNodeByPcId(5002));
		AlmServMain.destroyDBPool();
	}
}
