/*
 * Stand-in for com.stripe.android.ApiResultCallback of the card payment SDK (billing, not served by
 * Maven Central; not rebuilt): the outcome of a call, delivered on the main thread.
 */
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
