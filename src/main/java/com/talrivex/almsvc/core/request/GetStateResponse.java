/*
 * Holds one alarm state (MOI name, severity, flash flag) and also carries handler results, with
 * value for a single state and values for a list.
 */
package com.talrivex.almsvc.core.request;

public class GetStateResponse {
    
    private String head = "state";
    
    private String moiName = "";

    /**
     * Severity starts at 10 until a setter or the three-argument constructor replaces it.
     */
    private short severity = 10;

    private boolean needFlash = false;

    public String getMOIName() {
        return moiName;
    }
    
    public boolean needFlash() {
        return needFlash;
    }

    public String getHead() {
        return head;
    }
    
    public void setSeverity(short _severity) {
        this.severity = _severity;        
    }
    
    public void setMOIName(String moiName) {
        this.moiName = moiName;        
    }

    public void setNeedFlash(boolean needFlash) {
        this.needFlash = needFlash;
    }
    
    public void setHead(String head) {
        this.head = head;       
    }
    
    public short getSeverity() {        
        return severity;    
    }    

    public GetStateResponse() {
    }

    public GetStateResponse(String moiName, short severity, boolean needflash) {
        this.moiName = moiName;
        this.severity = severity;
        this.needFlash = needflash;
    }

    /**
     * Renders head|moi,severity,flag with a trailing comma: defaults give state|,10,false,
     */
    public String toString() {
        StringBuffer buff = new StringBuffer(head);
        buff.append("|");
        buff.append(moiName).append(",");
        buff.append(severity).append(",");
        buff.append(needFlash).append(",");
        return buff.toString();
    }

    /**
     * Stays null until a handler stores a single result here.
     */
    public GetStateResponse value = null;

    public GetStateResponse[] values = null;
}
