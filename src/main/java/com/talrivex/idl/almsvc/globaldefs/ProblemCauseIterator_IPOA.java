/*
 * Server-side skeleton for ProblemCauseIterator_I. The ORB calls _invoke with an operation name,
 * which is looked up in _methods. The static _invoke then decodes the arguments, calls the
 * servant's next_n, getLength or destroy, and writes either a normal reply or an AlmSvcException
 * reply. _this turns the servant into a narrowed reference.
 */
package com.talrivex.idl.almsvc.globaldefs;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ProblemCauseIterator_IPOA extends Servant
    implements InvokeHandler, ProblemCauseIterator_IOperations
{
    public ProblemCauseIterator_I _this() 
    {
        return ProblemCauseIterator_IHelper.narrow(super._this_object());
    }


    public ProblemCauseIterator_I _this(ORB orb) 
    {
        return ProblemCauseIterator_IHelper.narrow(super._this_object(orb));
    }


	/**
	 * Returns the same single repository id for any POA and object id.
	 */
	public String[] _all_interfaces (POA poa, byte[] objectId)
    {
        return __ids;
    }

    private static String[] __ids = {
        "IDL:com/talrivex/idl/almsvc/globaldefs/ProblemCauseIterator_I:1.0"};

    private static Dictionary _methods = new Hashtable();
    static
    {
        // Each entry holds a dispatch kind, which is 0 for every operation here, and the case
        // number used by the static _invoke. Keys must equal the operation names the ORB passes
        // in, because lookup is by exact string.
        _methods.put ("next_n", new int[]{0, 0});
        _methods.put ("getLength", new int[]{0, 1});
        _methods.put ("destroy", new int[]{0, 2});
    }
    
    public OutputStream _invoke (String method, InputStream _in, ResponseHandler rh)
    {
        // An unknown operation name finds no entry and is answered with BAD_OPERATION.
        int[] _methods_info = (int[])_methods.get(method);
        if(_methods_info == null) {
            throw new BAD_OPERATION();
        }
        switch (_methods_info[0]) {
	    case 0: // Operations可以直接被调用的方法
                return _invoke(this, _methods_info[1], _in, rh);
            default:
                throw new BAD_OPERATION();
        }
    }

    public static OutputStream _invoke (com.talrivex.idl.almsvc.globaldefs.ProblemCauseIterator_IOperations _self, int _method_id, InputStream _in, ResponseHandler _rh)
    {
        OutputStream out = null;
        switch (_method_id) {
            case 0:  // ProblemCauseIterator_I/next_n
            {
                try {
                    // The count arrives as an unsigned 32-bit value in a signed int. The holder
                    // starts empty and the servant fills it. The reply is created only after the
                    // servant returns, so an AlmSvcException produces an exception reply with
                    // nothing partial written, and any other exception escapes to the ORB.
                    int how_many = _in.read_ulong();
                    com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THolder dn_list = new com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THolder();
                    boolean _result;
                    _result = _self.next_n(how_many, dn_list);
                    out = _rh.createReply();
                    out.write_boolean(_result);
                    com.talrivex.idl.almsvc.globaldefs.ProblemCauseList_THelper.write(out, dn_list.value);
                } catch(AlmSvcException _exception) {
                    out = _rh.createExceptionReply();
                    AlmSvcExceptionHelper.write(out, _exception);
                }
                break;
            }
            case 1:  // ProblemCauseIterator_I/getLength
            {
                try {
                    int _result;
                    _result = _self.getLength();
                    out = _rh.createReply();
                    out.write_ulong(_result);
                } catch(AlmSvcException _exception) {
                    out = _rh.createExceptionReply();
                    AlmSvcExceptionHelper.write(out, _exception);
                }
                break;
            }
            case 2:  // ProblemCauseIterator_I/destroy
            {
                try {
                    _self.destroy();
                    // Void operation, so the reply carries no body.
                    out = _rh.createReply();
                } catch(AlmSvcException _exception) {
                    out = _rh.createExceptionReply();
                    AlmSvcExceptionHelper.write(out, _exception);
                }
                break;
            }
            default:
            {
                throw new BAD_OPERATION();
            }
        }
        
        return out;
    }
}
