package com.talrivex.almsvc.core;

import com.talrivex.almsvc.client.AlarmStatePublisher;
import com.talrivex.almsvc.core.request.AlarmStateInfo;
import com.talrivex.almsvc.util.CommonParameters;
import com.talrivex.almsvc.util.GOIUtility;
import com.talrivex.almsvc.view.GOIView;
import com.talrivex.almsvc.view.GOIViewManager;
import com.talrivex.common.alarm.NMSeverity;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.Md5;
import com.talrivex.utility.log.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * topology version severity
 */
public class NestedMOINode extends BaseMOINode implements AlarmStateListener
{
	/**
	 * Incremented in the constructor and decremented only in finalize(), so the count includes
	 * nodes that are unreachable but not yet finalized.
	 */
	private static int instanceCount = 0;
	
    /**
     * The father link and the father's subMOI entry are kept two-way by addSubMOI and setFather;
     * each calls the other only when its side is missing, which ends the mutual calls.
     */
    private NestedMOINode       father = null;
    /**
     * Keyed by moi name. Recursive walks iterate submoiSnapShot() because a child's cleanUp can
     * remove itself from this map mid-walk.
     */
    private Map                 subMOI = Collections.synchronizedMap(new HashMap());
    
    static private Logger logger = LoggerFactory.getLogger(NestedMOINode.class.getName());
    
    /**
     * constructing a tree node with a node name and the nearest type layer node
     * @param name moiName
     * @param neAlmInfo nearest NETypeAlarmInfo
     */
    public NestedMOINode(String name, NETypeAlarmInfo  neAlmInfo)
	{
    	// The node registers with a GOI view only when the MD5-derived id exists and a view is
    	// found; otherwise it is only logged and the node works without that listener.
    	synchronized( NestedMOINode.class ) { instanceCount ++; }
        moiName  = name;
        this.neAlmInfo = neAlmInfo;
        
        long goiId = GOIUtility.moiId2GOIId( Md5.getMD5( name ) );
		if( goiId != GOIUtility.NON_EXIST_GOI_ID )
		{
			GOIView view = GOIViewManager.getGOIView( goiId );
			if( view != null )
			{
				view.addMOINode( moiName, this );
				super.addListener( view );
			}
			else
			{
				logger.warn( new StringBuffer( "canot find the corresonding GOI with ID" ).append( goiId ).toString() );
			}
		}
		else
		{
			logger.debug( new StringBuffer( "non-exist goi id for name :" ).append( name ).toString() );
		}
	}

    /**
     * get the number of instances created and not yet finalized
     * @return
     */
    public static int instanceCount()
    {
    	return instanceCount;
	}
    
    
    /**
     * clean up resources such as pc collection, reference etc
     */
    public void cleanUp()
    {
    	// detach from father
    	if( father != null )
    		father.delSubMOI( name() );
    	
    	
    	// cal cleanUp for submoi
    	Collection subNode = submoiSnapShot();
    	// The snapshot is taken before clearing so the children are still reachable. Each child's
    	// cleanUp then calls delSubMOI on this node, which is a no-op on the already empty map.
    	delAllSubMOI();
    	
		Iterator it = subNode.iterator();
		while( it.hasNext() )
		{
			BaseMOINode subview = (BaseMOINode)it.next();
			subview.cleanUp();
		}
		
		super.cleanUp();
    }
    
    /**
     * by assign null value to all local ref variable, 
     * inform jvm's gc with more info and hope the jvm will do the gc works better.
     * @see #cleanUp()
     */
    public void finalize()
    {
    	// Every field is nulled here, so no other method may run on this node after finalization.
    	synchronized( NestedMOINode.class ) { instanceCount --; }
    	
    	father = null;
    	subMOI = null;
    	neAlmInfo   = null;
    	moiName   = null;
    	
    	ackedPC = null;
    	unackPC = null;
    	
    	super.removeAllListners();
	}
    
    /**
     * build the tree structure
     * @param moiName with the same meaning as this.moiName
     * @param sub node
     */
    public void addSubMOI(String moiName, NestedMOINode sub)
    {
    	if( moiName == null )
    		throw new IllegalArgumentException( "parameter moiName should not be null" );
    	
    	if( sub == null )
    		throw  new IllegalArgumentException( "parameter sub should not be null" );
    		
    	// A child already stored under the same name is replaced in the map.
    	subMOI.put(moiName, sub);
        // When this is reached from setFather, the father is already set, so setFather is not
        // called back.
        if (sub.father != this)
        {
        	sub.setFather(this);
        }
        
        // Adding a child can raise this node's severity or flash, so the state is recomputed.
        redeterminState();
    }
    
    /**
     * set father node
     */
    public void setFather(NestedMOINode newFather)
    {
    	// A null argument clears only this side; the old father's map still holds this node until
    	// delSubMOI is called.
    	father = newFather;
    	
    	if ( newFather == null )
    		return;
    	
    	// This guard stops setFather and addSubMOI from calling each other endlessly.
    	if (!newFather.containSubMOI(this.name()))
        {
        	newFather.addSubMOI( name(), this );
        }
    }

    /**
     * remove the node whose name equals  whith param
     */
    public void delSubMOI(String name)
    {
        // Removing an absent name changes nothing in the map but still recomputes state.
        subMOI.remove(name);
        
        redeterminState();
    }
    
    
	/**
	 * remove all submoi
	 * @see #cleanUp()
	 * @see AlarmInfoTree#rmMOINode(BaseMOINode)
	 */
	public void delAllSubMOI()
	{
		// The children's father fields are left as they are.
		subMOI.clear();
		
		redeterminState();
	}
    
	/**
	 * if has the corresponding node whose name equals the param
	 * name : node's name
	 * @return true or false
	 */
	public boolean containSubMOI(String name)
    {
        return subMOI.containsKey(name);
    }

    
    /**
     * to take a snapshot of the all sub MOI
     * @see NestedMOINode#getDescendantState()
     * @see NestedMOINode#ackAllDescendants()
     * @see NestedMOINode#ackAllDescendants(List)
     * @see NestedMOINode#unackAllDescendants()
     * @return Collection
     */
    public Collection submoiSnapShot()
    {
    	// This is a copy, so callers may add or remove children while iterating it.
    	Collection result = new ArrayList();
    	result.addAll(subMOI.values());
    	return result;
    }

    /**
     * be shodowed
     * get the total unacked pc count of the moi's corresponding nodes
     * @see AlarmStateChangeable#getAckedCount()
     * @return  -- (int)the total count of AlarmStateChangeable#getActiveCount()
     * @see BasePCCollection#count()
     * @see     AlarmStateChangeable#getAckedCount()
     */
    public int getUnackCount()
    {
    	// Own unacked count plus every subtree's. Example: own 2, child with 3 whose own child has
    	// 1, gives 6.
    	int result  =  super.getUnackCount();
    	Iterator it = submoiSnapShot().iterator();
    	while( it.hasNext() )
    	{
    		BaseMOINode sub = (BaseMOINode)it.next();
    		result  += sub.getUnackCount();
    	}
    	
    	return result;
    }

	/**
	 * get the moi's self total pc count (acked and unacked)
	 * @return int  -- moi's self total pc count
	 * @see BasePCCollection#count()
	 * @see AlarmStateChangeable#getAckedCount()
	 */
	public int selfTotalAlmCount()
	{
		// The super calls exclude the children, unlike this class's overrides.
		return  super.getAckedCount() + super.getUnackCount();
	}
	    
	
	/**
	 * get the total acked pc count of the moi's corresponding nodes
	 * @return int  -- moi's self total acked pc count + moi's subMOI's self total acked pc count
	 * @see AlarmStateChangeable#getAckedCount()
	 * @see NestedMOINode#selfTotalAlmCount()
	 */
	public int getAckedCount()
	{
		int result  =  super.getAckedCount();
		Iterator it = submoiSnapShot().iterator();
		while( it.hasNext() )
		{
			NestedMOINode sub = (NestedMOINode)it.next();
			result  += sub.getAckedCount();
		}
		
		return result;
	}
	
	/**
	 * get the state of all the node on the way from root to current node
	 * @return the array of all the current node's ancestor alarm state
	 */
	public AlarmStateInfo[] getAncestorState()
	{
		// Ordered from this node up to the root. Example: leaf C under B under A gives [C, B, A].
		List list = new ArrayList();

		AlarmStateInfo info = getState();
		list.add( info );
		
		if( father != null && father != this )
		{
			AlarmStateInfo[] ancestorState = father.getAncestorState();
			
			for( int loop = 0 ; loop < ancestorState.length ; loop ++ )
			{
				list.add( ancestorState[loop] );
			}
		}
		
		return (AlarmStateInfo[])list.toArray( new AlarmStateInfo[0] );
	}

	/**
	 * get the state of the node's ancestor and its descendants
	 * @return the ancestor and the descendants state
	 */
	public AlarmStateInfo[] getBranchState()
	{
		// This node, then its ancestors, then each child subtree in pre-order, so this node
		// appears once.
		LinkedList list = new LinkedList();

		AlarmStateInfo info = getState();
		list.add( info );		

		if( father != null )
		{
			AlarmStateInfo[] ancestorState = father.getAncestorState();
			
			for( int loop = 0 ; loop < ancestorState.length ; loop ++ )
			{
				list.add( ancestorState[loop] );
			}
		}
		
		Iterator subMOIIt = submoiSnapShot().iterator();
		while( subMOIIt.hasNext() )
		{
			NestedMOINode submoi = (NestedMOINode)subMOIIt.next();
			AlarmStateInfo[] descendantState = submoi.getDescendantState();
			
			for( int loop = 0 ; loop < descendantState.length ; loop ++ )
			{
				list.add( descendantState[loop] );
			}
		}
		
		return (AlarmStateInfo[])list.toArray( new AlarmStateInfo[0] );
	}
	
	/**
	 * get the state of the node and all its descendants
	 * @return the node's and the descendants state
	 */	
	public AlarmStateInfo[] getDescendantState()
	{
		// Pre-order. Example: A with children B (child D) and C gives [A, B, D, C]; sibling order
		// follows the HashMap.
		LinkedList list = new LinkedList();

		AlarmStateInfo info = getState();
		list.add( info );		

		Iterator subMOIIt = submoiSnapShot().iterator();
		while( subMOIIt.hasNext() )
		{
			NestedMOINode submoi = (NestedMOINode)subMOIIt.next();
			AlarmStateInfo[] descendantState = submoi.getDescendantState();
			
			for( int loop = 0; loop < descendantState.length; loop ++ )
			{
				list.add( descendantState[loop] );
			}
		}
		
		return (AlarmStateInfo[])list.toArray( new AlarmStateInfo[0] );
	}

	/**
	 * be shadowed
	 * when update, the the node should inform it's father to cal its state
	 * @see AlarmStateListener#update()
	 * @see AlarmStateChangeable#getState()
	 */
	public void update()
	{
		// The father recomputes its state, and that calls its update() only if its state changed.
		// Propagation therefore stops at the first ancestor whose severity and flash are
		// unchanged.
		super.update();
		
		if( father != null && father != this )
		{
			father.redeterminState();
		}
		
		sendState();
	}

	
	/**
	 * get the HighestUnackSeverity of all its subMOI
	 * the commont method
	 * @return
	 * @see com.talrivex.common.alarm.NMSeverity
	 * @see com.talrivex.almsvc.core.BaseMOINode#getHighestUnackSeverity()
	 */
	public byte getHighestUnackSeverity()
	{
		// A result of 1 ends the search, as in PCSet.getMaxSeverity; children are only consulted
		// while the result is not 1.
		byte result = super.getHighestUnackSeverity();
		if( result == 1 )
			return result;
		
		Iterator it = submoiSnapShot().iterator();
		while(it.hasNext() && result != 1 )
		{
			NestedMOINode subMOI = (NestedMOINode)it.next();
			byte subSvrty = subMOI.getHighestUnackSeverity();
			if( NMSeverity.compare( subSvrty, result ) > 0 )
			{
				result = subSvrty;
			}
		}
		
		return result;
	}
	
	/**
	 * <p>the most specific method here
	 * <p>this method's return value may differ with the value of hasAckedPC()
	 * @see com.talrivex.almsvc.core.NestedMOINode#getHighestAckedSeverity()
	 * @see hasAckedPC()
	 */
	public byte getHighestAckedSeverity()
	{
		byte result = super.getHighestAckedSeverity();
		if( result == 1 )
			return result;
		
		Iterator it = submoiSnapShot().iterator();
		while(it.hasNext() && result != 1 )
		{
			NestedMOINode subMOI = (NestedMOINode)it.next();
			byte subSvrty = subMOI.getHighestAckedSeverity();
			if( NMSeverity.compare( subSvrty, result ) > 0 )
			{
				result = subSvrty;
			}
		}
		
		return result;
	}
    
	
    protected void redeterminState()
    {
    	if( CommonParameters.isSendState )
    	{
	    	// The old values are captured before recomputing so that a change can be detected.
	    	// Nothing is recomputed or sent while CommonParameters.isSendState is false.
	    	byte originSvrty  = severity;
	        boolean originFlash	  = needFlash;
	    	
	        redeterminSeverity();
	        redeterminFlash();
	        
	        
	        byte currSvrty  = severity;
	        boolean currFlash   = needFlash;
	        
	        // A node with no alarms of its own always runs the base update, even when its state
	        // did not change.
	        if( super.getAckedCount() + super.getUnackCount() == 0 )
			{
				long startTime = System.currentTimeMillis();
				super.update(); // update ancestor alarm alone
				long endTime = System.currentTimeMillis();
				logger.debug( new StringBuffer( "Perform super.update() add state to AlarmStatePublisher's messages cost : " )
												.append( endTime - startTime )
												.toString() );
			}
	        
	        // send state only when the state change
	        if( originSvrty != currSvrty || originFlash != currFlash )
	        {
				long sTime = System.currentTimeMillis();
				update();
				long eTime = System.currentTimeMillis();
				logger.debug( new StringBuffer( "Perform update() add state to AlarmStatePublisher's messages cost : " )
									.append( eTime - sTime )
									.toString() );
	        }
    	}
    }
	
	/**
	 * send the current node's state to the corresponding client
	 */
	public void sendState()
	{
		//call AlarmStatePublisher static method append
		
		AlarmStateInfo state = getState();
		AlarmStatePublisher.append( state );
	}
	

	/**
	 * ack all the pc of the moi's subMOI and self
	 * @return array of long
	 * @see ProblemCause#getpcId()
	 */
	public long[] ackAllDescendants()
	{
		// This node's own ids come first, then each subtree's in snapshot order. State is
		// recomputed once, after the whole subtree is acked.
		long[] result = new long[0];
		LinkedList list = new LinkedList();

		long[] curr = ackAllSelfPC();
		
		for( int loop = 0; loop < curr.length; loop ++ )
		{
			list.add( new Long( curr[loop] ) );
		}
		
		// ack all the sub moi's alarm
		Iterator it = submoiSnapShot().iterator();
		while( it.hasNext() )
		{
			NestedMOINode subMOI = (NestedMOINode)it.next();
			long[] sub = subMOI.ackAllDescendants();
			
			for( int loop = 0; loop < sub.length; loop ++ )
			{
				list.add( new Long( sub[loop] ) );
			}
		}
		
		redeterminState();
		
		result = new long[ list.size() ];
		for( int loop = 0; loop < list.size(); loop ++ )
		{
			result[loop] = ((Long)list.get( loop )).longValue();
		}
		
		return result;
	}
	
	/**
	 * unack all the pc of the moi's subMOI and self
	 * @return pc id array
	 */
	public long[] unackAllDescendants()
	{
		long[] result = new long[0];
		LinkedList list = new LinkedList();

		long[] curr = unackAllSelfPC();

		for( int loop = 0; loop < curr.length; loop ++ )
		{
			list.add( new Long( curr[loop] ) );
		}
		
		// unack all the sub moi's alarm
		Iterator it = submoiSnapShot().iterator();
		while( it.hasNext() )
		{
			NestedMOINode subMOI = (NestedMOINode)it.next();
			long[] sub = subMOI.unackAllDescendants();

			for( int loop = 0; loop < sub.length; loop ++ )
			{
				list.add( new Long( sub[loop] ) );
			}			
		}
		
		redeterminState();
		
		result = new long[ list.size() ];
		for( int loop = 0; loop < list.size(); loop ++ )
		{
			result[loop] = ((Long)list.get( loop )).longValue();
		}
		
		return result;
	}
	
	/**
	 * ack all the pc of the moi's subMOI and self
	 * @param l severity list of the pc
	 * @return pc id array
	 */
	public long[] ackAllDescendants(List l)
	{
		long[] result = new long[0];
		LinkedList list = new LinkedList();

		long[] curr = ackAllSelfPC( l );

		for( int loop = 0; loop < curr.length; loop ++ )
		{
			list.add( new Long( curr[loop] ) );
		}
		
		// ack all the sub moi's alarm
		Iterator it = submoiSnapShot().iterator();
		while( it.hasNext() )
		{
			NestedMOINode subMOI = (NestedMOINode)it.next();
			long[] sub = subMOI.ackAllDescendants( l );

			for( int loop = 0; loop < sub.length; loop ++ )
			{
				list.add( new Long( sub[loop] ) );
			}
		}
		
		redeterminState();
		
		result = new long[ list.size() ];
		for( int loop = 0; loop < list.size(); loop ++ )
		{
			result[loop] = ((Long)list.get( loop )).longValue();
		}
		
		return result;
	}
	
	/**
	 * ack self's pc
	 * @return pc id array
	 */	
	private long[] ackAllSelfPC()
	{
		return super.ackAllSelfPC( new LinkedList() );
	}
	
	/**
	 * unack self's pc
	 * @return pc id array
	 */
	private long[] unackAllSelfPC()
	{
		return super.unackAllSelfPC( new LinkedList() );
	}

	/**
	 * clear the dest pc
	 * @param pcIdStr -- pc id
	 * @return -1 failed
	 * @see AlarmInfoTree#getPC(String)
	 */
	public synchronized long clearPC( String pcIdStr )
	{
		// -1 means not found. Ids are parsed with Long.parseLong, so a non-numeric id found in a
		// set throws NumberFormatException.
		long result = -1;
		
		// in acke pc
		if( ackedPC.contains( pcIdStr ) )
		{
			ackedPC.remove( pcIdStr );
			result = Long.parseLong( pcIdStr );
			
			// 注意必须要先remove，因为这时，要remove掉pcId2MoiNodeMap中的关系
			// 这即是AlarmInfoTree中的映射
			AlarmInfoTree.rmPcId2MoiNodeMap( result );
		}
		
		// in unacled pc
		if( unackPC.contains( pcIdStr ) )
		{
			unackPC.remove( pcIdStr );
			result = Long.parseLong( pcIdStr );
			
			// 注意必须要先remove，因为这时，要remove掉pcId2MoiNodeMap中的关系
			// 这即是AlarmInfoTree中的映射
			AlarmInfoTree.rmPcId2MoiNodeMap( result );
		}
		
		// Children are searched only if this node did not hold the id, and the search stops at the
		// first child that clears it.
		if( result == -1 )
		{
			Iterator it = submoiSnapShot().iterator();
			while( it.hasNext() )
			{
				NestedMOINode subMOI = (NestedMOINode)it.next();
				result = subMOI.clearPC( pcIdStr );
				
				// usually failed 
				if( result != -1 )
					break;
			}
		}
		
		// there will be nonething inside moinode
		if( totalAlmCount() == 0 )
		{
			// An emptied node detaches itself from its father. This can happen during the father's
			// walk, which is why that walk uses a snapshot.
			cleanUp();
		}
		
		// in fact, there usually will be no such situation
		// which can invoke sendState() correctly 
		if( result == -1 )
		{
			logger.warn( new StringBuffer( "pc with id " )
							.append( pcIdStr )
							.append( " not found in MOINode " )
							.append( moiName )		
							.append( "; pc clear complete unexpectedly/failed" ).toString() );

			// usually done when pc not found
			// clearPC() for the dest node was done above
			// this statement will send the state  
			// up to the root with the entry of the root and NeAlmInfo( App node )
			redeterminState();
		}
		else
		{
			redeterminState();
		}
		
		return result;
	}
	
	
	
	public  synchronized void clearPC(long pcId)
	{
		// The key form String.valueOf(pcId) matches the key addPC stores, so both paths find the
		// same entry.
		String pcIdStr = String.valueOf( pcId );
		clearPC( pcIdStr );
	}
	
	/**
	 * the state will be automaticly sent to the it's ancestor and client can only cleck all
	 * @see com.talrivex.almsvc.core.BaseMOINode#clearAllPCs()
	 */
	public  synchronized void clearAllPCs()
	{
		ackedPC.clear();
		unackPC.clear();
		
		redeterminState();
		
		Iterator it = submoiSnapShot().iterator();
		while( it.hasNext() )
		{
			NestedMOINode subMOI = (NestedMOINode)it.next();
			// Nulling father first makes the child's own cleanUp skip delSubMOI on this node. This
			// node's map is emptied by the cleanUp at the end.
			subMOI.father = null;
			it.remove();
			subMOI.clearAllPCs();
		}
		
		cleanUp();
	}
	
	
	/**
	 * add a pc to moi's userfull pc collection
	 * 
	 * @param pc
	 * @param acked
	 * @param needRefresh
	 */
	public void addPC(ProblemCause pc, int acked, boolean needRefresh)
    {
        // An acked value of 0 means unacked; any other value means acked. The String key must
        // match the one clearPC(long) builds.
        String objPCID = String.valueOf(pc.getpcId());
        
        byte pcSeverity = pc.getperceivedSverity().getSeverity();
        
        if (acked == 0)
        {
            addUnackPC(objPCID, pcSeverity);
        }
        else
        {
            addAckedPC(objPCID, pcSeverity);
        }
        
        AlarmInfoTree.addPcId2MoiNodeMap( pc.getpcId(), this );
    }
	
	public Collection getAllActivePcIdStr()
	{
		// Acked ids come first, then unacked; both are copies.
		Collection result =  new LinkedList();
		result.addAll( ackedPC.pcIdSnapshot() );
		result.addAll( unackPC.pcIdSnapshot() );
			
		return result;
	}
	
	/**
	 * upate state of a single moi node
	 * send statemessage to the AlarmStatePublisher without considering any changes
	 */
	public void refresh()
	{
		//call AlarmStatePublisher static method append
		
		AlarmStateInfo state = getState();
		// This sends unconditionally, unlike redeterminState, which sends only when severity or
		// flash changes.
		AlarmStatePublisher.append( state );
	}
}
