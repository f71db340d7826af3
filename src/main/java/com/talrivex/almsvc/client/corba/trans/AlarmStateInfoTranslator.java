/*
 * Builds the AlarmStateInfo_T transport struct from a core AlarmStateInfo. The entity type picks
 * which branch of the Locator_T union is filled, and then the flash flag and severity are copied.
 * The array overload applies the single-object translate to each element in order, so a failure on
 * any element aborts the whole array.
 */
package com.talrivex.almsvc.client.corba.trans;

import com.talrivex.almsvc.core.request.AlarmStateInfo;
import com.talrivex.almsvc.util.StringUtility;
import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T;
import com.talrivex.idl.almsvc.globaldefs.GOILocator_T;
import com.talrivex.idl.almsvc.globaldefs.Locator_T;
import com.talrivex.idl.almsvc.globaldefs.MOILocator_T;
import com.talrivex.idl.almsvc.globaldefs.NeedFlash_T;
import com.talrivex.idl.almsvc.globaldefs.PCLocator_T;

/**
 * 
 * @see com.talrivex.almsvc.core.request.AlarmStateInfo
 * @see com.talrivex.idl.almsvc.globaldefs.AlarmStateInfo_T
 */
public class AlarmStateInfoTranslator {

	/**
	 * 将<code>AlarmStateInfo</code>对象转换为<code>AlarmStateInfo_T<code>对象
	 * @param state 给定的<code>AlarmStateInfo<code>实例
	 * @return <code>AlarmStateInfo_T<code>实例
	 */
	public static AlarmStateInfo_T translate(AlarmStateInfo state) {
		AlarmStateInfo_T result = new AlarmStateInfo_T();
		Locator_T locator = new Locator_T();
		result.locator = locator;
		// MOI and PC locators carry the device type and the moi text, which goes through
		// StringUtility.convertCharSet with the same gb2312 and iso-8859-1 names used elsewhere in
		// this package. PC also adds the pc id, while a GOI locator carries only the goi id.
		if(state.entityType == AlarmStateInfo.ENTITY_TYPE_MOI) {
			MOILocator_T moiLocator = new MOILocator_T();
			locator.moi_locator(moiLocator);
			moiLocator.ne_type = state.devType;
			moiLocator.moi_name = StringUtility.convertCharSet(state.moiInfo, "gb2312", "iso-8859-1");
		} else if(state.entityType == AlarmStateInfo.ENTITY_TYPE_PC) {
			PCLocator_T pcLocator = new PCLocator_T();
			locator.pc_locator(pcLocator);
			pcLocator.ne_type = state.devType;
			pcLocator.moi_name = StringUtility.convertCharSet(state.moiInfo, "gb2312", "iso-8859-1");
			pcLocator.pc_id = state.pcId;
		} else if(state.entityType == AlarmStateInfo.ENTITY_TYPE_GOI) {
			GOILocator_T goiLocator = new GOILocator_T();
			locator.goi_locator(goiLocator);
			goiLocator.goi_id = state.goiId;
		} else {
			// Any other entity type has no locator branch, so translation stops with an unchecked
			// exception that carries no message.
			throw new RuntimeException();
		}
		if(state.ifFlash == true) {
			result.need_flash = NeedFlash_T.NF_TRUE;
		} else {
			result.need_flash = NeedFlash_T.NF_FLASE;
		}
		result.severity = state.severity;
		return result;
	}
	
	/**
	 * 将<code>AlarmStateInfo</code>数组转换为<code>AlarmStateInfo_T</code>数组
	 * @param states <code>AlarmStateInfo[]</code>类型的数据
	 * @return AlarmStateInfo_T[]
	 */
	public static AlarmStateInfo_T[] translate(AlarmStateInfo[] states) {
		// A null array or a null element throws NullPointerException, because nothing here checks
		// for null.
		AlarmStateInfo_T[] result = new AlarmStateInfo_T[states.length];
		for(int loop = 0; loop < states.length; loop++) {
			result[loop] = AlarmStateInfoTranslator.translate(states[loop]);
		}
		return result;
	}
}
