/*
 * Builds a tree of alarm views in which each node keeps a link to its father and a map of child
 * views keyed by an arbitrary id. Each node derives its alarm count, flash flag and severity from
 * its own state plus its children. Adding or removing a child recomputes this node's state through
 * the inherited redeterminState, and update pushes a recomputation one level up to the father. The
 * count, flash, severity and cleanup walks iterate over an ArrayList copy from subviewSnapshot
 * rather than the live map, and cleanUp detaches a whole subtree from the top down.
 */
package com.talrivex.almsvc.view;

import com.talrivex.common.alarm.NMSeverity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * Title: NestedAlarmView
 * </p>
 * <p>
 * Description: 树形视图节点中父视图和子视图的关系子类.
 * </p>
 */

public class NestedAlarmView extends BaseAlarmView
{
    public NestedAlarmView()
    {
    }

    /**
     * 构造函数.参数指定是否自动根据子节点的状态变化来修改自身的告警状态
     * 
     * @param autoRedeterminState
     *            boolean
     */
    public NestedAlarmView(boolean autoRedeterminState)
    {
        this();
        super.setAutoRedeterminState(autoRedeterminState);
    }

    /**
     * 父告警视图
     */
    protected NestedAlarmView father = null;

    /**
     * 子视图列表
     */
    private Map subviews = Collections.synchronizedMap(new HashMap());

    /**
     * 设置父视图.
     * 
     * @param fatherView
     *            NestedAlarmView
     */
    public synchronized void setFather(NestedAlarmView fatherView)
    {
        father = fatherView;
    }

    /**
     * 获取父视图
     * 
     * @return NestedAlarmView
     */
    public NestedAlarmView getFather()
    {
        return father;
    }

    /**
     * 解除父子关系.
     * 
     */
    public synchronized void unsetFather()
    {
        father = null;
    }

    /**
     * 获取当前所有子视图的快照
     * 
     * @return Collection
     */
    public synchronized Collection subviewSnapshot()
    {
        // Copying the values lets callers iterate, and recurse into children that take their own
        // locks, without holding this map's lock and without seeing later changes to the map.
        ArrayList result = new ArrayList();
        result.addAll(subviews.values());
        return result;
    }

    /**
     * 添加子视图.
     * 
     * @param viewId
     *            Object
     * @param view
     *            BaseAlarmView
     */
    public synchronized void addSubview(Object viewId, BaseAlarmView view)
    {
        // An existing child under the same id is replaced, and the state is recomputed after every
        // change to the children.
        subviews.put(viewId, view);
        redeterminState();
    }

    /**
     * 获取当前视图的总告警数
     * 
     * @return int
     */
    public synchronized int totalAlmCount()
    {
        // The sum is recursive: this view's own count plus each child's totalAlmCount, which for a
        // nested child already includes its own subtree. Example: own count 2 and children with
        // totals 3 and 4 give 9.
        int result = super.totalAlmCount();
        Iterator it = subviewSnapshot().iterator();
        BaseAlarmView subview;
        while (it.hasNext())
        {
            subview = (BaseAlarmView) it.next();
            result += subview.totalAlmCount();
        }
        return result;
    }

    /**
     * 返回指定ID的子视图
     * 
     * @param viewId
     *            Object
     * @return BaseAlarmView
     */
    public synchronized BaseAlarmView getSubview(Object viewId)
    {
        BaseAlarmView result = null;
        synchronized (this.subviews)
        {
            result = (BaseAlarmView) this.subviews.get(viewId);
        }
        return result;
    }

    /**
     * 删除指定ID的子视图.
     * 
     * @param viewId
     *            Object
     */
    public synchronized void removeSubview(Object viewId)
    {
        synchronized (this.subviews)
        {
            this.subviews.remove(viewId);
        }
        redeterminState();
    }

    /**
     * 删除指定的子视图
     * 
     * @param view
     *            BaseAlarmView
     */
    public synchronized void removeSubview(BaseAlarmView view)
    {
        Map.Entry entry;
        for (Iterator it = this.subviews.entrySet().iterator(); it.hasNext();)
        {
            entry = (Map.Entry) it.next();
            // Children are matched by identity, not equals, and only the first entry holding this
            // view is removed. The state is recomputed even when nothing matched.
            if (view == entry.getValue())
            {
                it.remove();
                break;
            }
        }
        redeterminState();
    }

    /**
     * 删除所有的视图.
     * 
     */
    public synchronized void removeAllSubview()
    {
        this.subviews.clear();
        redeterminState();
    }

    protected void redeterminFlash()
    {
        // The base result wins: if this node flashes on its own, the children are not rechecked.
        // Otherwise the first child that flashes after its own recomputation sets needFlash and
        // ends the scan; if no child flashes, the flag is cleared.
        super.redeterminFlash();
        if (!super.needFlash())
        {
            BaseAlarmView sub;
            for (Iterator it = subviewSnapshot().iterator(); it.hasNext();)
            {
                sub = (BaseAlarmView) it.next();
                sub.redeterminFlash();
                if (sub.needFlash())
                {
                    needFlash = true;
                    return;
                }
            }
            needFlash = false;
        }
    }

    /**
     * 根据子视图的告警情况修改自身的告警等级
     * 
     */
    protected void redeterminSeverity()
    {
        // Starts from the base severity and raises it to a child's severity only when
        // NMSeverity.compare ranks the child higher. While this node flashes, only flashing
        // children count, so needFlash should already be current when this runs. Example: if this
        // node flashes, child A flashes with a higher severity and child B is higher still but not
        // flashing, the result is A's severity. The scan stops as soon as the running result
        // equals 1, and the final value is written to the inherited severity field.
        super.redeterminSeverity();
        byte result = super.getSeverity();
        for (Iterator it = subviewSnapshot().iterator(); it.hasNext();)
        {
            BaseAlarmView sub = (BaseAlarmView) it.next();
            if (this.needFlash())
            {
                if (!sub.needFlash()
                        || NMSeverity.compare(sub.getSeverity(), result) <= 0)
                {
                    continue;
                }
            }
            else if (NMSeverity.compare(sub.getSeverity(), result) <= 0)
            {
                continue;
            }
            result = sub.getSeverity();
            if (result != 1)
            {
                continue;
            }
            break;
        }
        this.severity = result;
    }

    public void cleanUp()
    {
        // 1. 断开与父视图的父子关系
        if (father != null)
        {
            // removeSubview(BaseAlarmView) matches this exact instance in the father's map and
            // recomputes the father's state.
            father.removeSubview(this);
            unsetFather();
        }

        // 2. 去除所有的子视图
        Collection subViews = subviewSnapshot();
        // The snapshot must be taken before the map is cleared; afterwards it would be empty and
        // the children would escape cleanup.
        removeAllSubview();

        // 3. 递归地清父除子告警视图
        Iterator it = subViews.iterator();
        NestedAlarmView subview;
        while (it.hasNext())
        {
            subview = (NestedAlarmView) it.next();
            // Clearing the child's father first stops its own cleanUp from calling removeSubview
            // on this node again. Every child must be a NestedAlarmView here, or the cast throws
            // ClassCastException.
            subview.unsetFather();
            subview.cleanUp();
        }
    }

    public void update()
    {
        super.update();
        // Only one level is recomputed here, and a view that is its own father is skipped.
        if ((father != null) && (father != this))
        {
            father.redeterminState();
        }
    }

}
