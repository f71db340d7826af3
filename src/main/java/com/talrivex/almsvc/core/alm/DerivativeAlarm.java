/*
 * Holds one derived alarm record and converts it to and from a single text line: the prefix
 * "derivation|" followed by 17 fields in fixed order, each ended by ';'. toString writes that
 * line, and both the String constructor and the static parse read it back in the same field order.
 * They use FieldTokenizer to split the text and one shared SimpleDateFormat, locked on each use,
 * for the four date fields. equals and hashCode both compare the text from toString, so two alarms
 * match when they serialize to the same line. Callers can also build an empty alarm and fill it
 * through the setters before writing it out.
 */
package com.talrivex.almsvc.core.alm;

import com.talrivex.common.alarm.BaseAlarm;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <code>DerivativeAlarm.java</code>
 * <p>衍生告警生成的告警
 */
public class DerivativeAlarm implements BaseAlarm,Serializable{
    private static final long serialVersionUID = 1L;
	/**
	 * Every line that toString writes starts with this text. Both readers reject any input that
	 * does not start with it, null included, before reading a field.
	 */
	public static final String PREFIX = "derivation|";
    /**
     * The pattern has one-second resolution and no zone field, and it uses the JVM default time
     * zone and locale. A time 100 ms past a second and one 900 ms past the same second therefore
     * write the same text and read back as the same Date. Being static, it is shared by all
     * instances and is not serialized with them.
     */
    protected static SimpleDateFormat  format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Locks the shared formatter because SimpleDateFormat keeps working state inside the instance.
     * Unlocked calls from two threads can interleave and produce wrong text. The caller must pass
     * a non-null Date; toString checks for null first.
     */
    private static String formatTime(Date d)
    {
        synchronized(format)
        {
            return format.format(d);
        }
    }

    /**
     * Takes the same lock as formatTime, so a parse and a format never overlap. The default
     * formatter is lenient: a month value of 13 rolls into January of the following year instead
     * of failing. Text after the seconds is ignored, and a ParseException comes only when the
     * start of s does not match the pattern.
     */
    private static Date parseTime(String s) throws ParseException
    {
        synchronized(format)
        {
            return format.parse(s);
        }
    }

    /**
     * Hands out the ';'-separated fields in order. Unlike StringTokenizer it keeps an empty field,
     * such as empty specific problems, so the fields after it stay in place.
     */
    private static class FieldTokenizer
    {
        private final String[] fields;
        /**
         * Index of the next field to hand out. It only grows, so each tokenizer is read once from
         * front to back.
         */
        private int next=0;

        /**
         * String.split drops trailing empty strings, so the ';' that toString writes after the
         * last field adds no extra token. Empty input still gives one empty token: for
         * "derivation|" alone, hasMoreTokens is true and the id parse fails on "".
         */
        FieldTokenizer(String str)
        {
            fields=str.split(";");
        }

        boolean hasMoreTokens()
        {
            return next<fields.length;
        }

        /**
         * Has no bounds check of its own. Every call in both readers is preceded by hasMoreTokens,
         * and a call past the end would throw ArrayIndexOutOfBoundsException instead.
         */
        String nextToken()
        {
            return fields[next++];
        }
    }
    
    private long id=0;  //流水号
    private long originalPcId=0;
    private byte severity=6;//烈度
    /**
     * compressedCount, durationSecond and devType may hold negative values, but toString writes
     * any value below 1 as 0. After a round trip through text, -3 comes back as 0.
     */
    private int compressedCount=0;
    private short type=0;
    private long durationSecond=0;
    /**
     * null means not set. All four Date fields are written as the literal text null in that case
     * and read back as null.
     */
    private Date createTime=null;
	private Date updateTime=null;
	private Date clearTime=null;
    private byte orgSeverity=6;//最初烈度
    /**
     * Read and written with no special case for null: StringBuffer appends a null String as the
     * text null, and the reader stores whatever text the field holds, including empty text.
     */
    private String specific_problems=null;
	/** 对象名称 */
	private String moiName=null;
	/** 对象类型*/
	private int devType=0;
	/** 归属专业 */
	private String person=null;
	/** 是否确认 */
	private boolean acked=false;
	/** 确认时间 */
	private Date ackedTime=null;
    /** 告警状态 */
    private short state=0;
    
    
    /**
     * Leaves the declared defaults: id 0, both severities 6, counts 0, all dates null and acked
     * false. parse starts from this and overwrites every field.
     */
    public DerivativeAlarm()
    {}
    
    /**
     * Fills this instance by reading the same 17 fields in the same order as parse. Each missing
     * field ends in IllegalArgumentException. A field that is not a valid number throws
     * NumberFormatException, a subclass of IllegalArgumentException, so callers catch both with
     * one clause, but that exception carries the number parser's own message rather than one
     * naming the field.
     */
    public DerivativeAlarm(String str)
    {
        if(str==null || !str.startsWith(PREFIX))
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm!").toString());
        // An empty field is read as empty text, so no field may contain ';'. Otherwise every later
        // field shifts one place and is read under the wrong name. From here on, error messages
        // show the text without the prefix.
        str=str.substring(PREFIX.length());
        
        //按分号分割各字段
        FieldTokenizer tok=new FieldTokenizer(str);
        
        //参数Id 应该存在
        if(tok.hasMoreTokens())
            this.id=Long.parseLong(tok.nextToken());
        else
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.").append("it does not contain id field!").toString());
        //参数 应该存在
        if(tok.hasMoreTokens())
            this.originalPcId=Long.parseLong(tok.nextToken());
        else
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.").append("it does not contain originalPcId field!").toString());
        //数字参数 应该存在
        if(tok.hasMoreTokens())
            this.severity=Byte.parseByte(tok.nextToken());
        else
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.").append("it doesnot contain the severity field!").toString());
        //数字参数 应该存在
        if(tok.hasMoreTokens())
            this.compressedCount=Integer.parseInt(tok.nextToken());
        else
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a circuit alarm.").append("it doesnot contain the compressedCount field!").toString());    
        
        // type is a short, so a value outside -32768..32767 such as 40000 fails here.
        if(tok.hasMoreTokens())
            this.type=Short.parseShort(tok.nextToken());
        else
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.").append("it does not contain type field!").toString());  
        
        // A negative duration is accepted as read, although toString will later write it as 0.
        if(tok.hasMoreTokens())
            this.durationSecond=Long.parseLong(tok.nextToken());
        else
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a circuit alarm.").append("it does not contain durationSecond field!").toString());    
        
        //判断此开始时间是否有
        if(tok.hasMoreTokens())
        {
            // From createTime onward each field is read inside the if of the field before it. The
            // else that throws for a missing field sits after the whole nest, in reverse order, so
            // the outermost else belongs to createTime.
            String d=tok.nextToken();
            // Only the exact lower-case text null leaves the date unset. Empty text is sent to
            // parseTime and fails there.
            if(!d.equals("null"))
            {
                try
                {
                    this.createTime=parseTime(d);
                }
                catch(Exception e)
                {
                   // Any parse failure is replaced by this fixed message, so the caught
                   // exception's own text does not appear in it.
                   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.check the date format!").toString()); 
                }
            }
            //判断此最后更新时间是否有
            if(tok.hasMoreTokens())
            {
                // updateTime follows the same rule: null leaves it unset, and any other text must
                // match the date pattern.
                d=tok.nextToken();
                if(!d.equals("null"))
                {
                    try
                    {
                        this.updateTime=parseTime(d);
                    }
                    catch(Exception e)
                    {
                       throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.check the date format!").toString()); 
                    }
                }
               // clearTime is required as a field, but like the other dates its value may be null.
               if(tok.hasMoreTokens())
               {
            	   d=tok.nextToken();
                   if(!d.equals("null"))
                   {
                       try
                       {
                           this.clearTime=parseTime(d);
                       }
                       catch(Exception e)
                       {
                          throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.check the date format!").toString()); 
                       }
                   }
                   if(tok.hasMoreTokens())
                   {
                	   // orgSeverity is a byte, so a value outside -128..127 such as 128 throws
                	   // NumberFormatException.
                	   this.orgSeverity=Byte.parseByte(tok.nextToken());
                	   if(tok.hasMoreTokens())
                	   {
                		   // Stored as given. split keeps empty strings between separators, so
                		   // ";;" here gives empty text, not null.
                		   this.specific_problems=tok.nextToken();
                		   if(tok.hasMoreTokens())
                		   {
                			   d=tok.nextToken();
                               // A moiName whose text is null, either unset or the four letters
                               // themselves, reads back as null.
                               if(!d.equals("null"))
                               {
                                   try
                                   {
                                       this.moiName=d;
                                   }
                                   catch(Exception e)
                                   {
                                      throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.check the date format!").toString()); 
                                   }
                               }
                               if(tok.hasMoreTokens())
                               {
                            	   // devType is parsed as an int. A negative value is kept here,
                            	   // though toString writes it as 0.
                            	   this.devType=Integer.parseInt(tok.nextToken());
                            	   if(tok.hasMoreTokens())
                            	   {
                                       d=tok.nextToken();
                                       if(!d.equals("null"))
                                       {
                                           try
                                           {
                                               // person follows the same null rule as moiName.
                                               this.person=d;
                                           }
                                           catch(Exception e)
                                           {
                                              throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm. check the person field!").toString()); 
                                           }
                                       }
                                       if(tok.hasMoreTokens())
                                       {
                                    	   // state is a short and is read with no special case for
                                    	   // null, so it must always be numeric.
                                    	   this.state=Short.parseShort(tok.nextToken());
                                    	   if(tok.hasMoreTokens())
                                    	   {
                                    		   d=tok.nextToken();
                                               // Only the exact text true sets acked. "TRUE", "1"
                                               // or "yes" all read as false, with no error.
                                               if(d.equals("true"))
                                               {
                                                   try
                                                   {
                                                       this.acked=true;
                                                   }
                                                   catch(Exception e)
                                                   {
                                                      throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm. check the acked field!").toString()); 
                                                   }
                                               }
                                               else 
                                               {
                                            	   try
                                                   {
                                                       this.acked=false;
                                                   }
                                                   catch(Exception e)
                                                   {
                                                      throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm. check the acked field!").toString()); 
                                                   }
                                               }
                                               // ackedTime is the last required field. Any tokens
                                               // after it are ignored, and the final ';' adds none.
                                               if(tok.hasMoreTokens())
                                               {
                                            	   // ackedTime must be present as a token, but the text
                                            	   // null leaves it unset.
                                            	   d=tok.nextToken();
                                                   if(!d.equals("null"))
                                                   {
                                                       try
                                                       {
                                                           this.ackedTime=parseTime(d);
                                                       }
                                                       catch(Exception e)
                                                       {
                                                          throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.check the date format!").toString()); 
                                                       }
                                                   }
                                               }
                                               else 
                                               {
                                                   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm,").append("it does not contain the ackedTime field").toString());
                                               }
                                    	   }
                                    	   else 
                                    	   {
                                    		   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm,it does not contain the acked field").toString()); 
                                    	   }
                                       }
                                       else 
                                       {
                                    	   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivate alarm.").append("it doesnot contain the state field!").toString());
                                       }
                            	   }
                            	   else 
                            	   {
                            		   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm,it does not contain the person field").toString()); 
                            	   }
                               }
                               else 
                               {
                            	   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivate alarm.").append("it doesnot contain the moiName field!").toString()); 
                               }
                		   }
                		   else 
                		   {
                			   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm,it does not contain the clearTime field").toString()); 
                		   }
                	   }
                	   else 
                	   {
                		   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivate alarm.").append("it doesnot contain the specific_problems field!").toString()); 
                	   }
                   }
                   else 
                   {
                	   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivate alarm.").append("it doesnot contain the orgSeverity field!").toString()); 
                   }
               }
               else 
               {
            	   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a circuit alarm,it does not contain the clearTime field").toString()); 
               }
            }
            else
                throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm,it does not contain the updateTime field").toString()); 
        }
        else
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm,").append("it does not contain the createTime field").toString());
    }
    
    @Override
    public String toString()
    {
        // Writes the 17 fields in the order both readers expect, each followed by ';'. Any change
        // to the order or count here must be matched in the constructor and in parse.
        StringBuffer buff=new StringBuffer(PREFIX);
        
        buff.append(this.id).append(";");
        buff.append(this.originalPcId).append(";");
        buff.append(this.severity).append(";");
        // Counts of 0 or below are written as 0. A count of -3 is written as 0 and comes back from
        // parse as 0.
        buff.append((this.compressedCount>0)?this.compressedCount:0).append(";");
        buff.append(this.type).append(";");
        buff.append((this.durationSecond>0)?this.durationSecond:0).append(";");
        // Dates pass through formatTime, so milliseconds are lost. null is written as the text
        // that the readers test for.
        buff.append((createTime!=null)?formatTime(createTime):"null").append(";");
        buff.append((updateTime!=null)?formatTime(updateTime):"null").append(";");
        buff.append((clearTime!=null)?formatTime(clearTime):"null").append(";");
        buff.append(this.orgSeverity).append(";");
        // Written raw. Any ';' inside the text becomes an extra field boundary when read back.
        buff.append(this.specific_problems).append(";");
        buff.append(((moiName!=null)?moiName: "null")).append(";");
        buff.append((this.devType>0)?this.devType:0).append(";");
        buff.append((this.person!=null)?this.person:"null").append(";");
        buff.append(this.state).append(";");
        // Writes either true or false, which matches the readers' check against "true".
        buff.append((this.acked)?true:acked).append(";");
        // The ';' after the last field is dropped again by split when the line is read.
        buff.append((this.ackedTime!=null)?formatTime(ackedTime):"null").append(";");
         
        return buff.toString(); 
    }
    
    /**
     * 将符合告警格式的字符串转换为衍生告警
     * 
     * @param str
     *            字符串
     * @return DerivativeAlarm 如果字符串格式不对，将抛出IllegalArgument异常
     */
    public static DerivativeAlarm parse(String str) throws IllegalArgumentException 
    {
        // The null test comes first, so startsWith is never called on null; the message then shows
        // "null".
        if(str==null || !str.startsWith(PREFIX))
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm!").toString());
        
        // Starts from the no-arg defaults and sets every field. On any failure the alarm is
        // discarded and only the exception leaves this method.
        DerivativeAlarm alarm=new DerivativeAlarm();
        // Later error messages show only the text after the prefix.
        str=str.substring(PREFIX.length());
        
        //按分号分割各字段
        FieldTokenizer tok=new FieldTokenizer(str);
        
        //参数Id 应该存在
        if(tok.hasMoreTokens())
            alarm.id=Long.parseLong(tok.nextToken());
        else
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.").append("it does not contain id field!").toString());

        //参数 应该存在
        if(tok.hasMoreTokens())
            alarm.originalPcId=Long.parseLong(tok.nextToken());
        else
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.").append("it does not contain originalPcId field!").toString());
        
        //数字参数 应该存在
        if(tok.hasMoreTokens())
            alarm.severity=Byte.parseByte(tok.nextToken());
        else
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.").append("it doesnot contain the severity field!").toString());

        //数字参数 应该存在
        if(tok.hasMoreTokens())
            alarm.compressedCount=Integer.parseInt(tok.nextToken());
        else
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parse as a circuit alarm.").append("it doesnot contain the compressedCount field!").toString());    

        if(tok.hasMoreTokens())
            alarm.type=Short.parseShort(tok.nextToken());
        else
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.").append("it does not contain type field!").toString());    
        
        if(tok.hasMoreTokens())
            alarm.durationSecond=Long.parseLong(tok.nextToken());
        else
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a circuit alarm.").append("it does not contain durationSecond field!").toString());    
        
        //判断此开始时间是否有
        if(tok.hasMoreTokens())
        {
            String d=tok.nextToken();
            if(!d.equals("null"))
            {
                try
                {
                    alarm.createTime=parseTime(d);
                }
                catch(Exception e)
                {
                   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.check the date format!").toString()); 
                }
            }
            //判断此最后更新时间是否有
            if(tok.hasMoreTokens())
            {
                d=tok.nextToken();
                if(!d.equals("null"))
                {
                    try
                    {
                        alarm.updateTime=parseTime(d);
                    }
                    catch(Exception e)
                    {
                       throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.check the date format!").toString()); 
                    }
                }
               if(tok.hasMoreTokens())
               {
            	   d=tok.nextToken();
                   if(!d.equals("null"))
                   {
                       try
                       {
                           alarm.clearTime=parseTime(d);
                       }
                       catch(Exception e)
                       {
                          throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.check the date format!").toString()); 
                       }
                   }
                   if(tok.hasMoreTokens())
                   {
                	   alarm.orgSeverity=Byte.parseByte(tok.nextToken());
                	   if(tok.hasMoreTokens())
                	   {
                		   // As in the constructor, empty text is kept and the text null is not
                		   // turned into null.
                		   alarm.specific_problems=tok.nextToken();
                		   if(tok.hasMoreTokens())
                		   {
                			   d=tok.nextToken();
                               if(!d.equals("null"))
                               {
                                   try
                                   {
                                       alarm.moiName=d;
                                   }
                                   catch(Exception e)
                                   {
                                      throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.check the moiName field!").toString()); 
                                   }
                               }
                               if(tok.hasMoreTokens())
                               {
                            	   alarm.devType=Integer.parseInt(tok.nextToken());
                            	   if(tok.hasMoreTokens())
                            	   {
                                       d=tok.nextToken();
                                       if(!d.equals("null"))
                                       {
                                           try
                                           {
                                               alarm.person=d;
                                           }
                                           catch(Exception e)
                                           {
                                              throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm. check the person field!").toString()); 
                                           }
                                       }
                                       if(tok.hasMoreTokens())
                                       {
                                    	   alarm.state=Short.parseShort(tok.nextToken());
                                    	   if(tok.hasMoreTokens())
                                    	   {
                                    		   d=tok.nextToken();
                                               // As in the constructor, any text other than true
                                               // leaves acked false.
                                               if(d.equals("true"))
                                               {
                                                   try
                                                   {
                                                       alarm.acked=true;
                                                   }
                                                   catch(Exception e)
                                                   {
                                                      throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm. check the acked field!").toString()); 
                                                   }
                                               }
                                               else 
                                               {
                                            	   try
                                                   {
                                                       alarm.acked=false;
                                                   }
                                                   catch(Exception e)
                                                   {
                                                      throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm. check the acked field!").toString()); 
                                                   }
                                               }
                                               if(tok.hasMoreTokens())
                                               {
                                            	   d=tok.nextToken();
                                                   if(!d.equals("null"))
                                                   {
                                                       try
                                                       {
                                                    	   alarm.ackedTime=parseTime(d);
                                                       }
                                                       catch(Exception e)
                                                       {
                                                          throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm.check the date format!").toString()); 
                                                       }
                                                   }
                                               }
                                               else 
                                               {
                                                   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm,").append("it does not contain the ackedTime field").toString());
                                               }
                                    	   }
                                    	   else 
                                    	   {
                                    		   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm,it does not contain the acked field").toString()); 
                                    	   }
                                       }
                                       else 
                                       {
                                    	   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivate alarm.").append("it doesnot contain the state field!").toString());
                                       }
                            	   }
                            	   else 
                            	   {
                            		   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm,it does not contain the person field").toString()); 
                            	   }
                               }
                               else 
                               {
                            	   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivate alarm.").append("it doesnot contain the moiName field!").toString()); 
                               }
                		   }
                		   else 
                		   {
                			   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm,it does not contain the clearTime field").toString()); 
                		   }
                	   }
                	   else 
                	   {
                		   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivate alarm.").append("it doesnot contain the specific_problems field!").toString()); 
                	   }
                   }
                   else 
                   {
                	   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivate alarm.").append("it doesnot contain the orgSeverity field!").toString()); 
                   }
               }
               else 
               {
            	   throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a circuit alarm,it does not contain the clearTime field").toString()); 
               }
            }
            else
                throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm,it does not contain the updateTime field").toString()); 
        }
        else
            throw new IllegalArgumentException(new StringBuffer("string <").append(str).append("> cannot be parsed as a derivative alarm,").append("it does not contain the createTime field").toString());
        
        // Returned only after all 17 fields have been read. Tokens after ackedTime are never
        // requested.
        return alarm;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // Compares the serialized text. Alarms whose times differ only in milliseconds, or whose
        // counts are -1 and 0, are equal. Each call formats up to eight dates under the shared
        // lock.
        if(obj!=null && obj instanceof DerivativeAlarm)
            return this.toString().equals(obj.toString());
        
        return false;
    }

    @Override
    public int hashCode()
    {
        // Built from the same text as equals, so equal alarms share a hash. Any setter call
        // changes the hash, so an alarm should not be changed while it is a key in a hash-based
        // collection.
        return this.toString().hashCode();
    }
    
    public void setId(long id){this.id=id;}
    public void setOriginalPcId(long originalPcId){this.originalPcId=originalPcId;}
    public void setSeverity(byte severity){this.severity=severity;}
    public void setType(short type){this.type=type;}
    public void setDurationSecond(long durationSecond){this.durationSecond=durationSecond;}
    /**
     * Accepts any int. toString writes a value below 1 as 0, which also affects equals and
     * hashCode.
     */
    public void setCompressedCount(int count){this.compressedCount=count;}
    public void setUpdateTime(Date t){this.updateTime=t;}
    public void setClearTime(Date t){this.clearTime=t;}
    public void setCreateTime(Date time){this.createTime=time;}
    public long getId(){return this.id;}
    public long getOriginalPcId(){return this.originalPcId;}
    public byte getSeverity(){return this.severity;}
    public short getType(){return this.type;}
    public long getDurationSecond(){return this.durationSecond;}
    public int getCompressedCount(){return this.compressedCount;}
    /**
     * Returns the stored Date itself. Changing that Date changes this alarm's text, equality and
     * hash.
     */
    public Date getUpdateTime(){return this.updateTime;}
    public Date getClearTime(){return this.clearTime;}
	/**
	 * Returns the createTime field.
	 */
	public Date getCreateTim() {
		return this.createTime;
	}
	public int getDevType() {
		return devType;
	}
	/**
	 * A negative devType is stored but written as 0.
	 */
	public void setDevType(int devType) {
		this.devType = devType;
	}
	public String getMoiName() {
		return moiName;
	}
	public void setMoiName(String moiName) {
		this.moiName = moiName;
	}
	public byte getOrgSeverity() {
		return orgSeverity;
	}
	public void setOrgSeverity(byte orgSeverity) {
		this.orgSeverity = orgSeverity;
	}
	public String getSpecific_problems() {
		return specific_problems;
	}
	/**
	 * Stored as given. A value containing ';' cannot be read back into the same fields.
	 */
	public void setSpecific_problems(String specific_problems) {
		this.specific_problems = specific_problems;
	}
	public String getPerson() {
		return person;
	}
	public void setPerson(String person) {
		this.person = person;
	}
	public short getState() {
		return state;
	}
	public void setState(short state) {
		this.state = state;
	}
	public boolean isAcked() {
		return acked;
	}
	/**
	 * Only the boolean is changed. ackedTime is set separately and is not checked against it.
	 */
	public void setAcked(boolean acked) {
		this.acked = acked;
	}
	public Date getAckedTime() {
		return ackedTime;
	}
	/**
	 * Sets ackedTime. null is allowed and is written as the text null.
	 */
	public void setAckeTime(Date date) {
		this.ackedTime = date;
	}
}
