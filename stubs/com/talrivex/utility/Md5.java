// Stands in for the maker's library class com.talrivex.utility.Md5, written for this project from
// its callers: MD5 digests of names, used as database ids.
package com.talrivex.utility;

import java.security.MessageDigest;

/**
 * MD5 of strings.
 */
public class Md5 {

    /**
     * Returns the MD5 of s, encoded as GBK, as 32 upper-case hex digits.
     */
    public static String getMD5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("GBK"));
            StringBuilder sb = new StringBuilder(32);
            for (int i = 0; i < d.length; i++) {
                sb.append(String.format("%02X", d[i] & 0xff));
            }
            return sb.toString();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }
}
