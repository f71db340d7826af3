package com.talrivex.almsvc.core.request;

/**
 * query回应
 */
public class QueryResponse {
}
