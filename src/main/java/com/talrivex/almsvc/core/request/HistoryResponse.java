/*
 * History response whose head is fixed as history.
 */
package com.talrivex.almsvc.core.request;

public class HistoryResponse extends CommonResponse {

	private String _head = "history";

	public String getHead() {
		return _head;
	}

	public HistoryResponse value = null;
}
