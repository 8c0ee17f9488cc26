package com.android.mltcode.blecorelib.listener;

import com.android.mltcode.blecorelib.cmd.Command;
import com.android.mltcode.blecorelib.imp.CmdHandler;

/**
 * Outcome of one queued command. For a notification command, success is also called with the
 * characteristic on every notification.
 */
public interface OnReplyCallback {
    void success(CmdHandler handler, Command command, Object value);

    void error(CmdHandler handler, Command command, String errorMsg);

    /**
     * @return true to send the command again, false to give it up
     */
    boolean timeout(CmdHandler handler, Command command);
}
