/*
 * Wraps an array of ManAlmSynRequest_T entries in one public field.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.idl.almsvc.session.ManAlmSynRequest_T;

public class ManAlmSynRequest {
     public ManAlmSynRequest_T[] list;
}
