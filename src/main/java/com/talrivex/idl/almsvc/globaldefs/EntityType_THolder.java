/*
 * Mutable container that lets an EntityType_T value be passed as an out or inout argument or
 * streamed into an Any, with all encoding done by EntityType_THelper.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 *	Generated from IDL definition of enum "EntityType_T"
 */

public final class EntityType_THolder
    implements Streamable
{
    /**
     * Starts as null with the no-argument constructor; calling _write while it is null fails with
     * BAD_PARAM from the helper.
     */
    public EntityType_T value;

    public EntityType_THolder()
    {
    }

    public EntityType_THolder(EntityType_T _vis_value)
    {
        value = _vis_value;
    }

    public void _read(InputStream input)
    {
        value = EntityType_THelper.read(input);
    }

    public void _write(OutputStream output)
    {
        EntityType_THelper.write(output,value);
    }

    public TypeCode _type()
    {
        return EntityType_THelper.type();
    }
}
