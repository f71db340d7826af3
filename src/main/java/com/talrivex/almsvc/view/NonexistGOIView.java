/*
 * Represents a global object that does not exist: it is built like a GOIView, but sendState,
 * update and refresh are overridden to do nothing, so these calls neither send nor recompute.
 */
package com.talrivex.almsvc.view;

/**
 * <p>
 * Title: NonexistGOIView
 * </p>
 * <p>
 * Description: 代表一个不存在的全局对象告警视图.所有由该类生成的告警视图不可以继续被修改
 * </p>
 */

public class NonexistGOIView extends GOIView
{
    public NonexistGOIView(long goiId)
    {
        super(goiId);
    }

    public NonexistGOIView(long goiId, boolean autoRedeterminState)
    {
        super(goiId, autoRedeterminState);
    }

    public void sendState()
    {
    }

    public void update()
    {
    }

    public void refresh()
    {
    }

}
