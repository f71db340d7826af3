/*
 * Marshals AutoAlmSynParm_T as its discriminator followed by the one member that discriminator
 * selects, and builds the matching union TypeCode. A START union goes out as the long 0 and then
 * the start parameters; a STOP union goes out as 1 and then the stop parameters. read rebuilds the
 * union through its setters. write refuses a null or unset union and a null member. insert and
 * extract move it through an Any as a holder or in stream form.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AutoAlmSynParm_THelper
{
    private static TypeCode _type;
    private static ORB _orb()
    {
        return  ORB.init();
    }
    public static AutoAlmSynParm_T read(InputStream _input)
    {
        AutoAlmSynParm_T _result = new AutoAlmSynParm_T();

        AutoAlmSynOperationType_T disc;
        // The discriminator is read first because it decides which helper parses the rest;
        // from_int already rejects codes other than 0 and 1 with BAD_PARAM, and both of those have
        // cases below.
        disc = AutoAlmSynOperationType_THelper.read(_input);
        switch (disc.value()) {
        case AutoAlmSynOperationType_T._START:
            AutoAlmSynStartParam_T _tmp = AutoAlmSynStartParam_THelper.read(_input);
            // Going through the setter rather than the fields also sets _initialized and
            // _defaultState, so the result can be written out again.
            _result.start_param(_tmp);
            break;
        case AutoAlmSynOperationType_T._STOP:
            AutoAlmSynStopParam_T _tmp1 = AutoAlmSynStopParam_THelper.read(_input);
            _result.stop_param(_tmp1);
            break;
        default:
            throw new MARSHAL();
        }
        return _result;
    }
    public static void write(OutputStream _output, AutoAlmSynParm_T value)
    {
        if (value == null) {
            throw new BAD_PARAM("Invalid array length");
        }
        // A freshly constructed union has no discriminator, so it is refused here before any bytes
        // are written.
        if (value._initialized == false) {
            throw new BAD_OPERATION("union not initialized");

        }
        AutoAlmSynOperationType_THelper.write(_output, value.discriminator());
        // Example: a union set with stop_param(p) writes the long 1, then p through
        // AutoAlmSynStopParam_THelper; a null p raises BAD_PARAM after the 1 is already in the
        // stream.
        switch (value.discriminator().value()) {
        case AutoAlmSynOperationType_T._START:
            AutoAlmSynStartParam_T start_param = value.start_param();
            if (start_param == null) {
                throw new BAD_PARAM("Invalid array length");
            }
            AutoAlmSynStartParam_THelper.write(_output, start_param);
            break;
        case AutoAlmSynOperationType_T._STOP:
            AutoAlmSynStopParam_T stop_param = value.stop_param();
            if (stop_param == null) {
                throw new BAD_PARAM("Invalid array length");
            }
            AutoAlmSynStopParam_THelper.write(_output, stop_param);
            break;
        }
    }
    public static void insert(Any any, AutoAlmSynParm_T value)
    {
        // Stored as a streamable holder, which extract below takes back out directly on the
        // ORB-specific Any.
        any.insert_Streamable(new AutoAlmSynParm_THolder(value));
    }
    public static AutoAlmSynParm_T extract(Any any)
    {
        AutoAlmSynParm_T value;
        // Other Any implementations are decoded from their stream, which runs read and its
        // discriminator switch.
        if (any instanceof com.inprise.vbroker.CORBA.Any)
        {
            AutoAlmSynParm_THolder holder = new AutoAlmSynParm_THolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(holder);
            value = holder.value;
        }
        else
        {
            value = read(any.create_input_stream());
        }
        return value;
    }
    public static TypeCode type()
    {
        if (_type == null)
        {
            Class cls = typeClass;
            if (cls == null)
            {
                try
                {
                    cls = Class.forName("org.omg.CORBA.TypeCode");
                }
                catch (ClassNotFoundException e)
                {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                typeClass = cls;
            }
            synchronized (cls)
            {
                if (_type == null)
                {
                    // A nested request for this TypeCode from the same thread while it is being
                    // built returns a recursive TypeCode for this id rather than starting a second
                    // build.
                    if (_initializing)
                        return _orb().create_recursive_tc(id());
                    _initializing = true;
                    UnionMember[] _members;
                    _members = new UnionMember[2];
                    Any lbl;
                    UnionMember _member;
    
                    // Each member's label is an Any holding the discriminator value that selects
                    // it, START for start_param and STOP for stop_param, and the array order makes
                    // them members 0 and 1.
                    lbl = _orb().create_any();
                    AutoAlmSynOperationType_THelper.insert(lbl,
                                                             AutoAlmSynOperationType_T.START);
                    _member =
                            new UnionMember("start_param",
                                             lbl,
                                             AutoAlmSynStartParam_THelper.type(),
                                             null);
                    _members[0] = _member;
    
                    lbl = _orb().create_any();
                    AutoAlmSynOperationType_THelper.insert(lbl,
                                                             AutoAlmSynOperationType_T.STOP);
                    _member =
                            new UnionMember("stop_param",
                                             lbl,
                                             AutoAlmSynStopParam_THelper.type(),
                                             null);
                    _members[1] = _member;
    
                    // The discriminator type is the enum TypeCode, so the label values and the
                    // enum's START, STOP order must stay in step.
                    _type =
                            _orb().create_union_tc(id(),
                                                      "AutoAlmSynParm_T",
                                                      AutoAlmSynOperationType_THelper.type(),
                                                      _members);
                    // Cleared only after the TypeCode is stored, so a later call takes the fast
                    // path rather than the recursive branch.
                    _initializing = false;
                }
            }
        }
        return _type;
    }
    private static boolean _initializing = false;
    static Class typeClass;
    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/session/AutoAlmSynParm_T:1.0";
    }
}
