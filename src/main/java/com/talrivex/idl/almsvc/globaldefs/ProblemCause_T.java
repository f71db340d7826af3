/*
 * Carries one problem-cause record as a CORBA IDL struct of public fields: numeric ids and type
 * codes, managed-object strings, severity and state codes, flags, time and owner strings, and a
 * nested AlarmDataProperty_T. The no-argument constructor starts every String at the empty string
 * and leaves property null, while the full constructor stores its arguments as given. toString
 * prints every field, and equals compares every field in declaration order. hashCode mixes six
 * fields, so an instance can key a hash map only while those six stay unchanged.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class ProblemCause_T implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Fields are public and mutable with no checks; pc_id and current_alarm_id are the only 64-bit
     * fields, and hashCode folds each into 32 bits.
     */
    public long pc_id;
    public long current_alarm_id;
    /**
     * The int codes are compared by value in equals; of these, only event_type and
     * probable_cause_id also feed hashCode.
     */
    public int event_type;
    public int event_subtype;
    public int ne_type_id;
    /**
     * This and the other String fields start non-null only through the no-argument constructor;
     * the full constructor can leave them null.
     */
    public String moc_id;
    public String moc;
    public String moi_id;
    public String moi;
    public String moi_short_name;
    public int probable_cause_id;
    public String specific_problem;
    /**
     * The short codes are 16-bit values compared by value in equals, and none of them takes part
     * in hashCode.
     */
    public short severity;
    public int state;
    public int relate_state;
    public int compress_count;
    /**
     * The boolean flags enter equals but not hashCode, so toggling acked or is_owned on a record
     * held in a hash set keeps it findable by that same object.
     */
    public boolean not_confirm;
    public String last_not_confirmTime;
    public boolean acked;
    public boolean is_attention;
    public boolean is_owned;
    public String owned_time;
    public String owned_by;
    public String last_update_time;
    public String discharge_time;
    public String man_clear_time;
    public String tt_id;
    public short tt_state;
    public String nms_name;
    public boolean autoForward;
    public short original_severity;
    public short inms_severity;
    public String AlarmDealer;
    public String PcCreateTime;
    /**
     * The only field that is neither primitive nor String; it stays null after the no-argument
     * constructor, and toString and equals both handle that null.
     */
    public AlarmDataProperty_T property;

    /**
     * Because every string starts non-null here, a default instance prints each string as a quoted
     * value rather than null. Two default instances compare equal, since property is null in both.
     */
    public ProblemCause_T()
    {
        moc_id = "";
        moc = "";
        moi_id = "";
        moi = "";
        moi_short_name = "";
        specific_problem = "";
        last_not_confirmTime = "";
        owned_time = "";
        owned_by = "";
        last_update_time = "";
        discharge_time = "";
        man_clear_time = "";
        tt_id = "";
        nms_name = "";
        AlarmDealer = "";
        PcCreateTime = "";
    }

    /**
     * Assigns all 35 arguments as given with no copying or null checks, so null strings and a null
     * property are possible, and the property object stays shared with the caller.
     */
    public ProblemCause_T(long pc_id, long current_alarm_id, int event_type, int event_subtype, int ne_type_id, String moc_id, String moc, String moi_id, String moi, String moi_short_name, int probable_cause_id, 
            String specific_problem, short severity, int state, int relate_state, int compress_count, boolean not_confirm, String last_not_confirmTime, boolean acked, boolean is_attention, 
            boolean is_owned, String owned_time, String owned_by, String last_update_time, String discharge_time, String man_clear_time, 
            String tt_id, short tt_state, String nms_name, boolean autoForward, short original_severity, short inms_severity, String AlarmDealer, 
            String PcCreateTime, AlarmDataProperty_T property)
    {
        this.pc_id = pc_id;
        this.current_alarm_id = current_alarm_id;
        this.event_type = event_type;
        this.event_subtype = event_subtype;
        this.ne_type_id = ne_type_id;
        this.moc_id = moc_id;
        this.moc = moc;
        this.moi_id = moi_id;
        this.moi = moi;
        this.moi_short_name = moi_short_name;
        this.probable_cause_id = probable_cause_id;
        this.specific_problem = specific_problem;
        this.severity = severity;
        this.state = state;
        this.relate_state = relate_state;
        this.compress_count = compress_count;
        this.not_confirm = not_confirm;
        this.last_not_confirmTime = last_not_confirmTime;
        this.acked = acked;
        this.is_attention = is_attention;
        this.is_owned = is_owned;
        this.owned_time = owned_time;
        this.owned_by = owned_by;
        this.last_update_time = last_update_time;
        this.discharge_time = discharge_time;
        this.man_clear_time = man_clear_time;
        this.tt_id = tt_id;
        this.tt_state = tt_state;
        this.nms_name = nms_name;
        this.autoForward = autoForward;
        this.original_severity = original_severity;
        this.inms_severity = inms_severity;
        this.AlarmDealer = AlarmDealer;
        this.PcCreateTime = PcCreateTime;
        this.property = property;
    }

    public String toString()
    {
        // Builds a multi-line dump that opens with the fully qualified struct name, followed by
        // one "type name=value" entry per field in declaration order, separated by commas and
        // newlines.
        StringBuffer _ret = new StringBuffer("struct com.talrivex.idl.almsvc.globaldefs.ProblemCause_T {");
        _ret.append("\n");
        _ret.append("long pc_id=");
        _ret.append(pc_id);
        _ret.append(",\n");
        _ret.append("long current_alarm_id=");
        _ret.append(current_alarm_id);
        _ret.append(",\n");
        _ret.append("int event_type=");
        _ret.append(event_type);
        _ret.append(",\n");
        _ret.append("int event_subtype=");
        _ret.append(event_subtype);
        _ret.append(",\n");
        _ret.append("int ne_type_id=");
        _ret.append(ne_type_id);
        _ret.append(",\n");
        _ret.append("java.lang.String moc_id=");
        // A non-null string is wrapped in double quotes, so moc_id A1 prints as moc_id="A1". A
        // null string reaches append as a null String and prints as the bare word null.
        _ret.append(moc_id != null ? (new StringBuffer(String.valueOf('"'))).append(moc_id).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("java.lang.String moc=");
        _ret.append(moc != null ? (new StringBuffer(String.valueOf('"'))).append(moc).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("java.lang.String moi_id=");
        _ret.append(moi_id != null ? (new StringBuffer(String.valueOf('"'))).append(moi_id).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("java.lang.String moi=");
        _ret.append(moi != null ? (new StringBuffer(String.valueOf('"'))).append(moi).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("java.lang.String moi_short_name=");
        _ret.append(moi_short_name != null ? (new StringBuffer(String.valueOf('"'))).append(moi_short_name).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("int probable_cause_id=");
        _ret.append(probable_cause_id);
        _ret.append(",\n");
        _ret.append("java.lang.String specific_problem=");
        _ret.append(specific_problem != null ? (new StringBuffer(String.valueOf('"'))).append(specific_problem).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("short severity=");
        _ret.append(severity);
        _ret.append(",\n");
        _ret.append("int state=");
        _ret.append(state);
        _ret.append(",\n");
        _ret.append("int relate_state=");
        _ret.append(relate_state);
        _ret.append(",\n");
        _ret.append("int compress_count=");
        _ret.append(compress_count);
        _ret.append(",\n");
        _ret.append("boolean not_confirm=");
        _ret.append(not_confirm);
        _ret.append(",\n");
        _ret.append("java.lang.String last_not_confirmTime=");
        _ret.append(last_not_confirmTime != null ? (new StringBuffer(String.valueOf('"'))).append(last_not_confirmTime).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("boolean acked=");
        _ret.append(acked);
        _ret.append(",\n");
        _ret.append("boolean is_attention=");
        _ret.append(is_attention);
        _ret.append(",\n");
        _ret.append("boolean is_owned=");
        _ret.append(is_owned);
        _ret.append(",\n");
        _ret.append("java.lang.String owned_time=");
        _ret.append(owned_time != null ? (new StringBuffer(String.valueOf('"'))).append(owned_time).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("java.lang.String owned_by=");
        _ret.append(owned_by != null ? (new StringBuffer(String.valueOf('"'))).append(owned_by).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("java.lang.String last_update_time=");
        _ret.append(last_update_time != null ? (new StringBuffer(String.valueOf('"'))).append(last_update_time).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("java.lang.String discharge_time=");
        _ret.append(discharge_time != null ? (new StringBuffer(String.valueOf('"'))).append(discharge_time).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("java.lang.String man_clear_time=");
        _ret.append(man_clear_time != null ? (new StringBuffer(String.valueOf('"'))).append(man_clear_time).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("java.lang.String tt_id=");
        _ret.append(tt_id != null ? (new StringBuffer(String.valueOf('"'))).append(tt_id).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("short tt_state=");
        _ret.append(tt_state);
        _ret.append(",\n");
        _ret.append("java.lang.String nms_name=");
        _ret.append(nms_name != null ? (new StringBuffer(String.valueOf('"'))).append(nms_name).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("boolean autoForward=");
        _ret.append(autoForward);
        _ret.append(",\n");
        _ret.append("short original_severity=");
        _ret.append(original_severity);
        _ret.append(",\n");
        _ret.append("short inms_severity=");
        _ret.append(inms_severity);
        _ret.append(",\n");
        _ret.append("java.lang.String AlarmDealer=");
        _ret.append(AlarmDealer != null ? (new StringBuffer(String.valueOf('"'))).append(AlarmDealer).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("java.lang.String PcCreateTime=");
        _ret.append(PcCreateTime != null ? (new StringBuffer(String.valueOf('"'))).append(PcCreateTime).append('"').toString() : null);
        _ret.append(",\n");
        _ret.append("com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T property=");
        // Appended through AlarmDataProperty_T's own toString, or as the word null when property
        // is null.
        _ret.append(property);
        _ret.append("\n");
        _ret.append("}");
        return _ret.toString();
    }

    /**
     * Hashes a subset of the fields compared by equals, so equal instances share a hash code.
     */
    public int hashCode()
    {
        // Folds the 64-bit id by XORing its high and low halves: pc_id 4294967297 has high half 1
        // and low half 1, so it gives 0, while pc_id 5 gives 5.
        int h = (int)(pc_id ^ (pc_id >>> 32));
        // Each later field multiplies the running value by 31 before adding, and int overflow
        // wraps silently; with pc_id 5 and current_alarm_id 0, h becomes 155 here.
        h = 31 * h + (int)(current_alarm_id ^ (current_alarm_id >>> 32));
        h = 31 * h + event_type;
        h = 31 * h + probable_cause_id;
        // A null moi or specific_problem contributes 0, which matches equals treating two nulls as
        // equal.
        h = 31 * h + (moi != null ? moi.hashCode() : 0);
        h = 31 * h + (specific_problem != null ? specific_problem.hashCode() : 0);
        return h;
    }

    public boolean equals(Object o)
    {
    	// The same reference returns true before any field is read.
    	if(this == o)
            return true;
        if(o == null)
        {
            return false;
        } else
        {
            // The class is final, so instanceof accepts only ProblemCause_T itself and equality
            // stays symmetric.
            if(o instanceof ProblemCause_T)
            {
                ProblemCause_T obj = (ProblemCause_T)o;
                boolean res = true;
                // Each check assigns res and returns false at the first mismatch. Two records that
                // differ only in severity, say 3 and 1, pass every earlier check and return false
                // at severity.
                res = pc_id == obj.pc_id;
                if(!res)
                    return res;
                res = current_alarm_id == obj.current_alarm_id;
                if(!res)
                    return res;
                res = event_type == obj.event_type;
                if(!res)
                    return res;
                res = event_subtype == obj.event_subtype;
                if(!res)
                    return res;
                res = ne_type_id == obj.ne_type_id;
                if(!res)
                    return res;
                // Strings match when both are the same reference, or both are non-null and
                // String.equals agrees; a null never equals a non-null string.
                res = moc_id == obj.moc_id || moc_id != null && obj.moc_id != null && moc_id.equals(obj.moc_id);
                if(!res)
                    return res;
                res = moc == obj.moc || moc != null && obj.moc != null && moc.equals(obj.moc);
                if(!res)
                    return res;
                res = moi_id == obj.moi_id || moi_id != null && obj.moi_id != null && moi_id.equals(obj.moi_id);
                if(!res)
                    return res;
                res = moi == obj.moi || moi != null && obj.moi != null && moi.equals(obj.moi);
                if(!res)
                    return res;
                res = moi_short_name == obj.moi_short_name || moi_short_name != null && obj.moi_short_name != null && moi_short_name.equals(obj.moi_short_name);
                if(!res)
                    return res;
                res = probable_cause_id == obj.probable_cause_id;
                if(!res)
                    return res;
                res = specific_problem == obj.specific_problem || specific_problem != null && obj.specific_problem != null && specific_problem.equals(obj.specific_problem);
                if(!res)
                    return res;
                // original_severity and inms_severity are checked separately further down, so all
                // three severity codes must match.
                res = severity == obj.severity;
                if(!res)
                    return res;
                res = state == obj.state;
                if(!res)
                    return res;
                res = relate_state == obj.relate_state;
                if(!res) return res;
                res = compress_count == obj.compress_count;
                if(!res) return res;
                res = not_confirm == obj.not_confirm;
                if(!res) return res;
                // Time and owner strings compare as plain text, so two spellings of the same
                // moment are unequal.
                res = last_not_confirmTime == obj.last_not_confirmTime || last_not_confirmTime != null && obj.last_not_confirmTime != null && last_not_confirmTime.equals(obj.last_not_confirmTime);
                if(!res) return res;
                res = acked == obj.acked;
                if(!res) return res;
                res = is_attention == obj.is_attention;
                if(!res) return res;
                res = is_owned == obj.is_owned;
                if(!res) return res;
                res = owned_time == obj.owned_time || owned_time != null && obj.owned_time != null && owned_time.equals(obj.owned_time);
                if(!res) return res;
                res = owned_by == obj.owned_by || owned_by != null && obj.owned_by != null && owned_by.equals(obj.owned_by);
                if(!res) return res;
                res = last_update_time == obj.last_update_time || last_update_time != null && obj.last_update_time != null && last_update_time.equals(obj.last_update_time);
                if(!res) return res;
                res = discharge_time == obj.discharge_time || discharge_time != null && obj.discharge_time != null && discharge_time.equals(obj.discharge_time);
                if(!res) return res;
                res = man_clear_time == obj.man_clear_time || man_clear_time != null && obj.man_clear_time != null && man_clear_time.equals(obj.man_clear_time);
                if(!res) return res;
                res = tt_id == obj.tt_id || tt_id != null && obj.tt_id != null && tt_id.equals(obj.tt_id);
                if(!res) return res;
                res = tt_state == obj.tt_state;
                if(!res) return res;
                res = nms_name == obj.nms_name || nms_name != null && obj.nms_name != null && nms_name.equals(obj.nms_name);
                if(!res) return res;
                res = autoForward == obj.autoForward;
                if(!res) return res;
                res = original_severity == obj.original_severity;
                if(!res) return res;
                res = inms_severity == obj.inms_severity;
                if(!res) return res;
                res = AlarmDealer == obj.AlarmDealer || AlarmDealer != null && obj.AlarmDealer != null && AlarmDealer.equals(obj.AlarmDealer);
                if(!res) return res;
                res = PcCreateTime == obj.PcCreateTime || PcCreateTime != null && obj.PcCreateTime != null && PcCreateTime.equals(obj.PcCreateTime);
                if(!res) return res;
                // property, the last field, is compared with AlarmDataProperty_T.equals, so that
                // class decides nested equality; reaching the end means every field matched.
                res = property == obj.property || property != null && obj.property != null && property.equals(obj.property);
                if(!res) return res;
                else
                    return res;
            } else
            {
                return false;
            }
        }
    }
}
