-- almsvc schema, MariaDB 10.11 dialect (Debian bookworm mariadb-server 1:10.11.x).
-- Server settings this file assumes (my.cnf, [mariadbd]):
--   lower_case_table_names = 1   -- must be set before the data directory is created (mariadb-install-db);
--                                   makes tPc/tpc/TSubnetWork resolve regardless of case
--   character-set-server = utf8mb4, collation-server = utf8mb4_general_ci   -- Chinese owner names
--   sql_mode = 'ERROR_FOR_DIVISION_BY_ZERO,NO_ENGINE_SUBSTITUTION,NO_BACKSLASH_ESCAPES'
--       NO_BACKSLASH_ESCAPES: the code escapes quotes only by doubling (''), so '\' must stay literal
--       no STRICT_TRANS_TABLES: ProblemCauseDAO.insertPC writes dOccurDate='' when the occur time is null;
--       non-strict stores 0000-00-00 with a warning and Connector/J getDate returns null (Oracle-like)
--       Connector/J adds STRICT_TRANS_TABLES to every session unless the URL has jdbcCompliantTruncation=false
--   default-time-zone = '+08:00': the JVM sets TimeZone.setDefault(AlarmService/system/timezone,
--       Asia/Shanghai) and parses the DB clock string in that zone, so the server runs in the same zone
-- scripts/hosts.sh starts a server with these settings and loads this file and seed-mariadb.sql once.
-- Column names are case-insensitive in MariaDB and in Connector/J's findColumn, so getInt("user_id")
-- and getString("CMoiName") match User_Id / cMoiName.

-- validation query of the DBCP pool (AlmServMain.initDBPool): "SELECT * FROM tObjectClass"; no column is read
CREATE TABLE tObjectClass (
  nMocId   INT NOT NULL PRIMARY KEY,
  cMocName VARCHAR(64)
);

-- NETypes.initFromDB
CREATE TABLE tDevType (
  nDevTypeId   INT         NOT NULL PRIMARY KEY,
  cDevTypeName VARCHAR(64) NOT NULL,
  nIsActive    INT         NOT NULL DEFAULT 1
);

-- NETypes.getMOCByDevId (via NETypeAlarmInfo.getNETypeNameWithPrefix, GetStateRequestHandler)
CREATE TABLE tMocTree (
  cMocSourceName  VARCHAR(64) NOT NULL,
  cMocSeries      VARCHAR(16) NOT NULL,
  nIncludeSubType INT         NOT NULL
);

-- problem causes (alarms); times named *_Time / dLastNotConfirmTime are epoch milliseconds
CREATE TABLE tPc (
  Pc_Id               BIGINT       NOT NULL PRIMARY KEY,
  Current_Alarm_Id    BIGINT       NOT NULL DEFAULT 0,
  Event_Type          SMALLINT     NOT NULL DEFAULT 0,
  Ne_Type             INT          NOT NULL,
  nMocId              INT          NOT NULL DEFAULT 0,
  cMocSourceName      VARCHAR(64),
  cMoiName            VARCHAR(255) NOT NULL,
  cMoiShortName       VARCHAR(255),
  nMoiId              VARCHAR(32),                      -- MD5 hex of cMoiName (insertPC)
  Probable_Cause      SMALLINT     NOT NULL DEFAULT 0,
  Specific_Problems   VARCHAR(255),
  Perceived_Severity  SMALLINT     NOT NULL,
  Orig_Severity       SMALLINT     NOT NULL DEFAULT 0,
  Inms_Severity       SMALLINT     NOT NULL DEFAULT 0,
  State               SMALLINT     NOT NULL DEFAULT 1,
  Acked               INT          NOT NULL DEFAULT 0,
  IsOwned             INT          NOT NULL DEFAULT 0,
  Owned_By            VARCHAR(64),
  Owned_Time          BIGINT       NOT NULL DEFAULT 0,
  IsAttention         INT          NOT NULL DEFAULT 0,
  Last_Update_Time    BIGINT       NOT NULL DEFAULT 0,
  Discharged_Time     BIGINT       NOT NULL DEFAULT 0,
  ManClear_Time       BIGINT       NOT NULL DEFAULT 0,
  cClearPerson        VARCHAR(64),
  Tt_Id               VARCHAR(64),
  Tt_State            SMALLINT     NOT NULL DEFAULT 0,
  XcRelate_Id         BIGINT       NOT NULL DEFAULT 0,
  Source_Nms_Name     VARCHAR(64),
  AutoForward         INT          NOT NULL DEFAULT 0,
  dOccurDate          DATETIME(3),                       -- getDate; insertPC writes 'yyyy-MM-dd HH:mm:ss.SS' or ''
  nRelateState        INT          NOT NULL DEFAULT 0,
  nSubTypeId          SMALLINT     NOT NULL DEFAULT 0,
  nCompressCount      INT          NOT NULL DEFAULT 0,
  bNotConfirm         INT          NOT NULL DEFAULT 0,
  dLastNotConfirmTime BIGINT       NOT NULL DEFAULT 0,
  dInsertTime         VARCHAR(23)                        -- getString + DateUtility.toDate("yyyy-MM-dd HH:mm:ss.SS"); text, see note
);

-- root-cause relations (RootRelateDAO, RootRelateTreeCollection)
CREATE TABLE tRootRelate (
  nSn         BIGINT NOT NULL,
  nSuperPcId  BIGINT NOT NULL,
  nSubPcId    BIGINT NOT NULL,
  nSuperState INT    NOT NULL DEFAULT 0,
  nSubState   INT    NOT NULL DEFAULT 0,
  nState      INT    NOT NULL DEFAULT 0,
  nRuleId     BIGINT NOT NULL,
  dRelateTime DATETIME(3)
);

-- RootRelateTreeCollection.getTreesFromDB (no caller); joins on nRuleId but filters on RuleId, as written
CREATE TABLE tRootRelateRule (
  nRuleId    BIGINT NOT NULL PRIMARY KEY,
  RuleId     INT    NOT NULL DEFAULT 1,
  cRemark    VARCHAR(255),
  nAttention INT    NOT NULL DEFAULT 0
);

-- circuit alarms (CircuitViewManager, CircuitAlarmView, SubscribeRequestHandler)
CREATE TABLE tCircuit (
  Circuit_Id        INT NOT NULL PRIMARY KEY,
  MonthAlmDealTime  BIGINT NOT NULL DEFAULT 0,
  State_Name        VARCHAR(64),
  Circuit_Level     INT NOT NULL DEFAULT 0,
  nUserServiceLevel INT NOT NULL DEFAULT 0,
  nQualityLevel     INT NOT NULL DEFAULT 0
);
CREATE TABLE tPcRelate (
  PcRelate_Id       BIGINT   NOT NULL PRIMARY KEY,
  Circuit_Id        INT      NOT NULL,
  Severity          SMALLINT NOT NULL,
  nCir_Alm_Severity SMALLINT NOT NULL DEFAULT 0,
  nMaxDealTime      BIGINT   NOT NULL DEFAULT 0,
  AlmTime           DATETIME,
  DisTime           DATETIME,
  dLastTime         DATETIME,
  -- the next four are read by CircuitAlarmExtUtility from CircuitAlarmView.updateDB's re-read
  -- (select b.Pc_Id, a.*, ... d.MonthAlmDealTime ...), which takes them from a.* = tPcRelate
  State_Name        VARCHAR(64),
  Circuit_Level     INT NOT NULL DEFAULT 0,
  nUserServiceLevel INT NOT NULL DEFAULT 0,
  nQualityLevel     INT NOT NULL DEFAULT 0
);
CREATE TABLE tPcId2RelateId (
  PcRelate_Id BIGINT NOT NULL,
  Pc_Id       BIGINT NOT NULL,
  PRIMARY KEY (PcRelate_Id, Pc_Id)
);
CREATE TABLE tUser2Cir (            -- Circuit.getCustomerId
  User_Id    INT NOT NULL,
  Circuit_Id INT NOT NULL,
  PRIMARY KEY (User_Id, Circuit_Id)
);

-- customer alarms (CustomerViewManager, CustomerAlarmView, AlmSvcSession_Impl, SubscribeRequestHandler)
CREATE TABLE tUser (
  User_Id    BIGINT NOT NULL PRIMARY KEY,
  User_Name  VARCHAR(64),
  User_Level INT NOT NULL DEFAULT 0
);
CREATE TABLE tUserAlmRelate (
  UserAlmRelate_Id   BIGINT   NOT NULL PRIMARY KEY,
  User_Id            BIGINT   NOT NULL,
  Severity           SMALLINT NOT NULL,
  nUser_Alm_Severity SMALLINT NOT NULL DEFAULT 0,
  AlmTime            DATETIME,
  DisTime            DATETIME,
  dLastTime          DATETIME,
  nNeedDeal          INT      NOT NULL DEFAULT 0,
  cRemark            VARCHAR(255)
);
CREATE TABLE tUserAlm2Pc (
  UserAlmRelate_Id BIGINT NOT NULL,
  Pc_Id            BIGINT NOT NULL,
  PRIMARY KEY (UserAlmRelate_Id, Pc_Id)
);

-- root (cross-connect) alarms: RootViewManager.initFromDB
CREATE TABLE tXcRelate (
  XcRelate_Id BIGINT   NOT NULL PRIMARY KEY,
  Severity    SMALLINT NOT NULL
);

-- GOI tree: GOIViewManager.initFromDB, CustomerAlarmView.getState
CREATE TABLE tGroupingInstant (
  nGoiId      BIGINT NOT NULL PRIMARY KEY,
  cGoiName    VARCHAR(128),
  nMocId      INT    NOT NULL,
  nFGoiId     BIGINT NOT NULL DEFAULT 0,      -- 0 = top-level GOI
  nOriginalId INT    NOT NULL DEFAULT 0
);

-- derivative alarms: SubscribeRequestHandler.sendDerivateAlarm; d*Time read with getString and parsed
-- with "yyyy-MM-dd HH:mm:ss.SS", so they are text 'yyyy-MM-dd HH:mm:ss.SSS' (Connector/J 3.5 returns
-- DATETIME(3) as '...:00.120000' for non-zero fractions, which that pattern reads as 120000 ms)
CREATE TABLE tPcDerivate (
  nId             BIGINT   NOT NULL PRIMARY KEY,
  nSeverity       SMALLINT NOT NULL,
  nType           SMALLINT NOT NULL DEFAULT 0,
  nDurationSecond BIGINT   NOT NULL DEFAULT 0,
  nCompressCount  INT      NOT NULL DEFAULT 0,
  dCreateTime     VARCHAR(23),
  dUpdateTime     VARCHAR(23),
  dClearTime      VARCHAR(23),
  nOrigSeverity   SMALLINT NOT NULL DEFAULT 0,
  cMoiName        VARCHAR(255),
  Specific_Problems VARCHAR(255),
  nDevType        INT      NOT NULL DEFAULT 0,
  cPerson         VARCHAR(64),
  nState          SMALLINT NOT NULL DEFAULT 1,
  nIsAcked        INT      NOT NULL DEFAULT 0,
  dAckTime        VARCHAR(23)
);
CREATE TABLE tPc2Derivate (
  nId   BIGINT NOT NULL,
  nPcId BIGINT NOT NULL,
  PRIMARY KEY (nId, nPcId)
);

-- MOIs by MD5 id: GOIUtility.moiId2GOIId reads nGoiId (null = in no GOI); City (test only) reads nCityId
CREATE TABLE tObjectInstant (nMoiId VARCHAR(32) NOT NULL PRIMARY KEY, nCityId INT NOT NULL DEFAULT 0, nGoiId BIGINT);

-- only reached from test code (City, SubNetwork have no production caller)
CREATE TABLE tCity (City_id INT NOT NULL PRIMARY KEY, City_Name VARCHAR(64));
CREATE TABLE TSubnetWork (nSnId INT NOT NULL PRIMARY KEY, cSnName VARCHAR(64), cSnEmsName VARCHAR(64),
                          nSnType INT NOT NULL DEFAULT 0, nDevTypeId INT NOT NULL DEFAULT 0);
CREATE TABLE tMoi2Sn (nMoiId VARCHAR(32) NOT NULL, nSnId INT NOT NULL, PRIMARY KEY (nMoiId, nSnId));

-- sequences behind SequenceUtility: {call pGetSeq(?,?,?,?,?)} with 'tSeqSend' / 'tSeqAlarm'
CREATE TABLE tSeq (
  cSeqName   VARCHAR(32) NOT NULL PRIMARY KEY,
  nCurrent   BIGINT      NOT NULL DEFAULT 0,
  nIncrement INT         NOT NULL DEFAULT 1,
  nCache     INT         NOT NULL DEFAULT 100
);

DELIMITER //
-- OUT 2 = last value handed out before this batch (caller uses +1), 3 = increment, 4 = batch size, 5 = 0 on success
CREATE PROCEDURE pGetSeq(IN p_name VARCHAR(32), OUT p_current DECIMAL(20,0), OUT p_increment DECIMAL(20,0),
                         OUT p_cache DECIMAL(20,0), OUT p_ret DECIMAL(20,0))
BEGIN
  DECLARE v_inc INT DEFAULT NULL;
  DECLARE v_cache INT DEFAULT NULL;
  SET p_current = 0, p_increment = 0, p_cache = 0, p_ret = 1;
  UPDATE tSeq SET nCurrent = LAST_INSERT_ID(nCurrent + nIncrement * nCache) WHERE cSeqName = p_name;
  IF ROW_COUNT() = 1 THEN
    SELECT nIncrement, nCache INTO v_inc, v_cache FROM tSeq WHERE cSeqName = p_name;
    SET p_increment = v_inc, p_cache = v_cache,
        p_current = LAST_INSERT_ID() - v_inc * v_cache, p_ret = 0;
  END IF;
END//

-- shim: the non-Sybase branch of CircuitAlarmView.updateDB / CustomerAlarmView.updateDB writes
-- DisTime=to_date('yyyy-MM-dd HH:mm:ss[.SS]','yyyy-mm-dd hh24:mi:ss'); MariaDB 10.11 has no TO_DATE
CREATE FUNCTION to_date(p_value VARCHAR(64), p_format VARCHAR(64)) RETURNS DATETIME(3) DETERMINISTIC
  RETURN CAST(p_value AS DATETIME(3));
//
DELIMITER ;
