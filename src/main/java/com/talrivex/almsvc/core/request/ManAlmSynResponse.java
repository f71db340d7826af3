/*
 * Holds one ManAlmSynResponse_T per request entry, stored by position.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.idl.almsvc.session.ManAlmSynResponse_T;

public class ManAlmSynResponse{
    public ManAlmSynResponse_T[] responses;
}
