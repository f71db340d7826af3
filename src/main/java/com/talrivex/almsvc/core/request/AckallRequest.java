/*
 * Request to acknowledge all alarms for a list of device types, with head ackall set on
 * construction.
 */
package com.talrivex.almsvc.core.request;

public class AckallRequest extends Request {
	
	public AckallRequest(){
		super.setHead("ackall");
	}

	private int[] devTypeList = null; //需要进行Ack确认的网管类型
	
	public void setDevTypeList(int[] list) {
		this.devTypeList = list;
	}
	
	public int[] getDevTypeList(){
			return this.devTypeList;
	}
	
	/**
	 * Joins the types with commas, so {1, 5, 9} gives "1,5,9"; a null or empty list gives an empty
	 * string.
	 */
	public String getDevTypeListStr(){
		StringBuffer sb = new StringBuffer();
		if(this.devTypeList != null && this.devTypeList.length > 0){
			for(int loop = 0;loop < this.devTypeList.length - 1; loop++){
				sb.append(this.devTypeList[loop]).append(",");
			}
			sb.append(this.devTypeList[this.devTypeList.length - 1]);
		}
		return sb.toString();
	}

}
