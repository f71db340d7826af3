/*
 * Marshals AlmSvcException as its repository id string, followed by exception_type through
 * ExceptionType_THelper and then msg as a string. read requires that leading id and otherwise
 * throws MARSHAL. insert and extract move the exception through an Any by way of
 * AlmSvcExceptionHolder, and type() builds an exception TypeCode with the same two members once
 * and caches it.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class AlmSvcExceptionHelper {

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * The id is consumed first, so a stream positioned at a different exception fails before any
     * field is read; for example, another type's leading id throws MARSHAL with "Mismatched
     * repository id".
     */
    public static com.talrivex.idl.almsvc.globaldefs.AlmSvcException read(org.omg.CORBA.portable.InputStream _input) {
        if (!(_input.read_string().equals(id()))) {
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        }
        com.talrivex.idl.almsvc.globaldefs.AlmSvcException value = new com.talrivex.idl.almsvc.globaldefs.AlmSvcException();
        value.exception_type = com.talrivex.idl.almsvc.globaldefs.ExceptionType_THelper.read(_input);
        value.msg = _input.read_string();
        return value;
    }

    /**
     * The id goes out before the fields because read expects and checks it first. The reason given
     * to the constructor is not sent.
     */
    public static void write(org.omg.CORBA.portable.OutputStream _output, com.talrivex.idl.almsvc.globaldefs.AlmSvcException value) {
        _output.write_string(id());
        com.talrivex.idl.almsvc.globaldefs.ExceptionType_THelper.write(_output, value.exception_type);
        _output.write_string(value.msg);
    }

    public static void insert(org.omg.CORBA.Any any, com.talrivex.idl.almsvc.globaldefs.AlmSvcException value) {
        any.insert_Streamable(new com.talrivex.idl.almsvc.globaldefs.AlmSvcExceptionHolder(value));
    }

    /**
     * The com.inprise.vbroker Any fills a holder directly. Other Any implementations are decoded
     * with read, which also checks the id.
     */
    public static com.talrivex.idl.almsvc.globaldefs.AlmSvcException extract(org.omg.CORBA.Any any) {
        com.talrivex.idl.almsvc.globaldefs.AlmSvcException value;
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            AlmSvcExceptionHolder valueHolder = new AlmSvcExceptionHolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(valueHolder);
            value = valueHolder.value;
        } else {
            value = read(any.create_input_stream());
        }
        return value;
    }

    static Class typeClass;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            Class clazz = typeClass;
            if (clazz == null) {
                try {
                    clazz = Class.forName("org.omg.CORBA.TypeCode");
                } catch (ClassNotFoundException cnf) {
                    throw new java.lang.NoClassDefFoundError(cnf.getMessage());
                }
                typeClass = clazz;
            }
            synchronized (clazz) {
                if (_type == null) {
                    // Member order must follow read and write: exception_type first, then msg as
                    // an unbounded string.
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
                    _members0[0] = new org.omg.CORBA.StructMember("exception_type", com.talrivex.idl.almsvc.globaldefs.ExceptionType_THelper.type(), null);
                    _members0[1] = new org.omg.CORBA.StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    _type = _orb().create_exception_tc(id(), "AlmSvcException", _members0);

                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0";
    }
}
