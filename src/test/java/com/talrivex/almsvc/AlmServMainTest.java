package com.talrivex.almsvc;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.NETypes;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.DBUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;

import junit.framework.TestCase;

/**
 * The startup loading of AlmServMain.main against the database: device types, then the alarm
 * tree from the uncleared tPc rows.
 */
public class AlmServMainTest extends TestCase {

	public void testStartupLoading() throws Exception {
		assertTrue(CommonParameters.initParams());
		AlmServMain.initDBPool();
		Connection conn = DBUtility.getConnection();
		PreparedStatement ps = conn.prepareStatement("replace into tPc (Pc_Id, Ne_Type, cMoiName,"
				+ " Perceived_Severity, State) values (?, 1, ?, ?, 1)");
		ps.setLong(1, 5001);
		ps.setString(2, "/TransSystem=SDH/ManagedElement=startup");
		ps.setInt(3, 2);
		ps.executeUpdate();
		ps.setLong(1, 5002);
		ps.setString(2, "/TransSystem=SDH/ManagedElement=startup2");
		ps.setInt(3, 5);
		ps.executeUpdate();
		conn.commit();
		conn.close();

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
