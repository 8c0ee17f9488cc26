/*
 * Creates, at construction, an Android Handler bound to the main thread's Looper, and keeps a
 * BleTask field alongside it.
 */
package ce.com.cenewbluesdk.proxy.async;

import android.os.Handler;
import android.os.Looper;

public class MainThreadDispatcher {
    Handler mainHandler;
    BleTask task;

    public MainThreadDispatcher() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void submit(BleTask bleTask) {

    }

    public void cancel() {

    }
}
