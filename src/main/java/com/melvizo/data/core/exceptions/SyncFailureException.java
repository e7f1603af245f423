/*
 * Checked exception that carries an ErrorType and takes its message from that type's generic error
 * message.
 */
package com.melvizo.data.core.exceptions;

import com.melvizo.data.utils.ErrorType;

public class SyncFailureException extends Exception {
    private final ErrorType errorType;

    public SyncFailureException(ErrorType errorType) {
        // A null errorType throws NullPointerException here, before the field is set.
        super(errorType.getGenericErrorMessage());
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

}
