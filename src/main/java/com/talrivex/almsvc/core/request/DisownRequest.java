package com.talrivex.almsvc.core.request;

/**
 * This class is used to hold a disown PC command from the client
 * and pass it into CommandHanddler.
 *
 */
public class DisownRequest
{
    /**
     * Public fields are filled by the caller; nothing here checks them.
     */
    public String moiName;
    public long pcId;
    public int devType;

    public DisownRequest()
    {}
}
