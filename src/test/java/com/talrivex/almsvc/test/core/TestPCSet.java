/*
 * Unit tests for a set of string ids mapped to byte severities, covering count, per-id lookup, the
 * highest severity, remove and clear. The expected values show 10 for an empty set, for a missing
 * id, and for removing an id that is absent. Severity 1 ranks highest, then 2 through 5, with 0
 * below all of them.
 */
package com.talrivex.almsvc.test.core;

import com.talrivex.almsvc.core.PCSet;

import junit.framework.TestCase;

public class TestPCSet extends TestCase{
    private PCSet set = null;
    protected void setUp() throws Exception
    {
        super.setUp();
        // A new empty set for each test.
        set = new PCSet();
    }

    protected void tearDown() throws Exception
    {        
        set = null;
        super.tearDown();
    }
    
    public void testCountWithEmptySet(){
        assertEquals("return value", 0, set.count());
    }
    
    public void testCount(){
        set.add("1", (byte)1);
        set.add("2", (byte)2);
        assertEquals("", 2, set.count());
    }
    
    public void testGetSeverity(){
        set.add("1", (byte)1);
        set.add("2", (byte)2);
        assertEquals("return value", (byte)1, set.getSeverity("1"));
    }
    
    /**
     * After clear, the highest severity falls back to the empty value 10.
     */
    public void testGetSeverityAfterClear(){
        set.add("2", (byte)1);
        set.add("3", (byte)2);
        set.add("4", (byte)3);
        set.add("5", (byte)4);
        set.add("6", (byte)5);
        set.add("7", (byte)0);
        assertEquals("return value", (byte)1, set.maxSeverity());
        set.clear();
        assertEquals("return value", (byte)10, set.maxSeverity());
    }
    
    /**
     * Looking up an id that was never added gives 10 rather than an exception.
     */
    public void testGetSeverityWithNoneExistPC(){
        set.add("1", (byte)1);
        set.add("2", (byte)2);
        assertEquals("return value", (byte)10, set.getSeverity("3"));
    }
    
    public void testMaxSeverity1(){
        set.add("1", (byte)1);
        set.add("2", (byte)2);
        assertEquals("return value", (byte)1, set.maxSeverity());
    }
    
    /**
     * Severities 0 and 2 give 2, so 0 ranks below 2. The expected 2 is an int, so the byte result
     * is widened for the comparison.
     */
    public void testMaxSeverity2(){
        set.add("1", (byte)0);
        set.add("2", (byte)2);
        assertEquals("return value", 2, set.maxSeverity());
    }
    
    /**
     * Two ids with the same severity still give that severity.
     */
    public void testMaxSeverity3(){
        set.add("1", (byte)2);
        set.add("2", (byte)2);
        assertEquals("return value", (byte)2, set.maxSeverity());
    }
    
    /**
     * A set holding only zeros reports 0, so 0 stays distinct from the empty value 10.
     */
    public void testMaxSeverity4(){
        set.add("1", (byte)0);
        set.add("2", (byte)0);
        assertEquals("return value", (byte)0, set.maxSeverity());
    }
    
    /**
     * Removing entries from the top down walks the ranking: 1, 2, 3, 4, 5, then 0, then 10 once
     * the set is empty. The maximum is expected to update after each removal.
     */
    public void testMaxSeverity5(){
        set.add("2", (byte)1);
        set.add("3", (byte)2);
        set.add("4", (byte)3);
        set.add("5", (byte)4);
        set.add("6", (byte)5);
        set.add("7", (byte)0);
        assertEquals("return value", (byte)1, set.maxSeverity());
        set.remove("2");
        assertEquals("return value", (byte)2, set.maxSeverity());
        set.remove("3");
        assertEquals("return value", (byte)3, set.maxSeverity());
        set.remove("4");
        assertEquals("return value", (byte)4, set.maxSeverity());
        set.remove("5");
        assertEquals("return value", (byte)5, set.maxSeverity());
        set.remove("6");
        assertEquals("return value", (byte)0, set.maxSeverity());
        set.remove("7");
        assertEquals("return value", (byte)10, set.maxSeverity());        
    }
    
    /**
     * Adding entries from the bottom up: 0 alone gives 0, then each new entry 5, 4, 3, 2 and 1
     * becomes the maximum because it outranks the ones already present.
     */
    public void testMaxSeverity6(){
        assertEquals("return value", (byte)10, set.maxSeverity());
        set.add("7", (byte)0);
        assertEquals("return value", (byte)0, set.maxSeverity());        
        set.add("6", (byte)5);
        assertEquals("return value", (byte)5, set.maxSeverity());        
        set.add("5", (byte)4);
        assertEquals("return value", (byte)4, set.maxSeverity());        
        set.add("4", (byte)3);
        assertEquals("return value", (byte)3, set.maxSeverity());        
        set.add("3", (byte)2);
        assertEquals("return value", (byte)2, set.maxSeverity());        
        set.add("2", (byte)1);
        assertEquals("return value", (byte)1, set.maxSeverity());        
    }
    
    /**
     * Removing an id that is absent returns 10.
     */
    public void testRemoveWithNoneExistPC(){
        set.add("1", (byte)0);
        set.add("2", (byte)0);
        assertEquals("return value", (byte)10, set.remove("3"));
    }
    
    /**
     * remove returns the severity of the entry it removed, here 0.
     */
    public void testRemove(){
        set.add("1", (byte)0);
        set.add("2", (byte)0);
        assertEquals("return value", (byte)0, set.remove("1"));
    }
    
    /**
     * There is no assertion: the test passes if add does not throw.
     */
    public void testAdd(){
        set.add("1", (byte)0);
    }
}
