package com.renbenex.watch.standin;

import android.content.AttributionSource;
import android.content.Context;
import android.content.pm.PackageManager;
import android.health.connect.HealthConnectException;
import android.health.connect.HealthPermissions;
import android.health.connect.aidl.HealthConnectExceptionParcel;
import android.health.connect.aidl.IHealthConnectService;
import android.health.connect.aidl.IInsertRecordsResponseCallback;
import android.health.connect.aidl.IReadRecordsResponseCallback;
import android.health.connect.aidl.InsertRecordsResponseParcel;
import android.health.connect.aidl.ReadRecordsRequestParcel;
import android.health.connect.aidl.ReadRecordsResponseParcel;
import android.health.connect.aidl.RecordsParcel;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.Record;
import android.health.connect.datatypes.StepsRecord;
import android.health.connect.internal.datatypes.InstantRecordInternal;
import android.health.connect.internal.datatypes.IntervalRecordInternal;
import android.health.connect.internal.datatypes.RecordInternal;
import android.health.connect.internal.datatypes.utils.RecordTypePermissionCategoryMapper;
import android.os.RemoteException;

import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Health Connect provider. From Android 14 on it is the platform's "healthconnect"
 * system service: the androidx client asks Context.getSystemService for it to tell availability
 * and writes through android.health.connect.HealthConnectManager, which calls the service. Robolectric
 * has no such service; start() registers this one with its ServiceManager, so the app's client, the
 * library and the platform's manager run as they are. It keeps what is inserted (one record per
 * package and client record id, a later version replacing an earlier one; the rest one each),
 * refuses the whole insert when the app lacks a type's write permission, and answers reads by
 * record type and start time. records() lists what it holds.
 */
public final class HealthConnectStandIn {

    private final Context context;
    private final Map<String, RecordInternal<?>> records = new LinkedHashMap<>();

    private HealthConnectStandIn(Context context) {
        this.context = context;
    }

    /** Registers the service; call it before the app first asks for Health Connect. */
    public static HealthConnectStandIn start(Context context) {
        HealthConnectStandIn standIn = new HealthConnectStandIn(context);
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService.class,
                ReflectionHelpers.createDelegatingProxy(IHealthConnectService.class, standIn.new Service()));
        return standIn;
    }

    /** What it holds, one line a record: type, times, values and the client record id. */
    public List<String> records() {
        List<String> lines = new ArrayList<>();
        synchronized (records) {
            for (RecordInternal<?> internal : records.values()) {
                Record record = internal.toExternalRecord();
                String line;
                if (record instanceof StepsRecord steps) {
                    line = "StepsRecord " + steps.getStartTime() + " " + steps.getEndTime() + " count=" + steps.getCount();
                } else if (record instanceof HeartRateRecord heartRate) {
                    StringBuilder bpm = new StringBuilder();
                    for (HeartRateRecord.HeartRateSample sample : heartRate.getSamples()) {
                        bpm.append(bpm.length() == 0 ? "" : ",").append(sample.getBeatsPerMinute());
                    }
                    line = "HeartRateRecord " + heartRate.getStartTime() + " bpm=" + bpm;
                } else {
                    line = record.getClass().getSimpleName();
                }
                lines.add(line + " " + internal.getClientRecordId());
            }
        }
        return lines;
    }

    /** The service's side of the calls the platform's manager makes; any other call answers nothing. */
    public final class Service {

        public void insertRecords(AttributionSource source, RecordsParcel parcel, IInsertRecordsResponseCallback callback)
                throws RemoteException {
            for (RecordInternal<?> record : parcel.getRecords()) {
                String permission = HealthPermissions.getHealthWritePermission(
                        RecordTypePermissionCategoryMapper.getHealthPermissionCategoryForRecordType(record.getRecordType()));
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    callback.onError(new HealthConnectExceptionParcel(new HealthConnectException(
                            HealthConnectException.ERROR_SECURITY, "Caller doesn't have " + permission)));
                    return;
                }
            }
            List<String> uids = new ArrayList<>();
            synchronized (records) {
                for (RecordInternal<?> record : parcel.getRecords()) {
                    record.setPackageName(source.getPackageName());
                    String key = record.getClientRecordId() == null ? UUID.randomUUID().toString()
                            : source.getPackageName() + "/" + record.getClientRecordId();
                    UUID uuid = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8));
                    record.setUuid(uuid);
                    RecordInternal<?> old = records.get(key);
                    if (old == null || record.getClientRecordVersion() >= old.getClientRecordVersion()) {
                        records.put(key, record);
                    }
                    uids.add(uuid.toString());
                }
            }
            callback.onResult(new InsertRecordsResponseParcel(uids));
        }

        public void readRecords(AttributionSource source, ReadRecordsRequestParcel request, IReadRecordsResponseCallback callback)
                throws RemoteException {
            List<RecordInternal<?>> found = new ArrayList<>();
            synchronized (records) {
                for (RecordInternal<?> record : records.values()) {
                    long time = record instanceof IntervalRecordInternal<?> interval ? interval.getStartTimeInMillis()
                            : ((InstantRecordInternal<?>) record).getTimeInMillis();
                    if (record.getRecordType() == request.getRecordType()
                            && time >= request.getStartTime() && time < request.getEndTime()) {
                        found.add(record);
                    }
                }
            }
            callback.onResult(new ReadRecordsResponseParcel(new RecordsParcel(found), -1));
        }
    }
}
