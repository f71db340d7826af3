/*
 * Reply to an own request: value holds MOI name and time, isOwned marks already-owned PCs,
 * changedPCs holds reread rows.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.common.alarm.ProblemCause;

/**
 * 拥有消息回应
 */
public class OwnResponse extends CommonResponse {
  /**
   * 回应头
   */
  private String head = "own";

  public String getHead() {
    return head;
  }

  public boolean isOwned = false;

  public OwnResponse value = null;
  /**
   * 被改变的告警事件
   */
  public ProblemCause[] changedPCs = null;
}
