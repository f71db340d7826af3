package com.talrivex.almsvc.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 描述根告警拓扑树结构的类。每个根告警对应一个这样的类。
 */
public class RootRelateTreeNodes {
	/**
	 * The root pcid is only stored here; contains() finds it only if it was also added through
	 * addPair.
	 */
	private long rootPcId; // 根告警的pcid
	private List pairs = new ArrayList(); // 维护pcid对。
	private Vector pcs = new Vector(); // 维护pcid列表。
	private String remark; // 备注
	private boolean isAttention = false; // 是否关注
	public void setRemark(String remark){
		this.remark = remark;
	}
	public String getRemark(){
		return remark;
	}
	public boolean getIsAttention(){
		return isAttention ;
	}
	public void setIsAttention(boolean bln){
		isAttention = bln;
	}
	
	/**
	 * 每个根告警对应一个rootRelateTree类。
	 * @param pcId 根告警pcid。
	 */
	public RootRelateTreeNodes(long pcId) {
		rootPcId = pcId;
	}
	
	/**
	 * 取得根告警的pcId
	 * @return root告警的长整型pcId
	 */
	public long getRootPCId() {
		return rootPcId;
	}
	
	/**
	 * 添加superPCId->subPCId 对
	 * @param superId 上级告警pcid
	 * @param subId 下级告警id
	 */
	public void addPair(long superId, long subId) {
		pairs.add(new PCIdPair(superId, subId));
		// Both ends of every pair go into pcs, so a pcid shared by several pairs appears several
		// times; contains() only tests presence.
		pcs.add(new Long(superId));
		pcs.add(new Long(subId));
	}
	
	/**
	 * 取得根告警的拓扑关系点
	 * @return 拓扑关系点数组
	 */
	public PCIdPair[] getAllPcPairs() {
		// Returns a new array in insertion order. An empty tree gives a zero-length array.
		return (PCIdPair[]) pairs.toArray(new PCIdPair[0]);
	}
	
	/**
	 * 根据pcid，判断在当前rootRelateTreeNodes中是否存在。
	 * @param pcId 要寻找的pcid
	 * @return 如果存在，则返回true。否则返回false。
	 */
	public boolean contains(long pcId) {
		return pcs.contains(new Long(pcId));
	}
	
	
	/**
	 * This is a non-static inner class, so every pair keeps a reference to its enclosing tree.
	 */
	public class PCIdPair {
		long superPcId;
		long subPcId;
		
		public PCIdPair(long superId, long subId) {
			superPcId = superId;
			subPcId = subId;
		}

		/**
		 * 取得上级告警的pcId
		 * @return 上级告警的pcid
		 */
		public long getSuperPcId() {
			return superPcId;
		}

		/**
		 * 取得下级告警的pcId
		 * @return 下级告警的pcid
		 */
		public long getSubPcId() {
			return subPcId;
		}
	}
}
