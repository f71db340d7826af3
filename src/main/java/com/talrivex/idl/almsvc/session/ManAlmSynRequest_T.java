/*
 * Holds one request as a plain struct of public fields: a target, start_line and dead_line as
 * 64-bit values, and the pc_filter and agent strings. toString and equals walk every field in
 * declaration order. Each keeps a per-thread map of the object currently being processed. If the
 * same thread re-enters on a cyclic graph, toString prints "..." and equals falls back to identity
 * instead of recursing without end. Both maps are created lazily under the object's own lock and
 * are transient, so serialization skips them.
 */
package com.talrivex.idl.almsvc.session;

import java.util.Hashtable;

import org.omg.CORBA.portable.IDLEntity;

final public class ManAlmSynRequest_T
  implements IDLEntity {
        public ManAlmSynTarget_T target;
        public long start_line;
        public long dead_line;
        public String pc_filter;
        public String agent;

        /**
         * Leaves target null and both line values at 0, but sets the two strings to empty so a
         * default-built request carries no null strings.
         */
        public ManAlmSynRequest_T () {
          pc_filter = "";
          agent = "";
        } // ctor

        /**
         * Stores the arguments exactly as given; nothing is checked for null here.
         */
        public ManAlmSynRequest_T (ManAlmSynTarget_T _target, long _start_line, long _dead_line, java.lang.String _pc_filter, java.lang.String _agent) {
                target = _target;
                start_line = _start_line;
                dead_line = _dead_line;
                pc_filter = _pc_filter;
                agent = _agent;
        } // ctor


        /**
         * Maps a thread to this object while that thread is inside toString.
         */
        private transient java.util.Hashtable _printMap = null;
        public String toString()
        {
                StringBuffer _ret = new StringBuffer( "struct com.talrivex.idl.almsvc.session.ManAlmSynRequest_T {" );

                Thread _currentThread = Thread.currentThread();
                boolean justCreated = false;
                // Double-checked creation: only the thread that actually creates the map sets
                // justCreated, which lets it skip the lookup below.
                if ( ( _printMap == null ) )
                {
                        synchronized ( this )
                {
                        if ( _printMap == null )
                        {
                                justCreated = true;
                                _printMap = new java.util.Hashtable();
                        }
                }
                }
                // An entry for the current thread means this call is nested inside another
                // toString on the same object, as in a cycle, so "..." replaces the fields and
                // stops the recursion.
                if ( justCreated || ( _printMap.get( _currentThread ) == null ) )
                {
                        _printMap.put( _currentThread, this );
                        _ret.append( "\n" );
                _ret.append( "com.talrivex.idl.almsvc.session.ManAlmSynTarget_T target=" );
                // Appends target's own toString, or the text null when target is absent.
                _ret.append( target );
                _ret.append( ",\n" );
                _ret.append( "long start_line=" );
                _ret.append( start_line );
                _ret.append( ",\n" );
                _ret.append( "long dead_line=" );
                _ret.append( dead_line );
                _ret.append( ",\n" );
                _ret.append( "java.lang.String pc_filter=" );
                // A non-null string is wrapped in double quotes; a null one appends the bare text
                // null.
                _ret.append( pc_filter != null ? new StringBuffer( String.valueOf( '"' ) ).append( pc_filter ).append( '"' ).toString() : null );
                _ret.append( ",\n" );
                _ret.append( "java.lang.String agent=" );
                _ret.append( agent != null ? new StringBuffer( String.valueOf( '"' ) ).append( agent ).append( '"' ).toString() : null );
                _ret.append( "\n" );

                        // Removing the entry lets later, non-nested calls on this thread print the
                        // full fields again.
                        _printMap.remove( _currentThread );

                }
                else
                        _ret.append( "..." );

                _ret.append( "}" );
                return _ret.toString();
        }


        /**
         * Maps a thread to the object it is currently comparing this one with.
         */
        private transient java.util.Hashtable _cmpMap = null;
        public boolean equals( Object o )
        {
                if ( this == o )
                        return true;

                if ( o == null )
                        return false;

                Thread _currentThread = Thread.currentThread();
                boolean justCreated = false;
                if ( ( _cmpMap == null ) )
                {
                        synchronized ( this )
                {
                        if ( _cmpMap == null )
                        {
                                justCreated = true;
                                _cmpMap = new java.util.Hashtable();
                        }
                }
                }
                // A recorded partner for this thread means equals is being re-entered
                // mid-comparison, so only that same partner object counts as equal, which ends
                // cycles.
                if ( !justCreated )
                {
                        Object _cmpObj = _cmpMap.get( _currentThread );
                        if ( _cmpObj != null )
                        {
                                return o == _cmpObj;
                        }
                }

                if ( o instanceof ManAlmSynRequest_T )
                {
                        // Recorded before the field checks so that nested equals calls reaching
                        // this object see it.
                        _cmpMap.put( _currentThread, o );
                        ManAlmSynRequest_T obj = (ManAlmSynRequest_T)o;
                        boolean res = true;

                // Fields are compared in order, and the checks stop at the first mismatch; object
                // fields match when both are null or equals agrees.
                res = target == obj.target || ( target != null && obj.target != null && target.equals(obj.target));
                if (res)
                {
                res = start_line == obj.start_line;
                if (res)
                {
                res = dead_line == obj.dead_line;
                if (res)
                {
                res = pc_filter == obj.pc_filter || ( pc_filter != null && obj.pc_filter != null && pc_filter.equals(obj.pc_filter));
                if (res)
                {
                res = agent == obj.agent || ( agent != null && obj.agent != null && agent.equals(obj.agent));
                }
                }
                }
                }

                        // Cleared before returning, so the next comparison on this thread starts
                        // fresh.
                        _cmpMap.remove( _currentThread );
                        return res;
                }
                else
                        return false;
        }
} // class ManAlmSynRequest_T
