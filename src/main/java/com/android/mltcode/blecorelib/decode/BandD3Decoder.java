package com.android.mltcode.blecorelib.decode;

import com.android.mltcode.blecorelib.utils.DebugLogger;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Puts the frames of the watch back together from its notifications. The layout is the one
 * BandD3Pack writes:
 * [0] HEAD_FLAG, [1] checksum (low byte of the sum of bytes 2..end), [2] flag (bit 1 asks for a
 * response, bit 2 long data, bits 3-6 sequence, bit 7 read), [3] command id, [4..5] payload
 * length little-endian, then the payload. A frame may span several notifications, and one
 * notification may carry more than one frame.
 */
public class BandD3Decoder {

    private static final String TAG = "BandD3Decoder";
    private static final int HEAD_LEN = 6;

    /**
     * First byte of every frame; set from the service found on connect.
     */
    public static byte HEAD_FLAG = (byte) 0xAE;

    private final OnDecoder onDecoder;
    private byte[] buffer = new byte[0];

    public BandD3Decoder(OnDecoder onDecoder) {
        this.onDecoder = onDecoder;
    }

    /**
     * Adds one notification's bytes and hands every frame now complete to the OnDecoder. Bytes
     * before a head flag are dropped, and so is a frame whose checksum does not match.
     */
    public synchronized void decode(byte[] value) {
        if (value == null || value.length == 0) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length + value.length);
        out.write(buffer, 0, buffer.length);
        out.write(value, 0, value.length);
        buffer = out.toByteArray();

        while (buffer.length > 0) {
            int start = indexOfHead(buffer);
            if (start < 0) {
                buffer = new byte[0];
                return;
            }
            if (start > 0) {
                buffer = Arrays.copyOfRange(buffer, start, buffer.length);
            }
            if (buffer.length < HEAD_LEN) {
                return;
            }
            int len = (buffer[4] & 0xff) | ((buffer[5] & 0xff) << 8);
            int total = HEAD_LEN + len;
            if (buffer.length < total) {
                return;
            }
            byte[] frame = Arrays.copyOfRange(buffer, 0, total);
            buffer = Arrays.copyOfRange(buffer, total, buffer.length);

            byte check = 0;
            for (int i = 2; i < total; i++) {
                check += frame[i];
            }
            if (check != frame[1]) {
                DebugLogger.e(TAG, "checksum error, frame dropped");
                continue;
            }
            byte requestAck = (byte) ((frame[2] >> 1) & 0x01);
            byte[] data = Arrays.copyOfRange(frame, HEAD_LEN, total);
            onDecoder.onDataReceived(new CmdBean(frame[3], requestAck, data));
        }
    }

    private static int indexOfHead(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == HEAD_FLAG) {
                return i;
            }
        }
        return -1;
    }
}
