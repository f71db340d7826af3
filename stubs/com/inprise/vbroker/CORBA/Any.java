// Stands in for the VisiBroker ORB's Any class (com.inprise.vbroker.CORBA.Any), which cannot be had.
// The generated Helpers only test "instanceof" against it; on JacORB no Any is one, so they take
// their standard org.omg branch.
package com.inprise.vbroker.CORBA;

public abstract class Any extends org.omg.CORBA.Any {
    public abstract void insert_enum(int value, org.omg.CORBA.TypeCode type);

    public abstract int extract_enum(org.omg.CORBA.TypeCode type);

    public abstract void extract_Streamable(org.omg.CORBA.portable.Streamable s);
}
