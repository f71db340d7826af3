package com.talrivex.almsvc.client.corba;

import com.talrivex.almsvc.test.fixture.ClientSupportFixture;
import com.talrivex.almsvc.test.fixture.RecordingReceiver;
import com.talrivex.almsvc.test.fixture.ServiceFixture;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.idl.almsvc.callback.AlarmReceiver_IHelper;
import com.talrivex.idl.almsvc.callback.AlarmStateReceiver_IHelper;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.globaldefs.DerivateAlarm_T;
import com.talrivex.idl.almsvc.globaldefs.ExceptionType_T;
import com.talrivex.idl.almsvc.globaldefs.ProblemCause_T;
import com.talrivex.idl.almsvc.session.AlmSvcSession_I;
import com.talrivex.idl.almsvc.session.SubscribeInfo_T;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import junit.framework.TestCase;

import org.omg.PortableServer.POA;

/**
 * A client acknowledges, takes back and clears two derivative alarms; each change is pushed to it,
 * and the problem causes related to them (tPc2Derivate) follow, owned by the one who acknowledged.
 */
public class DerivativeAlarmTest extends TestCase {

	public void testDerivativeAlarmsFromClient() throws Exception {
		CommonParameters.initParams();
		Connection conn = DriverManager.getConnection(CommonParameters.dstDBURL);
		conn.createStatement().executeUpdate("delete from tPc2Derivate where nId between 8200 and 8299");
		conn.createStatement().executeUpdate("delete from tPcDerivate where nId between 8200 and 8299");
		conn.createStatement().executeUpdate("delete from tPc where Pc_Id between 8200 and 8299");
		PreparedStatement ps = conn.prepareStatement("insert into tPc (Pc_Id, Ne_Type, cMocSourceName, cMoiName,"
				+ " Perceived_Severity, State, Specific_Problems) values (?, 1, 'TransSystem', ?, 3, 1, 'AIS')");
		for (long id = 8211; id <= 8213; id++) {
			ps.setLong(1, id);
			ps.setString(2, "/TransSystem=SDH/ManagedElement=NEK" + id);
			ps.executeUpdate();
		}
		ps = conn.prepareStatement("insert into tPcDerivate (nId, nSeverity, nDevType, cMoiName, Specific_Problems,"
				+ " nState) values (?, 2, 1, '/TransSystem=SDH/ManagedElement=NEK', 'ring down', 1)");
		ps.setLong(1, 8201);
		ps.executeUpdate();
		ps.setLong(1, 8202);
		ps.executeUpdate();
		ps = conn.prepareStatement("insert into tPc2Derivate (nId, nPcId) values (?, ?)");
		long[][] related = {{8201, 8211}, {8201, 8212}, {8202, 8213}};
		for (int i = 0; i < related.length; i++) {
			ps.setLong(1, related[i][0]);
			ps.setLong(2, related[i][1]);
			ps.executeUpdate();
		}
		conn.close();

		ClientSupportFixture c = ServiceFixture.client();
		POA poa = c.createPOA("hK");
		RecordingReceiver rcv = new RecordingReceiver();
		poa.activate_object_with_id("rcv".getBytes(), rcv);
		poa.activate_object_with_id("st".getBytes(), new RecordingReceiver.State());
		poa.the_POAManager().activate();
		c.registerClient(AlarmReceiver_IHelper.narrow(poa.id_to_reference("rcv".getBytes())),
				AlarmStateReceiver_IHelper.narrow(poa.id_to_reference("st".getBytes())));
		AlmSvcSession_I session = c.getSession();
		SubscribeInfo_T sub = new SubscribeInfo_T();
		sub.expression = "pcId>=8200&&pcId<=8299";
		sub.derivate_alm_expression = "id>=8200&&id<=8299";
		sub.sql = "select * from tPc where 1=0";
		sub.circuit_alm_expression = sub.customer_alm_expression = "1<2";
		sub.circuit_sql = "select * from tPcRelate where 1=0";
		sub.customer_alm_sql = "select * from tUserAlmRelate where 1=0";
		sub.derivate_sql = "select * from tPcDerivate where 1=0";
		sub.nms_source_expression = "";
		session.subscribe(sub);

		session.ack_derivate_alarm(new long[] {8201, 8202}, "opK");
		assertNotNull(rcv.waitFor(o -> o instanceof DerivateAlarm_T && ((DerivateAlarm_T) o).id == 8202
				&& ((DerivateAlarm_T) o).acked));
		assertNotNull(rcv.waitFor(o -> o instanceof ProblemCause_T && ((ProblemCause_T) o).pc_id == 8212
				&& ((ProblemCause_T) o).is_owned && "opK".equals(((ProblemCause_T) o).owned_by)));

		session.disack_derivate_alarm(new long[] {8201});
		assertNotNull(rcv.waitFor(o -> o instanceof DerivateAlarm_T && ((DerivateAlarm_T) o).id == 8201
				&& !((DerivateAlarm_T) o).acked));
		assertNotNull(rcv.waitFor(o -> o instanceof ProblemCause_T && ((ProblemCause_T) o).pc_id == 8211
				&& !((ProblemCause_T) o).is_owned));

		session.clear_dervate_alarm(new long[] {8201, 8202}, "opK");
		assertNotNull(rcv.waitFor(o -> o instanceof DerivateAlarm_T && ((DerivateAlarm_T) o).id == 8202
				&& ((DerivateAlarm_T) o).severity == 5));
		assertNotNull(rcv.waitFor(o -> o instanceof ProblemCause_T && ((ProblemCause_T) o).pc_id == 8213
				&& ((ProblemCause_T) o).state == 3));

		// an id with no derivative alarm is refused
		try {
			session.ack_derivate_alarm(new long[] {8299}, "opK");
			fail();
		} catch (AlmSvcException e) {
			assertEquals(ExceptionType_T.EXCPT_INTERNAL_ERROR, e.exception_type);
		}
	}
}
