/*
 * Holds the automatic periodic sync requests that the handler answers one by one, in order.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.idl.almsvc.session.AutoAlmSynRequest_T;

/**
 * 自动周期抽取的客户端请求类
 * 
 *
 */
public class AutoAlmSynRequest {
	
	/**
	 * 自动周期抽取请求列表，由于可能有多个请求，所以需要数组来保存。
	 */
	public AutoAlmSynRequest_T[] list;
	
	public AutoAlmSynRequest(){
		
	}
}
