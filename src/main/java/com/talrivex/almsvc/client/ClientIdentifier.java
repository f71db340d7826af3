/*
 * Identifies a client, with equality against another identifier and a short string form.
 */
package com.talrivex.almsvc.client;

public interface ClientIdentifier {
	public boolean equals(ClientIdentifier id);
	
	public String getAbbrievate();
}
