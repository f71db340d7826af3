/*
 * Sends problem causes read from a database table through a CachedFileFifoBuffer and checks that
 * each one comes back with the same field values. setUp prepares the DB pool fixture and opens a
 * JDBC connection. test1 replaces that connection with one from CommonParameters, fills both the
 * buffer and a map keyed by pcId, then drains the buffer and compares each item with its map
 * entry. tearDown clears the buffer, tears down the fixture and closes the connection.
 */
package com.talrivex.almsvc.test.client;

import com.talrivex.almsvc.test.fixture.DBPoolFixture;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.PCUtility;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.buffer.CachedFileFifoBuffer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

import junit.framework.TestCase;

/**
 * Test testCachedFileFifoBuffer.
 *
 */
public class TestCachedFileFifoBufferWithPC extends TestCase {
	/**
	 * Built when JUnit creates the test instance, which happens once per test method, so each test
	 * gets its own buffer; the last argument is 10 * 1024 * 1024 = 10,485,760.
	 */
	private CachedFileFifoBuffer buffer = new CachedFileFifoBuffer("buffer", "test", 5, 10*1024 * 1024L);
	
	/**
	 * DataBase Connection Pool fake.
	 */
	private DBPoolFixture dBPoolFixture;
	
	/**
	 * jdbc connection.
	 */
	private Connection conn = null;

	/**
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		dBPoolFixture = new DBPoolFixture(this);
		dBPoolFixture.setUp();

		// make connection
		String url = "jdbc:sybase:Tds:192.168.140.218:4100/inmsdb?charset=eucgb&jconnect_version=6";
		String usr = "develop";
		String pwd = "<db-password>";
		// Loading the driver class registers it with DriverManager, so the getConnection call
		// below can find it.
		Class.forName("com.sybase.jdbc2.jdbc.SybDriver").newInstance();
		conn = DriverManager.getConnection(url, usr, pwd);
	}

	/**
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		buffer.clear();
		buffer = null;
		
		dBPoolFixture.tearDown();
		dBPoolFixture = null;
		
		// test1 has already closed this connection in its finally block, and closing a closed JDBC
		// connection is a no-op.
		conn.close();
		super.tearDown();
	}
	/**
	 * Test putting PCs into the buffer and taking them out.
	 *
	 */
	public void test1(){
		Statement stmt = null;
		ResultSet rs = null;
		try {
			if (conn != null)
				conn.close();
			// The connection opened in setUp is dropped, and the rows are read over the URL from
			// CommonParameters instead.
			conn = DriverManager.getConnection(CommonParameters.getDBURL());
			stmt = conn.createStatement();
			String sql = "select * from tpc where PERCEIVED_SEVERITY <> 5  and STATE = 1";
			rs = stmt.executeQuery(sql);
			int count = 0;
			// Rows that share a pcId overwrite each other here while the buffer keeps all of them,
			// so later comparisons use the last such row.
			HashMap pcs = new HashMap(3600);
			// convert each row to a ProblemCause
			while(rs.next()){
				ProblemCause pc = PCUtility.getFromResultSet(rs);
				pcs.put(String.valueOf(pc.getpcId()), pc);
				buffer.add(pc);
				count++;
			}
			System.out.println(new StringBuffer(String.valueOf(count)).append(" pcs put into Buffer").toString());
			// The buffer must hold exactly as many items as rows were read.
			assertEquals("", count, buffer.size());
			
			while(!buffer.isEmpty()){
				ProblemCause pc = (ProblemCause)buffer.remove();
				ProblemCause pcOriginal = (ProblemCause)pcs.get(String.valueOf(pc.getpcId()));
				// Items are matched to their originals by pcId. Wrapped values such as event type,
				// severity and probable cause are compared by their inner values, and the object
				// instance by toString, instead of comparing the wrapper objects.
				assertEquals("", pcOriginal.getAcked(), pc.getAcked());
				assertEquals("", pcOriginal.getcurAlarmId(), pc.getcurAlarmId());
				assertEquals("", pcOriginal.getdischargedTime(), pc.getdischargedTime());
				assertEquals("", pcOriginal.getEventType().getType(), pc.getEventType().getType());
				assertEquals("", pcOriginal.getIsAttention(), pc.getIsAttention());
				assertEquals("", pcOriginal.getIsOwned(), pc.getIsOwned());
				assertEquals("", pcOriginal.getlastUpdateTime(), pc.getlastUpdateTime());
				assertEquals("", pcOriginal.getLogicMoc(), pc.getLogicMoc());
				assertEquals("", pcOriginal.getLogicMoi(), pc.getLogicMoi());
				assertEquals("", pcOriginal.getManageredObjectClass(), pc.getManageredObjectClass());
				assertEquals("", pcOriginal.getManClearTime(), pc.getManClearTime());
				assertEquals("", pcOriginal.getMocid(), pc.getMocid());
				assertEquals("", pcOriginal.getMOIID(), pc.getMOIID());
				assertEquals("", pcOriginal.getneType(), pc.getneType());
				assertEquals("", pcOriginal.getNMObjectInstance().toString(), pc.getNMObjectInstance().toString());
				assertEquals("", pcOriginal.getNmsname(), pc.getNmsname());
				assertEquals("", pcOriginal.getownedBy(), pc.getownedBy());
				assertEquals("", pcOriginal.getownedTime(), pc.getownedTime());
				assertEquals("", pcOriginal.getOwner(), pc.getOwner());
				assertEquals("", pcOriginal.getpcId(), pc.getpcId());
				assertEquals("", pcOriginal.getperceivedSverity().getSeverity(), pc.getperceivedSverity().getSeverity());
				assertEquals("", pcOriginal.getproblemCause().getProbableCause(), pc.getproblemCause().getProbableCause());
				assertEquals("", pcOriginal.getspecificProblems(), pc.getspecificProblems());
				assertEquals("", pcOriginal.getstate(), pc.getstate());
			}
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.toString());
		} finally{
			// Each close is tried separately and its error ignored, so a failure to close one
			// resource does not skip closing the others.
			if(rs != null)
				try {
					rs.close();
				} catch (SQLException e1) {
				}
			if(stmt != null)
				try {
					stmt.close();
				} catch (SQLException e2) {
				}
				if(conn != null)
					try {
						conn.close();
					} catch (SQLException e3) {
					}
		}
		
		
	}
}
