/*
 * Holds one RelateAlarmsIterator_I reference for out and inout parameters; _read narrows the
 * reference unchecked through RelateAlarmsIterator_IHelper.read, and _write passes a null value on
 * as a nil reference.
 */
package com.talrivex.idl.almsvc.globaldefs;

/**
 * Interface definition: RelateAlarmsIterator_I
 * 用于查询N部分结果。
 **/
public final class RelateAlarmsIterator_IHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * May be null; it is then marshalled as a nil object reference.
     */
    public RelateAlarmsIterator_I value;

    public RelateAlarmsIterator_IHolder() {
    }

    public RelateAlarmsIterator_IHolder(RelateAlarmsIterator_I _vis_value) {
        value = _vis_value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = RelateAlarmsIterator_IHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        RelateAlarmsIterator_IHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return RelateAlarmsIterator_IHelper.type();
    }
}
