/*
 * Reads the host address from a CORBA object reference. It casts the object to the VisiBroker
 * object type, takes the IOR's first profile and reads its public "host" field by reflection; with
 * no profiles, or on any exception, which is logged, it returns "N/A".
 */
package com.talrivex.almsvc.util;

import com.talrivex.utility.log.LoggerFactory;
import com.inprise.vbroker.IOP.IORValue;
import com.inprise.vbroker.IOP.ProfileValue;

import java.lang.reflect.Field;

import org.apache.log4j.Logger;

/**
 * 一些与CORBA相关的静态常用方法
 */
public class CORBAUtility {
    private static Logger logger = LoggerFactory.getLogger(CORBAUtility.class.getName());

    /**
     * 从CORBA对象的第一个profile获取其主机地址
     */
    public static String getHost(org.omg.CORBA.Object obj) {
        String result = "N/A";
        try {

            // An object from another ORB implementation fails this cast; the ClassCastException is
            // caught below and "N/A" is returned.
            com.inprise.vbroker.CORBA.Object ob = (com.inprise.vbroker.CORBA.Object) obj;
            IORValue ior = ob._ior_value();
            ProfileValue[] profiles = ior.profiles;
            if (profiles.length > 0) {
                // The field is looked up on the profile's runtime class, so only profile kinds
                // that declare a public field named host give a result; others throw
                // NoSuchFieldException.
                Class cls = profiles[0].getClass();
                Field host = cls.getField("host");
                result = (String) host.get(profiles[0]);
            }

        } catch (Exception ex) {
            logger.error(new StringBuffer("catch Exception while getting the CORBA Object ").append(obj).append(
                    "'s depositing host ip").toString(), ex);
        }
        return result;
    }
}
