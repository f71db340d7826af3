/*
 * Builds two static maps from the database: city id to CityAlarmInfo, and MOI id to those same
 * CityAlarmInfo objects. initCityFromDB has to run before initMOI2CityFromDB, because an MOI is
 * mapped only when its city is already loaded; MOIs without a loaded city are logged and skipped.
 * sendCityAlarmInfo and getAllCityAlarm walk every loaded city, either pushing each city's state
 * to one session or collecting the states into a list.
 */
package com.talrivex.almsvc.view;

import com.talrivex.almsvc.client.Session;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.utility.log.LoggerFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.apache.log4j.Logger;

public class City {
  /**
   * Keys are nMoiId strings; several MOIs can map to the same CityAlarmInfo instance.
   */
  private static Map _moi2city = new HashMap(200);
  public static int ne2CityMapCount() {
    return _moi2city.size();
  }
  private static Map cities = new HashMap();
  private static Logger _logger = LoggerFactory.getLogger(City.class.
      getName());
  public static int cityCount() {
    return cities.size();
  }

  public static CityAlarmInfo getAlmInfoByMOIId(String moiId) {
    return (CityAlarmInfo) _moi2city.get(moiId);
  }

  public static CityAlarmInfo getAlmInfoByCityId(int cityId) {
    return (CityAlarmInfo) cities.get(new Integer(cityId));
  }

  /**
   * Cities are visited in HashMap order; an IOException from one send stops the loop, and later
   * cities are not sent.
   */
  public static void sendCityAlarmInfo(Session session) throws IOException {
    Iterator cityAlmInfoIt = cities.values().iterator();
    while (cityAlmInfoIt.hasNext()) {
      CityAlarmInfo cityAlmInfo = (CityAlarmInfo) cityAlmInfoIt.next();
      cityAlmInfo.sendCityAlarm(session);
    }
  }

  /**
   * Returns a new list holding one freshly built GetStateResponse per city.
   */
  public static Collection getAllCityAlarm() {
    Collection result = new LinkedList();
    Iterator cityAlmInfoIt = cities.values().iterator();
    while (cityAlmInfoIt.hasNext()) {
      CityAlarmInfo cityAlmInfo = (CityAlarmInfo) cityAlmInfoIt.next();
      result.add(cityAlmInfo.getAlarmState());
    }
    return result;
  }

  public static boolean initMOI2CityFromDB() {
    // The query already excludes rows whose nCityId is 0, so only MOIs assigned to a city are
    // read.
    String sql = "select * from tObjectInstant where nCityId<>0";
    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;
    try {
      conn = DriverManager.getConnection(CommonParameters.getDBURL());
      stmt = conn.createStatement();

      rs = stmt.executeQuery(sql);
      while (rs.next()) {
        String moiId = rs.getString("nMoiId");
        int cityId = rs.getInt("nCityId");
        CityAlarmInfo cityAlmInfo = (CityAlarmInfo) cities.get(new Integer(
            cityId));
        if (cityAlmInfo == null) {
          _logger.warn(new StringBuffer().append(
              "found an moi that cannot find the corresponding city(MOIID:").
                       append(
              moiId).append(")").toString());
          continue;
        }
        // If the same nMoiId appears again, the later row's city replaces the earlier one.
        _moi2city.put(moiId, cityAlmInfo);
      }
      // Returns true even when some rows were skipped; false is returned only after an
      // SQLException.
      return true;
    }
    catch (SQLException e) {
      _logger.error("catch SQLException while initializing moi2city information from DB",
                    e);
    }
    finally {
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
    return false;
  }

  public static boolean initCityFromDB() {
    String sql = "select * from tCity";
    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;
    try {
      conn = DriverManager.getConnection(CommonParameters.getDBURL());
      stmt = conn.createStatement();

      rs = stmt.executeQuery(sql);
      while (rs.next()) {
        int cityId = rs.getInt("City_id");
        String cityName = rs.getString("City_Name");
        CityAlarmInfo cityAlmInfo = new CityAlarmInfo(cityId, cityName);
        // A repeated City_id replaces the earlier CityAlarmInfo in the map.
        cities.put(new Integer(cityId), cityAlmInfo);
      }
      return true;
    }
    catch (SQLException e) {
      _logger.error("catch SQLException while initializing subnet information from DB",
                    e);
    }
    finally {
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
    return false;
  }
}
