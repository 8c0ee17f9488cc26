/*
 * Tells the caller that initialization succeeded, or why it failed.
 */
package com.android.mltcode.blecorelib.listener;

public interface InitializeListener {
    void onInitializeSuccess();

    void onInitializeFailure(String message);
}
