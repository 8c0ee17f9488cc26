/*
 * Keeps one GATT link to the watch and does all of its work on the main thread, where each GATT
 * callback is posted. connectDev opens the link, and service discovery turns on notifications by
 * writing the CCCD. Only the result of that descriptor write sets connectOK true, and it goes to
 * connected, which starts any queued frames. Outgoing frames wait in a queue and are written one
 * 20-byte packet per write callback, with each frame's status passed to sendHelper by type.
 * Notification bytes gather in a buffer until whole frames can be cut off for the analyzer
 * manager, and createMessage and sendMeg carry results to the ListenerHandler through the same
 * handler.
 */
package ce.com.cenewbluesdk.proxy;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.UUID;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.ModifyWatchInfo;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_START;
import ce.com.cenewbluesdk.proxy.command.K6SendDataManager;
import ce.com.cenewbluesdk.proxy.handler.DataAnalyzerManager;
import ce.com.cenewbluesdk.proxy.handler.ListenerHandler;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.Lg;

/**
 * K6 手表代理：GATT 连接，发送帧，接收帧交给 DataAnalyzerManager。<br>
 * 手表的服务 0xF618，App 写 0xF619，手表通知 0xF61A。帧（两个方向相同）：类型 1 字节，内容长度 2 字节
 * （小端），内容；一帧按 20 字节分包写入，收到的包拼回整帧。所有回调和监听都在主线程。
 */
@SuppressLint("MissingPermission")
@SuppressWarnings("deprecation")
public class CEDevK6Proxy {
    /**
     * The watch's service and characteristics as 16-bit Bluetooth base UUIDs; CCCD_UUID is the
     * standard descriptor that turns notifications on.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("0000f618-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000f619-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000f61a-0000-1000-8000-00805f9b34fb");
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Bytes per written packet; writeNext and onPacketWritten both step through a frame by this
     * amount.
     */
    public static final int PACKET_SIZE = 20;
    static final int TYPE_PAIR = 120;
    static final int TYPE_FILE = 131;
    static final int TYPE_OTA_INFO = 201;
    static final int TYPE_OTA_DATA = 202;
    private static final String KEY = "key";

    private final Context context;
    /**
     * Main-looper handler: GATT callbacks post their work here, and messages from sendMeg end in
     * handleMessage.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    private final DataAnalyzerManager k6AnalysiDevManager;
    private final K6SendDataManager sendHelper;
    private ListenerHandler listenerHandler;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    private String blueAddress;
    private String devVersion;
    /**
     * Becomes true only after the CCCD write succeeds; closed and a disconnect set it false.
     */
    private boolean connectOK;
    /**
     * Chooses 512-byte instead of 128-byte file chunks in sendFile.
     */
    private boolean speedUp;
    /**
     * Image read by startOta and kept for dealOtaInfo to send once the watch is ready.
     */
    private byte[] otaImage;
    /**
     * Frames not yet started; writing is the frame being written, and writeOffset is the start of
     * its next packet.
     */
    private final Queue<Outgoing> outgoing = new ArrayDeque<>();
    private Outgoing writing;
    private int writeOffset;
    /**
     * Notification bytes that do not yet make a whole frame.
     */
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    /**
     * One frame waiting to be written, and what runs once all its packets are written.
     */
    private static final class Outgoing {
        final CEDevData data;
        final byte[] frame;
        /**
         * May be null; runs after the frame's last packet or its first failed packet, once
         * sendHelper has the status.
         */
        final Runnable written;

        Outgoing(CEDevData data, Runnable written) {
            this.data = data;
            this.frame = data.toFrame();
            this.written = written;
        }
    }

    public CEDevK6Proxy(Context context) {
        this.context = context;
        sendHelper = new K6SendDataManager(this);
        k6AnalysiDevManager = new DataAnalyzerManager(this);
    }

    public static void lge(String msg) {
        Lg.d(msg);
    }

    public IK6AnalysiDevRcvDataManager getK6AnalysiDevManager() {
        return k6AnalysiDevManager;
    }

    public IK6SendDataManager getSendHelper() {
        return sendHelper;
    }

    /**
     * ListenerHandler, the end of the analyzer chain, takes the messages of sendMeg.
     */
    public void setListenerHandler(ListenerHandler listenerHandler) {
        this.listenerHandler = listenerHandler;
    }

    public Message createMessage(String key, Object obj) {
        return createMessage(key, obj, 0);
    }

    public Message createMessage(String key, Object obj, int arg) {
        // what is 0 and arg goes in arg1; the key rides in the message's Bundle, where
        // handleMessage reads it.
        Message msg = handler.obtainMessage(0, arg, 0, obj);
        msg.getData().putString(KEY, key);
        return msg;
    }

    public void sendMeg(Message msg) {
        handler.sendMessage(msg);
    }

    private boolean handleMessage(Message msg) {
        if (listenerHandler != null) {
            listenerHandler.deliver(msg.getData().getString(KEY), msg.obj);
        }
        return true;
    }

    public boolean isConnectOK() {
        return connectOK;
    }

    public String getBlueAddress() {
        return blueAddress;
    }

    public void setBlueAddress(String blueAddress) {
        this.blueAddress = blueAddress;
    }

    public void setDevVersion(String devVersion) {
        this.devVersion = devVersion;
    }

    public void setSpeedUp(boolean speedUp) {
        this.speedUp = speedUp;
    }

    public void connectDev(String address) {
        // Drops any previous link and its queued frames first; autoConnect false asks for a direct
        // connection.
        disConnect();
        blueAddress = address;
        BluetoothDevice device = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getRemoteDevice(address);
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    /**
     * Closes the link without reporting a disconnect, so nothing reconnects on its own.
     */
    public void disConnect() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        // Called with the current gatt, so the check in closed passes and state resets even when
        // no link existed.
        closed(gatt);
    }

    private void closed(BluetoothGatt closed) {
        // Callbacks of a replaced link pass their old gatt and must not clear the new link's
        // state.
        if (closed != gatt) return;
        gatt = null;
        connectOK = false;
        writeCharacteristic = null;
        // Queued and half-written frames are dropped without a send result or a written callback.
        outgoing.clear();
        writing = null;
        received.reset();
    }

    /**
     * Asks the watch to finish pairing; it answers with its pair-finish report.
     */
    public void startPair() {
        sendData(new CEDevData(TYPE_PAIR, new byte[]{1}));
    }

    public void sendData(CEDevData data) {
        send(data, null);
    }

    private void send(CEDevData data, Runnable written) {
        outgoing.add(new Outgoing(data, written));
        // If a frame is in flight, this one waits, and onPacketWritten starts it after the current
        // one.
        if (writing == null) writeNext();
    }

    private void writeNext() {
        if (writing == null) {
            writing = outgoing.poll();
            writeOffset = 0;
        }
        // Without a write characteristic, the polled frame stays in writing at offset 0, and
        // connected(true) resumes it through writeNext.
        if (writing == null || writeCharacteristic == null) return;
        // For a 45-byte frame the packets start at 0, 20 and 40 and hold 20, 20 and 5 bytes.
        int size = Math.min(PACKET_SIZE, writing.frame.length - writeOffset);
        byte[] packet = new byte[size];
        System.arraycopy(writing.frame, writeOffset, packet, 0, size);
        writeCharacteristic.setValue(packet);
        gatt.writeCharacteristic(writeCharacteristic);
    }

    private void onPacketWritten(int status) {
        if (writing == null) return;
        // Steps by a full packet even after a short last one: for 45 bytes the offset ends at 60,
        // which the >= check below still catches.
        writeOffset += PACKET_SIZE;
        // A failed packet ends its frame early; the status goes to sendHelper and the rest of that
        // frame is not written.
        if (status != BluetoothGatt.GATT_SUCCESS || writeOffset >= writing.frame.length) {
            Outgoing done = writing;
            writing = null;
            sendHelper.onSendResult(done.data.getDataType(), status);
            if (done.written != null) done.written.run();
        }
        writeNext();
    }

    /**
     * Takes one notification; every whole frame gathered so far goes to the analyzers.
     */
    void receive(byte[] packet) {
        received.write(packet, 0, packet.length);
        CEDevData frame;
        // fromFrame is retried on the whole buffer after each cut, so one notification can finish
        // several frames, and a partial frame stays until later packets complete it.
        while ((frame = CEDevData.fromFrame(received.toByteArray())) != null) {
            byte[] buffer = received.toByteArray();
            // Bytes past HEADER_SIZE plus the body belong to the next frame and are written back
            // as the buffer's new start.
            int used = CEDevData.HEADER_SIZE + frame.getData().length;
            received.reset();
            received.write(buffer, used, buffer.length - used);
            k6AnalysiDevManager.process(frame);
        }
    }

    private void connected(boolean ok) {
        connectOK = ok;
        // The connect state goes out as 1 or 0 under RCVD_BLUE_CONNECT_STATE_CHANGE.
        sendMeg(createMessage("RCVD_BLUE_CONNECT_STATE_CHANGE", ok ? 1 : 0));
        // Frames queued before the link was ready start here.
        if (ok) writeNext();
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> {
                if (g != gatt) return;
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // The gatt is closed before closed clears state and connected reports the
                    // drop.
                    g.close();
                    closed(g);
                    connected(false);
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> {
                BluetoothGattService service = g.getService(SERVICE_UUID);
                // A stale link or a watch without the K6 service stops here, and connectOK stays
                // false.
                if (g != gatt || service == null) {
                    lge("K6 service not found " + status);
                    return;
                }
                BluetoothGattCharacteristic notify = service.getCharacteristic(NOTIFY_UUID);
                // Notifications need both the local switch and a CCCD write on the watch; the
                // write's result arrives in onDescriptorWrite.
                g.setCharacteristicNotification(notify, true);
                BluetoothGattDescriptor cccd = notify.getDescriptor(CCCD_UUID);
                cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                g.writeDescriptor(cccd);
                writeCharacteristic = service.getCharacteristic(WRITE_UUID);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            handler.post(() -> {
                // connectOK follows the status of this write: success reports 1, and any failure
                // reports 0.
                if (g == gatt) connected(status == BluetoothGatt.GATT_SUCCESS);
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            handler.post(() -> {
                // Each completed packet write moves the outgoing frame on by one packet.
                if (g == gatt) onPacketWritten(status);
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            handler.post(() -> {
                if (g == gatt) receive(value);
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Older Android versions call this two-argument form; it forwards the characteristic's
            // current value.
            onCharacteristicChanged(g, characteristic, characteristic.getValue());
        }
    };

    /**
     * Sends a file as frames of the given type, each one the offset (4 bytes) and up to 128 bytes of
     * the file, or 512 with speed-up; progress (percent) is reported under progressKey as frames are
     * written, when it is not null.
     */
    private void sendFile(int type, byte[] file, String progressKey) {
        // Example: a 300-byte file with 128-byte chunks gives frames at offsets 0, 128 and 256
        // holding 128, 128 and 44 bytes, reporting 42, 85 and 100 percent; an empty file sends
        // nothing.
        int chunk = speedUp ? 512 : 128;
        for (int offset = 0; offset < file.length; offset += chunk) {
            int size = Math.min(chunk, file.length - offset);
            byte[] data = ByteUtil.writer(4 + size).putInt(offset).put(file, offset, size).array();
            int percent = (offset + size) * 100 / file.length;
            // All frames are queued at once; each frame's percent is reported after its last
            // packet is written, or fails.
            send(new CEDevData(type, data), progressKey == null ? null
                    : () -> sendMeg(createMessage(progressKey, percent)));
        }
    }

    private static byte[] readFile(String json) throws JSONException, IOException {
        // A json without filePath throws JSONException, which each caller catches and logs.
        return ByteUtil.readFile(new JSONObject(json).getString("filePath"));
    }

    /**
     * Builds the custom dial file and returns the transfer description that startFileDownload and
     * startFileTrans take: {"index":..,"filePath":..}. Returns "" when the file can't be made.
     */
    public String getModifyCustomDial(ModifyWatchInfo info, int picType, int index) {
        try {
            return new JSONObject().put("index", index).put("filePath", info.writeDialFile(picType)).toString();
        } catch (IOException | JSONException e) {
            lge("getModifyCustomDial " + e.getMessage());
            // Passing this "" on to startFileDownload or startFileTrans makes the JSON parse fail,
            // which they log.
            return "";
        }
    }

    /**
     * Tells the watch a dial file of this size is coming: kind 1 byte, size 4 bytes. The watch
     * answers with its watch-face start report, after which the app calls startFileTrans.
     */
    public void startFileDownload(String json, int kind) {
        try {
            int size = readFile(json).length;
            sendData(new CEDevData(K6_DATA_TYPE_WATCH_FACE_START.TYPE, ByteUtil.writer(5).put((byte) kind).putInt(size).array()));
        } catch (IOException | JSONException e) {
            lge("startFileDownload " + e.getMessage());
        }
    }

    /**
     * Sends the file named by json's filePath, reporting RCVD_BLE_FILE_DOWNLOAD_PROGRESS.
     */
    public void startFileTrans(String json) {
        try {
            sendFile(TYPE_FILE, readFile(json), "RCVD_BLE_FILE_DOWNLOAD_PROGRESS");
        } catch (IOException | JSONException e) {
            lge("startFileTrans " + e.getMessage());
        }
    }

    public void dealFileInfo(K6_DATA_TYPE_WATCH_FACE_INFO info) {
        lge("watch face info " + info);
    }

    /**
     * Starts a firmware upgrade with {"url": local image path, "netVer", "devVer"}: sends the image
     * size (4 bytes); the watch answers with its OTA info.
     */
    public void startOta(String json) {
        try {
            // url holds a local file path, and the image is read whole into memory.
            otaImage = ByteUtil.readFile(new JSONObject(json).getString("url"));
            lge("startOta devVersion=" + devVersion + " size=" + otaImage.length);
            sendData(new CEDevData(TYPE_OTA_INFO, ByteUtil.writer(4).putInt(otaImage.length).array()));
        } catch (IOException | JSONException e) {
            lge("startOta " + e.getMessage());
        }
    }

    /**
     * The watch's answer to startOta: 0 means ready, and the image goes out.
     */
    public void dealOtaInfo(byte[] data) {
        // data must hold at least one byte; otaImage is not cleared, so a second ready answer
        // sends the image again.
        if (data[0] == 0 && otaImage != null) {
            // There is no progress key here: upgrade progress comes from the watch through
            // dealOtaData.
            sendFile(TYPE_OTA_DATA, otaImage, null);
        } else {
            lge("OTA refused " + data[0]);
        }
    }

    /**
     * The watch's OTA progress, in percent, goes to RCVD_OTA_PROGRESS_k6.
     */
    public void dealOtaData(byte[] data) {
        // The byte is masked to 0..255 before it goes out.
        sendMeg(createMessage("RCVD_OTA_PROGRESS_k6", data[0] & 0xff));
    }
}
