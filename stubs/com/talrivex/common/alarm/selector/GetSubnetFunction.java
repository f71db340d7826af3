// Stands in for the maker's library class com.talrivex.common.alarm.selector.GetSubnetFunction,
// written for this project from its callers: the JEP function getSubnet(moiId).
package com.talrivex.common.alarm.selector;

import com.talrivex.utility.xml.XMLProperties;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * getSubnet(moiId) gives the id of the subnetwork that holds the managed object (table tMoi2Sn),
 * or -1 if there is none or the database cannot be read.
 */
public class GetSubnetFunction extends PostfixMathCommand {

    /** Subnet ids found so far, by MOI id. */
    private static final Map CACHE = new HashMap();

    public GetSubnetFunction() {
        numberOfParameters = 1;
    }

    public void run(Stack s) throws ParseException {
        checkStack(s);
        s.push(new Long(getSubnet(String.valueOf(s.pop()))));
    }

    private static long getSubnet(String moiId) {
        synchronized (CACHE) {
            Long id = (Long) CACHE.get(moiId);
            if (id != null) {
                return id.longValue();
            }
        }
        Connection con = null;
        try {
            con = connect();
            PreparedStatement pst = con.prepareStatement("select nSnId from tMoi2Sn where nMoiId=?");
            pst.setString(1, moiId);
            ResultSet rs = pst.executeQuery();
            long result = rs.next() ? rs.getLong(1) : -1;
            pst.close();
            if (result != -1) {
                synchronized (CACHE) {
                    CACHE.put(moiId, new Long(result));
                }
            }
            return result;
        } catch (Exception e) {
            return -1;
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
            } catch (SQLException e) {
                // ignore
            }
        }
    }

    /**
     * The service's connection pool if it is running, else the database that conf/config.xml
     * names.
     */
    private static Connection connect() throws Exception {
        try {
            return DriverManager.getConnection("jdbc:apache:commons:dbcp:almSvc");
        } catch (SQLException e) {
            XMLProperties p = new XMLProperties("conf/config.xml");
            Class.forName(p.getProperty("Database/Default/db_driver"));
            return DriverManager.getConnection(p.getProperty("Database/Default/db_url"),
                    p.getProperty("Database/Default/username"), p.getProperty("Database/Default/password"));
        }
    }
}
