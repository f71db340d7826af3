/*
 * Disown response whose public value and changedPCs fields let the handler fill in a nested
 * response and the changed rows.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.common.alarm.ProblemCause;

public class DisownResponse extends CommonResponse
{
  private String head = "disown";

  public DisownResponse()
  {
  }

  public String getHead() {
    return this.head;
  }

  public DisownResponse value = null;
  public ProblemCause[] changedPCs = null;
}
