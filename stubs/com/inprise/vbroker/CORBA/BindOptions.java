// Stands in for the VisiBroker bind options (com.inprise.vbroker.CORBA.BindOptions), which cannot
// be had. The generated Helpers use it only as a parameter type.
package com.inprise.vbroker.CORBA;

public class BindOptions {
}
