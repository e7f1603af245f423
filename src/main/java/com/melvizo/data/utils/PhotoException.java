package com.melvizo.data.utils;

/**
 * A photo could not be downloaded or stored.
 */
public class PhotoException extends RuntimeException {

    public PhotoException(String message) {
        super(message);
    }

    public PhotoException(String message, Throwable cause) {
        super(message, cause);
    }
}
