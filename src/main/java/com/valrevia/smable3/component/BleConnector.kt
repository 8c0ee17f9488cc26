/*
 * Keeps one GATT link to a watch, turning calls into framed writes and notified frames into
 * callbacks. connect opens the link, and the GATT callback then discovers services, turns on
 * notifications, asks for a larger MTU and sends the IDENTITY create command, whose successful
 * reply opens the session. Outgoing frames are cut into packets held in one queue and written one
 * at a time, each next write started from onCharacteristicWrite. Incoming bytes are gathered until
 * a whole frame is present, then routed as a reply or a command to the registered
 * BleHandleCallbacks. The link state is object-wide and close resets it.
 */
package com.valrevia.smable3.component

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.bestmafen.baseble.scanner.BleDevice
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.entity.BleActivity
import com.valrevia.smable3.entity.BleAlarm
import com.valrevia.smable3.entity.BleAppSportState
import com.valrevia.smable3.entity.BleBloodOxygen
import com.valrevia.smable3.entity.BleBloodPressure
import com.valrevia.smable3.entity.BleBuffer
import com.valrevia.smable3.entity.BleDeviceFile
import com.valrevia.smable3.entity.BleDeviceInfo
import com.valrevia.smable3.entity.BleEntity
import com.valrevia.smable3.entity.BleHeartRate
import com.valrevia.smable3.entity.BleLocation
import com.valrevia.smable3.entity.BleMusicControl
import com.valrevia.smable3.entity.BleNoDisturbSettings
import com.valrevia.smable3.entity.BleSedentarinessSettings
import com.valrevia.smable3.entity.BleSleep
import com.valrevia.smable3.entity.BleStreamProgress
import com.valrevia.smable3.entity.BleWorkout2
import com.valrevia.smable3.entity.MusicCommand
import java.io.File
import java.io.InputStream
import java.util.ArrayDeque
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The link to the watch over GATT. The app writes frames to [WRITE_UUID] and the watch notifies
 * frames on [NOTIFY_UUID], both in service [SERVICE_UUID], cut into pieces of the MTU less 3 bytes.
 *
 * A frame is 0xAB, the kind (0 a command, 1 the reply to a command), the BleKey (2 bytes), the
 * BleKeyFlag, the length of the data (2 bytes) and the data; numbers are big-endian and the data
 * of an entity is its layout (entity.BleEntity). A reply's data is a status byte (0 success) and
 * what the watch holds after the command: the records read or created, the record updated, the id
 * deleted. A stream is sent in frames whose data is the total size, the offset (4 bytes each) and
 * up to [STREAM_PIECE] bytes; the watch answers each with a BleStreamProgress.
 *
 * Everything the GATT callbacks bring is handled on the main thread, in the order it came.
 */
@SuppressLint("MissingPermission")
object BleConnector {
    val SERVICE_UUID: UUID = UUID.fromString("f3a30001-5e1c-4b7a-9d2e-3c6f8a0b1d2e")
    val WRITE_UUID: UUID = UUID.fromString("f3a30002-5e1c-4b7a-9d2e-3c6f8a0b1d2e")
    val NOTIFY_UUID: UUID = UUID.fromString("f3a30003-5e1c-4b7a-9d2e-3c6f8a0b1d2e")
    /**
     * The standard Client Characteristic Configuration descriptor; writing
     * ENABLE_NOTIFICATION_VALUE to it makes the watch send notifications on NOTIFY_UUID.
     */
    private val CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    /**
     * Only compared in onCharacteristicRead, where a successful read of it is reported as
     * onReadMtkOtaMeta if MTK OTA was enabled in the Builder.
     */
    private val MTK_OTA_META_UUID = UUID.fromString("c6a22916-f821-18bf-9704-0266f20e80fd")

    private const val FRAME_START = 0xAB
    private const val KIND_COMMAND = 0
    private const val KIND_REPLY = 1
    /**
     * Start byte, kind, two key bytes, flag and two length bytes; receive needs this many bytes
     * before it can read a frame's length.
     */
    private const val HEADER_SIZE = 7
    /**
     * Requested in onDescriptorWrite; packets become the granted MTU less 3, so a full grant of
     * 512 gives 509-byte packets.
     */
    private const val MTU = 512
    /**
     * A 2500-byte file goes in pieces at offsets 0, 1024 and 2048, and the last piece holds 452
     * bytes.
     */
    internal const val STREAM_PIECE = 1024

    /**
     * GATT callbacks arrive on a binder thread, so the work they cause is posted here to run on
     * the main thread, one event after another.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Copy-on-write, so a callback can add or remove itself while handlers are being notified
     * without breaking the iteration.
     */
    private val mBleHandleCallbacks = CopyOnWriteArrayList<BleHandleCallback>()
    private var mContext: Context? = null
    private var mSupportMtkOta = false
    private var mSupportFilterEmpty = false
    private var mAddress: String? = null
    private var mGatt: BluetoothGatt? = null
    private var mWriteCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * Used until an MTU exchange succeeds; 20 is the default ATT MTU of 23 less 3.
     */
    private var mPacketSize = 20
    /**
     * Packets waiting to be written, in the order send added them.
     */
    private val mPackets = ArrayDeque<ByteArray>()
    /**
     * True while a write is in flight, because a GATT client takes one operation at a time;
     * onCharacteristicWrite clears it.
     */
    private var mWriting = false
    /**
     * Notified bytes that do not yet form a whole frame; may also hold the start of the next
     * frame.
     */
    private var mReceived = ByteArray(0)
    /**
     * Key of the running stream; replies with this key are read as stream progress, not as command
     * replies. Null when no stream runs.
     */
    private var mStreamKey: BleKey? = null
    /**
     * Whole payload of the current stream, kept so each piece can be cut from it by offset.
     */
    private var mStreamData = ByteArray(0)

    /** True while a session with the bound watch is open. */
    var isAvailable = false
        private set

    /**
     * Sets the connector up once per process. Realtek DFU and the launcher are run by the app
     * itself, so the SDK has nothing to switch for them; MTK OTA makes the SDK report the MTK OTA
     * metadata read, and filtering empties drops health lists with no records.
     */
    class Builder(context: Context) {
        /**
         * Keeps the application context, so the object-wide field does not hold an activity; the
         * given context is used if there is none.
         */
        private val mContext = context.applicationContext ?: context
        private var mSupportMtkOta = false
        private var mSupportFilterEmpty = false

        fun supportRealtekDfu(support: Boolean) = this

        fun supportMtkOta(support: Boolean) = apply { mSupportMtkOta = support }

        fun supportLauncher(support: Boolean) = this

        fun supportFilterEmpty(support: Boolean) = apply { mSupportFilterEmpty = support }

        /**
         * Must run before connect, which does nothing while the context is unset.
         */
        fun build(): BleConnector {
            BleCache.init(mContext)
            BleConnector.mContext = mContext
            BleConnector.mSupportMtkOta = mSupportMtkOta
            BleConnector.mSupportFilterEmpty = mSupportFilterEmpty
            return BleConnector
        }
    }

    fun addHandleCallback(callback: BleHandleCallback) {
        // A callback already registered is not added again, so it is not notified twice.
        mBleHandleCallbacks.addIfAbsent(callback)
    }

    fun removeHandleCallback(callback: BleHandleCallback) {
        mBleHandleCallbacks.remove(callback)
    }

    /**
     * Takes effect on the next connect; an open link stays with the watch it was opened to.
     */
    fun setAddress(address: String): BleConnector = apply { mAddress = address }

    fun setBleDevice(bleDevice: BleDevice): BleConnector = apply { mAddress = bleDevice.mBluetoothDevice.address }

    /** Connects to the watch set last (true), or closes the link (false). */
    fun connect(connect: Boolean) {
        if (!connect) return close()
        val context = mContext ?: return
        val address = mAddress ?: return
        // An open or opening link is kept; connect(false) must come first to reach another
        // address.
        if (mGatt != null) return
        // Without an adapter nothing happens and no connecting event is sent.
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter ?: return
        notifyHandlers { it.onDeviceConnecting(true) }
        // autoConnect false asks for a direct LE connection now; the outcome arrives in
        // onConnectionStateChange.
        mGatt = adapter.getRemoteDevice(address).connectGatt(context, false, mGattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    /** Forgets the watch: the cache is cleared and the link closed. */
    fun unbind() {
        // With the address cleared, a later connect(true) does nothing until a new address is set.
        BleCache.clear()
        mAddress = null
        close()
    }

    /** Pairs with the watch, which its classic (call) link needs. */
    fun connectClassic() {
        bond()
    }

    /** Pairs with the watch, which HID over GATT needs. */
    fun connectHID() {
        bond()
    }

    /**
     * False without a link or when the service or characteristic is missing; true only means the
     * read was started.
     */
    fun read(serviceUuid: String, characteristicUuid: String): Boolean {
        val gatt = mGatt ?: return false
        val characteristic = gatt.getService(UUID.fromString(serviceUuid))
            ?.getCharacteristic(UUID.fromString(characteristicUuid)) ?: return false
        return gatt.readCharacteristic(characteristic)
    }

    /**
     * Empty data gives a frame of just the 7-byte header.
     */
    fun sendData(bleKey: BleKey, bleKeyFlag: BleKeyFlag): Boolean = send(bleKey, bleKeyFlag, ByteArray(0))

    fun sendInt8(bleKey: BleKey, bleKeyFlag: BleKeyFlag, value: Int): Boolean =
        send(bleKey, bleKeyFlag, byteArrayOf(value.toByte()))

    /**
     * The value goes as four big-endian bytes, e.g. 300 as 00 00 01 2C.
     */
    fun sendInt32(bleKey: BleKey, bleKeyFlag: BleKeyFlag, value: Int): Boolean =
        send(bleKey, bleKeyFlag, BleBuffer(null).apply { i32(value) }.toByteArray())

    fun sendBoolean(bleKey: BleKey, bleKeyFlag: BleKeyFlag, value: Boolean): Boolean =
        sendInt8(bleKey, bleKeyFlag, if (value) 1 else 0)

    /** Sends [bleEntity] in its layout; null sends the key and flag with no data. */
    fun sendObject(bleKey: BleKey, bleKeyFlag: BleKeyFlag, bleEntity: BleEntity?): Boolean =
        send(bleKey, bleKeyFlag, bleEntity?.toByteArray() ?: ByteArray(0))

    fun updateMusic(musicControl: BleMusicControl): Boolean =
        sendObject(BleKey.MUSIC_CONTROL, BleKeyFlag.UPDATE, musicControl)

    /**
     * Reads the whole file into memory, then sends it from that array.
     */
    fun sendStream(bleKey: BleKey, file: File): Boolean = sendStream(bleKey, file.readBytes())

    /**
     * The input stream is closed once it has been read.
     */
    fun sendStream(bleKey: BleKey, stream: InputStream): Boolean = sendStream(bleKey, stream.use { it.readBytes() })

    /** Starts a stream; each piece follows when the watch has taken the one before. */
    fun sendStream(bleKey: BleKey, data: ByteArray): Boolean {
        // Without a discovered write characteristic nothing is stored and false is returned.
        if (mWriteCharacteristic == null) return false
        // A new stream replaces any running one; later progress replies continue from this data.
        mStreamKey = bleKey
        mStreamData = data
        // onReply sends each following piece as the watch confirms the one before.
        return sendStreamPiece(0)
    }

    /**
     * Key 0x0102, flag 3 and 2 data bytes give AB 00 01 02 03 00 02 followed by the data.
     */
    private fun frame(kind: Int, bleKey: BleKey, bleKeyFlag: BleKeyFlag, data: ByteArray): ByteArray =
        BleBuffer(null).apply {
            u8(FRAME_START)
            u8(kind)
            u16(bleKey.mKey)
            u8(bleKeyFlag.mFlag)
            u16(data.size)
            rest(data)
        }.toByteArray()

    private fun send(bleKey: BleKey, bleKeyFlag: BleKeyFlag, data: ByteArray): Boolean {
        // Without a session link the frame is neither queued nor sent.
        if (mWriteCharacteristic == null) return false
        val frame = frame(KIND_COMMAND, bleKey, bleKeyFlag, data)
        // Cuts the frame into packets of mPacketSize; a 50-byte frame with 20-byte packets gives
        // 20, 20 and 10 bytes.
        for (start in frame.indices step mPacketSize) {
            mPackets.add(frame.copyOfRange(start, minOf(start + mPacketSize, frame.size)))
        }
        // Starts writing if the link is idle; otherwise these packets wait behind earlier ones.
        writeNext()
        // True means queued, not delivered.
        return true
    }

    private fun writeNext() {
        val gatt = mGatt ?: return
        val characteristic = mWriteCharacteristic ?: return
        // onCharacteristicWrite resets the flag and calls back here for the next packet.
        if (mWriting) return
        val packet = mPackets.poll() ?: return
        mWriting = true
        // From Android 13 the value goes with the call and a status code comes back; before that
        // the value is set on the characteristic and a boolean is returned.
        val written = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt.writeCharacteristic(characteristic, packet, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) ==
                BluetoothGatt.GATT_SUCCESS
        } else {
            @Suppress("DEPRECATION")
            characteristic.setValue(packet)
            @Suppress("DEPRECATION")
            gatt.writeCharacteristic(characteristic)
        }
        // A write that did not start gets no onCharacteristicWrite, so the flag is reset and every
        // queued packet, of any frame, is dropped.
        if (!written) {
            mWriting = false
            mPackets.clear()
        }
    }

    private fun sendStreamPiece(offset: Int): Boolean {
        val bleKey = mStreamKey ?: return false
        // At offset 2048 of 2500 bytes this copies the last 452 bytes.
        val piece = mStreamData.copyOfRange(offset, minOf(offset + STREAM_PIECE, mStreamData.size))
        // Each piece is an UPDATE frame holding the total size, the offset and the piece.
        return send(bleKey, BleKeyFlag.UPDATE, BleBuffer(null).apply {
            i32(mStreamData.size)
            i32(offset)
            rest(piece)
        }.toByteArray())
    }

    private fun bond() {
        // Pairing starts only when the device has no bond at all, so an existing or ongoing bond
        // is left alone; without a link nothing happens.
        mGatt?.device?.takeIf { it.bondState == BluetoothDevice.BOND_NONE }?.createBond()
    }

    private fun close() {
        // Setting mGatt to null afterwards lets the GATT callbacks ignore late events from this
        // client.
        mGatt?.disconnect()
        mGatt?.close()
        mGatt = null
        mWriteCharacteristic = null
        mPackets.clear()
        mWriting = false
        // Partial frames are dropped so a new link does not append to old bytes.
        mReceived = ByteArray(0)
        mStreamKey = null
        // The session-end event goes out only if a session was open, so closing twice or before
        // binding reports nothing.
        if (isAvailable) {
            isAvailable = false
            notifyHandlers { it.onSessionStateChange(false) }
        }
    }

    /** Collects notified pieces and handles each whole frame; a piece that starts no frame is dropped. */
    private fun receive(bytes: ByteArray) {
        // A frame is read only once at least HEADER_SIZE bytes are buffered.
        mReceived += bytes
        while (mReceived.size >= HEADER_SIZE) {
            // With no start byte at the front the frame boundary cannot be found, so all buffered
            // bytes are discarded.
            if (mReceived[0].toInt() and 0xFF != FRAME_START) {
                mReceived = ByteArray(0)
                return
            }
            // Bytes 5 and 6 hold the data length big-endian; 00 0C gives a frame of 7 + 12 = 19
            // bytes.
            val size = HEADER_SIZE + (((mReceived[5].toInt() and 0xFF) shl 8) or (mReceived[6].toInt() and 0xFF))
            // An incomplete frame waits for more notifications.
            if (mReceived.size < size) return
            val frame = mReceived.copyOfRange(0, size)
            // Leftover bytes begin the next frame and are checked in the next pass of the loop.
            mReceived = mReceived.copyOfRange(size, mReceived.size)
            val buffer = BleBuffer(frame)
            // A BleBuffer over bytes reads, so each argument here is only a placeholder; this read
            // steps over the start byte.
            buffer.u8(FRAME_START)
            val kind = buffer.u8(0)
            val bleKey = BleKey.of(buffer.u16(0))
            val bleKeyFlag = BleKeyFlag.of(buffer.u8(0))
            // Skips the length, already used above.
            buffer.u16(0)
            // A frame with an unknown key or flag is skipped; it has already been removed from the
            // buffer.
            if (bleKey == null || bleKeyFlag == null) continue
            try {
                // Kind 1 goes to onReply; any other kind is handled as a command from the watch.
                if (kind == KIND_REPLY) onReply(bleKey, bleKeyFlag, buffer) else onCommand(bleKey, bleKeyFlag, buffer)
            } catch (e: IndexOutOfBoundsException) {
                // a frame shorter than its key's layout is dropped
            }
        }
    }

    private fun onReply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, buffer: BleBuffer) {
        // While a stream runs, every reply with its key is progress, and no BleCommandReply is
        // sent for it.
        if (bleKey == mStreamKey) {
            val progress = buffer.obj(BleStreamProgress())
            notifyHandlers(BleStreamProgressUpdate(progress))
            // Continues from the offset the watch reports, so total 2500 and completed 1024 sends
            // offset 1024; a failed status or a finished transfer ends the stream.
            if (progress.mStatus == 0 && progress.mCompleted < progress.mTotal) {
                sendStreamPiece(progress.mCompleted)
            } else {
                mStreamKey = null
            }
            return
        }
        // The first data byte is the status, 0 for success.
        val status = buffer.u8(0) == 0
        val data = buffer.rest(ByteArray(0))
        // Only successful replies for setting keys update the cache, using the data the watch
        // holds after the command.
        if (status && bleKey.isSetting) BleCache.apply(bleKey, bleKeyFlag, data)
        val records = BleBuffer(data)
        when {
            // Reply to the bind request sent after the MTU exchange.
            bleKey == BleKey.IDENTITY && bleKeyFlag == BleKeyFlag.CREATE -> {
                val deviceInfo = if (status) records.obj(BleDeviceInfo()) else null
                if (deviceInfo != null) {
                    BleCache.mPlatform = deviceInfo.mPlatform
                    BleCache.mDfuAddress = deviceInfo.mDfuAddress
                }
                // A failed bind leaves isAvailable false, so the session does not open.
                isAvailable = status
                notifyHandlers { it.onIdentityCreate(status, deviceInfo) }
                if (status) notifyHandlers { it.onSessionStateChange(true) }
            }
            bleKey == BleKey.IDENTITY && bleKeyFlag == BleKeyFlag.DELETE -> {
                notifyHandlers { it.onIdentityDelete(status) }
                // The watch confirmed the delete, so the cache, address and link are dropped too.
                if (status) unbind()
            }
            // A camera reply without a state byte is not reported as a camera response.
            bleKey == BleKey.CAMERA && records.hasMore() -> notifyHandlers(BleCameraResponse(status, records.u8(0)))
            bleKey == BleKey.OTA -> notifyHandlers { it.onOTA(status) }
            // A failed read reports only the command reply below.
            bleKeyFlag == BleKeyFlag.READ && status -> onRead(bleKey, records)
        }
        // Every reply that reaches this point ends with this generic event, whether handled above
        // or not.
        notifyHandlers(BleCommandReply(bleKey, bleKeyFlag, status))
    }

    /**
     * Parses the records of a successful read by key and passes them to the matching callback;
     * other keys report nothing beyond the command reply.
     */
    private fun onRead(bleKey: BleKey, records: BleBuffer) {
        when (bleKey) {
            BleKey.POWER -> records.u8(0).let { power -> notifyHandlers { it.onReadPower(power) } }
            BleKey.FIRMWARE_VERSION -> records.str("").let { version -> notifyHandlers { it.onReadFirmwareVersion(version) } }
            BleKey.SEDENTARINESS -> records.obj(BleSedentarinessSettings())
                .let { settings -> notifyHandlers { it.onReadSedentariness(settings) } }
            BleKey.NO_DISTURB_RANGE -> records.obj(BleNoDisturbSettings())
                .let { settings -> notifyHandlers { it.onReadNoDisturb(settings) } }
            // Alarm lists bypass report, so they are sent even when empty.
            BleKey.ALARM -> records.list { BleAlarm() }.let { alarms -> notifyHandlers { it.onReadAlarm(alarms) } }
            // Health lists go through report, which can drop empty lists.
            BleKey.ACTIVITY -> report(records.list { BleActivity() }) { callback, list -> callback.onReadActivity(list) }
            BleKey.HEART_RATE -> report(records.list { BleHeartRate() }) { callback, list -> callback.onReadHeartRate(list) }
            BleKey.BLOOD_PRESSURE ->
                report(records.list { BleBloodPressure() }) { callback, list -> callback.onReadBloodPressure(list) }
            BleKey.SLEEP -> report(records.list { BleSleep() }) { callback, list -> callback.onReadSleep(list) }
            BleKey.BLOOD_OXYGEN ->
                report(records.list { BleBloodOxygen() }) { callback, list -> callback.onReadBloodOxygen(list) }
            BleKey.LOCATION -> report(records.list { BleLocation() }) { callback, list -> callback.onReadLocation(list) }
            BleKey.WORKOUT2 -> report(records.list { BleWorkout2() }) { callback, list -> callback.onReadWorkout2(list) }
            BleKey.DEVICE_FILE -> notifyHandlers(BleReadDeviceFile(records.obj(BleDeviceFile())))
            else -> {}
        }
    }

    /** What the watch starts: camera, calls, music keys, find-phone, requests and live readings. */
    private fun onCommand(bleKey: BleKey, bleKeyFlag: BleKeyFlag, buffer: BleBuffer) {
        // Each command carries its own layout; for CAMERA it is one state byte, as named in
        // CameraState.
        when (bleKey) {
            BleKey.CAMERA -> notifyHandlers(BleCameraStateChange(buffer.u8(0)))
            BleKey.REQUEST_LOCATION -> notifyHandlers(BleRequestLocation(buffer.u8(0)))
            BleKey.INCOMING_CALL -> notifyHandlers(BleIncomingCallStatus(buffer.u8(0)))
            BleKey.APP_SPORT_STATE -> notifyHandlers(BleAppSportStateUpdate(buffer.obj(BleAppSportState())))
            BleKey.CLASSIC_BLUETOOTH_STATE -> notifyHandlers(BleClassicBluetoothState(buffer.u8(0)))
            BleKey.HID_STATE -> notifyHandlers(BleHidState(buffer.u8(0)))
            BleKey.HID_VALUE -> notifyHandlers(BleHidValueChange(buffer.u8(0)))
            // Any non-zero byte starts find-phone; zero stops it.
            BleKey.FIND_PHONE -> (buffer.u8(0) != 0).let { start -> notifyHandlers { it.onFindPhone(start) } }
            BleKey.MUSIC_CONTROL ->
                MusicCommand.of(buffer.u8(0)).let { command -> notifyHandlers { it.onReceiveMusicCommand(command) } }
            BleKey.WEATHER_REALTIME -> notifyHandlers(BleReadWeatherRealTime)
            BleKey.AGPS_FILE -> {
                // The URL is stored in the cache before the request event, so handlers can read it
                // there.
                BleCache.mAGpsFileUrl = buffer.str("")
                notifyHandlers(BleAGpsFileRequest)
            }
            BleKey.HEART_RATE -> buffer.obj(BleHeartRate()).let { heartRate -> notifyHandlers { it.onUpdateHeartRate(heartRate) } }
            BleKey.BLOOD_PRESSURE -> notifyHandlers(BleBloodPressureUpdate(buffer.obj(BleBloodPressure())))
            BleKey.DEVICE_FILE -> notifyHandlers(BleDeviceFileUpdate(buffer.obj(BleDeviceFile())))
            // Only a delete from the watch is reported; other IDENTITY commands are ignored.
            BleKey.IDENTITY ->
                if (bleKeyFlag == BleKeyFlag.DELETE) notifyHandlers { it.onIdentityDeleteByDevice(true) }
            else -> {}
        }
    }

    /**
     * With empty filtering on, an empty list reaches no callback; otherwise every callback gets
     * the same list object.
     */
    private fun <T> report(list: MutableList<T>, callback: (BleHandleCallback, MutableList<T>) -> Unit) {
        if (list.isEmpty() && mSupportFilterEmpty) return
        mBleHandleCallbacks.forEach { callback(it, list) }
    }

    private fun notifyHandlers(event: (BleHandleCallback) -> Unit) {
        mBleHandleCallbacks.forEach(event)
    }

    private val mGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            mHandler.post {
                // Events from a client that was closed or replaced are ignored.
                if (gatt != mGatt) return@post
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    notifyHandlers(BleDeviceConnected(gatt.device))
                    // Discovery continues in onServicesDiscovered.
                    gatt.discoverServices()
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Any disconnect, expected or not, resets all link state and ends the session.
                    close()
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            mHandler.post {
                val service = gatt.getService(SERVICE_UUID)
                val notify = service?.getCharacteristic(NOTIFY_UUID)
                val descriptor = notify?.getDescriptor(CLIENT_CONFIG_UUID)
                if (gatt != mGatt) return@post
                mWriteCharacteristic = service?.getCharacteristic(WRITE_UUID)
                // Without the write characteristic or the notify configuration descriptor the
                // watch cannot be used, so the link is closed.
                if (mWriteCharacteristic == null || descriptor == null) return@post close()
                // Enabling notification locally and writing the descriptor are both needed; the
                // descriptor write continues in onDescriptorWrite.
                gatt.setCharacteristicNotification(notify, true)
                val enable = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    gatt.writeDescriptor(descriptor, enable)
                } else {
                    @Suppress("DEPRECATION")
                    descriptor.setValue(enable)
                    @Suppress("DEPRECATION")
                    gatt.writeDescriptor(descriptor)
                }
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // The MTU is requested only after the descriptor write finishes, since GATT runs one
            // operation at a time.
            mHandler.post { if (gatt == mGatt) gatt.requestMtu(MTU) }
        }

        /** With notifications on and the packet size known, the watch is asked to bind. */
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            mHandler.post {
                if (gatt != mGatt) return@post
                // On failure the packet size stays as it was, and binding goes ahead anyway.
                if (status == BluetoothGatt.GATT_SUCCESS) mPacketSize = mtu - 3
                // The write characteristic and notifications are ready now; the reply is handled
                // in onReply.
                sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            mHandler.post {
                // Clears the in-flight flag whatever the status, then writes the next packet.
                mWriting = false
                writeNext()
            }
        }

        /** Called on every Android version, with the value set on the characteristic. */
        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            @Suppress("DEPRECATION")
            val value = characteristic.value?.copyOf() ?: return
            // The bytes were copied before posting, so later notifications cannot change what
            // receive gets.
            if (characteristic.uuid == NOTIFY_UUID) mHandler.post { receive(value) }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Reads other than the MTK OTA metadata report nothing.
            if (mSupportMtkOta && status == BluetoothGatt.GATT_SUCCESS && characteristic.uuid == MTK_OTA_META_UUID) {
                mHandler.post { notifyHandlers { it.onReadMtkOtaMeta() } }
            }
        }
    }
}
