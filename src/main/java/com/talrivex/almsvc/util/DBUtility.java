package com.talrivex.almsvc.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * 数据库连接与数据库时间
 */
public class DBUtility {

    /**
     * Opens a connection on CommonParameters.getDBURL() with autoCommit off, as the pool hands
     * them out, because callers commit or roll back themselves. The caller closes it.
     */
    public static Connection getConnection() throws SQLException {
        Connection conn = DriverManager.getConnection(CommonParameters.getDBURL());
        conn.setAutoCommit(false);
        return conn;
    }

    /**
     * Returns the database clock as "yyyy-MM-dd HH:mm:ss.SSS", which DateUtility.toDate parses
     * back to the same millisecond.
     */
    public static String getDBCurrTime() throws SQLException {
        Connection conn = getConnection();
        try {
            Statement stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery("select cast(now(3) as char)");
            rs.next();
            return rs.getString(1);
        } finally {
            conn.close();
        }
    }
}
