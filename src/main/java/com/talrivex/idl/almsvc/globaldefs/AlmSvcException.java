/*
 * Carries an alarm-service error across CORBA as a user exception holding an exception type and a
 * message, identified by the repository id from AlmSvcExceptionHelper. The constructors pass that
 * id, optionally followed by a reason, to UserException as the Java message. toString and equals
 * look only at exception_type and msg.
 */
package com.talrivex.idl.almsvc.globaldefs;

public final class AlmSvcException extends org.omg.CORBA.UserException {

    public com.talrivex.idl.almsvc.globaldefs.ExceptionType_T exception_type;
    /**
     * Starts as the empty string; the field constructors overwrite it with whatever they are
     * given, including null.
     */
    public String msg = "";

    /**
     * Used by AlmSvcExceptionHelper.read, which then fills the fields from the stream.
     */
    public AlmSvcException() {
        super(AlmSvcExceptionHelper.id());
    }

    public AlmSvcException(com.talrivex.idl.almsvc.globaldefs.ExceptionType_T exception_type, String msg) {
        this();
        this.exception_type = exception_type;
        this.msg = msg;
    }

    /**
     * The reason follows the id and a space; for example, reason "x" gives
     * "IDL:com/talrivex/idl/almsvc/globaldefs/AlmSvcException:1.0 x".
     */
    public AlmSvcException(String _reason, com.talrivex.idl.almsvc.globaldefs.ExceptionType_T exception_type, String msg) {
        super(AlmSvcExceptionHelper.id() + ' ' + _reason);
        this.exception_type = exception_type;
        this.msg = msg;
    }

    public String toString() {
        StringBuffer _ret = new StringBuffer("exception com.talrivex.idl.almsvc.globaldefs.AlmSvcException {");
        _ret.append("\n");
        _ret.append("com.talrivex.idl.almsvc.globaldefs.ExceptionType_T exception_type=");
        _ret.append(exception_type);
        _ret.append(",\n");
        _ret.append("java.lang.String msg=");
        // A non-null message is quoted, so msg abc prints as "abc"; a null message prints as null
        // without quotes.
        _ret.append((msg != null)?('"' + msg + '"'):null);
        _ret.append("\n");
        _ret.append("}");
        return _ret.toString();
    }

    /**
     * Equality ignores the message passed to the superclass, so two exceptions with the same
     * fields but different reasons are equal.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        boolean _res = false;
        if (o instanceof AlmSvcException) {
            AlmSvcException obj = (AlmSvcException) o;
            _res = true;
            _res = ((this.exception_type == obj.exception_type) || (this.exception_type != null && obj.exception_type != null && this.exception_type.equals(obj.exception_type)));
            if (_res) {
                _res = ((this.msg == obj.msg) || (this.msg != null && obj.msg != null && this.msg.equals(obj.msg)));
            }
        }
        return _res;
    }
}
