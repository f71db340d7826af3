/*
 * Java form of the EntityType_T enum: three shared instances stand for the codes 0, 1 and 2, and
 * from_int converts a wire code back to one of them. The helpers marshal an instance as its
 * integer value, and equals compares that value rather than object identity.
 */
package com.talrivex.idl.almsvc.globaldefs;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 *	Generated from IDL enum "EntityType_T"
 */

public final class EntityType_T
    implements IDLEntity
{
    private        int __value;
    public static final int _GOI_ENTITY = 0;
    public static final int _MOI_ENTITY = 1;
    public static final int _PC_ENTITY = 2;
    public static final EntityType_T GOI_ENTITY = new EntityType_T(_GOI_ENTITY);
    public static final EntityType_T MOI_ENTITY = new EntityType_T(_MOI_ENTITY);
    public static final EntityType_T PC_ENTITY = new EntityType_T(_PC_ENTITY);

    public int value()
    {
        return __value;
    }

    /**
     * Maps 0, 1 and 2 to GOI_ENTITY, MOI_ENTITY and PC_ENTITY. Any other code, such as 3 or -1,
     * raises BAD_PARAM, so decoding an unknown code yields no instance.
     */
    public static EntityType_T from_int(int value)
    {
        switch (value)
        {
          case _GOI_ENTITY:
             return GOI_ENTITY;
          case _MOI_ENTITY:
             return MOI_ENTITY;
          case _PC_ENTITY:
             return PC_ENTITY;
          default:
              throw new BAD_PARAM();
        }
    }

    /**
     * Protected, so code outside the package gets instances only through the constants or
     * from_int, unless it subclasses.
     */
    protected EntityType_T(int value)
    {
        __value = value;
    }

    public String toString()
    {
        switch(__value)
        {
          case _GOI_ENTITY:
            return "GOI_ENTITY";
          case _MOI_ENTITY:
            return "MOI_ENTITY";
          case _PC_ENTITY:
            return "PC_ENTITY";
          default:
            throw new BAD_PARAM();
        }
    }

    /**
     * Compares the integer codes, so two distinct objects holding the same code are equal.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof EntityType_T)
            return __value == ((EntityType_T) obj).__value;
        return false;
    }

}
