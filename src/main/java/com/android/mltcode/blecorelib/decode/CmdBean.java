package com.android.mltcode.blecorelib.decode;

/**
 * One frame of the watch: its command id, whether it asks for a response (1) or not (0), and its
 * payload.
 */
public class CmdBean {
    private final byte cmdId;
    private final byte requestAck;
    private final byte[] data;

    public CmdBean(byte cmdId, byte requestAck, byte[] data) {
        this.cmdId = cmdId;
        this.requestAck = requestAck;
        this.data = data;
    }

    public byte getCmdId() {
        return cmdId;
    }

    public byte getRequestAck() {
        return requestAck;
    }

    public byte[] getData() {
        return data;
    }
}
