/*
 * A plain data record for one derivate alarm exchanged over CORBA: seventeen public fields, no
 * validation, value equality and a readable text dump. DerivateAlarm_THelper reads and writes the
 * fields in declaration order, so the field list and the helper's stream order must change
 * together. The no-arg constructor sets all seven String fields to an empty string, while numbers
 * default to zero, acked to false and property to null.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class DerivateAlarm_T implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * The helper reads this as an unsigned 64-bit value into a signed long. Ids above
     * Long.MAX_VALUE therefore appear negative here, but they keep their bit pattern for equals
     * and hashCode.
     */
    public long id;
    public short severity;
    public short nType;
    /**
     * A signed 64-bit value on the wire, unlike id.
     */
    public long duration_second;
    public int compress_count;
    public String create_time;
    public String update_time;
    public String clear_time;
    public short org_severity;
    public String moi;
    public String specific_problem;
    public String person;
    /**
     * The helper reads this as an unsigned 32-bit value into a signed int. Values above
     * Integer.MAX_VALUE appear negative.
     */
    public int ne_type_id;
    public boolean acked;
    public String acked_time;
    public short nState;
    /**
     * A nested struct marshalled by AlarmDataProperty_THelper. The no-arg constructor leaves it
     * null.
     */
    public AlarmDataProperty_T property;

    public DerivateAlarm_T() {
        this.create_time = "";
        this.update_time = "";
        this.clear_time = "";
        this.moi = "";
        this.specific_problem = "";
        this.person = "";
        this.acked_time = "";
    }

    /**
     * Stores each argument as given, with no copying or null checks. Null Strings or a null
     * property are accepted here and then reach toString, equals and the helper's write unchanged.
     */
    public DerivateAlarm_T(
        long id,
        short severity,
        short nType,
        long duration_second,
        int compress_count,
        String create_time,
        String update_time,
        String clear_time,
        short org_severity,
        String moi,
        String specific_problem,
        String person,
        int ne_type_id,
        boolean acked,
        String acked_time,
        short nState,
        AlarmDataProperty_T property) {
        this.id = id;
        this.severity = severity;
        this.nType = nType;
        this.duration_second = duration_second;
        this.compress_count = compress_count;
        this.create_time = create_time;
        this.update_time = update_time;
        this.clear_time = clear_time;
        this.org_severity = org_severity;
        this.moi = moi;
        this.specific_problem = specific_problem;
        this.person = person;
        this.ne_type_id = ne_type_id;
        this.acked = acked;
        this.acked_time = acked_time;
        this.nState = nState;
        this.property = property;
    }

    /**
     * Builds a multi-line dump with one "type name=value" line per field, in declaration order. A
     * non-null String is wrapped in double quotes and a null one prints as null, so an empty
     * string shows as "" and can be told apart from null. property is appended through its own
     * toString.
     */
    public String toString() 
    {
        StringBuffer ret = new StringBuffer("struct com.talrivex.idl.almsvc.globaldefs.DerivateAlarm_T" +
                                            " {");
        ret.append("\n");
		ret.append("long id=");
		ret.append(id);
		ret.append(",\n");
		ret.append("short severity=");
		ret.append(severity);
		ret.append(",\n");
		ret.append("short nType=");
		ret.append(nType);
		ret.append(",\n");
		ret.append("long duration_second=");
		ret.append(duration_second);
		ret.append(",\n");
		ret.append("int compress_count=");
		ret.append(compress_count);
		ret.append(",\n");
		ret.append("java.lang.String create_time=");
		ret.append(((create_time != null) ? ((new StringBuffer()).append('"').append(create_time).append('"').toString())
                            : null));
		ret.append(",\n");
		ret.append("java.lang.String update_time=");
		ret.append(((update_time != null) ? ((new StringBuffer()).append('"').append(update_time).append('"').toString())
                            : null));
		ret.append(",\n");
		ret.append("java.lang.String clear_time=");
		ret.append(((clear_time != null) ? ((new StringBuffer()).append('"').append(clear_time).append('"').toString())
                            : null));
		ret.append(",\n");
		ret.append("short org_severity=");
		ret.append(org_severity);
		ret.append(",\n");
		ret.append("java.lang.String moi=");
		ret.append(((moi != null) ? ((new StringBuffer()).append('"').append(moi).append('"').toString())
                            : null));
		ret.append(",\n");
		ret.append("java.lang.String specific_problem=");
		ret.append(((specific_problem != null) ? ((new StringBuffer()).append('"').append(specific_problem).append('"').toString())
                            : null));
		ret.append(",\n");
		ret.append("java.lang.String person=");
		ret.append(((person != null) ? ((new StringBuffer()).append('"').append(person).append('"').toString())
                            : null));
		ret.append(",\n");
		ret.append("int ne_type_id=");
		ret.append(ne_type_id);
		ret.append(",\n");
		ret.append("boolean acked=");
		ret.append(acked);
		ret.append(",\n");
		ret.append("java.lang.String acked_time=");
		ret.append(((acked_time != null) ? ((new StringBuffer()).append('"').append(acked_time).append('"').toString())
                            : null));
		ret.append(",\n");
		ret.append("short nState=");
		ret.append(nState);
		ret.append(",\n");
		ret.append("com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T property=");
		ret.append(property);
		ret.append("\n");

        ret.append("}");

        return ret.toString();
     }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. An
     * argument of any other type is unequal. Reference fields match when both are null, or when
     * both are non-null and equal. Example: two alarms that differ only in person, one null and
     * one "", are unequal.
     */
    public boolean equals(java.lang.Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        boolean res = true;
        if (o instanceof DerivateAlarm_T) {
            DerivateAlarm_T obj = (DerivateAlarm_T) o;

            res = (id == obj.id);            if (!res) return res;
                        res = (severity == obj.severity);            if (!res) return res;
                        res = (nType == obj.nType);            if (!res) return res;
                        res = (duration_second == obj.duration_second);            if (!res) return res;
                        res = (compress_count == obj.compress_count);            if (!res) return res;
                                            res = 
                    ((create_time == obj.create_time) ||               (create_time != null && 
                obj.create_time != null && 
                create_time.equals(obj.create_time)));            if (!res) return res;
                                            res = 
                    ((update_time == obj.update_time) ||               (update_time != null && 
                obj.update_time != null && 
                update_time.equals(obj.update_time)));            if (!res) return res;
                                            res = 
                    ((clear_time == obj.clear_time) ||               (clear_time != null && 
                obj.clear_time != null && 
                clear_time.equals(obj.clear_time)));            if (!res) return res;
                        res = (org_severity == obj.org_severity);            if (!res) return res;
                                            res = 
                    ((moi == obj.moi) ||               (moi != null && 
                obj.moi != null && 
                moi.equals(obj.moi)));            if (!res) return res;
                                            res = 
                    ((specific_problem == obj.specific_problem) ||               (specific_problem != null && 
                obj.specific_problem != null && 
                specific_problem.equals(obj.specific_problem)));            if (!res) return res;
                                            res = 
                    ((person == obj.person) ||               (person != null && 
                obj.person != null && 
                person.equals(obj.person)));            if (!res) return res;
                        res = (ne_type_id == obj.ne_type_id);            if (!res) return res;
                        res = (acked == obj.acked);            if (!res) return res;
                                            res = 
                    ((acked_time == obj.acked_time) ||               (acked_time != null && 
                obj.acked_time != null && 
                acked_time.equals(obj.acked_time)));            if (!res) return res;
                        res = (nState == obj.nState);            if (!res) return res;
                                            // property is compared through
                                            // AlarmDataProperty_T.equals, so equality depends on
                                            // that class as well.
                                            res = 
                    ((property == obj.property) ||               (property != null && 
                obj.property != null && 
                property.equals(obj.property)));            if (!res) return res;
                                                        

        } else {
            return false;
        }

        return res;
   }

    /**
     * Combines the same fields that equals() compares, except property, so equal values hash alike.
     */
    public int hashCode()
    {
        // A 31-multiplier fold that starts at 17. Each long is reduced to an int by XOR of its
        // high and low halves. For example, id = 1L<<32 gives (int)(0x100000000 ^ 0x1) = 1. Shorts
        // widen with their sign, so a negative severity adds a negative term. acked adds 1 or 0.
        int h = 17;
        h = 31 * h + (int) (id ^ (id >>> 32));
        h = 31 * h + severity;
        h = 31 * h + nType;
        h = 31 * h + (int) (duration_second ^ (duration_second >>> 32));
        h = 31 * h + compress_count;
        h = 31 * h + (create_time != null ? create_time.hashCode() : 0);
        h = 31 * h + (update_time != null ? update_time.hashCode() : 0);
        h = 31 * h + (clear_time != null ? clear_time.hashCode() : 0);
        h = 31 * h + org_severity;
        h = 31 * h + (moi != null ? moi.hashCode() : 0);
        h = 31 * h + (specific_problem != null ? specific_problem.hashCode() : 0);
        h = 31 * h + (person != null ? person.hashCode() : 0);
        h = 31 * h + ne_type_id;
        h = 31 * h + (acked ? 1 : 0);
        h = 31 * h + (acked_time != null ? acked_time.hashCode() : 0);
        h = 31 * h + nState;
        return h;
    }
}
