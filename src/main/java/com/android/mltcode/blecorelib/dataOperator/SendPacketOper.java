package com.android.mltcode.blecorelib.dataOperator;

/**
 * Fills a payload of a fixed size from the front. write puts multi-byte values high byte first,
 * writeByLittle low byte first.
 */
public class SendPacketOper {
    private final byte[] data;
    private int position;

    public SendPacketOper(int size) {
        data = new byte[size];
    }

    public void write(byte b) {
        data[position++] = b;
    }

    public void write(byte[] bytes) {
        for (byte b : bytes) {
            write(b);
        }
    }

    public void write(short s) {
        write((byte) (s >> 8));
        write((byte) s);
    }

    public void write(int i) {
        write((byte) (i >> 24));
        write((byte) (i >> 16));
        write((byte) (i >> 8));
        write((byte) i);
    }

    public void writeByLittle(short s) {
        write((byte) s);
        write((byte) (s >> 8));
    }

    public void writeByLittle(int i) {
        write((byte) i);
        write((byte) (i >> 8));
        write((byte) (i >> 16));
        write((byte) (i >> 24));
    }

    public byte[] getData() {
        return data;
    }
}
