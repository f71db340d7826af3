package com.talrivex.almsvc.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *  基于Map的PC集合
 */
public class PCSet
{
    /** 
     * map key(String) ==> value(PCSet.Entry)
     */
    protected Map    map;
    
    public PCSet()
    {
    	// Snapshots copy through addAll, which calls toArray on the synchronized view, so each
    	// copy is taken under the map's lock.
    	map = Collections.synchronizedMap(new HashMap());
    }
    
    
    public class Entry
    {
    	public Entry(String pcId,byte severity)
    	{
    		pcIdStr 	= pcId;
    		this.severity 	= severity;
    	}
    	
    	public String pcIdStr    = null;
    	public byte severity;
    }
    
    
    /**
     * add a pc line into map
     * @param pcIdStr -- pc id
     * @param severity -- pc severity value
     */
    public void add(String  pcIdStr, byte severity)
    {
        // Adding an existing id replaces its entry, updating the severity without changing
        // count().
        map.put(pcIdStr, new Entry(pcIdStr, severity));
    }
    
    /**
     * if having the assigned pc line or not
     * @param pcIdStr -- pc id
     * @return
     * @see     AlarmInfoTree#getPC(String)
     */
    public boolean contains(String pcIdStr)
    {
    	return map.containsKey( pcIdStr );
    }
    
    /**
     * get assigned pcId's severity value
     * @param pcIdStr -- pc id  
     * @return  assigned pcIdStr severity value
     */
    public byte getSeverity(String pcIdStr)
    {
    	// An absent id yields 10, the same value maxSeverity gives for an empty set.
    	byte result = 10;
    	Entry tmp = (Entry) map.get( pcIdStr );
    	if(tmp != null)
    	{
    		result = tmp.severity;
    	}
    	
    	return result;
    }
    
    /**
     * remove assigned pc id lie and return pc id's severity value
     * @param pcIdStr   -- pc id
     * @return  assigned pcIdStr severity value
     */
    public byte remove(String pcIdStr)
    {
    	// Returns 10 when the id was absent.
    	byte result = 10;
    	Entry tmp = (Entry)map.remove( pcIdStr );
    	if( tmp != null )
    	{
    		result = tmp.severity;
    	}
    	
    	return result;
    }
    

    /**
     * to get a copy of current pc id collection array
     * @return
     * @see     AlarmInfoTree#getAllActivePcIdStr()
     * @see     com.talrivex.almsvc.core.NestedMOINode#getAllActivePcIdStr()
     */
    public Collection pcIdSnapshot()
    {
    	Collection result = new ArrayList();
    	result.addAll( map.keySet() );
    	return result;
    }
    
    /**
     * to copy current map entry(PCSet.Entry) collection
     * @return
     * @see     BasePCCollection#maxSeverity()
     */
    public Collection entrySnapshot()
    {
    	Collection result = new ArrayList();
    	result.addAll( map.values() );
    	return result;
    }
    
    /**
     * to remove all the map content, and return the map content snapshot
     * @return  removed PCSet.Entry Collection content
     */
    public Collection removeAll()
    {
    	Collection result = entrySnapshot();
    	clear();
    	return result;
    }
    
    public int count()
    { 
    	return map.size();
    }
    
    public void clear()
    { 
    	map.clear();
    }
    
    /**
     * get assigned PC Map's highest severity value
     * @return  assigned PC Map's highest severity value
     * @see     getMaxSeverity(Collection)
     */
    public byte maxSeverity()
    {
    	return getMaxSeverity( entrySnapshot() );
    }

    
    /**
     * get the most severity value in the collection of PCSet.Entry
     * @param map
     * @return
     */
    private static byte getMaxSeverity(Collection map)
	{
		// Smaller values win, and 0 is reported only when no other value is present. Examples: {3,
		// 0, 5} gives 3, {0} gives 0, and empty gives 10.
		byte max = 10;
		boolean hasUnknowAlm = false;
		
		Iterator it = map.iterator();
		while( it.hasNext() )
		{
			byte severity =  ((Entry)it.next()).severity;
			if( severity == 0 )
			{
				hasUnknowAlm = true;
			}
			else if( severity < max )
			{
				max = severity;
			}
			
			// No value below 1 is ever kept, so the scan can stop here.
			if( max == 1 )
				break;
		}
		
		if( max == 10 && hasUnknowAlm )
		{
			max = 0;
		}
		
		return max;
	}
}
