/*
 * Declares an empty hisclear request type with no fields or methods.
 */
package com.talrivex.almsvc.core.request;

public class HisclearRequest {
}
