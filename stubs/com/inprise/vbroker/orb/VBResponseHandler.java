// Stands in for the VisiBroker response handler (com.inprise.vbroker.orb.VBResponseHandler),
// which cannot be had. The generated stubs hand it to a co-located servant's _invoke and then ask
// get_exflag() whether the reply is a user exception.
package com.inprise.vbroker.orb;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class VBResponseHandler implements ResponseHandler {
    private final OutputStream out;
    private final OutputStream exOut;
    private boolean exflag;

    private VBResponseHandler(OutputStream out, OutputStream exOut) {
        this.out = out;
        this.exOut = exOut;
    }

    public static VBResponseHandler getResponseHandler(OutputStream out, OutputStream exOut) {
        return new VBResponseHandler(out, exOut);
    }

    public OutputStream createReply() {
        return out;
    }

    public OutputStream createExceptionReply() {
        exflag = true;
        return exOut;
    }

    public boolean get_exflag() {
        return exflag;
    }
}
