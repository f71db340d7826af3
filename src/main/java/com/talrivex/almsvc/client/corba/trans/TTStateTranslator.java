/*
 * Converts TT state between byte and short; narrowing keeps only the low 8 bits, so 200 becomes
 * -56.
 */
package com.talrivex.almsvc.client.corba.trans;

public class TTStateTranslator {
	
	public static short fromByte(byte b) {
		return b;
	}
	
	public static byte toByte(short t) {
		return (byte) t;
	}

}
