/*
 * Builds RelateAlarm_T transport unions from RootRelate objects by filling their update branch
 * with the info type, pc ids, attention flag and remark. The RootRelateTreeNodes overloads return
 * null for a null node and an empty array for a null array, but throw
 * UnsupportedOperationException for any non-null node.
 */
package com.talrivex.almsvc.client.corba.trans;

import com.talrivex.almsvc.core.alm.RootRelate;
import com.talrivex.almsvc.util.RootRelateTreeNodes;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_T;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarm_T;

public class RelateAlarmTranslator {
	
	/**
	 * 将<code>RootRelate</code>对象转换为<code>RelateAlarm_T</code>对象
	 * @param rr <code>RootRelate</code>对象
	 * @return RelateAlarm_T
	 */
	public static RelateAlarm_T translate(RootRelate rr) {
		if(rr == null) {
			return null;
		}
		RelateAlarm_T result = new RelateAlarm_T();
		RelateAlarmUpdate_T update = new RelateAlarmUpdate_T();
		result.update(update);
		update.info_type = rr.getInfoType();
		update.pc_id = rr.getPcId();
		// Each element of the pc id vector is unboxed as a Long. A missing vector gives an empty
		// array, and a non-Long or null element throws.
		if(rr.getPcIdsVector() != null) {
			update.pc_id_list = new long[rr.getPcIdsVector().size()];
			for(int loop = 0; loop < rr.getPcIdsVector().size(); loop++) {
				update.pc_id_list[loop] = (Long) rr.getPcIdsVector().get(loop);
			}
		} else {
			update.pc_id_list = new long[0];
		}
		// Any non-zero attention value maps to true, so 2 becomes true.
		update.is_attention = rr.getIsAttention() == 0 ? false : true;
		update.remark = rr.getRemark();
		return result;
	}
	
	/**
	 * 将<code>RootRelate</code>对象数组转换为<code>RelateAlarm_T</code>数组
	 * @param rr <code>RootRelate</code>对象数组
	 * @return RelateAlarm_T[]
	 */
	public static RelateAlarm_T[] translate(RootRelate[] rr) {
		// A null RootRelate array yields null, and null elements stay null in the result.
		if(rr == null) {
			return null;
		}
		RelateAlarm_T[] result = new RelateAlarm_T[rr.length];
		for(int loop = 0; loop < rr.length; loop++) {
			result[loop] = translate(rr[loop]);
		}
		return result;
	}
	
	/**
	 * 将<code>RootRelateTreeNodes</code>对象转换为<code>RelateAlarm_T</code>对象
	 * @param node <code>RootRelateTreeNodes</code>对象
	 * @return RelateAlarm_T
	 */
	public static RelateAlarm_T translate(RootRelateTreeNodes node) {
		if(node == null) {
			return null;
		}
		throw new UnsupportedOperationException();
	}
	
	/**
	 * 将<code>RootRelateTreeNodes</code>对象数组转换为<code>RelateAlarm_T</code>数组
	 * @param nodes <code>RootRelateTreeNodes</code>对象数组
	 * @return RelateAlarm_T[]
	 */
	public static RelateAlarm_T[] translate(RootRelateTreeNodes[] nodes) {
		if(nodes == null) {
			return new RelateAlarm_T[0];
		}
		// Only an array whose elements are all null translates without throwing, and it gives an
		// array of nulls.
		RelateAlarm_T[] result = new RelateAlarm_T[nodes.length];
		for(int loop = 0; loop < nodes.length; loop++) {
			result[loop] = translate(nodes[loop]);
		}
		return result;
	}
}
