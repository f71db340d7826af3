/*
 * Converts arrays of ClearRequest_T, declared as the ClearRequestList_T alias of an unbounded
 * sequence, to and from streams and Any values. On the wire a list is a 32-bit element count
 * followed by each element as ClearRequest_THelper encodes it. type() wraps the element TypeCode
 * in a sequence and then in an alias carrying this id.
 */
package com.talrivex.idl.almsvc.session;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
 * Helper class for : ClearRequestList_T
 *  
 */
final public class ClearRequestList_THelper {
	private static TypeCode typeCode = null;

	private static ORB orb() {
		return ORB.init();
	}

	public static ClearRequest_T[] read(InputStream _is) {
		ClearRequest_T[] _result;
		_result = null;

		// A count of zero returns the shared EMPTY_LIST rather than a new array; a negative count
		// makes the array allocation throw NegativeArraySizeException.
		int _l_result = _is.read_long();
		if (_l_result != 0) {
			_result = new ClearRequest_T[_l_result];
			for (int _o1 = 0; _o1 < _result.length; ++_o1) {
				_result[_o1] = ClearRequest_THelper.read(_is);
			}
		} else {
			_result = EMPTY_LIST;
		}
		return _result;
	}

	public static void write(OutputStream _os, ClearRequest_T[] _s) {
		// Null arrays and null elements are both rejected with BAD_PARAM; elements before a null
		// one have already been written to the stream by then.
		if (_s == null) {
			throw new BAD_PARAM("Null parameter");
		}
		_os.write_long(_s.length);
		for (int _i1 = 0; _i1 < _s.length; ++_i1) {
			if (_s[_i1] == null) {
				throw new BAD_PARAM("Invalid array length");
			} else {
				ClearRequest_THelper.write(_os, _s[_i1]);
			}
		}
	}

	public static void insert(Any _a, ClearRequest_T[] _s) {
		// Unlike the struct helpers, this sets the Any's type to the alias TypeCode before
		// inserting the holder.
		_a.type(type());
		_a.insert_Streamable(new ClearRequestList_THolder(_s));
	}

	public static ClearRequest_T[] extract(Any _a) {
		ClearRequest_T[] value;
		// The broker's Any subclass fills a holder directly; other Any implementations are decoded
		// by running their stream through read.
		if (_a instanceof com.inprise.vbroker.CORBA.Any) {
			ClearRequestList_THolder _holder = new ClearRequestList_THolder();
			((com.inprise.vbroker.CORBA.Any) _a).extract_Streamable(_holder);
			value = _holder.value;
		} else {
			value = read(_a.create_input_stream());
		}
		return value;
	}

	private static boolean initializing;
	static Class typeClass;

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode == null) {
			Class c = typeClass;
			if (c == null) {
				try {
					c = Class.forName("org.omg.CORBA.TypeCode");
				} catch (java.lang.ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
				typeClass = c;
			}
			// The double null check means only the first caller under this shared lock builds the
			// alias; later calls return the cached value without locking.
			synchronized (c) {
				if (typeCode == null) {
					org.omg.CORBA.TypeCode _tcOf_members = ClearRequest_THelper
							.type();
					// A bound of 0 makes the sequence unbounded.
					org.omg.CORBA.TypeCode _type = orb().create_sequence_tc(0,
							_tcOf_members);
					typeCode = orb().create_alias_tc(id(), "ClearRequestList_T",
							_type);
				}
			}
		}
		return typeCode;
	}

	public static String id() {
		return "IDL:com/talrivex/idl/almsvc/session/ClearRequestList_T:1.0";
	}

	/**
	 * Shared zero-length result for empty reads; with no elements it cannot be changed through any
	 * caller.
	 */
	public static final ClearRequest_T[] EMPTY_LIST = new ClearRequest_T[0];
}
