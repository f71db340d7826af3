// Stands in for the alarm agent, a separate server that commands NEs and EMSs to re-send their
// alarms and is not rebuilt here. It serves SyncAlarmInterface_I, the interface the alarm service
// calls through AgentUtility.locateAgent, and only judges each request from its own input.
package com.talrivex.agent.standin;

import com.talrivex.agent.SyncAlarm.AutoSyncInfo_T;
import com.talrivex.agent.SyncAlarm.AutoSyncResultList_THolder;
import com.talrivex.agent.SyncAlarm.AutoSyncResult_T;
import com.talrivex.agent.SyncAlarm.ManualSyncInfo_T;
import com.talrivex.agent.SyncAlarm.ManualSyncResultList_THolder;
import com.talrivex.agent.SyncAlarm.ManualSyncResult_T;
import com.talrivex.agent.SyncAlarm.NeorEmsorNeInEms_T;
import com.talrivex.agent.SyncAlarm.SyncAlarmInterface_IPOA;
import com.talrivex.agent.SyncAlarm.SyncState_T;
import com.talrivex.agent.SyncAlarm.SyncTypeQualifier_T;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * java com.talrivex.agent.standin.SyncAlarmAgent &lt;name&gt;... with -DORBInitRef.NameService=...:
 * binds one servant under each name given (the service resolves the agent by the name a client
 * puts in its request's agent field) and serves until killed.
 * A manual sync succeeds when its equipment names a device type and a non-empty NE or EMS name
 * and its start time is not after its end time; a periodic sync succeeds when it is turned off,
 * or turned on with a period above 0.
 */
public class SyncAlarmAgent extends SyncAlarmInterface_IPOA {

    public void ManualSyncAlarm(ManualSyncInfo_T[] mInList, ManualSyncResultList_THolder mOutList) {
        ManualSyncResult_T[] out = new ManualSyncResult_T[mInList.length];
        for (int i = 0; i < mInList.length; i++) {
            ManualSyncInfo_T in = mInList[i];
            String target = target(in.equip);
            String fault = target == null ? "no NE or EMS name"
                    : in.startTime > in.endTime ? "start time after end time" : null;
            out[i] = new ManualSyncResult_T(in.equip, fault == null,
                    fault == null ? "alarms of " + target + " from " + in.startTime + " to "
                            + in.endTime + " requested" : fault);
        }
        mOutList.value = out;
    }

    public void PeriodSyncAlarm(AutoSyncInfo_T[] pInList, AutoSyncResultList_THolder pOutList) {
        AutoSyncResult_T[] out = new AutoSyncResult_T[pInList.length];
        for (int i = 0; i < pInList.length; i++) {
            AutoSyncInfo_T in = pInList[i];
            boolean on = in.syncState.value() == SyncState_T._ON;
            boolean ok = !on || in.autoSyncPeriod > 0;
            out[i] = new AutoSyncResult_T(in.devType, ok, !ok ? "period must be above 0"
                    : on ? "periodic sync of type " + in.devType + " every " + in.autoSyncPeriod
                            + " from " + in.startTime : "periodic sync of type " + in.devType + " off");
        }
        pOutList.value = out;
    }

    /** "type/name" of the equipment, or null when it names no device type or name. */
    private static String target(NeorEmsorNeInEms_T e) {
        int type;
        String name;
        switch (e.discriminator().value()) {
        case SyncTypeQualifier_T._TYPE_NE:
            type = e.ne().devType;
            name = e.ne().NeName;
            break;
        case SyncTypeQualifier_T._TYPE_EMS:
            type = e.ems().devType;
            name = e.ems().emsName;
            break;
        default:
            type = e.neinems().devType;
            name = e.neinems().emsName.length() == 0 || e.neinems().NeName.length() == 0 ? ""
                    : e.neinems().emsName + "/" + e.neinems().NeName;
        }
        return type <= 0 || name == null || name.length() == 0 ? null : type + "/" + name;
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: SyncAlarmAgent <name to bind in the naming service>...");
            System.exit(2);
        }
        ORB orb = ORB.init(new String[0], System.getProperties());
        POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        org.omg.CORBA.Object ref = poa.servant_to_reference(new SyncAlarmAgent());
        NamingContextExt ns = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
        for (int i = 0; i < args.length; i++) {
            ns.rebind(ns.to_name(args[i]), ref);
            System.out.println("alarm agent stand-in bound as " + args[i]);
        }
        orb.run();
    }
}
