/*
 * Hisclear response whose head is fixed as hisclear.
 */
package com.talrivex.almsvc.core.request;

public class HisclearResponse extends CommonResponse {

	private String _head = "hisclear";

	public String getHead() {
		return _head;
	}

	public HisclearResponse value = null;
}
