package com.talrivex.almsvc.core.request;

import com.talrivex.common.alarm.ProblemCause;

import java.util.LinkedList;
import java.util.List;

/**
 * This class is used to hold the response for the Clear PC command
 * from and pass it out of CommandHandler.
 *
 */
public class ClearResponse extends CommonResponse
{

    /**
     * CommonResponse.toString prints this before the first bar.
     */
    private String head = "clear";

    public String getHead()
    {
        return head;
    }

    /**
     * The handlers put the reply fields on this nested instance.
     */
    public ClearResponse value = null;
    public ProblemCause[] changedPCs = null;
    public AlarmStateInfo[] changedStates = null;
    public boolean isRootAlarm = false;

    private List rootList = new LinkedList();

    public void addRootId(long id)
    {
        rootList.add(new Long(id));
    }

    /**
     * This returns the live list, so changes made by the caller show up here.
     */
    public List getRootIds()
    {
        return rootList;
    }

    public ClearResponse()
    {

    }

}
