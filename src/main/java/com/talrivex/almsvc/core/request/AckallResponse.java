/*
 * Reply to an ackall request with head ackall; the handler fills its nested value.
 */
package com.talrivex.almsvc.core.request;

public class AckallResponse extends CommonResponse {

	public AckallResponse(){
		
	}

	protected String ACKALL_HEAD = "ackall";
	
	public String getHead() {
        return ACKALL_HEAD;
    }
	public AckallResponse value = null;
    
}
