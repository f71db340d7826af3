/*
 * Plain holder for pcId, devType, owner and moiName; owner defaults to empty.
 */
package com.talrivex.almsvc.core.request;

public class OwnRequest {
    public long pcId;
    public int devType;
    public String owner = "";
    public String moiName;
}
