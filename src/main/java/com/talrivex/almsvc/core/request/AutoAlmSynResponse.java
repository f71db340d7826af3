package com.talrivex.almsvc.core.request;

import com.talrivex.idl.almsvc.session.AutoAlmSynResponse_T;

/**
 * 自动周期抽取响应
 * 
 *
 */
public class AutoAlmSynResponse {
    /**
     * 由于请求可能有多个，所以需要数组来保存多个处理的结果信息。
     */
    public AutoAlmSynResponse_T[] responses;
}
