package com.talrivex.almsvc.core.request;

public class AlarmStateInfo {
	
	public static int ENTITY_TYPE_PC = 1; //实体类型为告警（problem cause）
	
	public static int ENTITY_TYPE_MOI = 2; //实体类型为MOI
	
	public static int ENTITY_TYPE_GOI = 3; //实体类型为GOI
	
	/**
	 * Defaults to MOI. The three type codes are 1 for a problem cause, 2 for an MOI and 3 for a
	 * GOI.
	 */
	public int entityType = ENTITY_TYPE_MOI; //实体的类型：告警、MOI或GOI
	
	public int devType;// Device_Type
	
	public String moiInfo;// MOI_Info
	
	public long pcId;// PC_ID
	
	public long goiId;// GOI_ID
	
	public boolean ifFlash;// 告警是否闪烁:true-闪烁;flase-不闪
	
	public short severity;// 告警级别，0表示清除
	
	public AlarmStateInfo(){
		
	}
	
	
}
