/*
 * Reads and writes rows of the tPc table, each a ProblemCause keyed by Pc_Id, through static
 * methods; each database method opens its own connection from DBUtility and closes it before
 * returning. Much of the code treats nRelateState as a bit field whose positions are numbered from
 * 1: formPattern turns positions into a mask that the setters OR in and clearRelateStateFlag masks
 * out, while changePattern clears one position. The single-id setters read the current value with
 * one prepared statement and write it back with a second, while the id-array setters walk an
 * updatable result set and call updateRow on each row. No method rethrows a SQLException; each
 * logs it, and the caller sees at most a false, null or shortened result.
 */
package com.talrivex.almsvc.dao.jdbc;

import com.talrivex.almsvc.util.DBUtility;
import com.talrivex.almsvc.util.DateUtility;
import com.talrivex.almsvc.util.PCUtility;
import com.talrivex.almsvc.util.StringUtility;
import com.talrivex.common.alarm.ProblemCause;
import com.talrivex.utility.Md5;
import com.talrivex.utility.log.LoggerFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class ProblemCauseDAO {
    private static Logger logger = LoggerFactory.getLogger(ProblemCauseDAO.class.getName());
    
    /** 
     * 根据告警标志号确定告警属性 
     * @param pcId 告警标志号
     * @param index 告警属性标志（数组形式）
     * @return 更新成功标志号
     */
    public static boolean setFlag(long pcId,short[] index) {
        // Stays false when no row has this Pc_Id or when any SQL step fails, so false does not
        // tell the two cases apart.
        boolean result = false;
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rst = null;
        try {
            con = DBUtility.getConnection();
            // 先查询原值，计算后再更新
            String getsql = "select nRelateState from tPc where Pc_Id=?";
            pst = con.prepareStatement(getsql);
            pst.setLong(1, pcId);
            rst = pst.executeQuery();
            if (rst.next()) {
                int nRelateState = rst.getInt("nRelateState");
                // OR only adds bits, so positions already set stay set. For example a stored 2
                // with index {1,3} gives a mask of 5 and a new value of 7.
                int temp = formPattern(index);
                nRelateState = nRelateState | temp;
                String updatesql = "update tPc set nRelateState=? where Pc_Id = ?";
                // The select statement is closed before its variable is reused, because only the
                // last statement assigned to pst is closed in the finally block.
                pst.close();
                pst = con.prepareStatement(updatesql);
                pst.setInt(1, nRelateState);
                pst.setLong(2, pcId);
                result = pst.executeUpdate() > 0;
            }
            // The commit runs even when no row matched, so a missing id still reaches this point
            // and returns false.
            con.commit();
        } catch (SQLException sqle) {
            logger.error(new StringBuffer("catch SQLException while set RelateState Flage of ProblemCause with Pc_Id ").append(pcId).toString(), sqle);
        } finally {
            try{
                // This rollback runs on every path, including after a successful commit, where
                // there is nothing left to undo. When an exception skips the commit, it discards
                // the uncommitted write.
                if (con != null) con.rollback();
            } catch(SQLException sqle){}
            if (rst != null) {
                try {
                    rst.close();
                } catch (SQLException e) {
                }
            }
            if(pst!=null){
                try{
                    pst.close();
                }catch(SQLException e){}
            }
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException e) {
                }
            }
        }
        return result;
    }
    
    /** 
     * 根据告警标志号和告警属性确定告警属性 
     * @param pcId 告警标志号
     * @param index 告警属性标志（整数形式）
     * @return 更新成功标志号
     */
    public static boolean setFlag(long pcId,int index){
        boolean result = false;
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rst = null;
        try {
            con = DBUtility.getConnection();
            // 先查询原值，计算后再更新
            String getsql = "select nRelateState from tPc where Pc_Id=?";
            pst = con.prepareStatement(getsql);
            pst.setLong(1, pcId);
            rst = pst.executeQuery();
            if (rst.next()) {
                // Read and write happen on the same connection as two separate statements.
                int nRelateState = rst.getInt("nRelateState");
                // Unlike the short[] overload, this clears the position's bit instead of OR-ing
                // it in.
                int temp = changePattern(nRelateState, index);
                String updatesql = "update tPc set nRelateState=? where Pc_Id = ?";
                pst.close();
                pst = con.prepareStatement(updatesql);
                pst.setInt(1, temp);
                pst.setLong(2, pcId);
                result = pst.executeUpdate() > 0;
            }
            con.commit();
        } catch (SQLException sqle) {
            logger.error(new StringBuffer("catch SQLException while set RelateState Flage of ProblemCause with Pc_Id ").append(pcId).toString(), sqle);
        } finally {
            try{
                if (con != null) con.rollback();
            } catch(SQLException sqle){}
            if (rst != null) {
                try {
                    rst.close();
                } catch (SQLException e) {
                }
            }
            if(pst!=null){
                try{
                    pst.close();
                }catch(SQLException e){}
            }
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException e) {
                }
            }
        }
        return result;
    }
    
    
    /** 
     * 根据一组告警标志号和告警属性确定告警属性 
     * @param pcIds 一组告警标志号
     * @param index 告警属性标志（数组形式）
     * @return 更新成功标志号
     */
    public static boolean setFlag(long[] pcIds,short[] index){
        // A null array is reported as success without opening a connection.
        if(pcIds==null) return true;
        boolean result = false;
        Connection con = null;
        Statement st = null;
        ResultSet rst = null;
        try {
            con = DBUtility.getConnection();
            // CONCUR_UPDATABLE lets the loop change each selected row in place through updateInt
            // and updateRow instead of issuing an UPDATE per id.
            st = con.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_UPDATABLE);
            // The WHERE condition comes from StringUtility with the Pc_Id column name and the
            // given ids.
            String updatesql = new StringBuffer("select * from tPc where ").append(StringUtility.commerDevideLongList("Pc_Id", pcIds)).toString();
            rst = st.executeQuery(updatesql);
            while(rst.next()){                
                int nRelateState = rst.getInt("nRelateState");
                // The mask depends only on index, so every matched row gets the same bits ORed in.
                int temp = formPattern(index);
                nRelateState = nRelateState | temp;
                rst.updateInt("nRelateState", nRelateState);
                rst.updateRow();
            }
            con.commit();
            // True means the loop and commit finished, not that any row matched: ids with no row
            // are simply absent from the result set.
            result = true;
        } catch (SQLException sqle) {
            logger.error(new StringBuffer("catch SQLException while set RelateState Flage of ProblemCause with Pc_Id ").append(pcIds).toString(), sqle);
        } finally {
            if (rst != null) {
                try {
                    rst.close();
                } catch (SQLException e) {
                }
            }
            if(st!=null){
                try{
                    st.close();
                }catch(SQLException e){}
            }
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException e) {
                }
            }
        }
        return result;
    }
    
    /**
     * 设置一组告警的关注标志
     * @param pcIds 告警id集合
     * @return 设置是否成功
     */
    public static boolean setAttention(long[] pcIds) {
        // A null array counts as success and touches nothing.
        if(pcIds==null) return true;
        boolean result = false;
        Connection con = null;
        Statement st = null;
        ResultSet rst = null;
        try {
            con = DBUtility.getConnection();
            st = con.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_UPDATABLE);
            // The modulo test keeps only rows whose lowest nRelateState bit is clear, so rows
            // already marked are neither selected nor rewritten.
            String updatesql = new StringBuffer("select * from tPc where (").append(
                    StringUtility.commerDevideLongList("Pc_Id", pcIds)).append(
                    ") and cast(nRelateState as int)%2/1 =0").toString();
            rst = st.executeQuery(updatesql);
            while(rst.next()){                
                int nRelateState = rst.getInt("nRelateState");
                // Position 1 gives a mask of 1, the same lowest bit the query filtered on. A
                // stored 4 becomes 5, and IsAttention is set to 1 on the same row.
                int temp = formPattern(new short[]{1});
                nRelateState = nRelateState | temp;
                rst.updateInt("IsAttention", 1);
                rst.updateInt("nRelateState", nRelateState);
                rst.updateRow();
            }
            con.commit();
            result = true;
        } catch (SQLException sqle) {
            logger.error(new StringBuffer("catch SQLException while set RelateState Flage of ProblemCause with Pc_Id ").append(pcIds).toString(), sqle);
        } finally {
            if (rst != null) {
                try {
                    rst.close();
                } catch (SQLException e) {
                }
            }
            if(st!=null){
                try{
                    st.close();
                }catch(SQLException e){}
            }
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException e) {
                }
            }
        }
        return result;
    }
    
    /**
     * Applies changePattern to every row whose Pc_Id is in pcIds, clearing position index in each,
     * and returns true once the commit finishes. A null array returns true at once.
     */
    public static boolean setFlag(long[] pcIds,int index){
        if(pcIds==null) return true;
        boolean result = false;
        Connection con = null;
        Statement st = null;
        ResultSet rst = null;
        try {
            con = DBUtility.getConnection();
            st = con.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_UPDATABLE);
            String updatesql = new StringBuffer("select * from tPc where (").append(StringUtility.commerDevideLongList("Pc_Id", pcIds)).append(")").toString();
            rst = st.executeQuery(updatesql);
            while(rst.next()){                
                int nRelateState = rst.getInt("nRelateState");
                // Each row's new value is derived from that row's own stored value, unlike the
                // mask in the short[] batch overload, which is the same for every row.
                int temp = changePattern(nRelateState, index);
                rst.updateInt("nRelateState", temp);
                rst.updateRow();
            }
            con.commit();
            result = true;
        } catch (SQLException sqle) {
            logger.error(new StringBuffer("catch SQLException while set RelateState Flage of ProblemCause with Pc_Id ").append(pcIds).toString(), sqle);
        } finally {
            if (rst != null) {
                try {
                    rst.close();
                } catch (SQLException e) {
                }
            }
            if(st!=null){
                try{
                    st.close();
                }catch(SQLException e){}
            }
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException e) {
                }
            }
        }
        return result;
    }
    
    /** 
     * 清除告警关联状态
     * @param pcId 告警标志号
     * @param index 告警属性标志（数组形式）
     * @return 更新成功标志号
     */
    public static boolean clearRelateStateFlag(long pcId,short[] index) {
        boolean result = false;
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rst = null;
        try {
            con = DBUtility.getConnection();
            // 先查询原值，计算后再更新
            String getsql = "select nRelateState from tPc where Pc_Id=?";
            pst = con.prepareStatement(getsql);
            pst.setLong(1, pcId);
            rst = pst.executeQuery();
            // With no matching row nothing is written and the method returns false.
            if (rst.next()) {
                int nRelateState = rst.getInt("nRelateState");                
                // For example a stored 7 with index {1,2} gives a mask of 3, whose complement
                // keeps every bit but the lowest two, so 7 becomes 4.
                int temp = formPattern(index);
                //因为temp中为1的位为被清掉的位
                //所以取反后这些位为0，其余为1
                temp = ~temp;
                // The select statement must be closed here because pst is reassigned to the update
                // statement below.
                pst.close();
                //清除原先置1的位置
                nRelateState &= temp;                   
                String updatesql = "update tPc set nRelateState=? where Pc_Id = ?";
                pst = con.prepareStatement(updatesql);
                pst.setInt(1, nRelateState);
                pst.setLong(2, pcId);
                result = pst.executeUpdate() > 0;
            }
            con.commit();
        } catch (SQLException sqle) {
            logger.error(new StringBuffer("catch SQLException while clear RelateState Flage of ProblemCause with Pc_Id ").append(pcId).toString(), sqle);
        } finally {
            try{
                if (con != null) con.rollback();
            } catch(SQLException sqle){}
            if (rst != null) {
                try {
                    rst.close();
                } catch (SQLException e) {
                }
            }
            if(pst!=null){
                try{
                    pst.close();
                }catch(SQLException e){}
            }
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException e) {
                }
            }
        }
        return result;
    }
    
    /**
     * 由位置数组生成位模式
     * @param index 动作位置数组（从1开始）
     * @return 对应位置为1的位模式
     */
    public static int formPattern(short[] index){
        // A null index array throws NullPointerException at the length check, and an empty one
        // yields 0, a mask that changes nothing.
        int result = 0;
        for(int i =0;i<index.length;i++){
            // Zero and negative positions are skipped, so they add no bit.
            if(index[i]>0){
                // Position p sets bit p-1, so {1,3} gives 1|4 = 5. Java uses only the low five
                // bits of an int shift count, so position 33 sets the same bit as position 1.
                result |= (1 << (index[i] - 1));
            }
        }
        return result;
    }
    
    /**
     * 从原告警关联位置数中清除指定位置对应的位
     * @param oraginal 原告警关联位置数
     * @param index 动作位置数
     * @return 动作后告警关联位置数
     */
    public static int changePattern(int oraginal,int index){
        // After 32 or more shifts the bit falls off the int and var becomes 0, so an index of 33
        // or more leaves the original unchanged.
        int var = 1;
        // Shifting index-1 times gives 2^(index-1), the value of that 1-based position. An index
        // of 1 or less skips the loop and clears the lowest bit.
        for(int i=0;i<index-1;i++){
            var <<= 1;
        }
        // This clears the bit and leaves the others. For example 5 with index 3 gives 1, and 1
        // with index 3 stays 1.
        int result = oraginal & ~var;
        return result;
    }
    
    /**
     * 根据唯一标识得到告警
     * @param pcId 唯一标识
     * @return 得到告警
     */
    public static ProblemCause getPcById(long  pcId){
        // Stays null when no row has this Pc_Id or when the query fails.
        ProblemCause result = null;
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rst = null;
        try {
            con = DBUtility.getConnection();
            // Reading only, this method neither commits nor rolls back.
            String sql = "select * from tPc where Pc_Id=?";
            pst = con.prepareStatement(sql);
            pst.setLong(1, pcId);
            rst = pst.executeQuery();
            if (rst.next()) {
                // PCUtility builds the object from the current row of the result set.
                result = PCUtility.getFromResultSet(rst);
            }
        } catch (SQLException sqle) {
            logger.error(new StringBuffer("catch SQLException e while selecting ProblemCause with Pc_Id ").append(pcId).toString(), sqle);
        } finally {
            if (rst != null) {
                try {
                    rst.close();
                } catch (SQLException e) {
                }
            }
            if(pst!=null){
                try{
                    pst.close();
                }catch(SQLException e){}
            }
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException e) {
                }
            }
        }
        return result;
        
    }
    
    /**
     * 根据唯一标识得到一组告警
     * @param pcIds 唯一标识
     * @return 得到一组告警
     */
    public static ProblemCause[] getPcById(long  pcIds[]){
        // A null array gives an empty array rather than null.
        if(pcIds==null) return new ProblemCause[0];
        ArrayList temp = new ArrayList();
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rst = null;
        try {
            con = DBUtility.getConnection();
            String sql = "select * from tPc where Pc_Id=?";
            // One prepared statement is reused for every id, so each lookup is a separate query on
            // the same connection.
            pst = con.prepareStatement(sql);
            for(int i=0;i<pcIds.length;i++){
                pst.setLong(1, pcIds[i]);
                rst = pst.executeQuery();
                // Ids with no row are skipped, so the result can be shorter than pcIds. Its order
                // follows pcIds, and a repeated id yields the object twice.
                if(rst.next()){                    
                    temp.add(PCUtility.getFromResultSet(rst));
                }
            }
        } catch (SQLException sqle) {
            // On failure the loop stops and the objects collected so far are still returned.
            logger.error("catch SQLException e while selecting ProblemCause ", sqle);
        } finally {
            if (rst != null) {
                try {
                    rst.close();
                } catch (SQLException e) {
                }
            }
            if(pst!=null){
                try{
                    pst.close();
                }catch(SQLException e){}
            }
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException e) {
                }
            }
        }
        // The raw ArrayList holds only ProblemCause objects from PCUtility, so the cast of the
        // converted array holds.
        return (ProblemCause[])temp.toArray(new ProblemCause[0]);
    }
    
    /**
     * 插入告警
     * @param pc 告警
     * @return 插入是否成功
     */
    public static boolean insertPC(ProblemCause pc){
        // A null argument is logged and reported as failure before any connection is opened.
        if(pc==null){
            logger.warn("ProblemCauseDAO: parameter pc of insertPC() should not be null ");
            return false;
        }
        boolean result = false;
        Connection con = null;
        Statement st = null;
        ResultSet rst = null;
        try {
            con = DBUtility.getConnection();
            st = con.createStatement();
            // Values are written into the statement text directly. Numbers go unquoted, text
            // columns are quoted and passed through escapeSql, and nMoiId receives the MD5 of the
            // managed object instance string, not the raw text.
            String inpcsql = new StringBuffer("insert into tPc")
            .append("(Pc_Id,Current_Alarm_Id,Event_Type,Ne_Type,nMocId,cMocSourceName,cMoiName,cMoiShortName,Probable_Cause,Specific_Problems," +
                    "Perceived_Severity,Last_Update_Time,State,nMoiId,Source_Nms_Name,Orig_Severity,Inms_Severity,nRelateState,dOccurDate) ")
            .append("values(").append(pc.getpcId())
            .append(",").append(pc.getcurAlarmId())
            .append(",").append(pc.getEventType().getType())
            .append(",").append(pc.getneType())
            .append(",").append(pc.getMocid())
            .append(",'").append(escapeSql(pc.getManageredObjectClass()))
            .append("','").append(escapeSql(pc.getNMObjectInstance().toString()))
            .append("','").append(escapeSql(pc.getShortname()))
            .append("',").append(pc.getproblemCause().getProbableCause())
            .append(",'").append(escapeSql(pc.getspecificProblems()))
            .append("',").append(pc.getperceivedSverity().getSeverity())
            .append(",").append(pc.getlastUpdateTime().getTime())
            .append(",").append(pc.getstate())
            .append(",'").append(Md5.getMD5(pc.getNMObjectInstance().toString()))
            .append("','").append(escapeSql(pc.getNmsname()))
            .append("',").append(pc.getOrigSeverity())
            .append(",").append(pc.getInmsSeverity())
            .append(",").append(pc.getRelateState())
            .append(",'").append(DateUtility.format(pc.getOccurTime()))
            .append("'").append(")").toString();
            // Success means exactly one inserted row.
            result = st.executeUpdate(inpcsql)==1;
            con.commit();
        } catch (SQLException sqle) {
            logger.error("catch SQLException e while inserting ProblemCause ", sqle);
        }catch (Exception e) {
            logger.error("", e);
        }finally {
            try{
                // The rollback after a successful commit has nothing to undo, and after a failed
                // insert it discards the uncommitted work.
                if (con != null) con.rollback();
            } catch(SQLException sqle){}
            if (rst != null) {
                try {
                    rst.close();
                } catch (SQLException e) {
                }
            }
            if(st!=null){
                try{
                    st.close();
                }catch(SQLException e){}
            }
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException e) {
                }
            }
        }
        return result;
    }
    
    // 将单引号加倍，使值可安全放入SQL字符串字面量
    private static String escapeSql(Object value){
        // String.valueOf turns a null into the text "null" rather than throwing. Doubling quotes
        // turns it's into it''s, which the database reads back as one quote inside the literal.
        return String.valueOf(value).replace("'", "''");
    }
    
    /**
     * 确认告警
     * @param pcIds 告警标识
     */
    public static void ackPCs(long []pcIds){
        // A null array is ignored without opening a connection.
        if(pcIds==null) return;
        Connection con = null;
        PreparedStatement pst = null;
        try {
            con = DBUtility.getConnection();
            String updateSql = "update tPc set Acked =1 where Pc_Id=?";
            pst = con.prepareStatement(updateSql);
            // Each id gets its own update on the shared statement. An id with no row updates
            // nothing and raises no error.
            for(int i=0;i<pcIds.length;i++){
                pst.setLong(1, pcIds[i]);
                pst.executeUpdate();
            }
            // The commit is reached only if every update in the loop succeeded, so one failure
            // skips it for the whole batch.
            con.commit();
        } catch (SQLException sqle) {
            logger.error("catch SQLException e while selecting ProblemCause ", sqle);
        } finally {
            try{
                if (con != null) con.rollback();
            } catch(SQLException sqle){}
            if(pst!=null){
                try{
                    pst.close();
                }catch(SQLException e){}
            }
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException e) {
                }
            }
        }
        
    }
    /**
     * 测试
     * @param args
     */
    public static void main(String[] args) {
        // Stand-alone demonstration of moving one id to the front of an array and copying out the
        // rest; it touches no database.
        int superPcId = 555;
        int[] pcIds = new int[]{111,222,333,444,555,666};
        // Each value is printed before the check, so the printout shows the array as it was before
        // the swap at that index.
        for(int i =0;i<pcIds.length;i++){
            System.out.println(pcIds[i]);
            // With 555 at index 4, it swaps with the first element, giving
            // {555,222,333,444,111,666}.
            if(superPcId == pcIds[i]){
                int tem = -1;
                tem = pcIds[0];
                pcIds[0] = pcIds[i];
                pcIds[i] = tem;
            }
        }
        for(int i =0;i<pcIds.length;i++){
            System.out.println(pcIds[i]);
        }
        // Copying from index 1 drops the front id, so this prints {222,333,444,111,666}. An empty
        // pcIds array would make this length -1 and throw NegativeArraySizeException.
        int []subPcIds = new int[pcIds.length-1];
        
        System.arraycopy(pcIds, 1, subPcIds, 0, pcIds.length-1);

        for(int i =0;i<subPcIds.length;i++){
            System.out.println(subPcIds[i]);
        }
    }

}
