/*
 * Serves the problem-cause iterator by delegation: next_n, getLength and destroy are forwarded
 * unchanged to a replaceable operations object, including any AlmSvcException it throws. A POA
 * given at construction overrides the inherited default POA.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.PortableServer.POA;

public class ProblemCauseIterator_IPOATie extends ProblemCauseIterator_IPOA
{
	
	private ProblemCauseIterator_IOperations _delegate;
	
	private POA _poa;
	/**
	 * Leaves _poa null, so _default_POA falls back to the superclass default.
	 */
	public ProblemCauseIterator_IPOATie(ProblemCauseIterator_IOperations delegate)
	{
		_delegate = delegate;
	}
	public ProblemCauseIterator_IPOATie(ProblemCauseIterator_IOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	public ProblemCauseIterator_IOperations _delegate()
	{
		return _delegate;
	}
	public void _delegate(ProblemCauseIterator_IOperations delegate)
	{
		_delegate = delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	/**
	 *功能:从游标里面获取该游标的一个信息列表
	 */

	public boolean next_n(int how_many, ProblemCauseList_THolder problem_causes) throws AlmSvcException
	{
		// The batch size and holder pass straight through; the delegate fills problem_causes and
		// decides the boolean returned.
		return _delegate.next_n(how_many,problem_causes);
	}


	/**
	 *功能:得到这个游标查对象的信息总个数
	 *@return 获得游标对象信息的总个数
	 */

	public int getLength() throws AlmSvcException
	{
		return _delegate.getLength();
	}


	/**
	 *功能:销毁游标对象信息
	 */

	public void destroy() throws AlmSvcException
	{
		_delegate.destroy();
	}


}
