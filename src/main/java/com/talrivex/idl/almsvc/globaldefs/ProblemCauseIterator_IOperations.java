/*
 * Declares the three iterator calls shared by the client object type and the server skeleton; each
 * call can throw AlmSvcException.
 */
package com.talrivex.idl.almsvc.globaldefs;

public interface ProblemCauseIterator_IOperations 
{


	// 获取指定数量的故障原因信息
    boolean next_n (int how_many, com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THolder dn_list) throws AlmSvcException;

	// 获取iterator中故障原因列表中元素的数量
    int getLength () throws AlmSvcException;

	// 销毁迭代器
    void destroy () throws AlmSvcException;
} // interface ProblemCauseIterator_IOperations
