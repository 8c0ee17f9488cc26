/*
 * Serializes commands a second time on top of CmdHandler: each is handed to sendCommand without a
 * callback, and the next one is sent only after commandCompleted is called from outside or a 30 s
 * main-looper timeout forces it. Its queue and processing flag are separate from those in
 * CmdHandler.
 */
package com.android.mltcode.blecorelib.imp;

import android.os.Handler;
import android.os.Looper;

import com.android.mltcode.blecorelib.cmd.Command;
import com.android.mltcode.blecorelib.utils.DebugLogger;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SyncCmdQueue {

    private final String TAG = SyncCmdQueue.class.getName();

    private CmdHandler cmdHandler;

    protected final Queue<Command> mInputCommandQueue = new ConcurrentLinkedQueue<>();

    protected final Handler mTimeoutHandler = new Handler(Looper.getMainLooper());

    /**
     * Fixed at 30 s; unlike CmdHandler's timeout, it cannot be disabled.
     */
    private final int commandTimeoutMill = 30 * 1000;

    protected Boolean processing = false;
    private final Object mProcessLock = new Object();


    private final Runnable mCommandTimeoutRunnable = new CommandTimeoutRunnable();


    public SyncCmdQueue (CmdHandler cmdHandler) {
        this.cmdHandler = cmdHandler;
    }

    /**
     * Add Command to the command queue
     */
    public void postCommand (Command command) {
        DebugLogger.d(TAG, "postCommand");
        mInputCommandQueue.add(command);
        synchronized (mProcessLock) {
            if (!processing) {
                processCommand();
            }
        }
    }

    public void commandCompleted () {
        DebugLogger.d(TAG, "commandCompleted");
        cancelCommandTimeoutTask();
        synchronized (mProcessLock) {
            if (processing) {
                processing = false;
            }
            processCommand();
        }
    }

    private void processCommand () {
        DebugLogger.d(TAG, "processing : " + processing);
        Command context;
        synchronized (mInputCommandQueue) {
            if (mInputCommandQueue.isEmpty()) {
                return;
            }
            context = mInputCommandQueue.poll();
        }
        if (context == null) {
            return;
        }
        synchronized (mProcessLock) {
            if (!processing) {
                processing = true;
            }
        }
        // The return value is ignored and no callback is passed, so a rejected command is dropped
        // silently, and the timeout armed next still advances the queue after 30 s.
        cmdHandler.sendCommand(null, context);
        postCommandTimeoutTask();
    }

    protected void postCommandTimeoutTask () {
        mTimeoutHandler.removeCallbacksAndMessages(null);
        mTimeoutHandler.postDelayed(mCommandTimeoutRunnable, commandTimeoutMill);
    }

    protected void cancelCommandTimeoutTask () {
        mTimeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Drops waiting commands only; a command already handed to CmdHandler is unaffected.
     */
    protected void clear () {
        processing = false;
        cancelCommandTimeoutTask();
        mInputCommandQueue.clear();

    }


    private final class CommandTimeoutRunnable implements Runnable {
        @Override
        public void run () {
            // Treats expiry as completion, so a stalled command delays the queue but never blocks
            // it.
            commandCompleted();
        }
    }

}
