package com.renbenex.watch.standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Stand-in for the watch (a BLE peripheral) on Robolectric's Bluetooth shadows: scans find it,
 * GATT connects to it and finds the services it is given, it records every characteristic write
 * in order and sends the notifications it is given. It computes no watch data.
 */
public final class StandInWatch {

    /** Client characteristic configuration descriptor, which clients write to subscribe. */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** One characteristic value; as text "uuid hex-bytes", the line form of writes and notification files. */
    public static final class Packet {
        public final UUID uuid;
        public final byte[] bytes;

        public Packet(UUID uuid, byte[] bytes) {
            this.uuid = uuid;
            this.bytes = bytes;
        }

        public static Packet parse(String line) {
            String[] parts = line.trim().split("\\s+", 2);
            return new Packet(UUID.fromString(parts[0]),
                    HexFormat.of().parseHex(parts.length > 1 ? parts[1].replace(" ", "") : ""));
        }

        @Override
        public String toString() {
            return uuid + " " + HexFormat.of().formatHex(bytes);
        }
    }

    private static final UUID K6_SERVICE = UUID.fromString("0000f618-0000-1000-8000-00805f9b34fb");
    private final Map<UUID, List<UUID>> services = new LinkedHashMap<>();
    private final List<Packet> writes = Collections.synchronizedList(new ArrayList<>());
    private final List<BluetoothGatt> gatts = new ArrayList<>();
    private BluetoothDevice device;
    private boolean away;

    /** Offers a service with these characteristics (each readable, writable and notifying) to every later connection. */
    public StandInWatch serve(UUID service, UUID... characteristics) {
        services.computeIfAbsent(service, k -> new ArrayList<>()).addAll(List.of(characteristics));
        return this;
    }

    /** Turns Bluetooth on and advertises the watch under this name and address to current and later scans. */
    public StandInWatch start(String name, String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        // A K6 (F1) watch also lists its 16-bit service 0xF618 and a manufacturer entry (id = product id 6, 2 type bytes).
        byte[] k6 = services.containsKey(K6_SERVICE) ? new byte[] {3, 0x03, 0x18, (byte) 0xF6, 5, (byte) 0xFF, 6, 0, 0, 1} : new byte[0];
        byte[] advert = new byte[nameBytes.length + 5 + k6.length];
        advert[0] = 2; // flags: LE general discoverable, no BR/EDR
        advert[1] = 0x01;
        advert[2] = 0x06;
        advert[3] = (byte) (nameBytes.length + 1); // complete local name
        advert[4] = 0x09;
        System.arraycopy(nameBytes, 0, advert, 5, nameBytes.length);
        System.arraycopy(k6, 0, advert, 5 + nameBytes.length, k6.length);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advert), -50,
                SystemClock.elapsedRealtimeNanos());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(result);
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        return this;
    }

    public BluetoothDevice device() {
        return device;
    }

    /** Every characteristic write the app has made, in order. */
    public List<Packet> writes() {
        synchronized (writes) {
            return new ArrayList<>(writes);
        }
    }

    /** Sends a notification on this characteristic to every connected client that was offered it. */
    public void notify(UUID characteristic, byte[] bytes) {
        for (BluetoothGatt gatt : new ArrayList<>(gatts)) {
            ShadowBluetoothGatt shadow = Shadow.extract(gatt);
            if (shadow.isClosed() || !shadow.isConnected()) continue;
            for (BluetoothGattService service : gatt.getServices()) {
                BluetoothGattCharacteristic c = service.getCharacteristic(characteristic);
                if (c == null) continue;
                c.setValue(bytes);
                ((Recorder) shadow.getGattCallback()).app.onCharacteristicChanged(gatt, c, bytes.clone());
            }
        }
    }

    /** Sends the notifications of a file, one "uuid hex-bytes" line each; blank lines and # comments are skipped. */
    public void notifyFrom(Path file) throws IOException {
        for (String line : Files.readAllLines(file)) {
            if (line.isBlank() || line.trim().startsWith("#")) continue;
            Packet packet = Packet.parse(line);
            notify(packet.uuid, packet.bytes);
        }
    }

    /**
     * The link ends, as when the phone's Bluetooth goes off or the app's process dies: each connected
     * client hears the disconnect, and connections asked for until back() go unanswered.
     */
    public void drop() {
        away = true;
        for (BluetoothGatt gatt : new ArrayList<>(gatts)) {
            ShadowBluetoothGatt shadow = Shadow.extract(gatt);
            if (!shadow.isClosed() && shadow.isConnected()) shadow.notifyDisconnection(device.getAddress());
        }
    }

    /** The watch is within reach again: later connections are answered. */
    public void back() {
        away = false;
    }

    private void accept(BluetoothGatt gatt) {
        if (away) return;
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        shadow.setGattCallback(new Recorder(shadow.getGattCallback()));
        for (Map.Entry<UUID, List<UUID>> entry : services.entrySet()) {
            BluetoothGattService service =
                    new BluetoothGattService(entry.getKey(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            for (UUID uuid : entry.getValue()) {
                BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                        BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                                | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                        BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
                c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
                service.addCharacteristic(c);
                shadow.allowCharacteristicNotification(c);
            }
            shadow.addDiscoverableService(service);
        }
        gatts.add(gatt);
        // connectGatt returns first; the connection is reported as a real stack does, afterwards
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!shadow.isClosed()) shadow.notifyConnection(device.getAddress());
        });
    }

    /** Sits between the GATT shadow and the app's callback: records each write, passes every event on. */
    private final class Recorder extends BluetoothGattCallback {
        final BluetoothGattCallback app;

        Recorder(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            writes.add(new Packet(c.getUuid(), c.getValue().clone()));
            app.onCharacteristicWrite(gatt, c, status);
        }

        private int state = -1;

        /** Like a phone's stack, a link reports each state once: a disconnect made while handling its own disconnect is not reported again. */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // The shadow reports a disconnect inside disconnect(); a real stack reports it afterwards,
            // once, and not at all once the app has closed the GATT.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (shadowOf(gatt).isClosed()) return;
                if (newState == state && newState == BluetoothProfile.STATE_DISCONNECTED) return;
                state = newState;
                app.onConnectionStateChange(gatt, status, newState);
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Likewise the shadow's discoverServices() reports at once, a real stack afterwards.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!shadowOf(gatt).isClosed()) app.onServicesDiscovered(gatt, status);
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(gatt, c, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value, int status) {
            app.onCharacteristicRead(gatt, c, value, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(gatt, d, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
            app.onDescriptorRead(gatt, d, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            app.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            app.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            app.onPhyUpdate(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            app.onPhyRead(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            app.onReliableWriteCompleted(gatt, status);
        }
    }
}
