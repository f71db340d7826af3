/*
 * Reply to a register command that prints as head, a pipe, the success flag and a trailing comma,
 * by default "register|false,".
 */
package com.talrivex.almsvc.client;

public class SubscribeResponse {
	private String head = "register";

	private boolean success = false;

	public boolean isSuccess() {
		return success;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getHead() {
		return head;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append(head + "|");
		buff.append(success + ",");
		return buff.toString();
	}

	public SubscribeResponse value = null;

}
