/*
 * Sends a file made of blocks to a device. Each block is a 27-byte header followed by a body whose
 * size is read from header bytes 13–16. sendStartUpdateUI sends the current header framed with
 * 0xC0 and arms a main-thread timer that resends it. writeNextData sends body chunks framed with
 * 0xC2, from the position set through setOffset. setHeadLen moves to the next block, and
 * hasNextFile reports whether one remains. The instance is a lazily created singleton that clear()
 * discards.
 */
package com.android.mltcode.blecorelib.encode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.mltcode.blecorelib.listener.OnProgerssListener;
import com.android.mltcode.blecorelib.manager.BleDevice;
import com.android.mltcode.blecorelib.manager.DataManager;
import com.android.mltcode.blecorelib.mode.ErrorCode;
import com.android.mltcode.blecorelib.utils.DebugLogger;

import java.util.ArrayList;

public class UIupdate {
    private final String TAG = UIupdate.class.getName();
    private static UIupdate uiUpdate;
    private BleDevice sender;
    /**
     * headOffset is the file position just after the current block's header, so the current body
     * spans headOffset to headOffset + curBinSize.
     */
    private byte[] fileData;
    private int offset;
    private final int head = 27;
    private int totalLen;
    private int packSize;
    private OnProgerssListener listener;
    private int curBinSize;
    private int headOffset = head;
    private boolean isFinish = true;
    private boolean cancelSend;

    public boolean isCancelSend() {
        return cancelSend;
    }

    public void setCancelSend(boolean cancelSend) {
        this.cancelSend = cancelSend;
    }

    /**
     * Creates the instance lazily. After clear() sets it to null, the next call builds a fresh
     * one.
     */
    public static UIupdate getUiUpdate() {
        if (uiUpdate == null) {
            uiUpdate = new UIupdate();
        }
        return uiUpdate;
    }

    /**
     * Resets the position to the first block. reSendHeader is not reset here, so a reused instance
     * keeps its remaining retry count.
     */
    public UIupdate init(BleDevice sender, byte[] fileData) {
        this.sender = sender;
        this.fileData = fileData;
        totalLen = fileData.length;
        isFinish = true;
        headOffset = head;
        return uiUpdate;
    }


    public void setOnProgerssListener(OnProgerssListener listener) {
        this.listener = listener;
    }

    public OnProgerssListener getOnProgerssListener() {
        return listener;
    }

    private final int MSG_RESEND_HEADER = 0x01;
    private final int MSG_UPDATE_FAIL = 0x02;
    private int reSendHeader = 3;
    private final int TIMEOUT = 10 * 1000;

    public void sendStartUpdateUI() {
        isFinish = false;
        byte[] headBytes = new byte[head];
        System.arraycopy(fileData, headOffset - head, headBytes, 0, head);
        offset = headOffset;
        DebugLogger.d(TAG, "offset=" + offset + " headOffset=" + headOffset);
        // The body size is stored little-endian in header bytes 13–16. For example, E8 03 00 00
        // gives 1000.
        curBinSize = (headBytes[13] & 0xff) | ((headBytes[14] & 0xff) << 8) | ((headBytes[15] & 0xff) << 16) | ((headBytes[16] & 0xff) << 24);
        DebugLogger.d(TAG, "curBinSize=" + curBinSize);
        ArrayList<byte[]> list = DataManager.getWriteListBytes((byte) 0xc0, headBytes);
        if (listener != null) {
            listener.start();
        }

        // Cancels any pending resend or fail message before arming a new timer, so repeated calls
        // keep only one timer pending.
        removeResendHeader();
        mHandler.sendEmptyMessageDelayed(MSG_RESEND_HEADER, TIMEOUT);
        for (byte[] data : list) {
            sender.sendUIBytes(data);
        }
    }

    /**
     * Callers must call this once the header is accepted. Otherwise the timer resends it and
     * finally reports a timeout failure.
     */
    public void removeResendHeader() {
        mHandler.removeMessages(MSG_RESEND_HEADER);
        mHandler.removeMessages(MSG_UPDATE_FAIL);
    }

    public void writeNextData() {
        // A chunk is maxSize bytes, or whatever remains of the body. With headOffset 27,
        // curBinSize 1000 and maxSize 240, offset 987 gives 40 bytes, and offset 1027 gives 0, so
        // nothing is sent. maxSize must be set first, because at 0 no chunk is ever sent.
        if (offset + maxSize < curBinSize + headOffset) {//还有下一包数据
            packSize = maxSize;
        } else {
            if (offset < curBinSize + headOffset) {
                // The last packet runs from offset to the end of the current block's body.
                packSize = curBinSize + headOffset - offset;
                DebugLogger.d(TAG, "writeNextData offset=" + offset + " curBinSize=" + curBinSize + " headOffset=" + headOffset + " totalLen=" + totalLen);
            } else {
                packSize = 0;
            }
        }
        if (packSize > 0) {
            byte[] packet = new byte[packSize + 8];
            packet[0] = (byte) (packSize & 0xff);
            packet[1] = (byte) ((packSize >> 8) & 0xff);
            packet[2] = (byte) ((packSize >> 16) & 0xff);
            packet[3] = (byte) ((packSize >> 24) & 0xff);

            // The offset field is the file position minus 27, not minus headOffset. It is 0 at the
            // first body, and for later blocks it still counts from there, for example 1027 at the
            // second body.
            packet[4] = (byte) (((offset - head) & 0xff));
            packet[5] = (byte) (((offset - head) >> 8) & 0xff);
            packet[6] = (byte) (((offset - head) >> 16) & 0xff);
            packet[7] = (byte) (((offset - head) >> 24) & 0xff);
            System.arraycopy(fileData, offset, packet, 8, packSize);
            ArrayList<byte[]> packets = DataManager.getWriteListBytes((byte) 0xc2, packet);
            for (byte[] data : packets) {
                sender.sendUIBytes(data);
            }
        }
    }

    private int maxSize;

    public void setPackMaxSize(int maxSize) {
        this.maxSize = maxSize;
        DebugLogger.d(TAG, "setPackMaxSize maxSize=" + this.maxSize);
    }

    /**
     * The value is relative to the current body. The result is percent of the whole file, for
     * example headOffset 27, value 240 and totalLen 2054 give about 13.0.
     */
    public float setOffset(int offset) {
        this.offset = headOffset + offset;
        DebugLogger.d(TAG, "setOffset offset=" + this.offset + " value=" + offset);
        return (float) (this.offset) / totalLen * 100;
    }

    public void setHeadLen() {
        // Skips the current body and the next header. For example, 27 + 1000 + 27 gives 1054, the
        // start of the second body.
        headOffset += curBinSize + head;
        DebugLogger.d(TAG, "setHeadLen headOffset=" + headOffset);
    }

    public boolean hasNextFile() {
        // True while another block starts before the end. With a single 1027-byte block,
        // headOffset becomes 1054 and this returns false.
        return headOffset < totalLen;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void finishUpdate() {
        isFinish = true;
        DebugLogger.d(TAG, "finish update");
        clear();
    }

    /**
     * Only drops the static reference. Callers still holding this instance keep its fields.
     */
    public void clear() {
        removeResendHeader();
        uiUpdate = null;
    }

    /**
     * Runs on the main looper, so retries and the fail callback arrive on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_RESEND_HEADER) {
                reSendHeader--;
                sendStartUpdateUI();
                // Removes the timer that sendStartUpdateUI just armed, so that only the retry
                // budget decides what happens next. The header is resent at 10, 20 and 30 seconds,
                // and the failure is reported at 40 seconds.
                removeMessages(MSG_RESEND_HEADER);
                if (reSendHeader > 0) {
                    sendEmptyMessageDelayed(MSG_RESEND_HEADER, TIMEOUT);
                } else {
                    sendEmptyMessageDelayed(MSG_UPDATE_FAIL, TIMEOUT);
                }
            } else if (msg.what == MSG_UPDATE_FAIL) {
                if (listener != null) {
                    listener.fail(ErrorCode.TIME_OUT, "update timeout!");
                }
            }
        }
    };
}
