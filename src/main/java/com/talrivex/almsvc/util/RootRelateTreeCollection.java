/*
 * Loads parent-child alarm relations from the root-relate tables into a map of RootRelateTreeNodes
 * keyed by Long pc ids. getTreesFromDB reads active relations together with their rule remark and
 * attention flag. For each row it either records a node for the child or adds a parent-child pair
 * to an existing node.
 */
package com.talrivex.almsvc.util;

import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class RootRelateTreeCollection {
    private static Logger logger = LoggerFactory.getLogger(
        RootRelateTreeCollection.class.getName());
    /**
     * Never cleared, so repeated loads keep old entries and update or extend them.
     */
    private HashMap trees = new HashMap();

    /**
     * 从数据库中根据根关联配置读取父子关联告警数据，
     * 按子告警的Id建立树的hashmap映射图
     */
    public void getTreesFromDB() {

        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        try {
            conn = DBUtility.getConnection();
            //根据条件从根关联配置表和规则表中查询告警的父id和子id用于建立树
            stmt = conn.createStatement();
            // Only relations with nState 0 that have a matching rule are read.
            String sql =
                "select a.nSuperPcId,a.nSubPcId,a.nSuperState,a.nSubState, b.cRemark,b.nAttention " +
                " from tRootRelate a, tRootRelateRule b " +
                " where a.nState=0 and a.nRuleId=b.nRuleId and b.RuleId>=1";
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                long superPcId = rs.getLong("nSuperPcId");
                long subPcId = rs.getLong("nSubPcId");
                int superPcState = rs.getInt("nSuperState");
                // nSubState is read, but its value is not used.
                rs.getInt("nSubState");
                String remark = rs.getString("cRemark");
                int isAttention = rs.getInt("nAttention");
                //对于根关联配置中最外层是根的情况，或者层次关联配置只有两层的情况需要建立树结点配对
                if (superPcId == -1 || (superPcId != -1 && superPcState == 1)) {
                    RootRelateTreeNodes rrtn = null;
                    rrtn = (RootRelateTreeNodes) trees.get(new Long(subPcId));
                    if (rrtn == null) {
                        rrtn = new RootRelateTreeNodes(subPcId);
                        trees.put(new Long(subPcId), rrtn);
                    }
                    rrtn.setRemark(remark);
                    // Only an nAttention of exactly 1 counts as attention.
                    rrtn.setIsAttention(isAttention == 1);
                }
                else { //中间多层结点的情况也要建立树关联映射
                	// For other rows the node is looked up by the parent id. When none exists, a
                	// new node is made for the child and stored under the child id, and the pair
                	// is added to whichever node was found or made.
                	RootRelateTreeNodes rrtn = (RootRelateTreeNodes)trees.get(new Long(superPcId));
                	if (rrtn == null) {
                		rrtn= new RootRelateTreeNodes(subPcId);
                		trees.put(new Long(subPcId), rrtn);
                	}
                	rrtn.addPair(superPcId,subPcId);
                }
            }
        }
        catch (SQLException ex) {
            // An SQL failure is logged and keeps whatever was loaded so far in the map; the
            // finally block closes the resources in reverse order of opening.
            logger.error("", ex);
        }
        finally {
            if (rs != null) {
                try {
                    rs.close();
                }
                catch (SQLException ex) {
                    //ignore
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                }
                catch (SQLException ex) {
                    //ignore
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                }
                catch (SQLException ex) {
                    //ignore
                }
            }
        }
    }
}
