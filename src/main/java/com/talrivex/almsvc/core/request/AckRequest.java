/*
 * Carries the target of an acknowledgement: device type, MOI name and PC id. toString renders them
 * for logging as AckRequest[Device_Type:1;MOI_Name:/A;PC_ID:5;].
 */
package com.talrivex.almsvc.core.request;

public class AckRequest {

	public int devType; //Device_Type
	
	public String moiName; //MOI_Name
	
	public long pcId; //PC_ID
	
	public AckRequest(){
		
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("AckRequest[");
		sb.append("Device_Type:").append(devType).append(";");
		sb.append("MOI_Name:").append(moiName).append(";");
		sb.append("PC_ID:").append(pcId).append(";");
		sb.append("]");
		return sb.toString();
	}
}
