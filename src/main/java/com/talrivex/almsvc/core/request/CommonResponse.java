/*
 * Base for command responses, where each subclass supplies its head through getHead. toString
 * renders head|moiName,time, when ifSuccess is true and head|moiName,false, otherwise. For
 * example, head clear, moiName a and time t give clear|a,t,. setTime also sets ifSuccess to true,
 * so a failure flag only holds if it is set after setTime.
 */
package com.talrivex.almsvc.core.request;

/**
 * This class is the common for all kinds of response
 * its for format control and ifSuccess infomation
 */
public abstract class CommonResponse
{

    public CommonResponse()
    {}

    public abstract String getHead();

    protected String timeStr = null;
    protected String moiName = "";

    protected boolean ifSuccess = false;

    public void setTime(String str)
    {

        setIfSuccess(true);

        this.timeStr = str;
    }

    public boolean isIfSuccess()
    {
        return ifSuccess;

    }

    public void setMoiName(String moiName)
    {
        this.moiName = moiName;
    }

    public void setIfSuccess(boolean ifSuccess)
    {
        this.ifSuccess = ifSuccess;
    }

    public String getMoiName()
    {
        return moiName;
    }

    public String toString()
    {

        StringBuffer buff = new StringBuffer();

        buff.append(getHead()).append("|");

        buff.append(this.moiName).append(",");

        if (ifSuccess)
        {
            buff.append(timeStr).append(",");
        }
        else
        {
            buff.append("false").append(",");
        }

        return buff.toString();
    }
}
