/*
 * Reports that an operation with no result value succeeded, or its error.
 */
package com.android.mltcode.blecorelib.listener;

import com.android.mltcode.blecorelib.mode.ErrorCode;

public interface OnResultListener {
    void onSuccess();

    void onError(ErrorCode errorCode, String message);
}
