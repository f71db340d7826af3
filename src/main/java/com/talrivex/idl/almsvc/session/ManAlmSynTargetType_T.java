/*
 * Represents one of three target kinds as shared constant instances, each holding its CORBA enum
 * ordinal 0, 1 or 2. from_int turns a wire ordinal into the matching constant and rejects any
 * other number with BAD_PARAM, while value() gives the ordinal back for marshalling. equals
 * compares ordinals, so two distinct instances with the same number count as equal.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

final public class ManAlmSynTargetType_T
  implements IDLEntity
{
        /**
         * The ordinal, fixed at construction.
         */
        private int __value;

        public static final int _TYPE_NE = 0;
        public static final ManAlmSynTargetType_T TYPE_NE = new ManAlmSynTargetType_T(_TYPE_NE);
        public static final int _TYPE_EMS = 1;
        public static final ManAlmSynTargetType_T TYPE_EMS = new ManAlmSynTargetType_T(_TYPE_EMS);
        public static final int _TYPE_NE_IN_EMS = 2;
        public static final ManAlmSynTargetType_T TYPE_NE_IN_EMS = new ManAlmSynTargetType_T(_TYPE_NE_IN_EMS);

        public int value ()
        {
                return __value;
        }

        /**
         * For example, 1 returns TYPE_EMS, while 3 or -1 throws BAD_PARAM; results always come
         * from the three constants, so == works on values obtained here.
         */
        public static ManAlmSynTargetType_T from_int (int value)
        {
                switch (value)
                {
                        case _TYPE_NE:
                                return TYPE_NE;
                        case _TYPE_EMS:
                                return TYPE_EMS;
                        case _TYPE_NE_IN_EMS:
                                return TYPE_NE_IN_EMS;
                        default:
                                throw new org.omg.CORBA.BAD_PARAM ();
                }
        }

        /**
         * Protected, so only this class and its package can create instances.
         */
        protected ManAlmSynTargetType_T (int value)
        {
                __value = value;
        }
        /**
         * Returns the constant's name; an ordinal outside 0 to 2 throws BAD_PARAM instead of
         * printing a number.
         */
        public String toString()
        {
                switch (__value)
                {
                        case _TYPE_NE:
                                return "TYPE_NE";
                        case _TYPE_EMS:
                                return "TYPE_EMS";
                        case _TYPE_NE_IN_EMS:
                                return "TYPE_NE_IN_EMS";
                        default:
                                throw new org.omg.CORBA.BAD_PARAM ();
                }
        }
        public boolean equals( Object o )
        {
                if ( this == o )
                        return true;

                if ( o == null )
                        return false;

                if (o instanceof ManAlmSynTargetType_T)
                {
                        return __value == ((ManAlmSynTargetType_T)o).__value;
                }
                else
                        return false;
        }
} // enum ManAlmSynTargetType_T
