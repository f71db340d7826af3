/*
 * Reads alarm rows from the tPc table and replays them. getFromResultSet maps one row to a
 * ProblemCause. getPcFromDB queries the table and sends each mapped alarm through a
 * CORBAClientStub one second apart. SendPcThread repeats that scan for as long as the static isOk
 * flag shows that the previous pass finished. getRelateStateByPosition, with its helper getChars,
 * reads one bit of a relation-state value.
 */
package com.talrivex.almsvc.util;

import com.talrivex.almsvc.client.corba.CORBAClientStub;
import com.talrivex.common.alarm.NMEventType;
import com.talrivex.common.alarm.NMObjectInstance;
import com.talrivex.common.alarm.NMProbableCause;
import com.talrivex.common.alarm.ProblemCause;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

public class PCUtility
{

	/**
	 * 从数据库中获取指定的pc
	 *
	 * @param rs
	 *            pc对应的resultSet
	 * @return
	 * @throws SQLException
	 */
	public static ProblemCause getFromResultSet(ResultSet rs)
			throws SQLException
	{
		ProblemCause pc = new ProblemCause();
		pc.setcurAlarmId(rs.getLong("Current_Alarm_Id"));
		// Times are stored as epoch milliseconds, and 0 means not set, so the discharge, ownership
		// and manual clear times stay null for 0.
		if (rs.getLong("Discharged_Time") != 0)
		{
			pc.setdischargedTime(new Date(rs.getLong("Discharged_Time")));
		}
		pc.setEventType(new NMEventType(rs.getShort("Event_Type")));
		// There is no 0 check here, so 0 becomes the epoch instant instead of null; the same holds
		// for dLastNotConfirmTime.
		pc.setlastUpdateTime(new Date(rs.getLong("Last_Update_Time")));
		pc.setManageredObjectClass(rs.getString("cMocSourceName"));
		pc.setMocid(rs.getInt("nMocId"));
		pc.setneType(rs.getInt("Ne_Type"));
		pc.setNMObjectInstance(new NMObjectInstance(rs.getString("cMoiName")));
		if (rs.getLong("Owned_Time") != 0)
		{
			pc.setownedTime(new Date(rs.getLong("Owned_Time")));
		}
		pc.setpcId(rs.getLong("Pc_Id"));

		// 设置级别
		pc.setperceivedSverity(SeverityUtility
				.fromByte(rs.getByte("Perceived_Severity")));

		pc.setOrigSeverity(SeverityUtility
				.fromByte(rs.getByte("Orig_Severity")));

		pc.setInmsSeverity(SeverityUtility
				.fromByte(rs.getByte("Inms_Severity")));

		pc.setproblemCause(new NMProbableCause(rs.getShort("Probable_Cause")));
		pc.setspecificProblems(rs.getString("Specific_Problems"));

		// 设置状态，
		pc.setstate(rs.getByte("State"));

		pc.setttId(rs.getString("Tt_Id"));
		pc.setIsOwned(rs.getInt("IsOwned") == 1);
		pc.setIsAttention(rs.getInt("IsAttention") == 1);
		pc.setAcked(rs.getInt("Acked") == 1);
		if (rs.getLong("ManClear_Time") != 0)
		{
			pc.setManClearTime(new Date(rs.getLong("ManClear_Time")));
		}

		// Any non-null owner name marks the alarm as owned by setting ownedBy to 1; the name
		// itself is stored by setOwner below.
		if (rs.getString("Owned_By") != null)
			pc.setownedBy((short) 1);

		pc.setXCRelateId(rs.getLong("XcRelate_Id"));
		pc.setShortname(rs.getString("cMoiShortName"));
		pc.setNmsname(rs.getString("Source_Nms_Name"));
		pc.setTTState(rs.getByte("Tt_State"));
		pc.setOwner(rs.getString("Owned_By"));
		pc.setAutoForward(rs.getInt("AutoForward") != 0);
		pc.setOccurTime(rs.getDate("dOccurDate"));
		pc.setRelateState(rs.getInt("nRelateState"));
		pc.setSubEventType(rs.getShort("nSubTypeId"));
		pc.setCompressCount(rs.getInt("nCompressCount"));
		pc.setNotConfirm(rs.getInt("bNotConfirm") == 1);
		pc.setLastNotConfirmTime(new Date(rs.getLong("dLastNotConfirmTime")));
		// A null insert time falls back to the current time; a non-null one that toDate cannot
		// parse becomes null.
		pc.setInsertTime((rs.getString("dInsertTime") != null) ? DateUtility
				.toDate(rs.getString("dInsertTime")) : new Date());
		pc.setClearPerson(rs.getString("cClearPerson"));
		return pc;
	}

	/**
	 * 根据告警原因表,获取1010111的得到相应的在各告警原因位对应的二进制字符串.
	 *
	 * @param relateState
	 *            int 关联状态值
	 * @return char[] 得到的字符流
	 * 主要由于getRelateStateByPosition中传入值, 实际上是在数据库的1位开始的索引值.
	 * 但存放在此的实际是从2进制的高字节位对应的数据.但封装在char[],实际的下标又是从0开始的
	 * 因此我们需要考虑中间的转换规则.
	 */
	private static char[] getChars(int relateState)
	{

		// 将传入的数字转换为字符串
		char[] chars = Integer.toBinaryString(relateState).toCharArray();
		// int 共有32位
		char[] holeChars = new char[32];
		// 填充0
		for (int j = 0; j < holeChars.length; j++)
		{
			// Example: 5 gives "101", so indexes 0 to 28 become '0' and the three digits are
			// copied to indexes 29 to 31; a negative value already has 32 digits and is copied at
			// j = 0.
			if (j >= holeChars.length - chars.length)
			{
				System.arraycopy(chars, 0, holeChars, holeChars.length
						- chars.length, chars.length);
				break;
			}
			else
			{
				holeChars[j] = '0';
			}
		}
		return holeChars;
	}

	/**
	 * 更具告警原因表,分析关联该告警的相应位的状态
	 *
	 * @param value
	 *            int 二进制得到的数值
	 * @param iPosition
	 *            int 查询的位值
	 * @return int 查询得到的状态
	 */
	public static int getRelateStateByPosition(int value, int iPosition)
	{

		// 关联的大小区间
		if (iPosition < 1 || iPosition > 32)
		{
			// Positions count from 1 at the least significant bit; anything outside 1 to 32
			// returns -1.
			return -1;
		}

		// 定义返回值
		int iState = -1;
		// 得到实现二进制的字符流信息
		char[] holeChars = getChars(value);
		// 赋值
		switch (holeChars[holeChars.length - iPosition])
		{
			// Position p reads index 32 - p, so position 1 is the last character. Example: value 5
			// (binary 101) gives 1 at position 1, 0 at position 2 and 1 at position 3.
			case '1':
				iState = 1;
				break;
			case '0':
				iState = 0;
				break;
		}
		return iState;
	}

	/**
	 * Shared by getPcFromDB and every SendPcThread; true only after a scan reached its last row
	 * without an SQLException.
	 */
	static boolean isOk = false;

	public static ProblemCause getPcFromDB(CORBAClientStub stub)
			throws SQLException
	{
		Connection conn = null;
		Statement st = null;
		ResultSet rs = null;
		try
		{
			conn = DBUtility.getConnection();
			st = conn.createStatement();
			// Sends every alarm whose Perceived_Severity is not 5, one per second.
			rs = st.executeQuery("select * from tPc where Perceived_Severity<>5");
			while (rs.next())
			{
				stub.sendNewAlarm(PCUtility.getFromResultSet(rs));
				try
				{
					Thread.sleep(1000);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			// Reached only when every row was sent. An SQLException is printed and leaves the flag
			// false, and an exception from the stub leaves the method before this line.
			isOk = true;
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (rs != null)
			{
				try
				{
					rs.close();
				}
				catch (SQLException e)
				{
					//ignore
				}
			}
			if (st != null)
			{
				try
				{
					st.close();
				}
				catch (SQLException e)
				{
					//ignore
				}
			}
			if (conn != null)
			{
				try
				{
					conn.close();
				}
				catch (SQLException e)
				{
					//ignore
				}
			}
		}
		// Always returns null; the alarms reach their target only through the stub.
		return null;
	}

	/**
	 * Not static, so it can only be created through a PCUtility instance, as begin does.
	 */
	class SendPcThread extends Thread
	{
		public CORBAClientStub stub = null;

		public SendPcThread(CORBAClientStub stub)
		{
			this.stub = stub;
		}

		public void run()
		{
			do
			{
				try
				{
					// Cleared before each pass, so the loop ends after the first pass that does
					// not finish; a pass that finishes starts another after 100 ms.
					isOk = false;

					PCUtility.getPcFromDB(stub);
					Thread.sleep(100);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			while (isOk);
		}
	}

	public void begin(CORBAClientStub stub)
	{
		new SendPcThread(stub).start();
	}
}
