/*
 * Holds one customer's contact details plus an alarm time and severity. It can be filled field by
 * field through the full constructor or setters, or parsed from a comma-separated message. It
 * renders back either as a "user|"-prefixed record or as a short name-and-time line for display.
 */
package com.talrivex.almsvc.core;

import com.talrivex.common.alarm.NMSeverity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * 
 * BigCustomer implements java serializable.
 * 
 */
public class BigCustomer implements Serializable{

	/**
	 * Fixed so the serialized form keeps the same id across recompiles; changing the fields still
	 * affects compatibility with stored or sent objects.
	 */
	private static final long serialVersionUID = 1L;
    private int user_id;
    private String user_card_id;
    private String user_name;
    private String user_type;
    private String user_code;
    private String address;
    private String user_linkman;
    private String user_phone;
    private String manager;
    private String manager_phone;
    private String calling;
    /**
     * Read from epoch milliseconds in the message constructor but written as formatted local date
     * text by toString.
     */
    private Date alarm_time;
    private NMSeverity alarm_serverity;

    public BigCustomer() {
    }
    
    public BigCustomer(int User_ID, String User_Card_ID, String User_Name, String User_Type, String User_Code,
                       String Address, String User_LinkMan, String User_Phone, String Manager, String Manager_Phone,
                       String Calling, Date Alarm_Time, NMSeverity Alarm_Serverity) 
    {
    	user_id=User_ID;
        user_card_id=User_Card_ID;
        user_name=User_Name;
        user_type=User_Type;
        user_code=User_Code;
        address=Address;
        user_linkman=User_LinkMan;
        user_phone=User_Phone;
        manager=Manager;
        manager_phone=Manager_Phone;
        calling=Calling;
        alarm_time=Alarm_Time;
        alarm_serverity=Alarm_Serverity;
    }
    
    /**
     * Reads twelve comma-separated fields after the first '|' in order: id, card id, name, type,
     * code, address, linkman, phone, manager, manager phone, time in millis and severity byte.
     * Calling is not among them and stays null.
     */
    public BigCustomer(String Msg) 
    {
      try{
    	  	// With no '|' present, indexOf gives -1, so the body is the whole message.
    	  	String body = Msg.substring(Msg.indexOf("|") +1);
    	  	
      		// StringTokenizer skips empty fields, so "a,,b" yields two tokens and every later
      		// value shifts one place left.
      		StringTokenizer st = new StringTokenizer(body, ",");
      		user_id =Integer.parseInt(st.nextToken());
      		user_card_id =st.nextToken();
      		user_name =st.nextToken();
      		user_type =st.nextToken();
      		user_code =st.nextToken();
      		address =st.nextToken();
      		user_linkman =st.nextToken();
      		user_phone =st.nextToken();
      		manager =st.nextToken();
      		manager_phone =st.nextToken();
      		// For example, body "7,C1,Ann,T,U1,Addr,Bob,555,Mgr,556,0,3" gives user_id 7,
      		// alarm_time at epoch 0 and a severity built from byte 3.
      		alarm_time =new Date(Long.parseLong(st.nextToken()));
      		alarm_serverity =new NMSeverity(Byte.parseByte(st.nextToken()));
      } catch(Exception e){
          // A null message, missing token, or non-numeric id, time or severity all end here,
          // rethrown with the original cause attached.
          throw new IllegalArgumentException("When converting the string to bigcustomer object:" + e, e);
      }
    }

    public String toString()
  {
          // Writes thirteen fields, calling included, with nulls as empty text and a trailing
          // comma. Time is formatted as yyyy-MM-dd HH:mm:ss, so this text is not the layout the
          // message constructor parses.
          String szReturn = "user|" + user_id + "," + (user_card_id !=null ? user_card_id: "") + "," + (user_name !=null ? user_name: "")+ ","
          										  + (user_type !=null ? user_type : "") + "," + (user_code !=null ? user_code: "")+ ","
          										  + (address !=null ? address : "") + "," + (user_linkman !=null ? user_linkman: "")+ ","
          										  + (user_phone !=null ? user_phone: "")+ "," + (manager !=null ? manager :"")+ ","
          										  + (manager_phone !=null ? manager_phone: "") + "," + (calling !=null ? calling: "")+ ","
          										  + (alarm_time !=null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(alarm_time) : "")+ ","
          										  + (alarm_serverity !=null ? alarm_serverity.toString(): "")+ ",";
    	 return szReturn;
  }

    public String toLEDString()
    {
            // A null user_name prints as "null" here, unlike toString. A null time leaves nothing
            // after the comma.
            String szReturn = user_name + "," + (alarm_time !=null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(alarm_time) : "");
      	 return szReturn;
    }    
  public void setUser_ID(int User_ID) 
  {
	  user_id=User_ID;
  }
  public int getUser_ID() 
  {
	  return user_id;
  }
  
  public void setUser_Card_ID(String User_Card_ID) 
  {
	  user_card_id=User_Card_ID;
  }
  public String getUser_Card_ID() 
  {
	  return user_card_id;
  }
  
  public void setUser_Name(String User_Name) 
  {
	  user_name=User_Name;
  }
  public String getUser_Name() 
  {
	  return user_name;
  }
  
  public void setUser_Type(String User_Type) 
  {
	  user_type=User_Type;
  }
  public String getUser_Type() 
  {
	  return user_type;
  }
  
  public void setUser_Code(String User_Code) 
  {
	  user_code=User_Code;
  }
  public String getUser_Code() 
  {
	  return user_code;
  }
  
  public void setAddress(String Address) 
  {
	  address=Address;
  }
  public String getAddress() 
  {
	  return address;
  }
  
  public void setUser_LinkMan(String User_LinkMan) 
  {
	  user_linkman=User_LinkMan;
  }
  public String getUser_LinkMan() 
  {
	  return user_linkman;
  }
  
  public void setUser_Phone(String User_Phone) 
  {
	  user_phone=User_Phone;
  }
  public String getUser_Phone() 
  {
	  return user_phone;
  }
  
  public void setManager(String Manager) 
  {
	  manager=Manager;
  }
  public String getManager() 
  {
	  return manager;
  }
  
  public void setManager_Phone(String Manager_Phone) 
  {
	  manager_phone=Manager_Phone;
  }
  public String getManager_Phone() 
  {
	  return manager_phone;
  }
  
  public void setCalling(String Calling) 
  {
	  calling=Calling;
  }
  public String getCalling() 
  {
	  return calling;
  }
  
  public void setAlarm_Time(Date Alarm_Time) 
  {
	  alarm_time=Alarm_Time;
  }
  public Date getAlarm_Time() 
  {
	  return alarm_time;
  }
  
  public void setAlarm_Serverity(NMSeverity Alarm_Serverity) 
  {
	  alarm_serverity=Alarm_Serverity;
  }
  public NMSeverity getAlarm_Serverity() 
  {
	  return alarm_serverity;
  }
}
