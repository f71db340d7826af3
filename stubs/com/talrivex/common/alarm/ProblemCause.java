// Stands in for the maker's library class com.talrivex.common.alarm.ProblemCause, written for this
// project from its callers: the alarm bean (a "PC"), its text record and its CORBA event form.
package com.talrivex.common.alarm;

import com.talrivex.utility.Md5;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

/**
 * An alarm. The text record is ";"-separated: pcId;curAlarmId;eventType;neType;moc;moi;
 * probableCause;specificProblems;severity;lastUpdateTime(ms);state;ttId;ttState;owner;
 * ownedTime(ms);logicMoc;logicMoi, where "null" stands for no value and a time of 0 for no time.
 * As an event it is domain "alarm", type "pc", name "inms"; every property that is set is a
 * string in filterable_data under the name in NAMES, and the body holds the text record.
 */
public class ProblemCause implements BaseAlarm, Serializable {

    private static final long serialVersionUID = 1L;

    /** Property names; the first 17 are the fields of the text record. */
    private static final String[] NAMES = {"pcId", "curAlarmId", "eventType", "neType", "moc", "moi",
        "probableCause", "specificProblems", "severity", "lastUpdateTime", "state", "ttId", "ttState",
        "owner", "ownedTime", "logicMoc", "logicMoi", "mocId", "shortname", "subEventType",
        "origSeverity", "inmsSeverity", "relateState", "compressCount", "notConfirm",
        "lastNotConfirmTime", "acked", "isAttention", "isOwned", "ownedBy", "autoForward", "nmsname",
        "clearPerson", "xcRelateId", "dischargedTime", "manClearTime", "occurTime", "insertTime"};

    private static final int RECORD_FIELDS = 17;

    /** Strings in CORBA events are GBK bytes carried as ISO-8859-1 characters. */
    private static final Charset GBK = Charset.forName("GBK");

    private static final Charset ISO = Charset.forName("ISO-8859-1");

    private long pcId;
    private long curAlarmId;
    private NMEventType eventType;
    private short subEventType;
    private int neType;
    private int mocid;
    private String managedObjectClass;
    private NMObjectInstance moi;
    private String shortname;
    private NMProbableCause probableCause;
    private String specificProblems;
    private NMSeverity perceivedSeverity;
    private NMSeverity origSeverity;
    private NMSeverity inmsSeverity;
    private byte state;
    private int relateState;
    private int compressCount;
    private boolean notConfirm;
    private Date lastNotConfirmTime;
    private boolean acked;
    private boolean isAttention;
    private boolean isOwned;
    private short ownedBy;
    private String owner;
    private Date ownedTime;
    private String ttId;
    private byte ttState;
    private boolean autoForward;
    private String nmsname;
    private String clearPerson;
    private long xcRelateId;
    private Date dischargedTime;
    private Date lastUpdateTime;
    private Date manClearTime;
    private Date occurTime;
    private Date insertTime;
    private String logicMoc;
    private NMObjectInstance logicMoi;

    public ProblemCause() {
    }

    /**
     * Reads a text record (see the class comment). Missing trailing fields stay unset; the
     * original and INMS severities, which the record does not carry, take the perceived one.
     */
    public ProblemCause(String record) {
        String[] f = record.split(";", -1);
        for (int i = 0; i < f.length; i++) {
            if ("null".equals(f[i])) {
                f[i] = null;
            }
        }
        apply(f);
        if (origSeverity == null) {
            origSeverity = perceivedSeverity;
        }
        if (inmsSeverity == null) {
            inmsSeverity = perceivedSeverity;
        }
    }

    /** The text record. */
    public String toString() {
        String[] v = values();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < RECORD_FIELDS; i++) {
            sb.append(i == 0 ? "" : ";").append(v[i]);
        }
        return sb.toString();
    }

    /** All properties as "name=value, ...". */
    public String toPcObjString() {
        String[] v = values();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < NAMES.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(NAMES[i]).append('=').append(v[i]);
        }
        return sb.toString();
    }

    /** This alarm as a structured event; getPcStruct reads it back. */
    public StructuredEvent toStruct(ORB orb) {
        String[] v = values();
        List props = new ArrayList();
        for (int i = 0; i < NAMES.length; i++) {
            if (v[i] != null) {
                props.add(new Property(NAMES[i], string(orb, v[i])));
            }
        }
        EventHeader header = new EventHeader(new FixedEventHeader(new EventType("alarm", "pc"), "inms"),
                new Property[0]);
        return new StructuredEvent(header, (Property[]) props.toArray(new Property[0]),
                string(orb, toString()));
    }

    /** The alarm in an event made by toStruct. */
    public static ProblemCause getPcStruct(StructuredEvent e) {
        String[] v = new String[NAMES.length];
        List names = Arrays.asList(NAMES);
        for (int i = 0; i < e.filterable_data.length; i++) {
            int n = names.indexOf(e.filterable_data[i].name);
            if (n >= 0) {
                v[n] = new String(e.filterable_data[i].value.extract_string().getBytes(ISO), GBK);
            }
        }
        ProblemCause pc = new ProblemCause();
        pc.apply(v);
        return pc;
    }

    private static Any string(ORB orb, String s) {
        Any a = orb.create_any();
        a.insert_string(new String(s.getBytes(GBK), ISO));
        return a;
    }

    /** The properties as strings in the order of NAMES, null where unset. */
    private String[] values() {
        return new String[] {str(pcId), str(curAlarmId), str(eventType), str(neType), managedObjectClass,
            str(moi), str(probableCause), specificProblems, str(perceivedSeverity), time(lastUpdateTime),
            str(state), ttId, str(ttState), owner, time(ownedTime), logicMoc, str(logicMoi), str(mocid),
            shortname, str(subEventType), str(origSeverity), str(inmsSeverity), str(relateState),
            str(compressCount), str(notConfirm), time(lastNotConfirmTime), str(acked), str(isAttention),
            str(isOwned), str(ownedBy), str(autoForward), nmsname, clearPerson, str(xcRelateId),
            time(dischargedTime), time(manClearTime), time(occurTime), time(insertTime)};
    }

    /** Sets the properties from strings in the order of NAMES; missing ones are unset. */
    private void apply(String[] v) {
        String[] f = new String[NAMES.length];
        System.arraycopy(v, 0, f, 0, Math.min(v.length, f.length));
        pcId = num(f[0]);
        curAlarmId = num(f[1]);
        eventType = f[2] == null ? null : new NMEventType((short) num(f[2]));
        neType = (int) num(f[3]);
        managedObjectClass = f[4];
        moi = f[5] == null ? null : new NMObjectInstance(f[5]);
        probableCause = f[6] == null ? null : new NMProbableCause((short) num(f[6]));
        specificProblems = f[7];
        perceivedSeverity = severity(f[8]);
        lastUpdateTime = date(f[9]);
        state = (byte) num(f[10]);
        ttId = f[11];
        ttState = (byte) num(f[12]);
        owner = f[13];
        ownedTime = date(f[14]);
        logicMoc = f[15];
        logicMoi = f[16] == null ? null : new NMObjectInstance(f[16]);
        mocid = (int) num(f[17]);
        shortname = f[18];
        subEventType = (short) num(f[19]);
        origSeverity = severity(f[20]);
        inmsSeverity = severity(f[21]);
        relateState = (int) num(f[22]);
        compressCount = (int) num(f[23]);
        notConfirm = "1".equals(f[24]);
        lastNotConfirmTime = date(f[25]);
        acked = "1".equals(f[26]);
        isAttention = "1".equals(f[27]);
        isOwned = "1".equals(f[28]);
        ownedBy = (short) num(f[29]);
        autoForward = "1".equals(f[30]);
        nmsname = f[31];
        clearPerson = f[32];
        xcRelateId = num(f[33]);
        dischargedTime = date(f[34]);
        manClearTime = date(f[35]);
        occurTime = date(f[36]);
        insertTime = date(f[37]);
    }

    /** A time in ms; 0 means no time. */
    private static String time(Date d) {
        return d == null ? "0" : String.valueOf(d.getTime());
    }

    private static String str(Object o) {
        if (o instanceof Boolean) {
            return ((Boolean) o).booleanValue() ? "1" : "0";
        }
        return o == null ? null : o.toString();
    }

    private static long num(String s) {
        return s == null ? 0 : Long.parseLong(s.trim());
    }

    private static NMSeverity severity(String s) {
        return s == null ? null : new NMSeverity((byte) num(s));
    }

    private static Date date(String s) {
        long t = num(s);
        return t == 0 ? null : new Date(t);
    }

    /** The MOI id: the MD5 of the MOI name; null without a MOI. */
    public String getMOIID() {
        return moi == null ? null : Md5.getMD5(moi.toString());
    }

    public long getpcId() { return pcId; }
    public void setpcId(long v) { pcId = v; }
    public long getcurAlarmId() { return curAlarmId; }
    public void setcurAlarmId(long v) { curAlarmId = v; }
    public NMEventType getEventType() { return eventType; }
    public void setEventType(NMEventType v) { eventType = v; }
    public short getSubEventType() { return subEventType; }
    public void setSubEventType(short v) { subEventType = v; }
    public int getneType() { return neType; }
    public void setneType(int v) { neType = v; }
    public int getMocid() { return mocid; }
    public void setMocid(int v) { mocid = v; }
    public String getManageredObjectClass() { return managedObjectClass; }
    public void setManageredObjectClass(String v) { managedObjectClass = v; }
    public NMObjectInstance getNMObjectInstance() { return moi; }
    public void setNMObjectInstance(NMObjectInstance v) { moi = v; }
    public String getShortname() { return shortname; }
    public void setShortname(String v) { shortname = v; }
    public NMProbableCause getproblemCause() { return probableCause; }
    public void setproblemCause(NMProbableCause v) { probableCause = v; }
    public String getspecificProblems() { return specificProblems; }
    public void setspecificProblems(String v) { specificProblems = v; }
    public NMSeverity getperceivedSverity() { return perceivedSeverity; }
    public void setperceivedSverity(NMSeverity v) { perceivedSeverity = v; }
    public NMSeverity getOrigSeverity() { return origSeverity; }
    public void setOrigSeverity(NMSeverity v) { origSeverity = v; }
    public NMSeverity getInmsSeverity() { return inmsSeverity; }
    public void setInmsSeverity(NMSeverity v) { inmsSeverity = v; }
    public byte getstate() { return state; }
    public void setstate(byte v) { state = v; }
    public int getRelateState() { return relateState; }
    public void setRelateState(int v) { relateState = v; }
    public int getCompressCount() { return compressCount; }
    public void setCompressCount(int v) { compressCount = v; }
    public boolean getNotConfirm() { return notConfirm; }
    public void setNotConfirm(boolean v) { notConfirm = v; }
    public Date getLastNotConfirmTime() { return lastNotConfirmTime; }
    public void setLastNotConfirmTime(Date v) { lastNotConfirmTime = v; }
    public boolean getAcked() { return acked; }
    public void setAcked(boolean v) { acked = v; }
    public boolean getIsAttention() { return isAttention; }
    public void setIsAttention(boolean v) { isAttention = v; }
    public boolean getIsOwned() { return isOwned; }
    public void setIsOwned(boolean v) { isOwned = v; }
    public short getownedBy() { return ownedBy; }
    public void setownedBy(short v) { ownedBy = v; }
    public String getOwner() { return owner; }
    public void setOwner(String v) { owner = v; }
    public Date getownedTime() { return ownedTime; }
    public void setownedTime(Date v) { ownedTime = v; }
    public String getttId() { return ttId; }
    public void setttId(String v) { ttId = v; }
    public byte getTTState() { return ttState; }
    public void setTTState(byte v) { ttState = v; }
    public boolean getAutoForward() { return autoForward; }
    public void setAutoForward(boolean v) { autoForward = v; }
    public String getNmsname() { return nmsname; }
    public void setNmsname(String v) { nmsname = v; }
    public String getClearPerson() { return clearPerson; }
    public void setClearPerson(String v) { clearPerson = v; }
    public void setXCRelateId(long v) { xcRelateId = v; }
    public Date getdischargedTime() { return dischargedTime; }
    public void setdischargedTime(Date v) { dischargedTime = v; }
    public Date getlastUpdateTime() { return lastUpdateTime; }
    public void setlastUpdateTime(Date v) { lastUpdateTime = v; }
    public Date getManClearTime() { return manClearTime; }
    public void setManClearTime(Date v) { manClearTime = v; }
    public Date getOccurTime() { return occurTime; }
    public void setOccurTime(Date v) { occurTime = v; }
    public Date getInsertTime() { return insertTime; }
    public void setInsertTime(Date v) { insertTime = v; }
    public String getLogicMoc() { return logicMoc; }
    public NMObjectInstance getLogicMoi() { return logicMoi; }
}
