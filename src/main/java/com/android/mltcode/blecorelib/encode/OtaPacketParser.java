package com.android.mltcode.blecorelib.encode;

/**
 * Cuts an OTA image into 20-byte packets: a 2-byte index (low byte first), 16 image bytes (the
 * last packet padded with 0xFF) and a CRC-16 of those 18 bytes (polynomial 0xA001, start 0xFFFF,
 * low byte first).
 */
public class OtaPacketParser {

    private static final int DATA_SIZE = 16;

    private byte[] data;
    private int total;
    private int index = -1;

    public void set(byte[] data) {
        clear();
        this.data = data;
        this.total = (data.length + DATA_SIZE - 1) / DATA_SIZE;
    }

    public boolean hasNextPacket() {
        return total > 0 && index + 1 < total;
    }

    public int getNextPacketIndex() {
        return index + 1;
    }

    /**
     * Moves to the next packet and returns it.
     */
    public byte[] getNextPacket() {
        index++;
        byte[] packet = new byte[DATA_SIZE + 4];
        packet[0] = (byte) (index & 0xFF);
        packet[1] = (byte) ((index >> 8) & 0xFF);
        int start = index * DATA_SIZE;
        for (int i = 0; i < DATA_SIZE; i++) {
            packet[2 + i] = start + i < data.length ? data[start + i] : (byte) 0xFF;
        }
        int crc = crc16(packet, DATA_SIZE + 2);
        packet[DATA_SIZE + 2] = (byte) (crc & 0xFF);
        packet[DATA_SIZE + 3] = (byte) ((crc >> 8) & 0xFF);
        return packet;
    }

    /**
     * Index of the packet last returned, -1 before the first.
     */
    public int getCurIndex() {
        return index;
    }

    public int getTotal() {
        return total;
    }

    public void clear() {
        data = null;
        total = 0;
        index = -1;
    }

    private static int crc16(byte[] bytes, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }
}
