/*
 * Base request carrying only a message head string, null until setHead is called.
 */
package com.talrivex.almsvc.core.request;

public class Request {
  /**
   * 消息头
   */
  protected String _head = null;

  public void setHead(String head) {
    this._head = head;
  }

  public String getHead() {
    return this._head;
  }
}
