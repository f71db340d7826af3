/*
 * Marshals the AckRequest_T struct, whose only wire content is its locator, which Locator_THelper
 * encodes and decodes. insert and extract move the struct through an Any with AckRequest_THolder.
 * type builds and caches a struct TypeCode with a single locator member, and guards against
 * re-entry while that member's TypeCode is being built.
 */
package com.talrivex.idl.almsvc.session;

import com.talrivex.idl.almsvc.globaldefs.Locator_THelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class AckRequest_THelper {
    private static boolean inited = false;
    private static boolean initing = false;
    private static TypeCode cachedType = null;
    private static boolean initializing;

    private static ORB orb() {
        return ORB.init();
    }

    public static AckRequest_T read(org.omg.CORBA.portable.InputStream input) {
        // Each read makes a fresh struct and fills its locator from the stream.
        AckRequest_T result = new AckRequest_T();
        result.locator = Locator_THelper.read(input);
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, AckRequest_T value) {
        // Only the locator is written, which keeps this symmetric with read.
        Locator_THelper.write(output, value.locator);
    }

    public static void insert(org.omg.CORBA.Any any, AckRequest_T value) {
        // insert_Streamable takes the TypeCode from the holder's _type, which in turn comes from
        // type below.
        any.insert_Streamable(new com.talrivex.idl.almsvc.session.AckRequest_THolder(value));
    }

    public static AckRequest_T extract(org.omg.CORBA.Any any) {
        AckRequest_T result;
        // A VisiBroker Any fills the holder directly; any other Any is read back from its input
        // stream.
        if (any instanceof com.inprise.vbroker.CORBA.Any) {
            com.talrivex.idl.almsvc.session.AckRequest_THolder h = new com.talrivex.idl.almsvc.session.AckRequest_THolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(h);
            result = h.value;
        } else {
            result = read(any.create_input_stream());
        }
        return result;
    }

    public static TypeCode type() {
        if (cachedType == null) {
            // The TypeCode class object serves as the lock for lazy type creation.
            Class lock;
            if (typeCodeClass == null) {
                try {
                    typeCodeClass = lock = Class.forName("org.omg.CORBA.TypeCode");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            } else {
                lock = typeCodeClass;
            }

            synchronized (lock) {
                if (cachedType == null) {
                    // Re-entered while building this struct: hand out a recursive reference.
                    if (initializing) {
                        return orb().create_recursive_tc(id());
                    }

                    // The flag stays set while the member TypeCode is built, so a nested call back
                    // into type gets a recursive TypeCode instead of looping.
                    initializing = true;
                    StructMember[] _members = new StructMember[1];
                    _members[0] = new StructMember("locator", Locator_THelper.type(), null);
                    TypeCode _tc = orb().create_struct_tc(id(), "AckRequest_T", _members);
                    initializing = false;
                    // Only the finished struct TypeCode is cached; the recursive reference
                    // returned above is never stored.
                    cachedType = _tc;
                }
            }
        }

        return cachedType;
    }

    public static String id() {
        return "IDL:com/talrivex/idl/almsvc/session/AckRequest_T:1.0";
    }

    static Class typeCodeClass;
}
