/*
 * Serializes GATT operations over one BluetoothGatt. sendCommand checks the device state, wraps
 * the command and its reply callback in a CommandContext and queues it. Only one context at a time
 * moves from the waiting queue to the dispatched queue and is issued as a read, a write or a
 * notification change. The result hooks onRead, onWrite and onDescriptor, or the main-looper
 * timeout, deliver the outcome to the head of the dispatched queue and then call commandCompleted,
 * which clears the processing flag and issues the next waiting command. Contexts of enabled
 * notifications stay registered by service, characteristic and instance, so onNotify can keep
 * reporting values to their callbacks.
 */
package com.android.mltcode.blecorelib.imp;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.android.mltcode.blecorelib.cmd.Command;
import com.android.mltcode.blecorelib.listener.OnReplyCallback;
import com.android.mltcode.blecorelib.manager.IBleDevice;
import com.android.mltcode.blecorelib.manager.ICmdCallback;
import com.android.mltcode.blecorelib.manager.ICmdManager;
import com.android.mltcode.blecorelib.utils.DebugLogger;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * responsibility [command queue] [command execute timeout]
 */
public abstract class CmdHandler extends BluetoothGattCallback {
    /**
     * Uses the runtime class, so log lines carry the concrete subclass name.
     */
    protected final String TAG = this.getClass().getName();
    public ICmdManager cmdSender;
    protected BluetoothGatt bluetoothGatt;
    protected ICmdCallback Callbacks;
    /**
     * Standard Client Characteristic Configuration descriptor (0x2902); writing it is what makes
     * the remote device start or stop sending notifications.
     */
    private final UUID CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Commands accepted but not yet issued, in arrival order.
     */
    protected final Queue<CommandContext> mInputCommandQueue = new ConcurrentLinkedQueue<>();
    /**
     * Commands already issued and awaiting a result; its head is the command in flight. The
     * unqualified commandSuccess and commandError poll that head, so results are matched to
     * commands purely by order.
     */
    protected final Queue<CommandContext> mOutputCommandQueue = new ConcurrentLinkedQueue<>();
    /**
     * Keyed by generateHashKey; holds the enable-notify context whose callback receives every
     * later notification for that characteristic, until disableNotification or clear removes it.
     */
    protected final Map<String, CommandContext> mNotificationCallbacks = new ConcurrentHashMap<>();
    /**
     * Both handlers post to the main looper, so timeout and delay runnables run on the main thread
     * no matter which thread queued the command.
     */
    protected final Handler mTimeoutHandler = new Handler(Looper.getMainLooper());
    protected final Handler mDelayHandler = new Handler(Looper.getMainLooper());
    protected final Runnable mCommandTimeoutRunnable = new CommandTimeoutRunnable();
    protected final Runnable mCommandDelayRunnable = new CommandDelayRunnable();
    /**
     * Shares this handler for sending and is emptied by clear().
     */
    public final SyncCmdQueue syncCmdQueue = new SyncCmdQueue(this);

    private final Object mStateLock = new Object();
    private final Object mProcessLock = new Object();

    /**
     * True from the moment a command is dispatched until commandCompleted; while it is true,
     * postCommand only queues and leaves dispatch to the completion path.
     */
    protected Boolean processing = false;
    /**
     * Milliseconds allowed for a read or write before CommandTimeoutRunnable fires; zero or
     * negative disables the timeout.
     */
    protected int commandTimeoutMill = 10 * 1000;

    protected IBleDevice.DeviceStatus mDeviceStatus = IBleDevice.DeviceStatus.NONE;

    /**
     * Post a command to the command queue
     *
     * @param callback {@link OnReplyCallback}
     * @param cmd the command to send
     * @return false if the device is not ready for commands
     */
    public boolean sendCommand (final OnReplyCallback callback, final Command cmd) {
        // Commands are accepted only after service discovery has completed or notifications are
        // enabled; any other state fails at once through the callback and nothing is queued.
        synchronized (mStateLock) {
            if (mDeviceStatus != IBleDevice.DeviceStatus.NOTIFY_ENABLED && mDeviceStatus != IBleDevice.DeviceStatus.DISCOVERSERVICES_COMPLETED) {
                if (callback != null) {
                    callback.error(this, cmd, "Bluetooth disconnect");
                }
                return false;
            }
        }
        postCommand(new CommandContext(callback, cmd));
        return true;
    }

    /**
     * Add Command to the command queue
     */
    protected void postCommand (CommandContext context) {
        DebugLogger.d(TAG, "postCommand");
        // Queued before the check, so a command posted while another is in flight is picked up
        // later by commandCompleted.
        mInputCommandQueue.add(context);
        synchronized (mProcessLock) {
            if (!processing) {
                processCommand();
            }
        }
    }

    /**
     * Execute Command from waiting queue
     */
    private void processCommand () {
        DebugLogger.d(TAG, "processing : " + processing);
        CommandContext context;
        // When nothing waits, returns with processing unchanged; after commandCompleted that
        // leaves it false, so the next postCommand starts dispatch directly.
        synchronized (mInputCommandQueue) {
            if (mInputCommandQueue.isEmpty()) {
                return;
            }
            context = mInputCommandQueue.poll();
        }
        if (context == null) {
            return;
        }
        // Moved to the dispatched queue before the command is issued, so a synchronous failure
        // inside the issuing method finds it as the head when commandError polls.
        mOutputCommandQueue.add(context);
        synchronized (mProcessLock) {
            if (!processing) {
                processing = true;
            }
        }
        // A positive delay in milliseconds defers issuing through CommandDelayRunnable, which
        // takes the head of the dispatched queue rather than this local context; e.g. delay 200
        // issues the command 200 ms later while processing stays true and later commands wait.
        int delay = context.command.delay;
        if (delay > 0) {
            mDelayHandler.postDelayed(mCommandDelayRunnable, delay);
        } else {
            processCommand(context);
        }
        DebugLogger.i(TAG, "processCommand delay:" + delay);
    }

    private synchronized void processCommand (CommandContext context) {
        Command cmd = context.command;
        Command.CommandType type = cmd.type;
        try {
            DebugLogger.d(TAG, "processCommand : " + cmd.toString());
        } catch (Exception e){
            e.printStackTrace();
        }


        // Reads and writes arm the timeout before issuing, so a lost callback still ends the
        // command; notification changes arm none and complete through onDescriptor or an immediate
        // failure.
        switch (type) {
            case READ:
                postCommandTimeoutTask();
                this.readCharacteristic(context, cmd.serviceUUID, cmd.characteristicUUID);
                break;
            case WRITE_NO_RESPONSE:
                postCommandTimeoutTask();
                this.writeCharacteristic(context, cmd.serviceUUID, cmd.characteristicUUID, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE, cmd.data);
                break;
            case WRITE:
                postCommandTimeoutTask();
                this.writeCharacteristic(context, cmd.serviceUUID, cmd.characteristicUUID, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, cmd.data);
                break;
            case ENABLE_NOTIFY:
                this.enableNotification(context, cmd.serviceUUID, cmd.characteristicUUID);
                break;
            case DISABLE_NOTIFY:
                this.disableNotification(context, cmd.serviceUUID, cmd.characteristicUUID);
                break;
        }
    }

    /**
     * CommandContext completion - just meet the command completes or times out
     */
    protected void commandCompleted () {
        DebugLogger.d(TAG, "commandCompleted");
        // Resetting the flag and pulling the next command happen under one lock, so a concurrent
        // postCommand cannot start a second dispatch in between.
        synchronized (mProcessLock) {
            if (processing) {
                processing = false;
            }
            processCommand();
        }
    }

    /**
     * CommandContext success
     *
     * @param value the result data
     */
    protected void commandSuccess (CommandContext context, Object value) {
        DebugLogger.d(TAG, "commandSuccess");
        if (context != null) {
            final Command cmd = context.command;
            final OnReplyCallback callback = context.callback;
            // The enable-notify context is left intact because mNotificationCallbacks still holds
            // it and onNotify needs its command and callback; every other context is cleared once
            // its single result is delivered.
            if (context.command != null && context.command.type != Command.CommandType.ENABLE_NOTIFY) {
                context.clear();
            }
            if (callback != null) {
                callback.success(this, cmd, value);
            }
        }
    }

    protected void commandSuccess (Object value) {
        // Takes the head of the dispatched queue, the command in flight; callers still call
        // commandCompleted afterwards to start the next one.
        this.commandSuccess(mOutputCommandQueue.poll(), value);
    }

    /**
     * CommandContext failed
     *
     * @param errorMsg the reason of failed
     */
    protected void commandError (CommandContext context, String errorMsg) {
        DebugLogger.d(TAG, "commandError " + errorMsg);
        if (context != null) {
            final Command cmd = context.command;
            final OnReplyCallback callback = context.callback;
            // Same retention rule as commandSuccess: an enable-notify context keeps its fields
            // even when it fails.
            if (context.command != null && context.command.type != Command.CommandType.ENABLE_NOTIFY) {
                context.clear();
            }
            if (callback != null) {
                callback.error(this, cmd, errorMsg);
            }
        }
    }

    protected void commandError (String errorMsg) {
        // Fails the in-flight command at the head of the dispatched queue.
        this.commandError(mOutputCommandQueue.poll(), errorMsg);
    }

    /**
     * CommandContext timeout
     *
     * @return true - continue, false - stop
     */
    protected boolean commandTimeout (CommandContext context) {
        DebugLogger.d(TAG, "commandTimeout");
        if (context != null) {
            final Command cmd = context.command;
            final OnReplyCallback callback = context.callback;
            // Clears before asking the callback, so a retry needs copies of command and callback
            // taken beforehand; with no callback it returns false, which ends the command.
            context.clear();
            if (callback != null) {
                return callback.timeout(this, cmd);
            }
        }
        return false;
    }

    protected void postCommandTimeoutTask () {
        // With a non-positive timeout no timer is armed, and a command whose result never arrives
        // keeps processing true.
        if (commandTimeoutMill <= 0) {
            return;
        }
        // Removes every pending message on this handler, so at most one timeout is pending and
        // each new read or write restarts the countdown.
        mTimeoutHandler.removeCallbacksAndMessages(null);
        mTimeoutHandler.postDelayed(mCommandTimeoutRunnable, commandTimeoutMill);
    }

    protected void cancelCommandTimeoutTask () {
        mTimeoutHandler.removeCallbacksAndMessages(null);
    }

    protected void clear () {
        // Drops pending, in-flight and notification contexts without invoking any of their
        // callbacks, and empties the sync queue too.
        processing = false;
        cancelCommandTimeoutTask();
        mInputCommandQueue.clear();
        mOutputCommandQueue.clear();
        mNotificationCallbacks.clear();
        mDelayHandler.removeCallbacksAndMessages(null);
        syncCmdQueue.clear();
    }

    /**
     * Handles expiry of the in-flight command: the callback's timeout answer decides between
     * re-issuing the same context and dropping it to move on.
     */
    private final class CommandTimeoutRunnable implements Runnable {
        @Override
        public void run () {
            synchronized (mOutputCommandQueue) {
                CommandContext context = mOutputCommandQueue.peek();
                if (context != null) {
                    final Command cmd = context.command;
                    final OnReplyCallback callback = context.callback;
                    // Example: a callback returning true re-issues the READ, which arms a fresh 10
                    // s timeout while the context stays at the head; returning false polls it out
                    // and starts the next command.
                    if (commandTimeout(context)) {
                        // restore the command and callback cleared by commandTimeout
                        context.command =cmd;
                        context.callback =callback;
                        processCommand(context);
                    } else {
                        mOutputCommandQueue.poll();
                        commandCompleted();
                    }
                }
            }
        }
    }

    /**
     * Issues the head of the dispatched queue once the command's delay has passed;
     * processCommand() posts this only after adding that command as the head.
     */
    private final class CommandDelayRunnable implements Runnable {
        @Override
        public void run () {
            synchronized (mOutputCommandQueue) {
                CommandContext context = mOutputCommandQueue.peek();
                processCommand(context);
            }
        }
    }

    protected void writeCharacteristic (CommandContext context, UUID serviceUUID, UUID characteristicUUID, int writeType, byte[] data) {
        boolean state = false;
        String errorMsg = "";
        if (bluetoothGatt != null) {
            BluetoothGattService service = bluetoothGatt.getService(serviceUUID);
            if (service != null) {
                // Requires both a matching UUID and the property that fits the write type, so a
                // characteristic with the right UUID but the wrong write property is reported as
                // "no characteristic".
                BluetoothGattCharacteristic characteristic = findWritableCharacteristic(service, characteristicUUID,
                        writeType);
                if (characteristic != null) {
                    characteristic.setValue(data);
                    StringBuffer sb = new StringBuffer();
                    // Builds a space-separated lowercase hex dump for the log without leading
                    // zeros; e.g. bytes 0x0A, 0xFF log as "a ff ".
                    for (int i = 0; i < data.length; i++) {
                        sb.append(Integer.toHexString(data[i] & 0xff)).append(" ");
                    }
                    DebugLogger.e("DataTest", "发送数据：" + sb.toString());
                    characteristic.setWriteType(writeType);
                    if (!bluetoothGatt.writeCharacteristic(characteristic)) {
                        errorMsg = "write characteristic error";
                    } else {
                        state = true;
                    }
                } else {
                    errorMsg = "no characteristic";
                }
            } else {
                errorMsg = "service is not offered by the remote device";
            }
        } else {
            errorMsg = "bluetoothGatt = null";
        }

        String tag = "";
        try {
            // The tag only feeds the log line; a tag that is not a String throws
            // ClassCastException here, which is swallowed and leaves the tag empty.
            if (context != null && context.command != null && context.command.tag != null) {
                tag = (String) context.command.tag;
            }
        } catch (Exception e) {
        }
        DebugLogger.d(TAG, tag + "  uuid:" + characteristicUUID + " state:" + state);

        // On failure the command never reached the stack, so it is failed and completed here; on
        // success the result arrives later through onWrite.
        if (!state) {
            commandError(errorMsg);
            commandCompleted();
        }
    }

    protected void readCharacteristic (CommandContext context, UUID serviceUUID, UUID characteristicUUID) {
        boolean state = false;
        String errorMsg = "";
        if (bluetoothGatt != null) {
            BluetoothGattService service = bluetoothGatt.getService(serviceUUID);
            if (service != null) {
                // Unlike writes, reads look up the characteristic by UUID alone, without checking
                // its read property.
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUUID);
                if (characteristic != null) {
                    if (bluetoothGatt.readCharacteristic(characteristic)) {
                        state = true;
                    } else {
                        errorMsg = "read characteristic error";
                    }
                } else {
                    errorMsg = "read characteristic error";
                }
            } else {
                errorMsg = "service is not offered by the remote device";
            }
        } else {
            errorMsg = "bluetoothGatt = null";
        }
        // Failure is reported before the log line below, so commandCompleted may already have
        // dispatched the next command by the time it is logged.
        if (!state) {
            commandError(errorMsg);
            commandCompleted();
        }

        String tag = "";
        if (context != null && context.command != null && context.command.tag != null) {
            tag = (String) context.command.tag;
        }
        DebugLogger.d(TAG, tag + "  uuid:" + characteristicUUID + " state:" + state);
    }

    protected void enableNotification (CommandContext context, UUID serviceUUID, UUID characteristicUUID) {
        // Fails and completes the command at once when there is no GATT object.
        if (bluetoothGatt == null) {
            commandError("bluetoothGatt = null");
            commandCompleted();
            return;
        }

        boolean state = false;
        String errorMsg = "";
        if (bluetoothGatt != null) {
            BluetoothGattService service = bluetoothGatt.getService(serviceUUID);
            if (service != null) {
                final BluetoothGattCharacteristic characteristic = findNotifyCharacteristic(service, characteristicUUID);
                if (characteristic != null) {
                    // The context is registered only when the local stack accepts the
                    // subscription. The key uses the command's service UUID, which equals the
                    // service the characteristic was found in, so onNotify's lookup through
                    // characteristic.getService() yields the same key.
                    if (!bluetoothGatt.setCharacteristicNotification(characteristic, true)) {
                        errorMsg = "enable notification error";
                    } else {
                        final String uuid = generateHashKey(serviceUUID, characteristic);
                        mNotificationCallbacks.put(uuid, context);
                    }

                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(
                            CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR_UUID);
                    // Uses the platform's enable value, with the two-byte fallback {1, 0} if that
                    // constant is null.
                    if (BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE == null) {
                        descriptor.setValue(new byte[]{(byte) 1, (byte) 0});
                    } else {
                        descriptor.setValue(
                                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        );
                    }
                    // state records only whether the descriptor write was started; its outcome
                    // arrives in onDescriptor, which completes the command.
                    state = bluetoothGatt.writeDescriptor(descriptor);
                } else {
                    errorMsg = "no characteristic";
                }
            } else {
                errorMsg = "service is not offered by the remote device";
            }
        } else {
            errorMsg = "bluetoothGatt = null";
        }
        if (!state) {
            commandError(errorMsg);
            commandCompleted();
        }

        String tag = "";
        if (context != null && context.command != null && context.command.tag != null) {
            tag = (String) context.command.tag;
        }
        DebugLogger.d(TAG, tag + "  uuid:" + characteristicUUID + " state:" + state);
    }

    protected void disableNotification (CommandContext context, UUID serviceUUID, UUID characteristicUUID) {
        boolean state = false;
        String errorMsg = "";
        if (bluetoothGatt != null) {
            BluetoothGattService service = bluetoothGatt.getService(serviceUUID);
            if (service != null) {
                BluetoothGattCharacteristic characteristic = findNotifyCharacteristic(service, characteristicUUID);
                if (characteristic != null) {
                    String uuid = generateHashKey(serviceUUID, characteristic);
                    // The callback entry is removed before unsubscribing is attempted, so
                    // notifications stop being delivered even if the later steps fail.
                    mNotificationCallbacks.remove(uuid);
                    if (!bluetoothGatt.setCharacteristicNotification(characteristic, false)) {
                        errorMsg = "disable notification error";
                    }

                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(
                            CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR_UUID);
                    if (BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE == null) {
                        descriptor.setValue(new byte[]{(byte) 0, (byte) 0});
                    } else {
                        descriptor.setValue(
                                BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                        );
                    }
                    state = bluetoothGatt.writeDescriptor(descriptor);
                } else {
                    errorMsg = "no characteristic";
                }

            } else {
                errorMsg = "service is not offered by the remote device";
            }
        } else {
            errorMsg = "bluetoothGatt = null";
        }
        if (!state) {
            commandError(errorMsg);
            commandCompleted();
        }

        String tag = "";
        if (context != null && context.command != null && context.command.tag != null) {
            // toString here accepts a tag of any type.
            tag = context.command.tag.toString();
        }
        DebugLogger.d(TAG, tag + "  uuid:" + characteristicUUID + " state:" + state);
    }

    private BluetoothGattCharacteristic findWritableCharacteristic (
            BluetoothGattService service,
            UUID characteristicUUID,
            int writeType) {
        // WRITE_TYPE_DEFAULT ~= PROPERTY_WRITE
        // WRITE_TYPE_NO_RESPONSE ~= PROPERTY_WRITE_NO_RESPONSE
        BluetoothGattCharacteristic characteristic = null;

        // Any write type other than WRITE_TYPE_NO_RESPONSE is matched against PROPERTY_WRITE.
        int requiredPropertyMask = writeType == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                ? BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                : BluetoothGattCharacteristic.PROPERTY_WRITE;

        // Returns the first match in the service's characteristic order, or null if none matches.
        for (final BluetoothGattCharacteristic c : service.getCharacteristics()) {
            // Property not supported
            if ((c.getProperties() & requiredPropertyMask) == 0) {
                continue;
            }

            // UUID does not match
            if (!characteristicUUID.equals(c.getUuid())) {
                continue;
            }

            characteristic = c;
            break;
        }
        return characteristic;
    }

    private BluetoothGattCharacteristic findNotifyCharacteristic (
            BluetoothGattService service,
            UUID characteristicUUID) {

        BluetoothGattCharacteristic characteristic = null;


        // Prefer a characteristic that supports notify
        final List<BluetoothGattCharacteristic> list = service.getCharacteristics();
        for (final BluetoothGattCharacteristic c : list) {
            // Property not supported
            if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                continue;
            }

            // UUID does not match
            if (!characteristicUUID.equals(c.getUuid())) {
                continue;
            }
            characteristic = c;
            break;
        }

        // Fall back to a characteristic that supports indicate
        if (characteristic != null) {
            return characteristic;
        } else {
            // Returns null when neither pass matches, which the callers report as "no
            // characteristic".
            for (final BluetoothGattCharacteristic c : list) {
                // Property not supported
                if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) == 0) {
                    continue;
                }

                // UUID does not match
                if (!characteristicUUID.equals(c.getUuid())) {
                    continue;
                }

                characteristic = c;
                break;
            }
        }
        return characteristic;
    }

    private String generateHashKey (BluetoothGattCharacteristic characteristic) {
        // Derives the service from the characteristic itself, for onNotify, where only the
        // characteristic is known.
        return generateHashKey(characteristic.getService()
                .getUuid(), characteristic);
    }

    private String generateHashKey (UUID serviceUUID, BluetoothGattCharacteristic characteristic) {
        // The instance id separates characteristics sharing a UUID within one service; e.g.
        // service S, characteristic C, instance 3 yields "S|C|3".
        return serviceUUID + "|" + characteristic.getUuid() + "|" + characteristic.getInstanceId();
    }

    public void onRead (final BluetoothGattCharacteristic characteristic, final int status) {
        // Cancels the timer first so it cannot fire against the next command; the value passed is
        // the characteristic's bytes at callback time.
        cancelCommandTimeoutTask();
        if (status == BluetoothGatt.GATT_SUCCESS) {
            commandSuccess(characteristic.getValue());
        } else {
            commandError("read characteristic failed");
        }
        commandCompleted();
    }

    public void onWrite (final BluetoothGattCharacteristic characteristic, final int newStatus) {

        cancelCommandTimeoutTask();
        if (newStatus == BluetoothGatt.GATT_SUCCESS) {
            // A write reports no value, so success carries null.
            commandSuccess(null);
        } else {
            commandError("write characteristic fail");
        }
        DebugLogger.d(TAG, "onCharacteristicWrite newStatus : " + newStatus);
        commandCompleted();
    }

    public void onNotify (final BluetoothGattCharacteristic characteristic) {
        // Touches neither command queue nor the timeout, because notifications arrive
        // independently of the command in flight; the same context serves every notification and
        // receives the characteristic object rather than its bytes.
        final String uuid = generateHashKey(characteristic);
        final CommandContext context = mNotificationCallbacks.get(uuid);
        if (context != null && context.callback != null) {
            context.callback.success(this, context.command, characteristic);
        }
    }

    public void onDescriptor (final BluetoothGattDescriptor descriptor, final int status) {
        // Completes enable-notify and disable-notify commands; success passes the descriptor's
        // value bytes.
        cancelCommandTimeoutTask();
        if (status == BluetoothGatt.GATT_SUCCESS) {
            commandSuccess(descriptor.getValue());
        } else {
            commandError("read description failed");
        }
        commandCompleted();
    }


    public ICmdCallback getCallbacks () {
        return Callbacks;
    }

    public void setCallbacks (ICmdCallback callbacks) {
        Callbacks = callbacks;
    }

    /**
     * Formats each byte as two uppercase hex digits followed by a comma, e.g. {0x0A, 0xFF} gives
     * "0A,FF,"; an empty array gives an empty string.
     */
    public static String debug (byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte da : data) {
            sb.append(String.format("%02X,", da & 0xff));
        }
        return sb.toString();
    }

    /**
     * Mutable so the timeout path can clear and then restore it for a retry; clearing also leaves
     * a finished context holding no command or callback if it is still referenced elsewhere.
     */
    protected final class CommandContext {
        public OnReplyCallback callback;
        public Command command;

        public CommandContext (OnReplyCallback callback, Command command) {
            this.callback = callback;
            this.command = command;
        }

        public void clear () {
            command = null;
            callback = null;
        }
    }

    public abstract void removeReconnect ();
}
