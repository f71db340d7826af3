/*
 * City-level alarm view that reports its severity and flash flag from BaseAlarmView as a
 * GetStateResponse, and can send that response to one client session.
 */
package com.talrivex.almsvc.view;

import com.talrivex.almsvc.client.Session;
import com.talrivex.almsvc.client.sock.SocketClientManager;
import com.talrivex.almsvc.core.request.GetStateResponse;

import java.io.IOException;

public class CityAlarmInfo extends BaseAlarmView {
  private static String ALARM_PREFIX = "/CITY=City/CityId=";

  private int cityId = 0;
  private String cityName = null;

  public CityAlarmInfo(int id, String cName) {
    this.cityId = id;
    this.cityName = cName;
  }

  public String getCityName() {
    return cityName;
  }

  public int getId() {
    return cityId;
  }

  public void sendCityAlarm(Session session) throws IOException {
    GetStateResponse state = this.getAlarmState();
    SocketClientManager.sendToAClient(state, session);
  }

  public GetStateResponse getAlarmState() {
    GetStateResponse result = new GetStateResponse();
    // The MOI name is the prefix followed by the city id; for example, city id 12 gives
    // "/CITY=City/CityId=12".
    result.setMOIName(new StringBuffer().append(ALARM_PREFIX)
                      .append(this.getId()).toString());
    result.setSeverity(this.getSeverity());
    result.setNeedFlash(this.needFlash());
    return result;
  }
}
