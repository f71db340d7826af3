/*
 * Request whose head is fixed to "getstate" at construction. It carries a subhead, an int
 * parameter and a string parameter, which the setters store and the getters return unchanged.
 * param2 and subhead stay null until they are set.
 */
package com.talrivex.almsvc.core.request;

public class GetStateRequest extends Request
{
  public GetStateRequest()
  {
    super.setHead("getstate");
  }

  protected String subhead = null;
  protected int param1;
  protected String param2 = null;

  public void setParam1(int devType)
  {
    this.param1 = devType;
  }

  public int getParam1() {
    return this.param1;
  }

  public void setParam2(String moiInfo)
  {
    this.param2 = moiInfo;
  }

  public String getParam2() {
    return this.param2;
  }

  public void setSubhead(String head)
  {
    this.subhead = head;
  }

  public String getSubhead() {
    return this.subhead;
  }
}
