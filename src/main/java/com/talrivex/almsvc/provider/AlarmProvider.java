package com.talrivex.almsvc.provider;

/**
 * 有关接收实时alarm信息的provider接口定义
 *
 */
public interface AlarmProvider
{
  /**
   * AlarmProvider是否准备好了可以接受下列调用
   * @return true如果已经准备好了
   */
  public boolean isReady();
}
