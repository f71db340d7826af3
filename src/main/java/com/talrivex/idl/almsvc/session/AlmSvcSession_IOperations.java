/*
 * Declares the calls a client makes on an alarm service session: subscribing; acknowledging,
 * owning, attending, ticketing and clearing alarms; handling root, derived and customer alarms;
 * synchronising alarm state; bulk retrieval; and session upkeep. Every operation returns void and
 * can raise AlmSvcException. Any result comes back only through Holder parameters, whose value
 * field the call fills.
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.AlarmStateInfoList_THolder;
import com.talrivex.idl.almsvc.globaldefs.AlmSvcException;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmList_THolder;
import com.talrivex.idl.almsvc.globaldefs.CircuitAlarmsIterator_IHolder;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmList_THolder;
import com.talrivex.idl.almsvc.globaldefs.CustomerAlarmsIterator_IHolder;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IHolder;
import com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THolder;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmList_THolder;
import com.talrivex.idl.almsvc.globaldefs.RelateAlarmsIterator_IHolder;

public interface AlmSvcSession_IOperations 
{

  // 公共函数
  void subscribe (SubscribeInfo_T info) throws AlmSvcException;

  /**
   * Accepts an array of requests, so several alarms can be acknowledged in one call; own, disown
   * and clear follow the same shape.
   */
  void ack (AckRequest_T[] pInfo) throws AlmSvcException;

  // 确认客户告警
  void ackCustomerAlm (long[] alarmIdList) throws AlmSvcException;

  // 取消客户告警确认
  void disackCustomerAlm (long[] alarmIdList) throws AlmSvcException;

  void own (OwnRequest_T[] pInfo) throws AlmSvcException;

  void disown (OwnRequest_T[] pInfo) throws AlmSvcException;
  void attend (long[] alarmIdList) throws AlmSvcException;
  void setTicket (long alarmId, short reason, String orderNo) throws AlmSvcException;
  void clear (ClearRequest_T[] pInfo) throws AlmSvcException;
  void changeFlag (long[] alarmIdList, short[] flagList, boolean isOrAnd) throws AlmSvcException;
  /**
   * These batch variants take a single request object instead of an array of per-alarm requests.
   */
  void batchClear (BatchClearRequest_T pInfo) throws AlmSvcException;
  void batchOwn (BatchOwnRequest_T pInfo) throws AlmSvcException;
  void batchDisown (BatchDisownRequest_T pInfo) throws AlmSvcException;
  /**
   * The caller supplies a holder, and the result list arrives in its value field after the call
   * returns; the two sync operations below work the same way.
   */
  void getAlarmState (GetstateRequest_T[] pInfo, AlarmStateInfoList_THolder resultList) throws AlmSvcException;
  void man_alm_syn (ManAlmSynRequest_T[] pInfo, ManAlmSynResponseList_THolder resultList) throws AlmSvcException;
  void auto_alm_syn (AutoAlmSynRequest_T[] pInfo, AutoAlmSynResponseList_THolder resultList) throws AlmSvcException;

  // 创建根告警
  void create_root_alarm (CreateRootAlarmRequest_T request, boolean isVip) throws AlmSvcException;

  // 修改根告警
  void alter_root_alarm (short typeId, AlterRootAlarmRequest_T request) throws AlmSvcException;

  // 确认根告警
  void ack_root_alarm (long alarmId, String username) throws AlmSvcException;

  void ack_derivate_alarm (long[] alarmIdList, String username) throws AlmSvcException;

  // 解除衍生告警确认
  void disack_derivate_alarm (long[] alarmIdList) throws AlmSvcException;

  void clear_dervate_alarm (long[] alarmIdList, String username) throws AlmSvcException;

  // 解除确认根告警
  void disack_root_alarm (long rootAlarmId, String userName) throws AlmSvcException;

  // 清除根告警
  void clear_root_alarm (long rootAlarmId) throws AlmSvcException;

  // 设置根告警工单号
  void set_root_alarm_ticket (long rootAlarmId, short operTypeId, String order_no) throws AlmSvcException;

  /**
   * Bulk reads take the ids to fetch and a batchSize, and fill both a list holder and an iterator
   * holder.
   */
  void getAllProblemCauses (int[] problemCauseIds, int batchSize, ProblemCauseList_THolder problemCauseList, ProblemCauseIterator_IHolder problemCauseIterator) throws AlmSvcException;
  void getAllCircuitAlarm (int[] alarmIds, int batchSize, CircuitAlarmList_THolder alarmList, CircuitAlarmsIterator_IHolder alarmIterator) throws AlmSvcException;
  void getAllCustomerAlarm (int[] alarmIds, int batchSize, CustomerAlarmList_THolder alarmList, CustomerAlarmsIterator_IHolder alarmIterator) throws AlmSvcException;
  void getAllRalateAlarm (int[] alarmIds, int batchSize, RelateAlarmList_THolder alarmList, RelateAlarmsIterator_IHolder alarmIterator) throws AlmSvcException;
  /**
   * Carries no data, so success or an AlmSvcException is the only outcome.
   */
  void ping () throws AlmSvcException;
  void endSession () throws AlmSvcException;
  void showState (short time) throws AlmSvcException;
} // interface AlmSvcSession_IOperations
