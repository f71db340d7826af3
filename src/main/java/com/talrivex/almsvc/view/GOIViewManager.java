/*
 * Keeps the static map from GOI id to GOIView and builds the GOI tree from tGroupingInstant. init
 * first maps the placeholder view under GOIUtility.NON_EXIST_GOI_ID, then reads every row and
 * links each view to its father, creating fathers on demand. Views are built with automatic state
 * re-determination off; openRedetermin switches it on for every mapped view once the tree is
 * linked. Adds, lookups and removals by view synchronize on the map itself.
 */
package com.talrivex.almsvc.view;

import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.GOIUtility;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * GOI树管理，包括与数据库的同步
 * 映射成员实现为HashMap,通过加synchronized实现线程同步
 * 
 */

public class GOIViewManager {
    /**
     * Keys are Long GOI ids; the initial capacity is 30000 entries.
     */
    private static Map goiId2GOIMap = new HashMap(30000);

	private static Logger logger = LoggerFactory.getLogger(GOIViewManager.class.getName());
	
	/**
	 * A row with this nFGoiId value is top level and becomes its own father.
	 */
	private final static int TOP_GOI_FGOIID_VALUE = 0;

    /**
     * 将goiId与指定的view建立映射关系
     * @param goiId
     * @param view
     */
    public static void addGOIView(long goiId, GOIView view ) {
        synchronized(goiId2GOIMap) {
	        goiId2GOIMap.put(new Long(goiId), view);
        }
    }

	/**
	 * 取出goiId对应的GOIView, 当不存在对应关系时将返回null
	 * @param goiId
	 * @return
	 */
	public static GOIView getGOIView(long goiId) {
		synchronized(goiId2GOIMap) {
			return (GOIView)goiId2GOIMap.get(new Long(goiId));
		}
	}
    
    
    /**
     * 将给定view对应的goiId映射关系unmap掉 
     * 
     * @param view
     */
    public static void removeGOIView(GOIView view) {
	    logger.debug(new StringBuffer("remove GOI with id ").append(view.getGOIId()
	            ).toString());
		synchronized(goiId2GOIMap) {
			goiId2GOIMap.remove(new Long(view.getGoiId()));
		}
    }

    /**
     * 将goiId映射关系unmap掉 
     * 
     * @param goiId
     */
    public static void removeGOIView(long goiId) { 
        logger.debug(new StringBuffer("remove GOI with id ").append(goiId
                ).toString());
        // Removes only when a view is mapped under that id, and the key removed is the view's own
        // goiId.
        final GOIView view = (GOIView) goiId2GOIMap.get(new Long(goiId));
        if (view != null) {
            synchronized (goiId2GOIMap) {
                goiId2GOIMap.remove(new Long(view.getGoiId()));
            }
        }
    }
    
	
	static void insertNonExistGOIView() {
		GOIViewManager.addGOIView(GOIUtility.NON_EXIST_GOI_ID,
		        new NonexistGOIView(GOIUtility.NON_EXIST_GOI_ID));
	}

	/**
	 * 先insertNonExistGOIView,再从数据库初始化GOI树状结构
	 *
	 */
	public static void init() {
		GOIViewManager.insertNonExistGOIView();
		
		//从数据库初始化
		initFromDB();
	}

	/** 
     * 从数据库tGroupingInstant 初始化GOI树状层次结构
	 */
	public static void initFromDB() {
	    StringBuffer buff ;
	    Connection conn = null;
	    Statement stmt = null;
	    ResultSet rs = null;
	    try {
            conn = DriverManager.getConnection(CommonParameters.getDBURL());
            stmt = conn.createStatement();
            buff = new StringBuffer(
                    "select * from tGroupingInstant order by nGoiId desc");
            rs = stmt.executeQuery(buff.toString());

            long goiId = 0;
            GOIView view = null, fview = null;
            long fatherGoiId;
            int index = 0;
            while (rs.next()) {
                goiId = rs.getLong("nGoiId");
                logger.debug(new StringBuffer("adding ").append(++index)
                        .append("th GOI (goiId:")
                        .append(goiId)
                        .append(";goiName:")
                        .append(rs.getString("cGoiName")).append(")")
                        .toString());
                // Reuses a view created earlier as a father, so the children already linked to it
                // stay attached.
                view = GOIViewManager.getGOIView(goiId);
                if (view == null) {
                    view = new GOIView(goiId,false);
                    GOIViewManager.addGOIView(goiId, view);
                }
                view.setName(rs.getString("cGoiName"));
                view.setMocId(rs.getInt("nMocId"));
                fatherGoiId = rs.getLong("nFGoiId");
                if (fatherGoiId == TOP_GOI_FGOIID_VALUE) {
                    // A top-level view is linked to itself as father.
                    view.setFather(view);
                } else {
                    fview = GOIViewManager.getGOIView(fatherGoiId);
                    if (fview == null) {
                        fview = new GOIView(fatherGoiId,false);
                        fview.setGoiId(fatherGoiId);
                        GOIViewManager.addGOIView(fatherGoiId, fview);
                    }
                    view.setFather(fview); 
                    fview.addSubGOI(goiId, view);
                }
            }
        } catch (SQLException sqle) {
            // On failure the views mapped so far stay, leaving a partly built tree.
            logger.error(
                    "catch SQLException while initilizing GOI tree from db" ,
                            sqle);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                }
            }
        }
	}
	
	
	public static void openRedetermin() {
	    synchronized (goiId2GOIMap) {
	        // Runs under the map lock, so no view is added or removed during the pass.
	        Iterator it = goiId2GOIMap.values().iterator();
	        GOIView view = null;
	        while (it.hasNext()) {
	            view = (GOIView)it.next();
                view.setAutoRedeterminState(true);
            }
	    }
	}
}
