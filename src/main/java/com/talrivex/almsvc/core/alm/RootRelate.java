/*
 * Models a root alarm with an info type, its own PC id, a list of related PC ids, an attention
 * flag and a remark, and converts it to and from a semicolon-separated string. toString writes the
 * prefix as the first field, and the string constructor skips that field and reads the rest by
 * position. parse turns one such string into one object per listed id.
 */
package com.talrivex.almsvc.core.alm;

import com.talrivex.common.alarm.BaseAlarm;

import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

public class RootRelate implements BaseAlarm {

	public static String PREFIX = "root|";

	private int iInfoType = 0; //infoType暂定为0

	private long lPcId = 0;

	private Vector vPcIds = new Vector();

	private int iIsAttention = 0; //告警是否收藏

	private String sRemark = ""; //告警解释信息
	
	public RootRelate(){
		
	}
	/**
	 * String.split drops trailing empty strings, so "root|;1;123456789;123456790|123456791|;1;Test
	 * Root Alarm;" yields six parts: index 1 is infoType, 2 the PC id, 3 the id list, 4 the
	 * attention flag and 5 the remark. Index 0 is never checked, so any prefix is accepted. Input
	 * with fewer than five parts leaves every field at its default.
	 */
	public RootRelate(String tranStr) {
		String[] sArray = null;
		String sTemp = "";
		int iLen = 0;
		sArray = tranStr.split(";");
		iLen = sArray.length;
		
		if(iLen >= 5){
			this.iInfoType = Integer.parseInt(sArray[1]);
			this.lPcId = Long.parseLong(sArray[2]);
			sTemp = sArray[3];
			this.vPcIds = new Vector();
			StringTokenizer st = new StringTokenizer(sTemp, "|");
			while(st.hasMoreTokens()){
				this.vPcIds.add(new Long(st.nextToken()));
			}
			this.iIsAttention = Integer.parseInt(sArray[4]);
			// The text null, in any case, reads back as an empty remark, matching what toString
			// writes for an empty or null one.
			if(sArray[5].equalsIgnoreCase("null")){
				this.sRemark = "";
			} else {
				this.sRemark = sArray[5];
			}
		}
	}

	public void setInfoType(int value) {
		this.iInfoType = value;
	}

	public int getInfoType() {
		return iInfoType;
	}

	public void setPcId(long value) {
		this.lPcId = value;
	}

	public long getPcId() {
		return this.lPcId;
	}

	public void addPcIdsVector(long value) {
		this.vPcIds.add(new Long(value));
	}
	
	/**
	 * Vector.clone gives a new Vector holding the same Long elements, so later changes to the
	 * caller's vector do not reach this object.
	 */
	public void setPcIdsVector(Vector value) {
		this.vPcIds = (Vector) value.clone();
	}

	public Vector getPcIdsVector() {
		return vPcIds;
	}

	public void setIsAttention(int value) {
		this.iIsAttention = value;
	}

	public int getIsAttention() {
		return iIsAttention;
	}

	public void setRemark(String sValue) {
		this.sRemark = sValue;
	}

	public String getRemark() {
		return sRemark;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(PREFIX);
		sb.append(";");
		sb.append(iInfoType);
		sb.append(";");
		sb.append(lPcId);
		sb.append(";");
		Iterator iter = this.vPcIds.iterator();
		while(iter.hasNext()){
			sb.append(((Long)iter.next()).toString());
			sb.append("|");
		}
		sb.append(";");
		sb.append(iIsAttention);
		sb.append(";");
		if (this.sRemark == null || this.sRemark.length() == 0) {
			sb.append("null");
		} else {
			sb.append(this.sRemark);
		}
		sb.append(";");
		return sb.toString();
	}
	
	/**
	 * Gives one copy per listed id, each with that id as its PC id and the full id list; the
	 * parsed string's own PC id is not carried over. Two listed ids give two objects, and an empty
	 * list gives an empty array.
	 */
	public static RootRelate[] parse(String tranStr){//RootRelate T-> RootRelate(s)
		RootRelate rr = new RootRelate(tranStr);
		Vector ids = rr.getPcIdsVector();
		RootRelate[] rrs = new RootRelate[ids.size()];
		for(int i=0;i<ids.size();i++){
			RootRelate temrr = new RootRelate();
			temrr.setInfoType(rr.getInfoType());
			temrr.setPcId(((Long)ids.get(i)).longValue());
			temrr.setPcIdsVector(ids);
			temrr.setIsAttention(rr.getIsAttention());
			temrr.setRemark(rr.getRemark());
			rrs[i] = temrr;
		}
		return rrs;
	}

	public static void main(String[] args) {
		RootRelate rr = new RootRelate();
		rr.setInfoType(1);
		rr.setPcId(123456789);
		Vector v = new Vector();
		for(int i=1;i<3;i++){
			v.add(new Long(123456789+i));
		}
		rr.setPcIdsVector(v);
		rr.setIsAttention(1);
		rr.setRemark("Test Root Alarm");
		System.out.println(rr.toString());
		System.out.println("Begin parse the string......");
		String source = "xc|;1;123456789;123456790|123456791|;1;Test Root Alarm;";
		RootRelate root = new RootRelate(source);
		System.out.println(root.getInfoType());
		System.out.println(root.getPcId());
		System.out.println(root.getPcIdsVector());
		System.out.println(root.iIsAttention);
		System.out.print(root.getRemark());
	}

}
