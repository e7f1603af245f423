/*
 * Stand-in for com.budiyev.android.codescanner.ErrorCallback (code-scanner is not served by Maven
 * Central): receives a scanner failure, on the scanner's decoder thread.
 */
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable thrown);
}
