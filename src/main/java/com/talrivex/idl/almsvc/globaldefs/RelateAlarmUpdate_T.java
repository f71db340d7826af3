/*
 * Holds one relate-alarm update as five public fields, which RelateAlarmUpdate_THelper reads and
 * writes in declaration order, and compares and prints them by value. toString and equals each
 * keep a per-thread map, created lazily under a lock on this object. It records what is in
 * progress on each thread, so a re-entrant call on the same thread stops instead of recursing.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class RelateAlarmUpdate_T implements org.omg.CORBA.portable.IDLEntity
{
  public int info_type = (int)0;
  public long pc_id = (long)0;
  public long pc_id_list[] = null;
  public boolean is_attention = false;
  public String remark = "";

  public RelateAlarmUpdate_T ()
  {
} // ctor

  /**
   * Stores the arguments as given; the pc_id_list array is shared with the caller, so later
   * changes to it show through.
   */
  public RelateAlarmUpdate_T (int _info_type, long _pc_id, long[] _pc_id_list, boolean _is_attention, String _remark)
  {
    info_type = _info_type;
    pc_id = _pc_id;
    pc_id_list = _pc_id_list;
    is_attention = _is_attention;
    remark = _remark;
  } // ctor

    private transient java.util.Hashtable _printMap = null;

    public String toString()
    {
        StringBuffer _sb_ = new StringBuffer("struct com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_T {");
        Thread _thr_ = Thread.currentThread();
        boolean _createdPM_ = false;
        if (_printMap == null)
        {
            synchronized(this)
            {
                if (_printMap == null)
                {
                    _createdPM_ = true;
                    _printMap = new java.util.Hashtable();
                }
            }
        }
        // A map created by this call cannot hold an entry yet. Otherwise, an entry for this thread
        // means toString is already running for this object on it, and the else branch prints ...
        // in place of the fields.
        if (_createdPM_ || _printMap.get( _thr_ ) == null) 
        {
            _printMap.put( _thr_, this );

            _sb_.append("\n");
            _sb_.append("int info_type=");
            _sb_.append(info_type);
            _sb_.append(",\n");
            _sb_.append("long pc_id=");
            _sb_.append(pc_id);
            _sb_.append(",\n");
            _sb_.append("long[] pc_id_list=");
            _sb_.append("{");
        if (pc_id_list != null)
        {
            for (int i = 0; i < pc_id_list.length; i++)
            {
                _sb_.append(pc_id_list[i]);
            if (i < pc_id_list.length-1) _sb_.append(",");
        }
        }
        else
        {
            // Appending the null array adds the text null, so a missing list prints as {null}
            // while an empty one prints as {}.
            _sb_.append(pc_id_list);
        }
            _sb_.append("}");
            _sb_.append(",\n");
            _sb_.append("boolean is_attention=");
            _sb_.append(is_attention);
            _sb_.append(",\n");
            _sb_.append("java.lang.String remark=");
            _sb_.append(remark != null ?('\"'+remark+'\"'):"null");
            _sb_.append("\n");
            _printMap.remove( _thr_ );
        }
        else
        {
            // already being printed on this thread
            _sb_.append("...");
        }
        _sb_.append("}");
        return _sb_.toString();
    }

    private transient java.util.Hashtable _cmpMap = null;

    public boolean equals(Object _odj_cmp_)
    {
        if (this == _odj_cmp_) return true;
        if (_odj_cmp_ == null) return false;
        Thread _thr_ = Thread.currentThread();
        boolean _createdCM_ = false;
        if( _cmpMap == null ) {
            synchronized( this ) {
                if( _cmpMap == null ) {
                    _createdCM_ = true;
                    _cmpMap = new java.util.Hashtable();
                } // !if
            } // !synch
        } // !if
        else {
            // An entry for this thread means this object is already being compared on it. The
            // result is then whether the other object is the one recorded in that entry, which
            // ends cyclic comparisons.
            Object _obj_ = _cmpMap.get( _thr_ );
            if( _obj_ != null ) {
                return (_odj_cmp_ == _obj_);
            } // !if
    } // !else

    if (!(_odj_cmp_ instanceof com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_T)) return false;
        _cmpMap.put(_thr_,_odj_cmp_);
    final com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_T _obj_cmp_ = (com.talrivex.idl.almsvc.globaldefs.RelateAlarmUpdate_T)_odj_cmp_;
    boolean check = true;
        check = info_type == _obj_cmp_.info_type;
        if (check)
        {
            check = pc_id == _obj_cmp_.pc_id; 
            if (check)
            {
                check = (pc_id_list == _obj_cmp_.pc_id_list) || (pc_id_list != null && _obj_cmp_.pc_id_list != null && pc_id_list.length == _obj_cmp_.pc_id_list.length);
                for (int i = 0; check && pc_id_list != null && i < pc_id_list.length; i++)
                {
                    check = pc_id_list[i] == _obj_cmp_.pc_id_list[i];
                }
                if (check)
                {
                    check = is_attention == _obj_cmp_.is_attention; 
                    if (check)
                    {
                        check = ((remark == _obj_cmp_.remark) || (remark != null && _obj_cmp_.remark != null && remark.equals(_obj_cmp_.remark)));
                    }
                } // !if:is_attention
            } // !if:pc_id
        } // !if:info_type
        // Every path that passes the put above reaches this removal, so the next comparison on
        // this thread starts fresh.
        _cmpMap.remove(_thr_);
        return check;
    }
} // class RelateAlarmUpdate_T
