/*
 * Message-less checked throwable that extends Throwable directly, so catch (Exception) misses it.
 */
package com.melvizo.data.core.exceptions;

public class FunctionNotAvailableInOfflineException extends Throwable {

    public FunctionNotAvailableInOfflineException() {
        super();
    }

}
