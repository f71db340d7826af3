/*
 * Declares the two alarm sync operations that a servant implements, each taking an input array and
 * returning its results through a holder.
 */
package com.talrivex.agent.SyncAlarm;

public interface SyncAlarmInterface_IOperations
{
    //自动同步
    void PeriodSyncAlarm(AutoSyncInfo_T[] pInList,  AutoSyncResultList_THolder pOutList); 

    //手动同步
    void ManualSyncAlarm(ManualSyncInfo_T[] mInList, ManualSyncResultList_THolder mOutList);
} // interface SyncAlarmInterface_IOperations
