/*
 * Value struct for one customer-side alarm, carried through CORBA as an IDLEntity and appearing as
 * the element type of CustomerAlarmList_T. Its string fields start as empty strings rather than
 * null. toString renders every field in declaration order with strings quoted, and equals compares
 * all twelve fields, stopping at the first difference.
 */
package com.talrivex.idl.almsvc.globaldefs;

/*
		客户侧告警
*/
public final class CustomerAlarm_T implements org.omg.CORBA.portable.IDLEntity {
    // 告警ID
    public long id;
    // 客户id
    public int customer_id;
    // 网管侧告警级别
    public short severity;
    // 客户侧告警级别
    public short customer_alm_severity;
    // 上报时间
    public java.lang.String up_time = "";
    // 清除时间
    public java.lang.String discharge_time = "";
    // 最后更新时间
    public java.lang.String last_update_time = "";
    // 备注
    public java.lang.String remark = "";
    // 是否入客户侧受理单

    public boolean needDeal;
    // 是否认领
    public java.lang.String userName = "";
    // 告警接单级别
    public int userLevel;
    //告警属性
    public com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T property;

    /**
     * Yields a struct with empty strings, zero numbers, needDeal false and property null.
     */
    public CustomerAlarm_T() {
        up_time = "";
        discharge_time = "";
        last_update_time = "";
        remark = "";
        userName = "";
    }

    /**
     * Stores each argument as given, including nulls, so a null string here differs from the empty
     * default of the no-argument constructor.
     */
    public CustomerAlarm_T(
            long id,
            int customer_id,
            short severity,
            short customer_alm_severity,
            java.lang.String up_time,
            java.lang.String discharge_time,
            java.lang.String last_update_time,
            java.lang.String remark,
            boolean needDeal,
            java.lang.String userName,
            int userLevel,
            com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T property) {
        this.id = id;
        this.customer_id = customer_id;
        this.severity = severity;
        this.customer_alm_severity = customer_alm_severity;
        this.up_time = up_time;
        this.discharge_time = discharge_time;
        this.last_update_time = last_update_time;
        this.remark = remark;
        this.needDeal = needDeal;
        this.userName = userName;
        this.userLevel = userLevel;
        this.property = property;
    }

    public String toString() {
             // Uses the fully qualified struct name as a header and puts each field on its own
             // line as type name=value.
             StringBuffer ret = new StringBuffer("struct com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T {");
             ret.append("\n");
             ret.append("long id=");
             ret.append(id);
             ret.append(",\n");
             ret.append("int customer_id=");
             ret.append(customer_id);
             ret.append(",\n");
             ret.append("short severity=");
             ret.append(severity);
             ret.append(",\n");
             ret.append("short customer_alm_severity=");
             ret.append(customer_alm_severity);
             ret.append(",\n");
             ret.append("java.lang.String up_time=");
             // Non-null strings are wrapped in double quotes and null ones print as the text null.
             // An empty remark therefore shows as remark="" while a null one shows as remark=null.
             ret.append(up_time != null ? (new StringBuffer().append('"').append(
                            up_time).append('"')).toString() : null);
                  ret.append(",\n");
             ret.append("java.lang.String discharge_time=");
             ret.append(discharge_time != null ? (new StringBuffer().append('"')
                            .append(discharge_time).append('"')).toString() :
                                            null);
             ret.append(",\n");
             ret.append("java.lang.String last_update_time=");
             ret.append(last_update_time != null ?
                                        (new StringBuffer().append('"').append(
                                                       last_update_time).append(
                                                       '"')).toString() : null);
             ret.append(",\n");
             ret.append("java.lang.String remark=");
             ret.append(remark != null ? (new StringBuffer().append('"').append(
                                    remark).append('"')).toString() : null);
             ret.append(",\n");
             ret.append("boolean needDeal=");
             ret.append(needDeal);
             ret.append(",\n");
             ret.append("java.lang.String userName=");
             ret.append(userName != null ? (new StringBuffer().append('"').append(
                                    userName).append('"')).toString() : null);
             ret.append(",\n");
             ret.append("int userLevel=");
             ret.append(userLevel);
             ret.append(",\n");
             ret.append("com.talrivex.idl.almsvc.globaldefs.AlarmDataProperty_T property=");
             // property is appended through its own toString, or as null when unset.
             ret.append(property);
             ret.append("\n");
             ret.append("}");


          return ret.toString();
      }


/**
 * Returns false for null and for objects of any other class. For two CustomerAlarm_T instances it
 * checks fields in declaration order and returns at the first mismatch.
 */
public boolean equals(Object o) {
    if (this == o) {
        return true;
    }

    if (o == null) {
        return false;
    }

    // instanceof would also accept subclasses, but the class is final, so only CustomerAlarm_T
    // itself matches.
    if (o instanceof com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T) {
            com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T obj = (com.talrivex.idl.almsvc.globaldefs.CustomerAlarm_T)o;
            boolean res = true;

                        // id is compared as a raw 64-bit value, so ids that are equal as unsigned
                        // numbers are also equal here.
                        res = id == obj.id;

            if (!res) {
              return false;
            }

                        // customer_id and the two severities are primitives compared with ==. For
                        // example, severity 3 against 3 passes, while 3 against 4 returns false at
                        // once.
                        res = customer_id == obj.customer_id;

            if (!res) {
              return false;
            }

                        res = severity == obj.severity;

            if (!res) {
              return false;
            }

                        res = customer_alm_severity == obj.customer_alm_severity;

            if (!res) {
              return false;
            }

                          // Two nulls count as equal, a null and a non-null differ, and two
                          // non-null strings compare by content, so "" and null are not equal.
                          res = (up_time == obj.up_time) || 
                                ((up_time != null) && (obj.up_time != null) && up_time.equals(obj.up_time));

                                 if (!res) {
                                   return false;
                                 }

                          res = (discharge_time == obj.discharge_time) || 
                                ((discharge_time != null) && (obj.discharge_time != null) && discharge_time.equals(obj.discharge_time));

                                 if (!res) {
                                   return false;
                                 }

                          res = (last_update_time == obj.last_update_time) || 
                                ((last_update_time != null) && (obj.last_update_time != null) && last_update_time.equals(obj.last_update_time));

                                 if (!res) {
                                   return false;
                                 }

                          res = (remark == obj.remark) || 
                                ((remark != null) && (obj.remark != null) && remark.equals(obj.remark));

                                 if (!res) {
                                   return false;
                                 }

                        // needDeal and userLevel are checked only after the four strings, so a
                        // string difference is reported first.
                        res = needDeal == obj.needDeal;

            if (!res) {
              return false;
            }

                          res = (userName == obj.userName) || 
                                ((userName != null) && (obj.userName != null) && userName.equals(obj.userName));

                                 if (!res) {
                                   return false;
                                 }

                        res = userLevel == obj.userLevel;

            if (!res) {
              return false;
            }

                          // When both are non-null, AlarmDataProperty_T.equals decides whether
                          // this field matches.
                          res = (property == obj.property) || 
                                ((property != null) && (obj.property != null) && property.equals(obj.property));

                                 if (!res) {
                                   return false;
                                 }

            return true;

        }

        return false;
   }






}
