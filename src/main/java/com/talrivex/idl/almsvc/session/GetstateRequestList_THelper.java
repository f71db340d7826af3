/*
 * Marshals arrays of GetstateRequest_T as a CORBA sequence: a long count, then each element
 * through GetstateRequest_THelper. read returns the shared EMPTY_LIST for a zero count, and write
 * rejects a null array or a null element with BAD_PARAM. type describes the list as a named alias
 * of an unbounded sequence. insert and extract go through GetstateRequestList_THolder.
 */
package com.talrivex.idl.almsvc.session;

public final class GetstateRequestList_THelper
{
    private static org.omg.CORBA.ORB orb()
    {
        return org.omg.CORBA.ORB.init();
    }
    public static com.talrivex.idl.almsvc.session.GetstateRequest_T[] read(org.omg.CORBA.portable.InputStream _is)
    {
        // A count of 2 reads two elements in turn; a negative count makes the array allocation
        // throw NegativeArraySizeException.
        int len=_is.read_long();
        com.talrivex.idl.almsvc.session.GetstateRequest_T[] _result;
        if(len!=0)
        {
            _result=new com.talrivex.idl.almsvc.session.GetstateRequest_T[len];
            for(int i=0;i<len;i++)
            {
                _result[i]=com.talrivex.idl.almsvc.session.GetstateRequest_THelper.read(_is);

            }

        }
        else
        {
            // Every empty read returns this one shared zero-length array instead of allocating a
            // new one.
            _result=EMPTY_LIST;
        }
        return _result;
    }
    public static void write(org.omg.CORBA.portable.OutputStream _os,  com.talrivex.idl.almsvc.session.GetstateRequest_T[] _s)
    {
        // The count goes out before any element, so a null element partway through throws after
        // part of the sequence is already in the stream.
        if(_s==null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        _os.write_long(_s.length);
        for(int i=0;i<_s.length; i++)
        {
            if(_s[i]==null)
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            com.talrivex.idl.almsvc.session.GetstateRequest_THelper.write(_os, _s[i]);
        }
    }
    public static void insert(org.omg.CORBA.Any any, com.talrivex.idl.almsvc.session.GetstateRequest_T[] s)
    {
        any.type(type());
        any.insert_Streamable(new com.talrivex.idl.almsvc.session.GetstateRequestList_THolder(s));
    }
    public static com.talrivex.idl.almsvc.session.GetstateRequest_T[] extract(org.omg.CORBA.Any any)
    {
        com.talrivex.idl.almsvc.session.GetstateRequest_T[] result;
        if ( any instanceof com.inprise.vbroker.CORBA.Any )
        {
            com.talrivex.idl.almsvc.session.GetstateRequestList_THolder extractHolder=new com.talrivex.idl.almsvc.session.GetstateRequestList_THolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractHolder);
            result=extractHolder.value;
        }
        else
        {
            result=read(any.create_input_stream());
        }
        return result;
    }

    private static org.omg.CORBA.TypeCode cachedType;
    private static boolean initializing=false;
    public static org.omg.CORBA.TypeCode type()
    {
        if(cachedType==null){
            Class _cls=typeClass;
            if(_cls==null){
                try{
                    _cls=Class.forName("org.omg.CORBA.TypeCode");
                }
                catch(ClassNotFoundException e){
                    throw new NoClassDefFoundError(e.getMessage());
                }
                typeClass=_cls;
            }
            synchronized(_cls){
                if(cachedType==null){
                    org.omg.CORBA.TypeCode originalType;
                    // Bound 0 makes the sequence unbounded; the alias then gives it the repository
                    // id and the name GetstateRequestList_T.
                    originalType=orb().create_sequence_tc(0,com.talrivex.idl.almsvc.session.GetstateRequest_THelper.type());
                    cachedType=orb().create_alias_tc(id(),"GetstateRequestList_T",originalType);}
            }
        }
        return cachedType;
    }

    public static String id()
    {
        return "IDL:com/talrivex/idl/almsvc/session/GetstateRequestList_T:1.0";
    }
    /**
     * Shared zero-length result of read; with length zero there is nothing in it to alter.
     */
    public static final com.talrivex.idl.almsvc.session.GetstateRequest_T[] EMPTY_LIST=
        new com.talrivex.idl.almsvc.session.GetstateRequest_T[0];
    static Class typeClass;

}
