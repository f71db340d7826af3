/*
 * Alarm view for one root alarm id whose reported severity is held apart from the severity the
 * base class computes. The view gathers MOI nodes through the inherited node list and listens to
 * them as an AlarmStateListener. Its alarm count is the sum of those nodes' own counts. The root
 * severity is set from outside and is changed here only when that count falls to zero, when it
 * becomes 5.
 */
package com.talrivex.almsvc.view;

import com.talrivex.almsvc.core.AlarmStateListener;
import com.talrivex.almsvc.core.NestedMOINode;

import java.util.Iterator;

/**
 * <p>
 * Title: RootAlarmView
 * </p>
 * <p>
 * Description: 根告警节点MOI的视图节点.
 * </p>
 */

public class RootAlarmView extends BaseAlarmView implements AlarmStateListener
{
    /**
     * 根告警视图对应的根告警ID
     */
    private long rootAlmId;

    /**
     * 本根告警ID对应的根告警的告警等级.根告警的告警等级并不会由于包含的所有转接告警等级变化而改变,
     * 根告警的告警等级只会在该根告警对应的所有转接告警都已清除时才被设为清除
     */
    private byte rootAlmSeverity = 10;

    /**
     * 构造函数.
     * 
     * @param rootAlmId
     *            long
     */
    public RootAlarmView(long rootAlmId)
    {
        this.rootAlmId = rootAlmId;
    }

    /**
     * 设置该根告警的告警等级.
     * 
     */
    public void setSeverity(byte severity)
    {
        rootAlmSeverity = severity;
    }

    /**
     * 返回该根告警的告警等级.
     * 
     */
    public byte getSeverity()
    {
        return rootAlmSeverity;
    }

    /**
     * 调用父类方法重新确定该根告警的告警状态,并根据转接告警情况决定是否将该根告警对应的根视图清除
     * 
     */
    public void redeterminSeverity()
    {
        // getSeverity is overridden, so the base computation does not change what callers read;
        // only a zero count moves rootAlmSeverity, to the cleared value 5.
        super.redeterminSeverity();

        // 如果引起该根告警的根异常的转接告警总数为0,则将该根告警等级设为清除
        if (this.totalAlmCount() == 0)
        {
            this.rootAlmSeverity = 5;
        }
    }

    /**
     * 获取该根告警的所有转接告警总数
     * 
     * @return int
     */
    public int totalAlmCount()
    {
        // Adds only each node's selfTotalAlmCount, taken over a snapshot of the nodes. With no
        // nodes the total is 0, which clears the root severity on the next recomputation.
        int result = 0;
        Iterator moiAlmIt = this.moiNodeSnapShot().iterator();
        while (moiAlmIt.hasNext())
        {
            NestedMOINode moiAlmInfo = (NestedMOINode) moiAlmIt.next();
            result += moiAlmInfo.selfTotalAlmCount();
        }
        return result;
    }

    public void refresh()
    {
        this.redeterminState();
        // Reads rootAlmSeverity, so clear runs only after the count has dropped to zero or
        // severity 5 was set explicitly.
        if (this.getSeverity() == 5)
        {
            this.clear();
        }
    }

    private void clear()
    {

    }

}
