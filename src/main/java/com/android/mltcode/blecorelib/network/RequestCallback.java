/*
 * Result of an HTTP request: the response text on success, nothing on failure.
 */
package com.android.mltcode.blecorelib.network;

public interface RequestCallback {
    void onSuccess(String response);

    void onFail();
}
