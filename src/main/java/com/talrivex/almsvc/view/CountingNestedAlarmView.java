/*
 * NestedAlarmView that counts live instances: the constructor increments the counter and finalize
 * decrements it, both locked on the class object that instanceCount() also synchronizes on.
 */
package com.talrivex.almsvc.view;

public class CountingNestedAlarmView
    extends NestedAlarmView {
	
  protected static int instanceCount = 0;

  public CountingNestedAlarmView() {
    super();
    synchronized (CountingNestedAlarmView.class) {
      instanceCount++;
    }
  }

  public static synchronized int instanceCount() {
    return instanceCount;
  }

  /**
   * The count drops only when the garbage collector finalizes an instance, so it can lag behind
   * objects that are already unreachable.
   */
  public void finalize() {
    synchronized (CountingNestedAlarmView.class) {
      instanceCount--;
    }
    super.finalize();
  }
}
