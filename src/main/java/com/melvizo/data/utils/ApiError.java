package com.melvizo.data.utils;

/**
 * Error body of a failed API call, e.g. {"error": "name is required"}.
 */
public class ApiError {
    private String error;

    public String getFirstError() {
        return error;
    }
}
