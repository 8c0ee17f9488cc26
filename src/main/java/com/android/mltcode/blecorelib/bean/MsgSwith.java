/*
 * Getter and setter holder pairing one notification source with its on or off state; both fields
 * start null until set.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.MessageMode;
import com.android.mltcode.blecorelib.mode.SwithMode;

/**
 * Notification switch of one source.
 */
public class MsgSwith {
    /**
     * Switch state for the source named in type.
     */
    private SwithMode mode;
    private MessageMode type;

    public SwithMode getMode() {
        return mode;
    }

    public void setMode(SwithMode mode) {
        this.mode = mode;
    }

    public MessageMode getType() {
        return type;
    }

    public void setType(MessageMode type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MsgSwith{" +
                "mode=" + mode +
                ", type=" + type +
                '}';
    }
}
