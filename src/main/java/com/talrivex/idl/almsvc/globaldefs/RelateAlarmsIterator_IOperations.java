package com.talrivex.idl.almsvc.globaldefs;

/**
 * Interface definition: RelateAlarmsIterator_I
 * 用于查询N部分结果。
 **/
public interface RelateAlarmsIterator_IOperations {

    /**
     * Operation next_n
     **/
    boolean next_n(int how_many,RelateAlarmList_THolder list)
            throws AlmSvcException;

    /**
     * Operation getLength
     **/
    int getLength()
            throws AlmSvcException;

    /**
     * Operation destroy
     **/
    void destroy()
            throws AlmSvcException;
}
