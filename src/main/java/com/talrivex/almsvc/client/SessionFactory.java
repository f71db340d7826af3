/*
 * Factory that supplies a Session to callers.
 */
package com.talrivex.almsvc.client;

public interface SessionFactory {
	Session getSession();
}
