/*
 * CORBA object reference type joining the broker's base object interface with
 * SyncAlarmInterface_IOperations.
 */
package com.talrivex.agent.SyncAlarm;

public interface SyncAlarmInterface_I extends com.inprise.vbroker.CORBA.Object, SyncAlarmInterface_IOperations, org.omg.CORBA.portable.IDLEntity {
}
