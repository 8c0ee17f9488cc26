package com.android.mltcode.blecorelib.cmd;

import java.util.UUID;

/**
 * One GATT operation for CmdHandler's queue: what to do (type), on which characteristic, with
 * which bytes. delay postpones the send in milliseconds; tag names the command in logs and
 * replies.
 */
public class Command {

    public enum CommandType {
        WRITE, WRITE_NO_RESPONSE, READ, ENABLE_NOTIFY, DISABLE_NOTIFY
    }

    public UUID serviceUUID;
    public UUID characteristicUUID;
    public CommandType type;
    public byte[] data;
    public Object tag;
    public int delay;

    public static Command newInstance() {
        return new Command();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (byte b : data) {
                sb.append(String.format("%02X ", b & 0xff));
            }
        }
        return "Command{tag=" + tag + ", type=" + type + ", characteristic=" + characteristicUUID
                + ", delay=" + delay + ", data=" + sb.toString().trim() + '}';
    }
}
