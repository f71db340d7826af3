/*
 * Declares an empty history request type with no members.
 */
package com.talrivex.almsvc.core.request;

public class HistoryRequest {

}
