/*
 * Carries an array of problem causes, null by default.
 */
package com.talrivex.almsvc.core.request;

import com.talrivex.common.alarm.ProblemCause;

public class OperationResponse {
    public ProblemCause[] pcs = null;
}
