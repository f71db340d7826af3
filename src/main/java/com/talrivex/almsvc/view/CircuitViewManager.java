/*
 * Keeps a process-wide map from circuit id to CircuitAlarmView and updates it as circuit alarms
 * arrive. add sends each CircuitAlarmExt to processNew or processClear. processNew resolves the
 * alarm's MOI node through AlarmInfoTree by NE type name and MOI name, creates or reuses the
 * circuit's view, and registers that view as a listener on the node. processClear detaches the
 * node from the view, and drops the view once its total alarm count is zero. initFromDB replays
 * stored circuit alarm rows through add, and each map accessor locks the map itself.
 */
package com.talrivex.almsvc.view;

import com.talrivex.almsvc.core.AlarmInfoTree;
import com.talrivex.almsvc.core.NETypeAlarmInfo;
import com.talrivex.almsvc.core.NETypes;
import com.talrivex.almsvc.core.NestedMOINode;
import com.talrivex.almsvc.core.alm.CircuitAlarmExt;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class CircuitViewManager {
  private static Logger logger = LoggerFactory.getLogger(
      CircuitViewManager.class.
      getName());

  /**
   * Keys are Integer circuit ids and values are CircuitAlarmView objects; the map is also the
   * monitor that every accessor locks, so any other code that reads or writes it directly should
   * synchronize on it as well.
   */
  protected static Map circuitAlmInfoMap = null;

  static {
    circuitAlmInfoMap = new HashMap();
  }

  /**
   * 根据电路ID获取电路告警信息
   * @param circuitId 电路ID
   * @return CircuitAlarmView
   */
  public static CircuitAlarmView getCircuitAlmInfo(int circuitId) {
    synchronized (circuitAlmInfoMap) {
      return (CircuitAlarmView) circuitAlmInfoMap.get(new Integer(circuitId));
    }
  }

  /**
   * 添加电路告警信息
   * @param circuitId 电路ID
   * @param info CircuitAlarmView
   */
  public static void addCircuitAlmInfo(int circuitId, CircuitAlarmView info) {
    synchronized (circuitAlmInfoMap) {
      // A put for an id that is already present replaces the earlier view.
      circuitAlmInfoMap.put(new Integer(circuitId), info);
    }
  }

  /**
   * 移除电路告警信息
   * @param circuitId 电路ID
   */
  public static void rmCircuitAlmInfo(int circuitId) {
    synchronized (circuitAlmInfoMap) {
      circuitAlmInfoMap.remove(new Integer(circuitId));
    }
  }

  /**
   * 添加电路告警
   * @param ca CircuitAlarmExt
   * @return boolean 是否添加成功
   */
  public static boolean add(CircuitAlarmExt ca) {
    // A severity of 5 goes to processClear and any other value goes to processNew; processNew
    // returns false when the NE type or MOI node cannot be resolved, while processClear always
    // returns true.
    if (ca.getSeverty() == 5) {
      return processClear(ca);
    }
    else {
      return processNew(ca);
    }
  }

  /**
   * 处理新电路告警
   * @param ca CircuitAlarmExt
   * @return boolean 是否添加成功
   */
  static boolean processNew(final
                            CircuitAlarmExt ca) {
    // The device type id is turned into a name because AlarmInfoTree is indexed by NE type name;
    // an unknown type yields a null neAlmInfo and the alarm is rejected with false.
    String neTypeName = NETypes.getNameByID(ca.getDevType());
    NETypeAlarmInfo neAlmInfo = AlarmInfoTree.getNETypeAlmInfo(neTypeName);
    if (neAlmInfo == null) {
      logger.warn("cannot find the circuitAlarm's corresoponding neType!");
      return false;
    }
    NestedMOINode moiAlmInfo = neAlmInfo.getMOIAlmInfo(ca.getMOIName());
    if (moiAlmInfo == null) {
      logger.warn("cannot find the circuitAlarm's corresoponding moiNode!");
      return false;
    }
    // Only the first alarm for a circuit creates the view, so the id and severity passed here come
    // from that alarm; later alarms on the same circuit reuse the view and only add MOI nodes.
    CircuitAlarmView cai = getCircuitAlmInfo(ca.getCircuitId());
    if (cai == null) {
      cai = new CircuitAlarmView(ca.getId(), ca.getCircuitId(), ( ca.getSeverty()));
      cai.setSeverity(ca.getSeverty());
      addCircuitAlmInfo(ca.getCircuitId(), cai);
    }
    if (moiAlmInfo != null) {
      cai.addMOINode(ca.getMOIName(), moiAlmInfo);
      // The containsListener check keeps a repeated alarm on the same MOI from registering the
      // view on that node twice.
      if (!moiAlmInfo.containsListener(cai)) {
        moiAlmInfo.addListener(cai);
      }
    }
    else {
      logger.warn(new StringBuffer().append("cannot find CircuitAlarm[")
                  .append(ca.getId())
                  .append("] corresponding alarm moi with name ")
                  .append(ca.getMOIName()).toString());
    }
    return true;
  }

  /**
   * 处理清除电路告警
   * @param ca CircuitAlarmExt
   * @return boolean 是否添加成功
   */
  static boolean processClear(final
                              CircuitAlarmExt ca) {
    String neTypeName = NETypes.getNameByID(ca.getDevType());
    CircuitAlarmView cai = getCircuitAlmInfo(ca.getCircuitId());
    // A clear for a circuit with no view is not an error: it logs at debug level and still reports
    // success.
    if (cai == null) {
      logger.debug(new StringBuffer().append("CircuitAlarm[").append(ca.getId())
                   .append("] not found ,clear compelete unexpectedly.")
                   .toString());
      return true;
    }
    cai.removeMOINode(ca.getMOIName());
    // The view stays while another of its MOI nodes has alarms. Else the whole circuit entry is
    // dropped, and the view stops listening on every MOI node it still holds.
    if (cai.totalAlmCount() == 0) {
      rmCircuitAlmInfo(ca.getCircuitId());
      for (Iterator it = cai.moiNodeSnapShot().iterator(); it.hasNext();) {
        ((NestedMOINode) it.next()).rmListener(cai);
      }
      // A dropped view is also removed from its GOI view, found by the view's GOI id; if no GOI
      // view exists this step is skipped.
      GOIView view = GOIViewManager.getGOIView(cai.getGoiId());
      if (view != null) {
        view.removeSubview(cai);
      }
    }
    // Even when the view stays, its listener on the cleared MOI node is removed below; a missing
    // NE type or MOI node only logs a warning, and the clear still reports success.
    NETypeAlarmInfo neAlmInfo = AlarmInfoTree.getNETypeAlmInfo(neTypeName);
    if (neAlmInfo == null) {
      logger.warn("cannot find the circuitAlarm's corresoponding neType!");
      return true;
    }
    NestedMOINode moiAlmInfo = neAlmInfo.getMOIAlmInfo(ca.getMOIName());
    if (moiAlmInfo == null) {
      logger.warn("cannot find the circuitAlarm's corresoponding moiNode!");
      return true;
    }
    if (moiAlmInfo.containsListener(cai)) {
      moiAlmInfo.rmListener(cai);
    }
    return true;
  }

  /**
   * 获取所有的电路ID的复制集合
   * @return Collection
   */
  public static Collection circuitIdSnapShot() {
    // Keys are copied into a new list under the lock, so callers can iterate the result without
    // holding the map.
    Collection result = new ArrayList();
    synchronized (circuitAlmInfoMap) {
      result.addAll(circuitAlmInfoMap.keySet());
    }
    return result;
  }

  /**
   * 初始化数据
   */
  public static void initFromDB() {
    long circuitAlmId;
    byte severity;
    int devType;
    int circuitId;
    long pcId;
    String moiName;

    String sql;
    int count = 0;

    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;

    try {
      conn = DriverManager.getConnection(CommonParameters.getDBURL());
      stmt = conn.createStatement();
      // Rows with severity 5 on either joined table are excluded, so every replayed alarm has a
      // severity other than 5, and add always routes it to processNew.
      sql = "select a.PcRelate_Id,b.Pc_Id,a.Circuit_Id, a.Severity,  a.AlmTime,a.DisTime ,b.Ne_Type,  b.cMoiName " +
          "from tPcRelate a ,tPc b, tPcId2RelateId c  " +
          "where a.Severity <> 5 and a.PcRelate_Id=c.PcRelate_Id  " +
          "and c.Pc_Id=b.Pc_Id and b.Perceived_Severity<>5";

      if (logger.isDebugEnabled()) {
        logger.debug(sql);
      }
      rs = stmt.executeQuery(sql);
      while (rs.next()) {
        CircuitAlarmExt cae = new CircuitAlarmExt();
        devType = rs.getInt("Ne_Type");
        moiName = rs.getString("cMoiName");
        circuitId = rs.getInt("Circuit_Id");
        circuitAlmId = rs.getLong("PcRelate_Id");
        severity = rs.getByte("Severity");
        pcId = rs.getLong("Pc_Id");

        cae.setCircuitId(circuitId);
        cae.setDevType(devType);
        cae.setId(circuitAlmId);
        cae.setMOIName(moiName);
        cae.setPcId(pcId);
        cae.setSeverty(severity);

        if (logger.isDebugEnabled()) {
          // count is advanced only inside this debug block, so it numbers rows in the debug log
          // and is not a row total.
          logger.debug(new StringBuffer()
                       .append("adding CircuitAlarm ")
                       .append(++count)
                       .append("th :[circuitAlmId:")
                       .append(circuitAlmId)
                       .append(";pcId:")
                       .append(pcId)
                       .append("]")
                       .toString());
        }
        // The result of add is ignored: rows whose NE type or MOI node cannot be resolved are
        // dropped after a warning, and loading continues with the next row.
        add(cae);
      } //while(rs.next())
    } //try
    catch (SQLException e) {
      // An SQL error stops the replay; views added before the failure stay in the map.
      logger.error("", e);
    }
    finally {
      // Result set, statement and connection are closed in that order, and a failure while closing
      // one is ignored so the rest still get closed.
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
}
