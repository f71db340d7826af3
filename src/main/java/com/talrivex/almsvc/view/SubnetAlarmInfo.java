/*
 * Alarm view for one subnet, carrying the id, names, subnet type and device type read from the
 * subnet table. Its alarm state is exported as a GetStateResponse. The response's MOI name is the
 * fixed prefix followed by the numeric id, and its severity and flash flag come from the inherited
 * BaseAlarmView. sendSubnetAlarm builds such a response and sends it to one client session.
 */
package com.talrivex.almsvc.view;

import com.talrivex.almsvc.client.Session;
import com.talrivex.almsvc.client.sock.SocketClientManager;
import com.talrivex.almsvc.core.request.GetStateResponse;

import java.io.IOException;

/**
 * <p>
 * Title: SubnetAlarmInfo
 * </p>
 * <p>
 * Description: 子网告警信息.
 * </p>
 */

public class SubnetAlarmInfo extends BaseAlarmView
{
    /**
     * The id is appended directly after this prefix, so subnet 12 becomes
     * /SUBNET=Subnet/SubnetId=12.
     */
    private static String SUBNET_ALARM_PREFIX = "/SUBNET=Subnet/SubnetId=";

    private int id = 0;

    public int getId()
    {
        return this.id;
    }

    private String name = null;

    public String getName()
    {
        return this.name;
    }

    private int devTypeId = 0;

    /**
     * 获取该子网所属的设备类型ID.
     * 
     * @return int
     */
    public int getDevTypeId()
    {
        return this.devTypeId;
    }

    private int snTypeId = 0;

    /**
     * 获取子网类型ID
     * 
     * @return int
     */
    public int getSubnetTypeId()
    {
        return this.snTypeId;
    }

    private String displayName = null;

    /**
     * 获取子网的显示名称.
     * 
     * @return String
     */
    public String getDisplayName()
    {
        return this.displayName;
    }

    /**
     * Only the name is set; id stays 0, so the exported MOI name ends in SubnetId=0.
     */
    public SubnetAlarmInfo(String name)
    {
        this.name = name;
    }

    /**
     * Only the id is set; name and display name stay null, and both type ids stay 0.
     */
    public SubnetAlarmInfo(int id)
    {
        this.id = id;
    }

    public SubnetAlarmInfo(int nsId, String name, String displayName,
            int nsTypeId, int devTypeId)
    {
        this.id = nsId;
        this.name = name;
        this.displayName = displayName;
        this.snTypeId = nsTypeId;
        this.devTypeId = devTypeId;
    }

    /**
     * 发送子网告警信息
     * 
     * @param session
     *            Session
     */
    public void sendSubnetAlarm(Session session) throws IOException
    {
        GetStateResponse state = this.getSubnetAlarmState();
        // A new response is built on every call, and an IOException from the send propagates to
        // the caller.
        SocketClientManager.sendToAClient(state, session);
    }

    /**
     * 获取该子网告警的状态.
     * 
     * @return GetStateResponse
     */
    public GetStateResponse getSubnetAlarmState()
    {
        GetStateResponse result = new GetStateResponse();
        result.setMOIName(new StringBuffer(SUBNET_ALARM_PREFIX).append(
                this.getId()).toString());
        result.setSeverity(this.getSeverity());
        result.setNeedFlash(this.needFlash());
        return result;
    }
}
