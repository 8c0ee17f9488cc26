/*
 * Streams a firmware image to a BLE device over one fixed service and characteristic, one step at
 * a time, where each step is started by the reply to the step before it. The constructor loads the
 * image into an OtaPacketParser. sendOtaStartCommand sends the start write, and OtaCommandCallback
 * then sends each data packet in turn. After the packets it sends a read, then a final index
 * write, then the end write. The parser and the shared writeCount field drive progress reports.
 * Results reach the session's callbacks as PROGRESS, FINISH or ERROR.
 */
package com.android.mltcode.blecorelib.encode;

import com.android.mltcode.blecorelib.cmd.Command;
import com.android.mltcode.blecorelib.imp.CmdHandler;
import com.android.mltcode.blecorelib.imp.Device;
import com.android.mltcode.blecorelib.listener.OnReplyCallback;
import com.android.mltcode.blecorelib.mode.OtaMode;
import com.android.mltcode.blecorelib.utils.Arrays;
import com.android.mltcode.blecorelib.utils.DebugLogger;

import java.util.UUID;

public class OtaUpdate {

    private final String TAG = "OtaUpdate";

    private final UUID SERVICE_UUID = UUID.fromString("00010203-0405-0607-0809-0a0b0c0d1912");
    private final UUID CHARACTERISTIC_UUID = UUID.fromString("00010203-0405-0607-0809-0a0b0c0d2b12");

    private Device bleManager;

    private OtaPacketParser otaPacketParser;
    private OtaCommandCallback mOtaCallback;

    /**
     * Each command carries one of these tags, and OtaCommandCallback.success compares it by string
     * equality to decide which command to send next.
     */
    private static final String TAG_OTA_WRITE = "1";
    private static final String TAG_OTA_READ = "2";
    private static final String TAG_OTA_LAST = "3";
    private static final String TAG_OTA_PRE_READ = "4";
    private static final String TAG_OTA_START_REQ = "5";
    private static final String TAG_OTA_START_RSP = "6";
    private static final String TAG_OTA_START = "7";
    private static final String TAG_OTA_END = "8";
    private static final String TAG_OTA_ENABLE_NOTIFICATION = "9";
    private static final String TAG_OTA_LAST_READ = "10";

    public static final int OTA_START = 0xFF01;
    public static final int OTA_END = 0xFF02;
    public static final int OTA_START_REQ = 0xFF03;
    public static final int OTA_START_RSP = 0xFF04;

    private long delay = 20;

    private int writeCount;

    /**
     * Both the parser and the callback are built once here and reused for every command of the
     * transfer, so all replies route back into the same state.
     */
    public OtaUpdate(Device bleManager, byte[] ota) {
        otaPacketParser = new OtaPacketParser();
        mOtaCallback = new OtaCommandCallback();

        this.bleManager = bleManager;
        otaPacketParser.set(ota);
    }

    /**
     * Starts the chain: this write's success reply makes the callback send the first data packet.
     */
    public void sendOtaStartCommand() {
        Command command = Command.newInstance();
        command.serviceUUID = SERVICE_UUID;
        command.characteristicUUID = CHARACTERISTIC_UUID;
        command.type = Command.CommandType.WRITE_NO_RESPONSE;
        command.tag = TAG_OTA_START;
        command.data = new byte[]{0x01, (byte) 0xFF};
        bleManager.sendCommand(mOtaCallback, command);
    }


    private void sendOtaEndCommand() {
        Command command = Command.newInstance();
        command.serviceUUID = SERVICE_UUID;
        command.characteristicUUID = CHARACTERISTIC_UUID;
        command.type = Command.CommandType.WRITE_NO_RESPONSE;
        command.tag = TAG_OTA_END;
        command.data = new byte[]{0x02, (byte) 0xFF};
        bleManager.sendCommand(mOtaCallback, command);
    }


    /**
     * writeCount is read from the parser after the send, so it equals the number of packets
     * already issued. When the parser has no packets left, the chain moves to a read instead of
     * another write.
     */
    private void sendNextOtaPacketCommand(int delay) {
        if (null == otaPacketParser) {
            return;
        }
        if (otaPacketParser.hasNextPacket()) {
            DebugLogger.i(TAG, "sendNextOtaPacketCommand");
            Command command = Command.newInstance();
            command.serviceUUID = SERVICE_UUID;
            command.characteristicUUID = CHARACTERISTIC_UUID;
            command.type = Command.CommandType.WRITE_NO_RESPONSE;
            command.data = otaPacketParser.getNextPacket();
            command.tag = TAG_OTA_WRITE;
            command.delay = delay;
            bleManager.sendCommand(mOtaCallback, command);
            writeCount = otaPacketParser.getNextPacketIndex();

        } else {
            sendLastReadCommand();
        }
    }


    /**
     * The success reply to this read is what triggers the final index write.
     */
    private void sendLastReadCommand() {
        Command command = Command.newInstance();
        command.serviceUUID = SERVICE_UUID;
        command.characteristicUUID = CHARACTERISTIC_UUID;
        command.type = Command.CommandType.READ;
        command.tag = TAG_OTA_LAST_READ;
        bleManager.sendCommand(mOtaCallback, command);
    }


    private void sendOTALastCommand() {
        DebugLogger.i(TAG, "sendOTALastCommand");
        Command command = Command.newInstance();
        command.serviceUUID = SERVICE_UUID;
        command.characteristicUUID = CHARACTERISTIC_UUID;
        command.type = Command.CommandType.WRITE_NO_RESPONSE;
        command.tag = TAG_OTA_LAST;
        command.delay = 0;

        // 0x02|0xFF|索引低位|索引高位|反馈数据低位|反馈数据高位
        // 反馈数据表示索引值取反
        int index = otaPacketParser.getCurIndex();

        // Worked example for index 0x0123: 02 FF 23 01 DC FE. (0xFF - x) & 0xFF equals the bitwise
        // complement of the low byte of x, so bytes 4 and 5 complement bytes 2 and 3.
        byte[] data = new byte[6];
        data[0] = 0x02;
        data[1] = (byte) 0xFF;
        data[2] = (byte) (index & 0xFF);
        data[3] = (byte) ((index >> 8) & 0xFF);
        data[4] = (byte) ((0xFF - index) & 0xFF);
        data[5] = (byte) ((0xFF - (index >> 8)) & 0xFF);
        command.data = data;
        bleManager.sendCommand(mOtaCallback, command);
    }


    /**
     * Length is the next packet index times 16, so a READ is sent only when that reaches a
     * multiple of 64. For example, index 4 gives 64 and a read, while index 5 gives 80 and no
     * read.
     */
    private boolean validateOta() {

        int length = otaPacketParser.getNextPacketIndex() * 16;
        DebugLogger.i(TAG, "ota onCommandSampled byte length : " + length);
        if (length <= 0) {
            return false;
        }
        if ((length % 64) == 0) {
            DebugLogger.i(TAG, "onCommandSampled ota read packet " + otaPacketParser.getNextPacketIndex() );

            Command command = Command.newInstance();
            command.serviceUUID = SERVICE_UUID;
            command.characteristicUUID = CHARACTERISTIC_UUID;
            command.type = Command.CommandType.READ;
            command.tag = TAG_OTA_READ;
            bleManager.sendCommand(mOtaCallback, command);

            return true;
        }
        return false;
    }

    /**
     * Forms the state machine: each success advances start → packets → last read → last write →
     * end, and the end reply finishes the transfer.
     */
    private final class OtaCommandCallback implements OnReplyCallback {
        @Override
        public void success(CmdHandler session, Command command, Object object) {

            if (command.tag.equals(TAG_OTA_PRE_READ)) {
                DebugLogger.d(TAG, "read =========> " + Arrays.bytesToHexString((byte[]) object, "-"));
                return;
            }

            if (command.tag.equals(TAG_OTA_START)) {
                sendNextOtaPacketCommand(0);
                return;
            }

            if (command.tag.equals(TAG_OTA_END)) {
                resetOta();
                onOtaSuccess(session);
                return;
            }

            if (command.tag.equals(TAG_OTA_LAST)) {
                sendOtaEndCommand();
                return;
            }

            // The next packet is sent before progress is reported, so writeCount already includes
            // the packet just queued. Once the packets run out, writeCount stays at its last
            // value.
            if (command.tag.equals(TAG_OTA_WRITE)) {
                sendNextOtaPacketCommand(0);
                setOtaProgressChanged(session);
                return;
            }
            if (command.tag.equals(TAG_OTA_READ)) {
                sendNextOtaPacketCommand(0);
                return;
            }

            if (command.tag.equals(TAG_OTA_LAST_READ)) {
                sendOTALastCommand();
                return;
            }

        }


        @Override
        public void error(CmdHandler session, Command command, String errorMsg) {
            DebugLogger.d(TAG, "error packet : " + command.tag + " errorMsg : " + errorMsg);
            // A failure on the end command still counts as FINISH. For any other tag the parser is
            // cleared and ERROR is reported, which stops the chain.
            if (command.tag.equals(TAG_OTA_END)) {
                resetOta();
                onOtaSuccess(session);
                return;
            } else {
                resetOta();
                onOtaFailure(session);
            }
        }


        @Override
        public boolean timeout(CmdHandler session, Command command) {
            DebugLogger.d(TAG, "timeout : " + Arrays.bytesToHexString(command.data, ":"));
            // Same split as in error(): a timeout on the end command counts as success, and any
            // other timeout is a failure.
            if (command.tag.equals(TAG_OTA_END)) {
                resetOta();
                onOtaSuccess(session);
                return false;
            } else {
                resetOta();
                onOtaFailure(session);
            }
            return false;
        }
    }


    private void onOtaFailure(CmdHandler session) {
        session.getCallbacks().onOtaUpdateReceived(OtaMode.ERROR, 100.0f);
    }

    private void onOtaSuccess(CmdHandler session) {
        session.getCallbacks().onOtaUpdateReceived(OtaMode.FINISH, 100.0f);
    }

    private void setOtaProgressChanged(CmdHandler session) {
        // Percent of packets issued, for example 50 of 200 gives 25.0. The float cast avoids
        // integer division, which would give 0.
        float progress = (writeCount / (float) otaPacketParser.getTotal()) * 100.0f;
        session.getCallbacks().onOtaUpdateReceived(OtaMode.PROGRESS, progress);
    }

    /**
     * Clears the parser before FINISH or ERROR is reported, so a finished or failed transfer
     * leaves no packets queued.
     */
    private void resetOta() {
        otaPacketParser.clear();
    }
}
