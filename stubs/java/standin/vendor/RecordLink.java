/*
 * Keeps a single GATT link whose progress moves through the state listener, which is told of
 * changes only: connect() closes any earlier link and reports CONNECTING, a connected link starts
 * service discovery, and a found characteristic gets notifications switched on before CONNECTED is
 * reported, while a missing one disconnects. send() drops records until that characteristic is
 * set. A notified record is split at its first dot and handed to the first public method, on a
 * listener whose interface simple name matches, that has that name and as many parameters as the
 * record has arguments; each argument is read by Gson as that parameter's generic type. A
 * listener's exception comes back unchecked, and a record that matches nothing is ignored.
 */
package standin.vendor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.graphics.Bitmap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in transport of the vendor SDK stand-ins (com.crrepa.ble, com.realsil.sdk.dfu): one GATT
 * link to the watch over Android's Bluetooth API, on one characteristic that carries records both
 * ways. A record is UTF-8 JSON: ["Type.method", arg, ...]. The app's commands go out as records
 * named after the SDK method called ("CRPBleConnection.sendGoalSteps", 8000); a record that the
 * watch notifies names a registered listener's interface and method
 * ("CRPStepChangeListener.onStepChange", {"steps": 1200}) and is delivered as that call. Beans
 * are their fields, files their path, bitmaps "WxH", dates epoch milliseconds.
 */
public final class RecordLink {

    public interface StateListener {
        void onStateChange(int state);
    }

    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;

    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(File.class, (JsonSerializer<File>) (f, t, c) -> new JsonPrimitive(f.getPath()))
            .registerTypeHierarchyAdapter(Bitmap.class,
                    (JsonSerializer<Bitmap>) (b, t, c) -> new JsonPrimitive(b.getWidth() + "x" + b.getHeight()))
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (d, t, c) -> new JsonPrimitive(d.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (j, t, c) -> new Date(j.getAsLong()))
            .serializeNulls()
            .create();

    private final UUID service;
    private final UUID characteristic;
    private final Map<Class<?>, Object> listeners = new ConcurrentHashMap<>();
    private volatile int state = DISCONNECTED;
    private StateListener stateListener;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic channel;

    public RecordLink(UUID service, UUID characteristic) {
        this.service = service;
        this.characteristic = characteristic;
    }

    public static byte[] encode(String name, Object... args) {
        JsonArray record = new JsonArray();
        record.add(name);
        for (Object arg : args) {
            record.add(GSON.toJsonTree(arg));
        }
        return record.toString().getBytes(StandardCharsets.UTF_8);
    }

    public int state() {
        return state;
    }

    public void connect(Context context, String address, StateListener listener) {
        close();
        stateListener = listener;
        setState(CONNECTING);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        gatt = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE);
    }

    public void close() {
        BluetoothGatt current = gatt;
        if (current == null) return;
        current.disconnect();
        current.close();
        gatt = null;
        channel = null;
        setState(DISCONNECTED);
    }

    /** Registers the listener that receives the records naming its interface; null drops it. */
    public void listen(Class<?> type, Object listener) {
        if (listener == null) listeners.remove(type);
        else listeners.put(type, listener);
    }

    /** Writes one command record; dropped while not connected. */
    public void send(String name, Object... args) {
        BluetoothGatt current = gatt;
        BluetoothGattCharacteristic out = channel;
        if (current == null || out == null) return;
        current.writeCharacteristic(out, encode(name, args), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (stateListener != null) stateListener.onStateChange(newState);
    }

    private void receive(byte[] value) {
        JsonArray record = JsonParser.parseString(new String(value, StandardCharsets.UTF_8)).getAsJsonArray();
        String[] name = record.get(0).getAsString().split("\\.", 2);
        for (Map.Entry<Class<?>, Object> entry : listeners.entrySet()) {
            if (!entry.getKey().getSimpleName().equals(name[0])) continue;
            for (Method method : entry.getKey().getMethods()) {
                if (!method.getName().equals(name[1]) || method.getParameterCount() != record.size() - 1) continue;
                Type[] types = method.getGenericParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    args[i] = GSON.fromJson(record.get(i + 1), types[i]);
                }
                try {
                    method.invoke(entry.getValue(), args);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (g != gatt) return;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                channel = null;
                setState(DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService s = g.getService(service);
            BluetoothGattCharacteristic c = s == null ? null : s.getCharacteristic(characteristic);
            if (c == null) {
                g.disconnect();
                return;
            }
            g.setCharacteristicNotification(c, true);
            BluetoothGattDescriptor cccd = c.getDescriptor(CCCD);
            if (cccd != null) g.writeDescriptor(cccd, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            channel = c;
            setState(CONNECTED);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            if (g == gatt && c.getUuid().equals(characteristic)) receive(value);
        }
    };
}
