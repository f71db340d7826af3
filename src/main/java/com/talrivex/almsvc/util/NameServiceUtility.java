/*
 * Wraps the CORBA Naming Service. locateNSRoot obtains the root naming context from an ORB, and
 * bind and resolve use that root to register or look up object references by a stringified name.
 * Null arguments are rejected with IllegalArgumentException, while naming failures are logged and
 * turned into false or null, so callers must check the result. locateNSRoot is the usual first
 * call, since the other two methods need the root it returns.
 */
package com.talrivex.almsvc.util;

import com.talrivex.utility.log.LoggerFactory;

import org.apache.log4j.Logger;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

/**
 * Nameservice 实用类，提供定位NS root,绑定和获取资源引用的功能
 */
public class NameServiceUtility {
    private static Logger logger = LoggerFactory.getLogger(NameServiceUtility.
        class.getName());

    /**
     * 将一个资源引用绑定到name  service root对象
     *
     * @param root
     * name service root
     * @param tobind
     * 要绑定的对象
     * @param name
     * 绑定的资源路径或名称
     * @return boolean
     * 绑定成功则返回true
     */
    public static boolean bind(NamingContextExt root,
                               org.omg.CORBA.Object tobind, String name) {
        if (root == null) {
            throw new IllegalArgumentException(
                "NamingContextExt root should not be null");
        }
        if (tobind == null) {
            logger.warn("trying to bind a null object to NS context");
            throw new IllegalArgumentException(
                "cannot bind a null to NS context");
        }
        try {
            // rebind replaces any object already bound under the name instead of failing; to_name
            // splits a string path such as a/b into name components and throws InvalidName when it
            // cannot.
            root.rebind(root.to_name(name), tobind);
            return true;
        }
        catch (CannotProceed cp) {
            logger.error(
                "catch CannotProcceed Exception while bind object to NS context",
                cp);
            return false;
        }
        catch (NotFound nf) {
            logger.error(
                "catch NotFound Exception while bind object to NS context", nf);
            return false;
        }
        catch (InvalidName in) {
            logger.error(
                "catch InvalidName Exception while bind object to NS context",
                in);
            return false;
        }
    }

    /**
     * 给定一个路径根据name service root定位资源
     *
     * @param root
     * name service root
     * @param name
     * 资源路径
     * @return Object
     * 定位的对象引用
     */
    public static org.omg.CORBA.Object resolve(NamingContextExt root,
                                               String name) {
        // Stays null unless resolve succeeds; each naming exception below returns null directly.
        org.omg.CORBA.Object result = null;
        if (root == null) {
            throw new IllegalArgumentException(
                "NamingContextExt root should not be null");
        }
        if (name == null) {
            logger.warn("trying to resolve a null name from NS context");
            throw new IllegalArgumentException("cannot resolve a null name");
        }
        try {
            // The reference comes back as a plain CORBA Object; callers must narrow it with the
            // matching helper before use.
            result = root.resolve(root.to_name(name));
        }
        catch (org.omg.CosNaming.NamingContextPackage.InvalidName ex) {
            logger.error(
                "catch InvalidName Exception while resovling " +
                name, ex);
            return null;
        }
        catch (org.omg.CosNaming.NamingContextPackage.CannotProceed ex) {
            logger.error(
                "catch CannotProceed Exception while resovling " +
                name, ex);
            return null;
        }
        catch (org.omg.CosNaming.NamingContextPackage.NotFound ex) {
            logger.error(
                "catch NotFound Exception while resovling " +
                name, ex);
            return null;
        }
        return result;
    }

    /**
     * 定位name service root context的引用，以进行资源操作
     *
     * @param orb
     * 服务程序所在orb
     * @return NamingContextExt
     * @throws InvalidName
     */
    public static NamingContextExt locateNSRoot(ORB orb) throws
        org.omg.CORBA.ORBPackage.InvalidName {
        if (orb == null) {
            throw new IllegalArgumentException(
                "the orb parameter should not be null");
        }
        NamingContextExt result = null;
        try {
            // Asks the ORB for its initial reference named NameService; if the ORB has none,
            // ORBPackage.InvalidName is thrown to the caller.
            org.omg.CORBA.Object rootObj = orb.resolve_initial_references(
                "NameService");
            // narrow checks that the reference is a NamingContextExt; a reference of another type
            // raises a CORBA system exception, which is not caught here.
            result = NamingContextExtHelper.narrow(rootObj);
        }
        catch (OBJECT_NOT_EXIST one) {
            // A naming service object that no longer exists is logged only at debug level and
            // reported as null.
            logger.debug(
                "catch OBJECT_NOT_EXIST exception while locating NS root context",
                one);
            return null;
        }
        return result;

    }
}
