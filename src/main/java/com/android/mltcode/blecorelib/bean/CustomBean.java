/*
 * Serializable pair of a one-byte command id and a raw payload. The payload array is kept by
 * reference, and toString prints its identity string instead of its bytes.
 */
package com.android.mltcode.blecorelib.bean;

import java.io.Serializable;

public class CustomBean implements Serializable {

    private byte cmdId;
    private byte[] data;

    public void setCmdId(byte cmdId) {
        this.cmdId = cmdId;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte getCmdId() {
        return cmdId;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CustomBean{" +
                "cmdId='" + cmdId + '\'' +
                ", data=" + (data != null ? data.toString() : "null") +
                '}';
    }
}
