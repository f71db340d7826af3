/*
 * Session that exposes its client stub through getClientStub.
 */
package com.talrivex.almsvc.client;

public interface Session {
	ClientStub getClientStub();
}
