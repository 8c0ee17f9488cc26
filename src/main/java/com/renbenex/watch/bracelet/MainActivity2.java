/*
 * Drives a Bluetooth wristband for testing through the BluetoothWristManager library. onCreate
 * starts initialization and, on success, registers this activity for connection, data and
 * auto-reconnect events. onClick handles read and sync buttons by storing one frame in the shared
 * command field and writing it at its end; onWriteClick builds and writes its own Command objects.
 * onDataCallback turns replies into text in sb for result_tv and caches display and time-style
 * lists that later write taps edit and send back. Firmware upgrades and watch-face images, which
 * are picked, cropped with UCrop and sent to the band, are chained through onActivityResult.
 */
package com.renbenex.watch.bracelet;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.android.mltcode.blecorelib.bean.Alarm;
import com.android.mltcode.blecorelib.bean.BgWatchfaceBean;
import com.android.mltcode.blecorelib.bean.BindResult;
import com.android.mltcode.blecorelib.bean.ContactBean;
import com.android.mltcode.blecorelib.bean.CustomBean;
import com.android.mltcode.blecorelib.bean.CustomWatchfaceBean;
import com.android.mltcode.blecorelib.bean.DeviceBean;
import com.android.mltcode.blecorelib.bean.DisplayItem;
import com.android.mltcode.blecorelib.bean.Longsit;
import com.android.mltcode.blecorelib.bean.MsgSwith;
import com.android.mltcode.blecorelib.bean.MusicInfo;
import com.android.mltcode.blecorelib.bean.NightModeBean;
import com.android.mltcode.blecorelib.bean.NotRemind;
import com.android.mltcode.blecorelib.bean.Person;
import com.android.mltcode.blecorelib.bean.Sleep;
import com.android.mltcode.blecorelib.bean.SleepBean;
import com.android.mltcode.blecorelib.bean.SleepTimeBean;
import com.android.mltcode.blecorelib.bean.SportOverData;
import com.android.mltcode.blecorelib.bean.SportProcessBean;
import com.android.mltcode.blecorelib.bean.SportSyncStatus;
import com.android.mltcode.blecorelib.bean.SportsReult;
import com.android.mltcode.blecorelib.bean.SyncStatusBean;
import com.android.mltcode.blecorelib.bean.TimeStyleItem;
import com.android.mltcode.blecorelib.bean.WeatherBean;
import com.android.mltcode.blecorelib.bean.WeatherInfoBean;
import com.android.mltcode.blecorelib.bean.WorldTimeBean;
import com.android.mltcode.blecorelib.cmd.Command;
import com.android.mltcode.blecorelib.imp.CmdHandler;
import com.android.mltcode.blecorelib.listener.BleDataListener;
import com.android.mltcode.blecorelib.listener.IAutoConnectListener;
import com.android.mltcode.blecorelib.listener.IConnectListener;
import com.android.mltcode.blecorelib.listener.InitializeListener;
import com.android.mltcode.blecorelib.listener.OnCheckOtaListener;
import com.android.mltcode.blecorelib.listener.OnOtaListener;
import com.android.mltcode.blecorelib.listener.OnProgerssListener;
import com.android.mltcode.blecorelib.listener.OnQueryListener;
import com.android.mltcode.blecorelib.listener.OnReplyCallback;
import com.android.mltcode.blecorelib.manager.BleDevice;
import com.android.mltcode.blecorelib.manager.BluetoothWristManager;
import com.android.mltcode.blecorelib.manager.Callback;
import com.android.mltcode.blecorelib.manager.DataManager;
import com.android.mltcode.blecorelib.manager.IBleDevice;
import com.android.mltcode.blecorelib.manager.IUpdateManager;
import com.android.mltcode.blecorelib.mode.CallbackMode;
import com.android.mltcode.blecorelib.mode.DisplayAbleMode;
import com.android.mltcode.blecorelib.mode.ErrorCode;
import com.android.mltcode.blecorelib.mode.MessageMode;
import com.android.mltcode.blecorelib.mode.OtaState;
import com.android.mltcode.blecorelib.mode.OtaType;
import com.android.mltcode.blecorelib.mode.ResetMode;
import com.android.mltcode.blecorelib.mode.ResultMode;
import com.android.mltcode.blecorelib.mode.SexMode;
import com.android.mltcode.blecorelib.mode.SportsMode;
import com.android.mltcode.blecorelib.mode.SportsState;
import com.android.mltcode.blecorelib.mode.SwithMode;
import com.android.mltcode.blecorelib.mode.SyncDataMode;
import com.android.mltcode.blecorelib.mode.SyncStatusMode;
import com.android.mltcode.blecorelib.mode.TakePhotoMode;
import com.android.mltcode.blecorelib.mode.UpgradePlatform;
import com.android.mltcode.blecorelib.network.NetWorkManager;
import com.android.mltcode.blecorelib.network.RequestCallback;
import com.android.mltcode.blecorelib.utils.DebugLogger;
import com.android.mltcode.blecorelib.utils.ToastUtils;
import com.google.gson.Gson;
import com.renbenex.watch.R;
import com.renbenex.watch.service.NotificationService;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MainActivity2 页面
 */
public class MainActivity2 extends Activity implements IConnectListener, BleDataListener, IAutoConnectListener,  View.OnClickListener {

    /**
     * Log tag for the DebugLogger and Log calls in this class. Several calls pass literal tags
     * instead, so filtering on this value alone misses the callback, sport-result and DFU progress
     * lines.
     */
    private String TAG = "MainActivity";
    private TextView connect_statues;
    ImageView imageIv;
    private TextView result_tv;
    /**
     * input_cmd and input_data feed the raw-command sender as a hex command id and a hex payload.
     * input_mac holds comma-separated addresses for the name query. appVersion is read by
     * update().
     */
    private EditText input_cmd, input_data, appVersion, input_mac;
    /**
     * cbxIsDev selects the development channel when update() checks for firmware. cbxIsDFU is read
     * both when a file is chosen, where it sets the MIME filter, and again when it is flashed,
     * where it picks the upload path.
     */
    private CheckBox cbxIsDev;
    private CheckBox cbxIsDFU;
    /**
     * Set from the value that startOta or startDfuUpdate returns. The cancel button forwards to
     * cancelDownloadOta only when this is non-null, so the button does nothing before the first
     * OTA of this activity instance.
     */
    IUpdateManager updateManager;
    private TextView tvFilePaht;
    /**
     * Request codes that onActivityResult matches. The four values 1 to 4 are distinct, so the
     * picture, camera, storage and file branches cannot mistake each other's results.
     * REQUEST_STORAGE_WRITE_ACCESS_PERMISSION is also passed to the permission requests in
     * takePhoto and saveCroppedImage.
     */
    private final int SELECT_FILE_REQ = 1;
    private static final int REQUEST_SELECT_PICTURE = 0x02;
    private static final int CAMERA_REQUEST_CODE = 3;
    private static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 4;
    /**
     * Filled only by onDataCallback from DISPLAY_ITEMS, TIME_STYLE and MSG_SWITCH replies.
     * write_display_btn and write_timestyle_btn refuse to run while their list is still null, so
     * the matching read button must be tapped and answered first.
     */
    private List<DisplayItem> displayItems;
    private List<TimeStyleItem> timeStyleItems;
    private List<MsgSwith> msgSwiths;
    private int styleIndex = 0;
    View contentView;
    /**
     * Makes requstPermissions ask at most once for each activity instance, even if the user denies
     * some permissions and they stay missing.
     */
    private boolean hasRequestComAuth;
    /**
     * Permission set checked as a whole. hasCompletePhoneAuth needs every entry granted, and the
     * same array is handed to the runtime request, so adding a permission here both checks it and
     * asks for it.
     */
    private String[] authComArr =
            new String[]{
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.INTERNET,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};

    /**
     * Frame that initCommand replaces and the end of onClick writes. The local variables named
     * command in onWriteClick and onConectListener shadow this field, so those handlers never
     * change what onClick would send.
     */
    Command command = null;
    /**
     * content Uri of the chosen firmware, set in onActivityResult. updateOtaByFile refuses to
     * start while it is null. readBinary opens it through the ContentResolver, and startDfuUpdate
     * receives it directly.
     */
    private Uri mFileStreamUri;
    /**
     * Counters for the custom watch face. Each set_customwatchface tap advances all three before
     * sending: bg cycles 1, 0, 1 and left and right cycle 1, 2, 3, 0. From the initial zeros, the
     * first tap sends bg 1, left 1, right 1; the fourth sends bg 0, left 0, right 0.
     */
    int bg = 0;
    int left = 0;
    int right = 0;

    /**
     * Play state put into the MusicInfo built by the music buttons. Play/pause flips it; previous
     * and next force it back to true.
     */
    boolean isPlaying = true;
    /**
     * Text buffer shown in result_tv. Both click handlers empty it at the start of every tap, and
     * a disconnect empties it too, so reply text only piles up until the next tap or the next
     * disconnect.
     */
    StringBuilder sb = new StringBuilder();
    /**
     * Cleared when a sync request is sent or a START sync status arrives. It is set again by a
     * FINISH status, or by mHandler five seconds after the last START when no FINISH came in
     * between.
     */
    boolean isSynFinish = true;
    /**
     * Timeout for sync status. Message 0 is posted 5000 ms after each START and removed on FINISH
     * or on a new START. If the band never reports FINISH, isSynFinish still returns to true.
     * Created at field initialization, so it runs on the thread that built the activity.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                isSynFinish = true;
            }
        }
    };
    /**
     * Drawn as 2000 to 2999 each time services are discovered (nextInt(1000) gives 0 to 999, plus
     * 2000). It appears only in the bind-success status text and is not part of the bind frame.
     */
    int userId = 0;

    /**
     * Binds the views, then starts asynchronous library initialization. Listener registration
     * waits inside onInitializeSuccess, so until that runs no connection or data event is routed
     * to this activity. Notification-listener access and the crop target file are set up after
     * initialization has been started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        DebugLogger.init(getApplication(), true, true);
        // The permission request is not awaited. The Bluetooth setup below runs at once whether or
        // not the user grants anything.
        requstPermissions();
        contentView = findViewById(R.id.scrollview);
        connect_statues = (TextView) findViewById(R.id.connect_statues);
        imageIv = (ImageView) findViewById(R.id.iv_pic);
        result_tv = (TextView) findViewById(R.id.result_tv);
        cbxIsDev = (CheckBox) findViewById(R.id.isdev_cbx);
        cbxIsDFU = (CheckBox) findViewById(R.id.is_dfu_cbx);
        tvFilePaht = (TextView) findViewById(R.id.file_path_tv);
        input_cmd = (EditText) findViewById(R.id.input_cmd);
        input_data = (EditText) findViewById(R.id.input_data);
        input_mac = (EditText) findViewById(R.id.input_mac);
        appVersion = (EditText) findViewById(R.id.appVersion);
        // Prefills two addresses in the comma-separated form that query_btn splits on.
        input_mac.setText("48:59:00:00:06:BF,48:59:00:00:06:00");
        //设置是否开启开发模式
        BluetoothWristManager.getInstance().setDevelopmentEnvironment(false);
        // The success and failure callbacks post their text through runOnUiThread rather than
        // touching the views directly, so they work from whatever thread the library uses.
        BluetoothWristManager.getInstance().initialize(getApplicationContext(), "xx", "test", new InitializeListener() {
            @Override
            public void onInitializeSuccess() {
                BluetoothWristManager.getInstance().getBleDevice().registerConnectListener(MainActivity2.this);
                BluetoothWristManager.getInstance().getBleDevice().registerDataListenr(MainActivity2.this);
                // Auto-reconnect is enabled with 5 as the count argument. Its state changes are
                // reported to onAutoConnectStateChange of this activity.
                BluetoothWristManager.getInstance().getBleDevice().setAutoConnect(true, 5, MainActivity2.this);//开启自动重连
                Log.d("MainActivity2222", "onInitializeSuccess");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        connect_statues.setText("初始化成功");
                    }
                });
            }

            @Override
            public void onInitializeFailure(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        connect_statues.setText("初始化失败，亲核对companyId和deviceType是否正确");
                    }
                });
            }
        });
        // Exactly one branch runs on each onCreate. Without notification-listener access the user
        // is sent to grant it. With access, the collector service is started if it is not already
        // running.
        if (!NotificationService.isEnabled(MainActivity2.this)) {
            NotificationService.openNotificationAccess(this);
        } else {
            NotificationService.ensureCollectorRunning(MainActivity2.this);
        }

        // Fixed crop target in the app cache. Every crop writes the same cropImage.jpeg, replacing
        // the previous one.
        mDestinationUri = Uri.fromFile(new File(getCacheDir(), "cropImage.jpeg"));
    }

    /**
     * Replaces this activity with null in both registrations so the library holds no listener
     * reference to the destroyed screen. The connection and the auto-reconnect setting are left as
     * they are.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BluetoothWristManager.getInstance().getBleDevice().registerConnectListener(null);
        BluetoothWristManager.getInstance().getBleDevice().registerDataListenr(null);
    }

    /**
     * Checks each entry of authComArr with PackageManager and returns false at the first one not
     * granted. It returns true only when all are granted, which would also be the result for an
     * empty array.
     */
    private boolean hasCompletePhoneAuth() {
        PackageManager pm = this.getPackageManager();
        for (String auth : authComArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 动态权限申请
     */
    private void requstPermissions() {
        // 判断当前系统的SDK版本是否不低于23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks only on API 23 and later, only when some permission is missing, and only on the
            // first call. A later onCreate of a new instance starts with the flag false again.
            if (!hasCompletePhoneAuth() && !hasRequestComAuth) {
                hasRequestComAuth = true;
                DebugLogger.d(TAG, "requstPermissions " + authComArr);
                requestPermissions(authComArr, 0x01);
            }
        }
    }

    /**
     * Handles the read and sync buttons. A case either puts a frame into command through
     * initCommand and breaks to the shared write, or does its own work and returns. When no device
     * is bound, initCommand toasts and keeps the old frame, but the final check then finds no
     * device and nothing is written.
     */
    @Override
    public void onClick(final View v) {
        // Drops text from the previous tap so that reply text for this one starts empty.
        if (sb.length() > 0) sb.delete(0, sb.length());
        switch (v.getId()) {
            case R.id.allday_btn://读取全天心率设置
                // The tap only prepares a request frame. Anything the band answers is printed
                // later by onDataCallback, not in this method.
                initCommand(DataManager.getReadHeartRateAllDayBytes(true));
                break;
            case R.id.bo_btn://同步血氧
                // Sync requests clear isSynFinish before the frame is sent. The flag comes back
                // through the SYSNC_STATUS handling in onDataCallback or through the five-second
                // mHandler message.
                if (!canNext()) return;
                isSynFinish = false;
                initCommand(DataManager.getSyncRealdateBytes(SyncDataMode.BLOODOXYGEN, true));
                break;
            case R.id.bp_btn://同步血压
                if (!canNext()) return;
                isSynFinish = false;
                initCommand(DataManager.getSyncRealdateBytes(SyncDataMode.BLOODPRESSURE, true));
                break;
            case R.id.check_bo_close_btn://关闭手动血氧测量
                // Each manual measurement has an OFF and an ON button, and the two differ only in
                // the SwithMode passed.
                initCommand(DataManager.getCheckBloodOxygenBytes(SwithMode.OFF, true));
                break;
            case R.id.check_bo_open_btn://开启手动血氧测量
                initCommand(DataManager.getCheckBloodOxygenBytes(SwithMode.ON, true));
                break;
            case R.id.check_bp_close_btn://关闭手动血压测量
                initCommand(DataManager.getCheckBloodPressureBytes(SwithMode.OFF, true));
                break;
            case R.id.check_bp_open_btn://开启手动血压测量
                initCommand(DataManager.getCheckBloodPressureBytes(SwithMode.ON, true));
                break;
            case R.id.check_hb_close_btn://关闭手动心率测量
                initCommand(DataManager.getCheckHeartRateBytes(SwithMode.OFF, true));
                break;
            case R.id.check_hb_open_btn://开启手动心率测量
                initCommand(DataManager.getCheckHeartRateBytes(SwithMode.ON, true));
                break;
            case R.id.close_sync_btn://取消同步
                initCommand(DataManager.getSyncRealdateBytes(SyncDataMode.CLOSE, true));
                break;
            case R.id.combination_sync_btn:
                initCommand(DataManager.getSyncRealdateBytes(128, true));
                break;
            case R.id.connect_btn://搜索设备，绑定设备
                startActivity(new Intent(MainActivity2.this, BondActivity.class));
                return;
            case R.id.disconnect_btn://断开连接
                // Only asks the device object to disconnect. The status text changes later, when
                // onConectListener receives the new state.
                if (null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().disconnect();
                }
                return;
            case R.id.display_btn://读取拨针和详情显示设置
                // The answer to this read fills displayItems in onDataCallback, which
                // write_display_btn in onWriteClick requires.
                initCommand(DataManager.getReadDisplayBytes(true));
                break;
            case R.id.gesture_btn://读取翻腕设置信息
                initCommand(DataManager.getReadWristBytes(true));
                break;
            case R.id.get_alldata_btn:
                if (!canNext()) return;
                isSynFinish = false;
                initCommand(DataManager.getAllDataBytes(true));
                break;
            case R.id.get_battery_btn://读取电量
                // The tag travels with the frame and is what the OnReplyCallback at the end of
                // onClick prints on success, error or timeout, so tagged reads can be told apart
                // in the log.
                initCommand(DataManager.getBatteryBytes(255, true), "getBattery");
                break;
            case R.id.get_bright_screen_msg_btn://读取亮屏通知开关
                initCommand(DataManager.getReadBrightScreenSwithBytes(true));
                break;
            case R.id.get_clock_vibrate_btn://读取闹钟震动编号
                initCommand(DataManager.getReadAlarmInfoSetVibrationBytes(true));
                break;
            case R.id.get_combinationdata_btn://获取组合数据
                initCommand(DataManager.getCombinationDataBytes(5, true));
                break;
            case R.id.get_heartrate_btn://获取心率数据
                if (!canNext()) return;
                isSynFinish = false;
                initCommand(DataManager.getHeartrateBytes(true));
                break;
            case R.id.get_sleep_btn://获取睡眠数据
                if (!canNext()) return;
                isSynFinish = false;
                initCommand(DataManager.getSleepBytes(true));
                break;
            case R.id.get_sport_btn://获取运动数据
                if (!canNext()) return;
                isSynFinish = false;
                initCommand(DataManager.getSportBytes(true));
                break;
            case R.id.get_target_btn://读取运动目标
                initCommand(DataManager.getTargetSwitchBytes(true));
                break;
            case R.id.get_version_btn://读取版本
                initCommand(DataManager.getVersionBytes(true));
                break;
            case R.id.getdeviceinfo_btn://读取设备信息
                IBleDevice infoDevice = BluetoothWristManager.getInstance().getBleDevice();
                // Builds the text synchronously from getDeviceInfo and shows it. No frame is
                // prepared, so the case returns instead of reaching the shared write. A missing
                // device or a null DeviceBean both give the connect prompt.
                DeviceBean deviceInfo = null != infoDevice ? infoDevice.getDeviceInfo() : null;
                if (deviceInfo != null) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("设备地址：").append(deviceInfo.getAddress()).append("\n");
                    buffer.append("设备名称：").append(deviceInfo.getName()).append("\n");
                    buffer.append("设备版本：").append(deviceInfo.getVersion()).append("\n");
                    buffer.append("设备项目号：").append(deviceInfo.getProjectId()).append("\n");
                    buffer.append("设备剩余电量：").append(deviceInfo.getBattery());
                    result_tv.setText(buffer.toString());
                } else {
                    result_tv.setText("请先连接蓝牙");
                }
                return;
            case R.id.hearalerm_btn://读取心率告警
                initCommand(DataManager.getReadHeartRateAlarmBytes(true));
                break;
            case R.id.heartrate_btn://同步心率
                if (!canNext()) return;
                isSynFinish = false;
                initCommand(DataManager.getSyncRealdateBytes(SyncDataMode.HEARTRATE, true));
                break;
            case R.id.in_camera_btn://开启摇一摇拍照
                startActivity(new Intent(MainActivity2.this, CameraActivity.class));
                return;
            case R.id.longsit_btn://读取久坐提醒
                initCommand(DataManager.getReadLongsitBytes(true), "getLongsit");
                break;
            case R.id.msgswitch_btn://读取消息通知设置
                // The answer is stored in the msgSwiths field by onDataCallback. The
                // message-switch write buttons build their own lists and do not read it.
                initCommand(DataManager.getMsgSwitchStateBytes(true));
                break;
            case R.id.noticeways_btn://读取提醒方式（震动、响铃）
                initCommand(DataManager.getReadVibratBytes(true));
                break;
            case R.id.notremind_btn://读取勿扰设置
                initCommand(DataManager.getReadNotremindBytes(true));
                break;
            case R.id.open_file_choice_btn://选择文件
                openFileChooser();
                return;
            case R.id.ota_btn://OTA 升级
                update();
                return;
            case R.id.out_camera_btn://退出摇一摇拍照
                initCommand(DataManager.getWriteTakePhotoStateBytes(TakePhotoMode.OUT, true));
                break;
            case R.id.pausesport_btn://暂停运动
                // The sports-state builder takes no trailing boolean, unlike most builders here.
                // All three sport buttons share the SportsState tag and differ only in the
                // SportsState value.
                initCommand(DataManager.getWriteSportsStateBytes(SportsMode.RUNNING, SportsState.PAUSE), "SportsState");
                break;
            case R.id.read_allday_bo_btn://读取全天血氧监测
                initCommand(DataManager.getReadBloodOxygenAllDayBytes(true));
                break;
            case R.id.read_allday_bp_btn://读取全天血压监测
                initCommand(DataManager.getReadBloodPressureAllDayBytes(true));
                break;
            case R.id.read_bgwatchface_btn://读取背景表盘
                initCommand(DataManager.getReadBgWatchfaceBytes(true));
                break;
            case R.id.read_device_state_btn://获取蓝牙设备当前状态
                // isEmptyDevice returns true when a device exists, so this negated check returns,
                // after its toast, when none is bound.
                if (!isEmptyDevice()) return;
                sb.append("返回：" + BluetoothWristManager.getInstance().getBleDevice().getStatus()).append("\n");
                result_tv.setText(sb.toString());
                return;
            case R.id.read_person_btn://读取个人信息
                initCommand(DataManager.getReadPersonInfoBytes(true), "getPersonInfo");
                break;
            case R.id.reset_bgwatchface_btn:
                // Only bgStatus is set, to 0. Every other field of the bean is left at its default
                // when it is encoded.
                BgWatchfaceBean bean = new BgWatchfaceBean();
                bean.setBgStatus((short) 0);
                initCommand(DataManager.getSetBgWatchfaceBytes(bean, true));
                break;
            case R.id.select_bgwatchface_btn:
                // Starts the camera path of the background-image flow. The capture returns to
                // onActivityResult with CAMERA_REQUEST_CODE, then goes through UCrop and
                // handleCropResult to updateWatchfaceBgByPic.
                takePhoto();
                return;
            case R.id.send_bgwatchface_btn://发送背景表盘
                // Gallery path of the same flow. The pick returns with REQUEST_SELECT_PICTURE and
                // follows the same crop-and-send chain as the camera path.
                pickFromGallery();
                return;
            case R.id.set_customwatchface_btn://设置自定义表盘
                // Index is always 0. Only bg, left and right change between taps, so repeated taps
                // step through their combinations as described at the counter fields.
                CustomWatchfaceBean customWatchfaceBean = new CustomWatchfaceBean();
                customWatchfaceBean.setIndex(0);
                bg++;
                left++;
                right++;
                if (bg > 1) bg = 0;
                if (left > 3) left = 0;
                if (right > 3) right = 0;
                customWatchfaceBean.setBg(bg);
                customWatchfaceBean.setLeft(left);
                customWatchfaceBean.setRight(right);
                initCommand(DataManager.getCustomWatchface(customWatchfaceBean, true));
                break;
            case R.id.set_motor_frequency_btn:
                try {
                    // Each field must parse with Byte.parseByte, which accepts only -128 to 127.
                    // An empty field, a letter or a value like 200 throws before initCommand runs.
                    EditText etMotorType = (EditText) findViewById(R.id.et_motor_type);
                    EditText etMotorFrequency = (EditText) findViewById(R.id.et_motor_frequency);
                    EditText etMotorTime = (EditText) findViewById(R.id.et_motor_time);
                    initCommand(DataManager.setMotorFrequencyBytes(Byte.parseByte(etMotorType.getText().toString()), Byte.parseByte(etMotorFrequency.getText().toString()), Byte.parseByte(etMotorTime.getText().toString()), true));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.set_night_mode_close_btn:
                // Both night-mode buttons send the same window, 21:00 to 05:59, which crosses
                // midnight. Only nmSwitch differs: 0 for this close button and 1 for the open
                // button below.
                NightModeBean bean3 = new NightModeBean();
                bean3.setNmSwitch(0);
                bean3.setStartHour(21);
                bean3.setStartMinute(0);
                bean3.setEndHour(5);
                bean3.setEndMinute(59);
                initCommand(DataManager.getNightmodeBytes(bean3, true));
                break;
            case R.id.set_night_mode_open_btn:
                NightModeBean bean2 = new NightModeBean();
                bean2.setNmSwitch(1);
                bean2.setStartHour(21);
                bean2.setStartMinute(0);
                bean2.setEndHour(5);
                bean2.setEndMinute(59);
                initCommand(DataManager.getNightmodeBytes(bean2, true));
                break;
            case R.id.set_read_customwatchface_btn://读取自定义表盘
                initCommand(DataManager.getReadCustomWatchface(true));
                break;
            case R.id.set_read_night_mode_btn:
                initCommand(DataManager.getReadNightmodeBytes(true));
                break;
            case R.id.set_read_sleeptime_btn://读取睡眠时间
                initCommand(DataManager.getReadSleepTimeBytes(true));
                break;
            case R.id.set_sleeptime_btn://设置睡眠时间
                // Fixed sleep window, in at 21:00 and up at 11:00, passed through SleepTimeBean
                // unchanged.
                SleepTimeBean sleepTimeBean = new SleepTimeBean();
                sleepTimeBean.setInHour(21);
                sleepTimeBean.setInMinute(0);
                sleepTimeBean.setUpHour(11);
                sleepTimeBean.setUpMinute(0);
                initCommand(DataManager.getSleepTimeBytes(sleepTimeBean, true));
                break;
            case R.id.set_target_close_btn://关闭运动目标
                // The bytes run opposite to the labels: close sends 1 and open sends 0. This
                // matches the "0 on, 1 off" legend printed for TARGET_REMINDER replies in
                // onDataCallback.
                initCommand(DataManager.setTargetSwitchBytes((byte) 1, true));
                break;
            case R.id.set_target_open_btn://开启运动目标
                initCommand(DataManager.setTargetSwitchBytes((byte) 0, true));
                break;
            case R.id.set_worldtime_btn://设置系统世界时间
                // Starts the asynchronous region query first. Its answer is parsed inside its own
                // callback and does not feed the world-time frames, which are built and written
                // right away.
                querRegionByLanguage("zh");
                List<WorldTimeBean> worldTimeBeans = new ArrayList<>();
                // Eight fixed city entries, each with a byte and a short passed to the encoder as
                // given. The list order is the order handed to getWorldTimeBytes.
                WorldTimeBean worldTimeBean1 = new WorldTimeBean("北京（中国）", (byte) 1, (short) 8);
                WorldTimeBean worldTimeBean2 = new WorldTimeBean("罗马（意大利）", (byte) 1, (short) 1);
                WorldTimeBean worldTimeBean3 = new WorldTimeBean("洛杉矶（美国）", (byte) 2, (short) 8);
                WorldTimeBean worldTimeBean4 = new WorldTimeBean("芝加哥（美国）", (byte) 2, (short) 6);
                WorldTimeBean worldTimeBean5 = new WorldTimeBean("东京（日本）", (byte) 1, (short) 9);
                WorldTimeBean worldTimeBean6 = new WorldTimeBean("伦敦（英国）", (byte) 0, (short) 0);
                WorldTimeBean worldTimeBean7 = new WorldTimeBean("巴黎（法国）", (byte) 1, (short) 1);
                WorldTimeBean worldTimeBean8 = new WorldTimeBean("马德里（西班牙）", (byte) 1, (short) 1);
                worldTimeBeans.add(worldTimeBean1);
                worldTimeBeans.add(worldTimeBean2);
                worldTimeBeans.add(worldTimeBean3);
                worldTimeBeans.add(worldTimeBean4);
                worldTimeBeans.add(worldTimeBean5);
                worldTimeBeans.add(worldTimeBean6);
                worldTimeBeans.add(worldTimeBean7);
                worldTimeBeans.add(worldTimeBean8);
                // Returns a list of groups, each a list of packets. A null result ends the tap
                // with nothing written.
                List<? extends List<byte[]>> worldBytes = DataManager.getWorldTimeBytes((byte) 1, (byte) 8, worldTimeBeans, true);
                if (null == worldBytes) return;
                // 每组数据逐包写入
                for (List<byte[]> worldGroup : worldBytes) {
                    for (byte[] bysWorld : worldGroup) {
                        // Each packet goes through the command field, so when this case returns
                        // command holds the last world-time packet. These writes carry no reply
                        // callback.
                        command = Command.newInstance();
                        command.data = bysWorld;
                        if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                            BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                        }
                    }
                }
                return;
            case R.id.sleep_btn://同步睡眠
                if (!canNext()) return;
                isSynFinish = false;
                initCommand(DataManager.getSyncRealdateBytes(SyncDataMode.SLEEP, true));
                break;
            case R.id.sport_detail_btn://同步运动详情
                if (!canNext()) return;
                isSynFinish = false;
                initCommand(DataManager.getSyncRealdateBytes(SyncDataMode.SPORT_DETAIL, true));
                break;
            case R.id.sport_process_btn:
                // Called with 2 and no trailing boolean. The SportResult tag names it in the reply
                // log at the end of onClick.
                initCommand(DataManager.getSportResultDataBytes(2), "SportResult");
                break;
            case R.id.sports_btn://同步运动
                if (!canNext()) return;
                isSynFinish = false;
                initCommand(DataManager.getSyncRealdateBytes(SyncDataMode.SPORT, true));
                break;
            case R.id.startsport_btn://开始运动
                initCommand(DataManager.getWriteSportsStateBytes(SportsMode.RUNNING, SportsState.START), "SportsState");
                break;
            case R.id.stopsport_btn://停止运动
                initCommand(DataManager.getWriteSportsStateBytes(SportsMode.RUNNING, SportsState.STOP), "SportsState");
                break;
            case R.id.sync_all_btn://同步全部
                if (!canNext()) return;
                isSynFinish = false;
                initCommand(DataManager.getSyncRealdateBytes(SyncDataMode.ALL, true));
                break;
            case R.id.syncsport_btn://手动同步运动结果数据
                // Unlike the other builders in this handler, this one is called with false as its
                // last argument.
                initCommand(DataManager.getSyncSportResultDataBytes(7, false), "SyncSportResultData");
                break;
            case R.id.target_btn://读取运动目标
                initCommand(DataManager.getReadSportTargetBytes(true));
                break;
            case R.id.timestyle_btn://读取表盘样式
                // The answer fills timeStyleItems in onDataCallback, which write_timestyle_btn
                // requires before it can send.
                initCommand(DataManager.getReadTimePageBytes(true));
                break;
            case R.id.update_file_btn://OTA 升级
                updateOtaByFile();
                return;
            case R.id.update_ui_btn://取消OTA下载
                // Forwarded only when a previous OTA in this instance stored a manager. The
                // listener of that OTA reports the outcome through cancelDownload.
                if (null != updateManager) {
                    updateManager.cancelDownloadOta();
                }
                return;
            default:
                break;
        }

        // Shared send for every case that ends with break. command is a field and is not reset
        // after a send, so a case that breaks without calling initCommand (a motor-frequency parse
        // failure, an unknown id) sends again whatever the last initCommand left in it. Cases
        // that write on their own, open another screen or pick or send a file end with
        // return so they skip this step.
        if (null != command && null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
            // This shared path is the only write in the class that attaches an OnReplyCallback.
            // All three of its methods only log the tag of the command passed back.
            BluetoothWristManager.getInstance().getBleDevice().writeData(new OnReplyCallback() {
                @Override
                public void success(CmdHandler peripheral, Command command, Object obj) {
                    Log.e("callback", "callback onResult;" + command.tag);
                }

                @Override
                public void error(CmdHandler peripheral, Command command, String errorMsg) {
                    Log.e("callback", "commandTag:" + command.tag + ";errorMsg:" + errorMsg);
                }

                @Override
                public boolean timeout(CmdHandler peripheral, Command command) {
                    Log.e("callback", "callback timeout;" + command.tag);
                    return false;
                }
            }, command);
        }
    }

    /**
     * Handles the write buttons. Each case builds its own local Command and writes it, and most
     * toast once a write was handed over. No reply callback is attached and the shared command
     * field is not touched, so nothing here changes what onClick sends later.
     */
    public void onWriteClick(View v) {
        if (sb.length() > 0) sb.delete(0, sb.length());
        int id = v.getId();
        switch (id) {
            case R.id.btn_drink_switch: {//饮水提醒
                if (!isEmptyDevice()) return;
                // Most cases repeat the same steps: confirm a device, build the frame, and write
                // it only when data and the device are non-null.
                Command command = Command.newInstance();
                command.data = DataManager.getDrinkWaterBytes(SwithMode.ON, true);
                if (null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                }
                break;
            }
            case R.id.get_clock_btn: {//读取闹钟信息
                if (!isEmptyDevice()) return;
                Command command = Command.newInstance();
                command.data = DataManager.getReadAlarmInfoBytes(true);
                if (null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    // The toast only means the request was handed to writeData. Alarm data from
                    // the band would come back through onDataCallback.
                    ToastUtils.showShort(getApplicationContext(), "获取成功");
                }
                break;
            }
            case R.id.get_more_weather_btn: {//获取多日天气
                // Builds three entries, each dated now with the same values, and encodes them with
                // true as the first argument. Only the packet count is logged, and the success
                // text is shown.
                List<WeatherInfoBean> data22 = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    data22.add(new WeatherInfoBean(new Date(), 1, 24, 30, 20));
                }
                ArrayList<byte[]> weatherBytes = DataManager.getWeatherBytes(true, data22, false);
                DebugLogger.e(TAG, "BYTES.SIZE=" + weatherBytes.size());
                for (byte[] bytes : weatherBytes) {
                }
                sb.append("返回：天气获取成功").append("\n");
                result_tv.setText(sb.toString());
                break;
            }
            case R.id.get_weather_btn: {//获取天气
                // One entry dated now, encoded with false as the first argument. Every packet is
                // tagged sendWeatherInfo and written through the static BleDevice.getBleDevice()
                // accessor rather than the manager accessor used elsewhere.
                List<WeatherInfoBean> data = new ArrayList<>();
                for (int i = 0; i < 1; i++) {
                    data.add(new WeatherInfoBean(new Date(), 1, 24, 30, 20));
                }
                ArrayList<byte[]> weatherBytes1 = DataManager.getWeatherBytes(false, data, false);
                DebugLogger.e(TAG, "BYTES.SIZE=" + weatherBytes1.size());
                for (byte[] bytes : weatherBytes1) {
                    Command command = Command.newInstance();
                    command.data = bytes;
                    command.tag = "sendWeatherInfo";
                    BleDevice.getBleDevice().writeData(command);
                }
                sb.append("返回：天气获取成功").append("\n");
                result_tv.setText(sb.toString());
                break;
            }
            case R.id.reset_btn: {//恢复出厂设置
                if (!isEmptyDevice()) return;
                // Factory reset. The toast confirms only that the frame was handed to writeData,
                // not that the band has reset.
                Command command = Command.newInstance();
                command.data = DataManager.getResetFactoryBytes(ResetMode.FACTORY, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.btn_syn_contact: {
                // One fixed contact is encoded. getContactBytes returns groups of packets, written
                // group by group and packet by packet in order. A null result ends the tap without
                // writing.
                List<ContactBean> contacts = new ArrayList<>();
                ContactBean contactBean = new ContactBean();
                contactBean.name = "张三";
                contactBean.number = "10086";
                contacts.add(contactBean);
                List<? extends List<byte[]>> contactBytes = DataManager.getContactBytes(contacts);
                if (null == contactBytes) return;
                for (List<byte[]> contactGroup : contactBytes) {
                    for (byte[] datas : contactGroup) {
                        Command command = Command.newInstance();
                        command.data = datas;
                        if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                            BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                        }
                    }
                }
                break;
            }
            case R.id.btn_syn_watchface: {
                if (!isEmptyDevice()) return;
                Command command = Command.newInstance();
                command.data = DataManager.getWatchfaceBytes((byte) 20, (byte) 0, (byte) 10, new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
                if (null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                }
                break;
            }
            case R.id.btn_test_sectorweather: {
                // Two days: the first sunny at 30/12, the second heavy snow at -3/-12.
                // Temperatures are strings, so negative values carry a minus sign. The city string
                // and the values 23 and 0 are passed as given, and each packet is tagged
                // sendWeather.
                List<WeatherBean> weatherBeans2 = new ArrayList<>();
                WeatherBean weatherBean21 = new WeatherBean();
                weatherBean21.weather = "晴";
                weatherBean21.high = "30";
                weatherBean21.low = "12";
                weatherBeans2.add(weatherBean21);

                WeatherBean weatherBean23 = new WeatherBean();
                weatherBean23.weather = "大雪";
                weatherBean23.high = "-3";
                weatherBean23.low = "-12";
                weatherBeans2.add(weatherBean23);
                for (byte[] data2s : DataManager.getWeatherBytesForSector("深圳", 23, 0, weatherBeans2)) {
                    Command command = Command.newInstance();
                    command.data = data2s;
                    command.tag = "sendWeather";
                    BleDevice.getBleDevice().writeData(command);
                }
                break;
            }
            case R.id.btn_test_weather: {
                // A value that does not parse as an int shows the prompt and returns before any
                // packet is built. Any int that does parse is passed on unchecked as the weather
                // type.
                EditText weatherType = (EditText) findViewById(R.id.et_weathertype);
                int type;
                try {
                    type = Integer.parseInt(weatherType.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(getApplicationContext(), "输入正确的内容");
                    return;
                }
                List<WeatherInfoBean> data2 = new ArrayList<>();
                // One day dated now with the typed type and fixed temperatures 29, 32 and 27. Each
                // packet is tagged sendYlwWeatherInfo.
                data2.add(new WeatherInfoBean(new Date(), type, 29, 32, 27));
                for (byte[] bytes : DataManager.getWeatherBytes(false, data2, false)) {
                    Command command = Command.newInstance();
                    command.data = bytes;
                    command.tag = "sendYlwWeatherInfo";
                    BleDevice.getBleDevice().writeData(command);
                }
                break;
            }
            case R.id.music_next_btn:
            case R.id.music_playorpause_btn:
            case R.id.music_pre_btn: {
                // The three music buttons share this case. Each one also writes a notification
                // packet list with its own byte value and text: 19 for previous, 20 for next and
                // 18 for play/pause, with a matching toast.
                MusicInfo info = new MusicInfo();
                info.setAlbum("专辑名称");
                info.setAppName("音乐APP名称");
                info.setArtist("歌手名称");
                info.setDuration((short) 100);
                if (v.getId() == R.id.music_pre_btn) {
                    info.setMusicName("上一首" + new Random().nextInt(100));
                    ToastUtils.showShort(this, "震动中");
                    for (byte[] bytes : DataManager.getNotifycationBytesForDT((byte) 19, "震动中", true)) {
                        Command command = Command.newInstance();
                        command.data = bytes;
                        if (null != BluetoothWristManager.getInstance().getBleDevice()) {
                            BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                        }
                    }
                } else if (v.getId() == R.id.music_next_btn) {
                    info.setMusicName("下一首" + new Random().nextInt(100));
                    ToastUtils.showShort(this, "震动弱");
                    for (byte[] bytes : DataManager.getNotifycationBytesForDT((byte) 20, "震动弱", true)) {
                        Command command = Command.newInstance();
                        command.data = bytes;
                        if (null != BluetoothWristManager.getInstance().getBleDevice()) {
                            BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                        }
                    }
                } else {
                    info.setMusicName("歌曲名称");
                    ToastUtils.showShort(this, "震动强");
                    for (byte[] bytes : DataManager.getNotifycationBytesForDT((byte) 18, "震动强", true)) {
                        Command command = Command.newInstance();
                        command.data = bytes;
                        if (null != BluetoothWristManager.getInstance().getBleDevice()) {
                            BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                        }
                    }
                }
                info.setPkgName("音乐APP包名");
                // Play/pause toggles isPlaying with XOR, while previous and next set it to true.
                // Starting from true, play/pause gives false, then true, then false; a next tap in
                // between resets it to true.
                if (v.getId() == R.id.music_playorpause_btn) {
                    isPlaying ^= true;
                } else {
                    isPlaying = true;
                }
                info.setPlaying(isPlaying);
                info.setProgress((short) 10);
                info.setVolume((byte) 50);
                break;
            }
            case R.id.push_gp_msg2_btn: {
                if (!isEmptyDevice()) return;
                // The time goes out as bytes. The year is reduced by 2000 so it fits a byte. The
                // month adds 1 because Calendar.MONTH counts from 0, so January is sent as 1. Day,
                // hour, minute and second are used as Calendar gives them.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR) - 2000;
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DATE);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                int second = calendar.get(Calendar.SECOND);
                ArrayList<byte[]> arrayList = DataManager.getNotifycationBytes(MessageMode.OTHER, (byte) year, (byte) month,
                        (byte) day, (byte) hour, (byte) minute, (byte) second, "", "发送人", "消息内容", true);
                if (arrayList != null) {
                    for (byte[] bytes : arrayList) {
                        Command command = Command.newInstance();
                        command.data = bytes;
                        if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                            BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                        }
                    }
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.push_gp_msg_btn: {
                if (!isEmptyDevice()) return;
                Calendar calendar = Calendar.getInstance();
                calendar.get(Calendar.YEAR);
                calendar.get(Calendar.MONTH);
                calendar.get(Calendar.DATE);
                calendar.get(Calendar.HOUR_OF_DAY);
                calendar.get(Calendar.MINUTE);
                calendar.get(Calendar.SECOND);
                EditText etType = (EditText) findViewById(R.id.et_type);
                EditText etTitle = (EditText) findViewById(R.id.et_title);
                EditText etSender = (EditText) findViewById(R.id.et_sender);
                EditText etMsg = (EditText) findViewById(R.id.et_msg);
                DebugLogger.d("MainActivity", etMsg.getText().toString());
                // The text sent is the sender field, a colon, then the message field, so an empty
                // sender still leaves a leading colon. Every returned packet is written, and the
                // toast follows once the list is non-null.
                ArrayList<byte[]> arrayList = DataManager.getNotifycationBytes(MessageMode.OTHER,
                        etSender.getText().toString() + ":" + etMsg.getText().toString(), true);
                if (arrayList != null) {
                    for (byte[] bytes : arrayList) {
                        Command command = Command.newInstance();
                        command.data = bytes;
                        if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                            DebugLogger.d(TAG, "WRITEDATA++++++");
                            BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                        }
                    }
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.query_btn: {
                // split(",") keeps each piece as typed, so a space after a comma stays at the
                // start of the next address. The list is built before the device check, which may
                // then discard it.
                String[] macarr = input_mac.getText().toString().split(",");
                List<String> macs = new ArrayList<>();
                for (String mac : macarr) {
                    macs.add(mac);
                }
                if (!isEmptyDevice()) return;
                // Results arrive in the OnQueryListener and are only logged, one line per
                // DeviceBean with its address and name.
                BluetoothWristManager.getInstance().getBleDevice().queryNameByMac(this, macs, "hoin", new OnQueryListener() {
                    @Override
                    public void onError(ErrorCode errorCode, String errorMsg) {
                        Log.e("MainActivity", "errorMsg:" + errorMsg);
                    }

                    @Override
                    public void onSuccess(List<DeviceBean> deviceBeans) {
                        for (DeviceBean devicebean : deviceBeans) {
                            Log.d("MainActivity", "MAC:" + devicebean.getAddress() + ";" + "Name:" + devicebean.getName());
                        }
                    }
                });
                break;
            }
            case R.id.send_btn: {//发送命令
                if (!isEmptyDevice()) return;
                String commandStr = input_cmd.getText().toString();
                if (TextUtils.isEmpty(commandStr)) {
                    ToastUtils.showShort(getApplicationContext(), "输入命令");
                    return;
                }
                String data = input_data.getText().toString();
                // Rejects empty or odd-length payloads because each byte needs two hex digits.
                // "ABC" is refused, while "ABCD" gives two bytes.
                if (TextUtils.isEmpty(data) || (data.length() % 2 > 0)) {
                    ToastUtils.showShort(getApplicationContext(), "输入正确的内容");
                    return;
                }
                int size = data.length() / 2;
                byte[] values = new byte[size];
                byte cmdId;
                try {
                    for (int index = 0; index < size; ++index) {
                        // Two hex digits per byte: "0AFF" gives {0x0A, (byte) 0xFF}. Values above 7F
                        // wrap to negative bytes, so "FF" becomes -1. A non-hex character throws
                        // NumberFormatException, which is caught below and shows the input prompt.
                        values[index] = (byte) Integer.parseInt(data.substring(index * 2, (index + 1) * 2), 16);
                    }
                    // The command id is parsed as hex and then cut to its low byte, so "1A" and "11A"
                    // both send 0x1A.
                    cmdId = (byte) Integer.parseInt(commandStr, 16);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(getApplicationContext(), "输入正确的内容");
                    return;
                }
                // The library may split the payload into several packets. Each one
                // is written separately, and each write shows its own toast.
                for (byte[] writeData : DataManager.getWriteListBytes(cmdId, values)) {
                    Command command = Command.newInstance();
                    command.data = writeData;
                    if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                        BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                        ToastUtils.showShort(getApplicationContext(), "发送成功");
                    }
                }
                break;
            }
            case R.id.set_bright_screen_msg_btn: {//设置亮屏通知开关
                if (!isEmptyDevice()) return;
                Command command = Command.newInstance();
                // Always writes OFF. This handler has no case that turns the bright-screen
                // notification on.
                command.data = DataManager.getBrightScreenSwithBytes(SwithMode.OFF, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.set_clock_vibrate_btn: {//设置闹钟震动
                if (!isEmptyDevice()) return;
                Calendar calendar = Calendar.getInstance();
                // Calendar.add carries into the hour and the date, so the hour read next already
                // reflects the added minutes.
                calendar.add(Calendar.MINUTE, 3);
                // One alarm three minutes ahead, repeating on all seven flags, with vibration
                // value 3 and empty content. It is written with its switch OFF.
                List<Alarm> alarms = new ArrayList<>();
                Alarm alarm1 = new Alarm();
                alarm1.setType(0);
                alarm1.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                alarm1.setMunite(calendar.get(Calendar.MINUTE));
                alarm1.setOpened(SwithMode.OFF);
                alarm1.setRepeat(new byte[]{1, 1, 1, 1, 1, 1, 1});
                alarm1.setVibrationTime((byte) 3);
                alarm1.setContent("");
                alarms.add(alarm1);
                ArrayList<byte[]> dataList = DataManager.getWriteAlarmInfoSetVibrationBytes(alarms, true);
                if (null != dataList) {
                    for (byte[] data : dataList) {
                        Command command = Command.newInstance();
                        command.data = data;
                        if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                            BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                        }
                    }
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_allday_bo_btn: {//设置全天血氧监测
                if (!isEmptyDevice()) return;
                Command command = Command.newInstance();
                // The three all-day monitors share one shape: switch ON plus a number, 60 for
                // blood oxygen and blood pressure, 30 for heart rate.
                command.data = DataManager.getBloodOxygenAllDayBytes(SwithMode.ON, 60, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_allday_bp_btn: {//设置全天血压监测
                if (!isEmptyDevice()) return;
                Command command = Command.newInstance();
                command.data = DataManager.getBloodPressureAllDayBytes(SwithMode.ON, 60, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_allday_btn: {//设置全天心率
                if (!isEmptyDevice()) return;
                Command command = Command.newInstance();
                command.data = DataManager.getHeartRateAllDayBytes(SwithMode.ON, 30, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_clock_btn: {//设置闹钟信息
                if (!isEmptyDevice()) return;

                // Four alarms of types 0 to 3. Only the first, at 18:30, is OFF; the others are ON
                // at 15:45, 17:45 and 17:45. Each repeat array has seven flags and is passed to
                // the encoder as is.
                List<Alarm> alarms2 = new ArrayList<>();
                Alarm alarm2_1 = new Alarm();
                alarm2_1.setType(0);
                alarm2_1.setHour(18);
                alarm2_1.setMunite(30);
                alarm2_1.setOpened(SwithMode.OFF);
                alarm2_1.setRepeat(new byte[]{1, 1, 1, 1, 1, 1, 1});
                alarms2.add(alarm2_1);

                Alarm alarm2_2 = new Alarm();
                alarm2_2.setType(1);
                alarm2_2.setHour(15);
                alarm2_2.setMunite(45);
                alarm2_2.setOpened(SwithMode.ON);
                alarm2_2.setRepeat(new byte[]{1, 0, 0, 0, 1, 1, 1});
                alarms2.add(alarm2_2);

                Alarm alarm2_3 = new Alarm();
                alarm2_3.setType(2);
                alarm2_3.setHour(17);
                alarm2_3.setMunite(45);
                alarm2_3.setOpened(SwithMode.ON);
                alarm2_3.setRepeat(new byte[]{1, 0, 0, 0, 1, 1, 1});
                alarms2.add(alarm2_3);

                Alarm alarm2_4 = new Alarm();
                alarm2_4.setType(3);
                alarm2_4.setHour(17);
                alarm2_4.setMunite(45);
                alarm2_4.setOpened(SwithMode.ON);
                alarm2_4.setRepeat(new byte[]{1, 0, 0, 0, 1, 1, 1});
                alarms2.add(alarm2_4);

                ArrayList<byte[]> dataList2 = DataManager.getWriteAlarmInfoBytes(alarms2, true);
                if (null != dataList2) {
                    for (byte[] data : dataList2) {
                        Command command = Command.newInstance();
                        command.data = data;
                        if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                            BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                        }
                    }
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_display_btn: {//显示或隐藏拨针和详情
                if (!isEmptyDevice()) return;
                // displayItems must come from a DISPLAY_ITEMS reply first. If the reply list were
                // empty, get(0) below would throw IndexOutOfBoundsException.
                if (displayItems == null) {
                    ToastUtils.showShort(getApplicationContext(), "请先同步手环数据");
                    return;
                }
                // Only item 0 is changed, and only when its enabled state is ENABLE. Every other
                // item goes back exactly as the band reported it.
                if (displayItems.get(0).getEnabled() == DisplayAbleMode.ENABLE) {
                    displayItems.get(0).setDisplay(false);
                }
                Command command = Command.newInstance();
                command.data = DataManager.getDisplayBytes(displayItems, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_finddevice_btn: {//寻找设备
                if (!isEmptyDevice()) return;
                Command command = Command.newInstance();
                command.data = DataManager.getFindDeviceBytes(true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_gesture_btn: {//写入翻腕设置
                if (!isEmptyDevice()) return;
                Command command = Command.newInstance();
                command.data = DataManager.getWristBytes(SwithMode.ON, SwithMode.ON, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_heartalarm_btn: {//设置心率告警
                if (!isEmptyDevice()) return;
                Command command = Command.newInstance();
                // Heart-rate alarm switched ON with the value 180.
                command.data = DataManager.getHeartRateAlarmBytes(SwithMode.ON, 180, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_longsit_btn: {//设置一个久坐提醒
                if (!isEmptyDevice()) return;
                // Sitting reminder ON from 09:00 to 19:00 on all seven flags, with duration 5.
                // Start and end are passed as bytes and the duration as an int.
                Longsit longsit = new Longsit();
                longsit.setDuration(5);
                longsit.setStartHour((byte) 9);
                longsit.setStartMin((byte) 0);
                longsit.setEndHour((byte) 19);
                longsit.setEndMin((byte) 0);
                longsit.setMode(SwithMode.ON);
                longsit.setRepeat(new byte[]{1, 1, 1, 1, 1, 1, 1});
                Command command = Command.newInstance();
                command.data = DataManager.getSettingLongsitBytes(longsit, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_msgsend_btn: {//消息发送
                if (!isEmptyDevice()) return;
                ArrayList<byte[]> arrayList = DataManager.getNotifycationBytes(MessageMode.CALL, "三哥三哥1234", true);
                if (arrayList != null) {
                    for (byte[] bytes : arrayList) {
                        Command command = Command.newInstance();
                        command.data = bytes;
                        if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                            BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                        }
                    }
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_msgswitch_btn: {
                if (!isEmptyDevice()) return;
                List<MsgSwith> msgSwiths = new ArrayList<>();
                // Nineteen switches at indexes 0 to 18, one per MessageMode in this fixed order,
                // all ON. The off button below builds the same list and differs only at index 18,
                // OTHER, which it turns OFF.
                for (int i = 0; i < 19; i++) {
                    MsgSwith info3 = new MsgSwith();
                    if (i == 0) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.CALL);
                    } else if (i == 1) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.SMSS);
                    } else if (i == 2) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.QQ);
                    } else if (i == 3) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.WETCHAT);
                    } else if (i == 4) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.FACEBOOK);
                    } else if (i == 5) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.TWITTER);
                    } else if (i == 6) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.WHATSAPP);
                    } else if (i == 7) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.INSTAGRAM);
                    } else if (i == 8) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.LINKEDIN);
                    } else if (i == 9) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.MESSENGER);
                    } else if (i == 10) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.SKYPE);
                    } else if (i == 11) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.LINE);
                    } else if (i == 12) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.ALIPAY);
                    } else if (i == 13) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.TAOBAO);
                    } else if (i == 14) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.FERACE);
                    } else if (i == 15) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.KAKAOTALK);
                    } else if (i == 16) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.SNAPCHAT);
                    } else if (i == 17) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.GMAIL);
                    } else if (i == 18) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.OTHER);
                    }
                    msgSwiths.add(info3);
                }
                Command command = Command.newInstance();
                command.data = DataManager.getMessagePushSwitchBytes(msgSwiths, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_msgswitch_off_btn: {
                if (!isEmptyDevice()) return;
                List<MsgSwith> msgSwiths2 = new ArrayList<>();
                for (int i = 0; i < 19; i++) {
                    MsgSwith info3 = new MsgSwith();
                    if (i == 0) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.CALL);
                    } else if (i == 1) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.SMSS);
                    } else if (i == 2) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.QQ);
                    } else if (i == 3) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.WETCHAT);
                    } else if (i == 4) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.FACEBOOK);
                    } else if (i == 5) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.TWITTER);
                    } else if (i == 6) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.WHATSAPP);
                    } else if (i == 7) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.INSTAGRAM);
                    } else if (i == 8) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.LINKEDIN);
                    } else if (i == 9) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.MESSENGER);
                    } else if (i == 10) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.SKYPE);
                    } else if (i == 11) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.LINE);
                    } else if (i == 12) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.ALIPAY);
                    } else if (i == 13) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.TAOBAO);
                    } else if (i == 14) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.FERACE);
                    } else if (i == 15) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.KAKAOTALK);
                    } else if (i == 16) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.SNAPCHAT);
                    } else if (i == 17) {
                        info3.setMode(SwithMode.ON);
                        info3.setType(MessageMode.GMAIL);
                    } else if (i == 18) {
                        info3.setMode(SwithMode.OFF);
                        info3.setType(MessageMode.OTHER);
                    }
                    msgSwiths2.add(info3);
                }
                Command command = Command.newInstance();
                command.data = DataManager.getMessagePushSwitchBytes(msgSwiths2, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_noticeways_btn: {//写入提醒方式（震动、响铃）
                if (!isEmptyDevice()) return;
                Command command = Command.newInstance();
                // Both reminder ways, the two SwithMode arguments, are written OFF. This handler
                // has no case that turns them on.
                command.data = DataManager.getVibratBytes(SwithMode.OFF, SwithMode.OFF, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_notremind_btn: {//设置勿扰提醒
                if (!isEmptyDevice()) return;
                NotRemind notRemind = new NotRemind();
                // Do-not-disturb from 12:30 to 14:30, switched ON.
                notRemind.setStartHour((byte) 12);
                notRemind.setStartMin((byte) 30);
                notRemind.setEndHour((byte) 14);
                notRemind.setEndMin((byte) 30);
                notRemind.setOpened(SwithMode.ON);
                Command command = Command.newInstance();
                command.data = DataManager.getNotremindBytes(notRemind, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_person_btn: {//设置个人信息
                if (!isEmptyDevice()) return;
                Person person = new Person();
                // Fixed profile: weight 70, height 170, walkUnit 66, age 28, male. The values are
                // passed to the encoder exactly as written here.
                person.setWeight(70);
                person.setHeight(170);
                person.setWalkUnit(66);
                person.setAge(28);
                person.setSex(SexMode.MALE);
                Command command = Command.newInstance();
                command.data = DataManager.getWritePersonInfoBytes(person, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_target_btn: {//设置运动目标
                if (!isEmptyDevice()) return;
                Command command = Command.newInstance();
                command.data = DataManager.getWriteSportTargetBytes(5000, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                break;
            }
            case R.id.write_timestyle_btn: {
                if (!isEmptyDevice()) return;
                // Needs timeStyleItems from a TIME_STYLE reply. With an empty list, size() - 1 is
                // -1 and get throws.
                if (timeStyleItems == null) {
                    ToastUtils.showShort(getApplicationContext(), "请先同步手环数据");
                    return;
                }
                // Only the last style is switched ON. The others keep the modes the band reported,
                // and the whole list is sent back.
                timeStyleItems.get(timeStyleItems.size() - 1).setMode(SwithMode.ON);
                Command command = Command.newInstance();
                command.data = DataManager.getTimePageBytes(timeStyleItems, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "设置成功");
                }
                styleIndex++;
                break;
            }
            case R.id.write_unbind_btn: {//解绑
                // Unlike the other cases there is no isEmptyDevice check. Both steps test the
                // device themselves, so with no device the tap does nothing and shows no toast.
                Command command = Command.newInstance();
                command.data = DataManager.getUnBindDeviceBytes(false, true);
                if (null != command.data && null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    ToastUtils.showShort(getApplicationContext(), "解绑成功");
                }
                // Disconnect is requested right after the unbind frame is handed to writeData. It
                // runs even when the frame was skipped because its data was null.
                if (null != BluetoothWristManager.getInstance().getBleDevice()) {
                    BluetoothWristManager.getInstance().getBleDevice().disconnect();
                }
                break;
            }
            default:
                break;
        }
    }

    public boolean canNext() {
        return true;
    }

    /**
     * Despite the name, returns true when a device object exists. When none exists it shows the
     * bind prompt and returns false, which is why callers write if (!isEmptyDevice()) return.
     */
    private boolean isEmptyDevice() {
        if (BluetoothWristManager.getInstance().getBleDevice() == null) {
            ToastUtils.showShort(getApplicationContext(), "请先绑定设备");
        }
        return BluetoothWristManager.getInstance().getBleDevice() != null;
    }

    /**
     * Replaces the shared command with a new one holding data. With no device it toasts and keeps
     * the old command. Null data is stored as is, and the null check at the end of onClick then
     * skips the write.
     */
    private void initCommand(byte[] data) {
        if (!isEmptyDevice()) return;
        command = Command.newInstance();
        command.data = data;
    }

    /**
     * Same as the overload above, plus a tag that the OnReplyCallback in onClick prints.
     */
    private void initCommand(byte[] data, String tag) {
        if (!isEmptyDevice()) return;
        command = Command.newInstance();
        command.tag = tag;
        command.data = data;
    }

    /**
     * Receives every reply the library parses. The first block posts display text to the UI
     * thread. The checks after it run on the calling thread: they store lists, track sync status
     * and log payloads. They are independent ifs that compare enum names ignoring case, so each
     * reply is tested against every mode.
     */
    @Override
    public void onDataCallback(final Callback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A reply with null data adds no text, but it still goes through all the mode
                // checks below.
                if (callback.data != null) {
                    // The three special modes are appended after the existing text. Every other
                    // reply is inserted at position 0, so the newest generic reply is shown at the
                    // top.
                    if (callback.mode == CallbackMode.LIGHT_SCREEN_SWITCH) {
                        sb.append("亮屏消息提醒开关：").append(callback.data.toString()).append("\n");
                    } else if (callback.mode.name().equalsIgnoreCase(CallbackMode.TARGET_REMINDER.name())) {
                        sb.append("亮屏消息提醒开关(0:开启1:关闭)：").append(callback.data.toString()).append("\n");
                    } else if (callback.mode.name().equalsIgnoreCase(CallbackMode.TAKE_PHOTO.name())) {
                        sb.append("摇一摇拍照：" + callback.mode.name() + "; " + callback.data.toString()).append("\n");
                        // Shake-to-photo events are also broadcast with the action
                        // com.action.takepic, for any receiver registered for that action.
                        sendBroadcast(new Intent("com.action.takepic"));
                    } else {
                        sb.insert(0, "返回：" + callback.mode.name() + "; " + callback.data.toString() + "\n");
                    }
                    result_tv.setText(sb.toString());
                }
            }
        });
        // callback.data is cast to BindResult without a type check. SUCCESS, WAIT and every other
        // result map to three different status texts.
        if (callback.mode.name().equalsIgnoreCase(CallbackMode.BIND_RESULT.name())) {
            if (((BindResult) callback.data).result == ResultMode.SUCCESS) {//绑定成功
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        connect_statues.setText("绑定成功,userId" + userId);
                    }
                });
            } else if (((BindResult) callback.data).result == ResultMode.WAIT) {//绑定中
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        connect_statues.setText("请在手环上点击确定");
                    }
                });
            } else {//绑定失败
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        connect_statues.setText("绑定失败");
                    }
                });
            }
        }
        // The casts rely on the library sending lists of the named element type for each mode. The
        // display and time-style lists kept here are edited in place and sent back by the matching
        // write buttons.
        if (callback.mode.name().equalsIgnoreCase(CallbackMode.MSG_SWITCH.name())) {
            msgSwiths = (List<MsgSwith>) callback.data;
        }
        if (callback.mode.name().equalsIgnoreCase(CallbackMode.TIME_STYLE.name())) {
            timeStyleItems = (List<TimeStyleItem>) callback.data;
        }
        if (callback.mode.name().equalsIgnoreCase(CallbackMode.DISPLAY_ITEMS.name())) {
            displayItems = (List<DisplayItem>) callback.data;
        }
        if (callback.mode.name().equalsIgnoreCase(CallbackMode.SLEEP_DATA.name())) {
            // Start and end times are taken as epoch milliseconds by new Date(long) and formatted
            // in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SleepBean data = (SleepBean) callback.data;
            DebugLogger.e(TAG, "------------------------------------------------------------");
            for (Sleep sleep : data.getSleepList()) {
                DebugLogger.e(TAG, "sleepStartTime=" + sdf.format(new Date(sleep.getStartTime())) + "  sleepEndTime=" + sdf.format(new Date(sleep.getEndTime())) + " mode:" + sleep.getMode());
            }
            DebugLogger.e(TAG, "------------------------------------------------------------");
        }
        // START clears isSynFinish and restarts the five-second timeout. FINISH sets the flag and
        // cancels the timeout. Any other status mode leaves both alone.
        if (callback.mode.name().equalsIgnoreCase(CallbackMode.SYSNC_STATUS.name())) {
            SyncStatusBean data = (SyncStatusBean) callback.data;
            if (data.getStatusMode() == SyncStatusMode.START) {
                isSynFinish = false;
                // Removing before posting keeps a single pending timeout. Two STARTs one second
                // apart therefore time out five seconds after the second one, not the first.
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessageDelayed(0, 5000);
            } else if (data.getStatusMode() == SyncStatusMode.FINISH) {
                isSynFinish = true;
                mHandler.removeMessages(0);
            }

            // dataType is a bit mask: 0x01 sport, 0x02 sleep, 0x04 heart rate, 0x20 battery, 0x40
            // version. A value of 0x05 logs both sport and heart rate.
            if ((data.getDataType() & 1) > 0) {
                DebugLogger.d(TAG, "同步运动数据");
            }
            if ((data.getDataType() & 2) > 0) {
                DebugLogger.d(TAG, "同步睡眠数据");
            }
            if ((data.getDataType() & 4) > 0) {
                DebugLogger.d(TAG, "同步心率数据");
            }
            if ((data.getDataType() & 0x20) > 0) {
                DebugLogger.d(TAG, "同步电池数据");
            }
            if ((data.getDataType() & 0x40) > 0) {
                DebugLogger.d(TAG, "同步版本数据");
            }
        }
        if (callback.mode.name().equalsIgnoreCase(CallbackMode.SPORTS_RESULT_DATA.name())) {
            SportsReult sportResultData = (SportsReult) callback.data;
            Log.d("SportResultData", "onDataCallback: 运动结果数据 = " + new Gson().toJson(sportResultData));
        }
        if (callback.mode.name().equalsIgnoreCase(CallbackMode.SPORTS_RESULT_DATA_S02.name())) {
            SportOverData sportResultData = (SportOverData) callback.data;
            Log.d("SportResultData", "onDataCallback: S-02运动结果数据 = " + new Gson().toJson(sportResultData));
        }
        if (callback.mode.name().equalsIgnoreCase(CallbackMode.SPORTS_PROCESS_DATA.name())) {
            SportProcessBean sportResultData = (SportProcessBean) callback.data;
            Log.d("SportProcessBean", "onDataCallback: SECTOR 运动结果数据 = " + new Gson().toJson(sportResultData));
        }

        if (callback.mode.name().equalsIgnoreCase(CallbackMode.SPORTS_TEMPERATURE.name())) {
            List list = (List) callback.data;
            Log.d(TAG, "onDataCallback: 体温数据 = " + new Gson().toJson(list));
        }

        if (callback.mode.name().equalsIgnoreCase(CallbackMode.SPORTS_COURSE_DATA.name())) {
            List linkedList = (List) callback.data;
            Log.d(TAG, "onDataCallback: 运动过程数据 = " + new Gson().toJson(linkedList));
        }

        if (callback.mode.name().equalsIgnoreCase(CallbackMode.SPORTS_SYNC_STATUS.name())) {
            SportSyncStatus sportSyncStatus = (SportSyncStatus) callback.data;
            Log.d(TAG, "onDataCallback: sportSyncStatus = " + new Gson().toJson(sportSyncStatus));
            // Types 1, 2 and 4 are logged for START and for FINISH. Other types, and any mode
            // other than START or FINISH, are ignored.
            SyncStatusMode mode = sportSyncStatus.getMode();
            if (SyncStatusMode.START == mode) {
                switch (sportSyncStatus.getType()) {
                    case 1:
                        Log.d(TAG, "onDataCallback: 同步体温 " + mode);
                        break;
                    case 2:
                        Log.d(TAG, "onDataCallback: 运动结果数据 " + mode);
                        break;
                    case 4:
                        Log.d(TAG, "onDataCallback: 运动过程数据 " + mode);
                        break;
                }
            } else if (SyncStatusMode.FINISH == mode) {
                switch (sportSyncStatus.getType()) {
                    case 1:
                        Log.d(TAG, "onDataCallback: 同步体温 " + mode);
                        break;
                    case 2:
                        Log.d(TAG, "onDataCallback: 运动结果数据 " + mode);
                        break;
                    case 4:
                        Log.d(TAG, "onDataCallback: 运动过程数据 " + mode);
                        break;
                }
            }
        }
        if (callback.mode.name().equalsIgnoreCase(CallbackMode.SPORTS_MODE_STATUS.name())) {
            int[] datas = (int[]) callback.data;
            SportsMode sportsMode = SportsMode.values()[datas[0]];
            SportsState sportsState = SportsState.values()[datas[1]];
        }
        if (callback.mode.name().equalsIgnoreCase(CallbackMode.MUSIC_CONTROL.name())) {
            // Codes 0 to 4 stand for play/pause, volume up, volume down, next and previous, and
            // are only logged. Any other code is ignored.
            int data = (Integer) callback.data;
            switch (data) {
                case 0:
                    DebugLogger.d(TAG, "音乐控制：播放/暂停");
                    break;
                case 1:
                    DebugLogger.d(TAG, "音乐控制：音量+");
                    break;
                case 2:
                    DebugLogger.d(TAG, "音乐控制：音量-");
                    break;
                case 3:
                    DebugLogger.d(TAG, "音乐控制：下一曲");
                    break;
                case 4:
                    DebugLogger.d(TAG, "音乐控制：上一曲曲");
                    break;
            }
        }
        if (callback.mode.name().equalsIgnoreCase(CallbackMode.OTHER.name())) {
            CustomBean customBean = (CustomBean) callback.data;
        }
    }

    /**
     * Turns library connection states into status text on the UI thread. DISCONNECT and NONE also
     * clear sb and result_tv. Only DISCOVERSERVICES_COMPLETED starts the bind by writing a frame.
     */
    @Override
    public void onConectListener(IBleDevice.DeviceStatus deviceStatus) {
        DebugLogger.e(TAG, deviceStatus.name());
        if (deviceStatus == IBleDevice.DeviceStatus.CONNECTED) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connect_statues.setText("连接成功");
                }
            });
        } else if (deviceStatus == IBleDevice.DeviceStatus.CONNECTING) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connect_statues.setText("连接中...");
                }
            });
        } else if (deviceStatus == IBleDevice.DeviceStatus.DISCOVERSERVICESING) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connect_statues.setText("正在获取服务...");
                }
            });
        } else if (deviceStatus == IBleDevice.DeviceStatus.DISCONNECT || deviceStatus == IBleDevice.DeviceStatus.NONE) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connect_statues.setText("未连接");
                    if (sb != null && sb.length() > 0)
                        sb.delete(0, sb.length());
                    result_tv.setText("");
                }
            });
        } else if (deviceStatus == IBleDevice.DeviceStatus.DISCOVERSERVICES_COMPLETED) {//获取到了服务才认为连接真正成功
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A new userId is drawn on every service discovery, so a reconnect shows a
                    // different number even though the bind frame itself never contains it.
                    userId = new Random().nextInt(1000) + 2000;
                    connect_statues.setText("获取服务成功");
                    Command command = Command.newInstance();
                    String device = String.valueOf(20061);
                    // The bind frame is built from fixed strings with false as the last argument.
                    // Bind outcomes reported as BIND_RESULT are turned into status text by
                    // onDataCallback.
                    command.data = DataManager.getBindDeviceBytes(device, "A1:45:88:33:DD:22", false);
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                }
            });
        }
    }

    /**
     * Auto-reconnect progress is only logged.
     */
    @Override
    public void onAutoConnectStateChange(boolean isAuto, int connectCount) {
        DebugLogger.d(TAG, "isAuto=" + isAuto + " connectCount=" + connectCount);
    }

    @Override
    public void onConnectFailure(String errorMsg) {

    }

    @Override
    public void onCallbackFailure(String errorMsg) {

    }

    /**
     * Asks for a firmware version, using the development channel when cbxIsDev is checked. On
     * CAN_OTA it starts the download and flash with startOta and keeps the returned manager so the
     * cancel button can stop the download. Progress, results and errors replace the result_tv text
     * through runUIThread.
     */
    private void update() {
        if (!isEmptyDevice()) return;
        final IBleDevice device = BluetoothWristManager.getInstance().getBleDevice();
        if (null != device) {
            try {
                Integer.parseInt(appVersion.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            boolean isDev = cbxIsDev.isChecked();
            UpgradePlatform upgradePlatform = cbxIsDFU.isChecked() ? UpgradePlatform.DFU : UpgradePlatform.BIN;
            device.checkOtaVersion(isDev, new OnCheckOtaListener() {
                @Override
                public void onError(ErrorCode errorCode, final String errorMsg) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            result_tv.setText(errorMsg);
                        }
                    });
                }

                @Override
                public void onResult(OtaState otaState, int isForced, String version, String versionName, String versionDesc, long fileSize) {
                    // LASTER_VERSION shows that there is no update, and UPDATE_APP reports that
                    // the app version is too low. Any other state leaves the text unchanged.
                    if (otaState == OtaState.CAN_OTA) {
                        DebugLogger.d(TAG, "can ota");
                        // A second CAN_OTA result replaces the manager kept from the first one, so
                        // cancel then applies to the newer OTA.
                        updateManager = device.startOta(new OnOtaListener() {
                            @Override
                            public void start(OtaType otaType) {
                                runUIThread(otaType + " start");
                            }

                            @Override
                            public void onProgress(OtaType otaType, float progress) {
                                Log.e(TAG, otaType + " progress=" + progress);
                                runUIThread(otaType + " progress=" + progress);
                            }

                            @Override
                            public void finish(OtaType otaType) {
                                runUIThread(otaType + " finish");
                            }

                            @Override
                            public void fail(OtaType otaType, ErrorCode errorCode, String errorMsg) {
                                Log.d(TAG, errorCode.name() + "   " + errorMsg + "    my add info");
                                runUIThread(otaType + " fail:" + errorMsg);
                            }

                            @Override
                            public void cancelDownload(OtaType otaType, ResultMode resultMode) {
                                runUIThread("取消升级");
                            }
                        });
                    } else if (otaState == OtaState.LASTER_VERSION) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                result_tv.setText("暂无更新");
                            }
                        });
                    } else if (otaState == OtaState.UPDATE_APP) {
                        runUIThread("app版本过低");
                    }
                }
            });


        }
    }

    /**
     * Flashes the chosen local file. With the DFU box unchecked, the whole file is read into
     * memory and sent with otaUpdateByFile. With it checked, the Uri goes to startDfuUpdate, whose
     * manager is kept for cancel. The box is read again here, so changing it after picking sends
     * the file down the other path.
     */
    private void updateOtaByFile() {
        if (mFileStreamUri == null) {
            ToastUtils.showShort(getApplicationContext(), "请选择固件");
            return;
        }
        final IBleDevice device = BluetoothWristManager.getInstance().getBleDevice();
        if (null != device) {

            if(!cbxIsDFU.isChecked()) {//bin文件
                // readBinary returns null when the file cannot be read, and nothing is sent then.
                byte[] binary = readBinary();
                if (binary == null) {
                    ToastUtils.showShort(getApplicationContext(), "请选择固件");
                    return;
                }
                device.otaUpdateByFile(binary, new OnProgerssListener() {
                    @Override
                    public void start() {
                        DebugLogger.d(TAG, "otaUpdate start");
                        runUIThread("otaUpdate start");
                    }

                    @Override
                    public void onProgress(float progress) {
                        DebugLogger.d(TAG, "otaUpdate progress=" + progress);
                        runUIThread("otaUpdate progress=" + progress);
                    }

                    @Override
                    public void finish() {
                        DebugLogger.d(TAG, "otaUpdate finish");
                        runUIThread("otaUpdate finish");
                    }

                    @Override
                    public void fail(ErrorCode errorCode, String errorMsg) {
                        DebugLogger.d(TAG, "otaUpdate fail:" + errorMsg);
                        runUIThread(errorCode + " fail:" + errorMsg);
                    }

                    @Override
                    public void cancel() {
                        runUIThread(" cancel ota");
                    }
                });
            }else {
                // Unlike the bin path, this hands over the Uri rather than bytes. The library
                // opens the file itself, and readBinary is not used.
                updateManager = device.startDfuUpdate(mFileStreamUri, new OnOtaListener() {
                    @Override
                    public void start(OtaType otaType) {
                        runUIThread(otaType + " start");
                    }

                    @Override
                    public void onProgress(OtaType otaType, float progress) {
                        Log.e("startDfuUpdate", otaType + " progress=" + progress);
                        runUIThread(otaType + " progress=" + progress);
                    }

                    @Override
                    public void finish(OtaType otaType) {
                        runUIThread(otaType + " finish");
                    }

                    @Override
                    public void fail(OtaType otaType, ErrorCode errorCode, String errorMsg) {
                        Log.d("startDfuUpdate", errorCode.name() + "   " + errorMsg);
                        runUIThread(otaType + " fail:" + errorMsg);
                    }

                    @Override
                    public void cancelDownload(OtaType otaType, ResultMode resultMode) {
                        runUIThread("取消升级");
                    }
                });
            }
        }
    }
    /**
     * Reads the whole stream into a ByteArrayOutputStream in chunks of at most 1024 bytes. The
     * loop ends only when read returns -1, so a 0-byte read just loops again. A 2500-byte file
     * takes at least three reads, for example 1024, 1024 and 452. An IOException leaves data null.
     */
    private byte[] readBinary() {
        byte[] data = null;
        InputStream inputStream = null;
        try {
            inputStream =  getContentResolver().openInputStream(mFileStreamUri);
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            int len = 0;
            while ((len = inputStream.read(buffer, 0, bufferSize)) >= 0) {
                byteBuffer.write(buffer, 0, len);
            }
            data = byteBuffer.toByteArray();
            DebugLogger.i(TAG, "Binary data size : " + data.length);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally so that a failed read does not leave it open. A
            // failure while closing is ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return data;
    }

    /**
     * Replaces the result_tv text instead of appending to sb. The OTA listeners call it from
     * library threads, so the update is posted to the UI thread.
     */
    private void runUIThread(final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                result_tv.setText(str);
            }
        });
    }

    /**
     * The MIME filter follows the DFU box: application/zip when checked, application/octet-stream
     * otherwise. If no app can handle ACTION_GET_CONTENT, nothing happens and no message is shown.
     */
    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if(cbxIsDFU.isChecked()) {
            intent.setType("application/zip");
        }else {
            intent.setType("application/octet-stream");
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, SELECT_FILE_REQ);
        }
    }

    /**
     * Dispatches by request code. The firmware-file branch runs whenever data is present, whatever
     * the result code. The picture, camera, crop and storage branches need RESULT_OK. Picture and
     * camera results go to UCrop, crop results go to handleCropResult, and the storage code goes
     * to saveCroppedImage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_FILE_REQ && data != null) {
            final Uri fileUri = data.getData();
            // Only content Uris are accepted. An EXTRA_STREAM extra, when present, replaces the
            // data Uri as the stream used for upload.
            if (fileUri.getScheme().equals("content")) {
                mFileStreamUri = fileUri;
                final Bundle extras = data.getExtras();
                if (extras != null && extras.containsKey(Intent.EXTRA_STREAM))
                    mFileStreamUri = extras.getParcelable(Intent.EXTRA_STREAM);
                // The shown path is for display only: whatever follows the first colon of the Uri
                // path is appended to the external storage root. A path of
                // /document/primary:Download/fw.bin shows as <root>/Download/fw.bin. Without a
                // colon, indexOf gives -1 and the whole path is kept.
                String st = fileUri.getPath();
                int index = st.indexOf(":");
                st = st.substring(index + 1);
                String path = Environment.getExternalStorageDirectory().getPath()
                        + File.separator + st;
                tvFilePaht.setText(path);
            }
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PICTURE) {
                final Uri selectedUri = data.getData();
                Toast.makeText(MainActivity2.this, "selectedUri=" + selectedUri, Toast.LENGTH_LONG).show();
                if (selectedUri != null) {
                    startCropActivity(data.getData());
                } else {
                    Toast.makeText(MainActivity2.this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
                }
            }else if(requestCode == CAMERA_REQUEST_CODE){
                // Uses imageFile from takePhoto rather than data.getData(), because a capture
                // given EXTRA_OUTPUT may return no data Uri.
                Toast.makeText(MainActivity2.this, "imageFileUri3=" + imageFile, Toast.LENGTH_LONG).show();
                if (imageFile != null) {
                    startCropActivity(imageFile);
                } else {
                    Toast.makeText(MainActivity2.this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
                }
            } else if(requestCode == UCrop.REQUEST_CROP){
                Toast.makeText(MainActivity2.this, "handleCropResult=" + data, Toast.LENGTH_LONG).show();
                handleCropResult(data);
            }else if(requestCode == REQUEST_STORAGE_WRITE_ACCESS_PERMISSION){
                saveCroppedImage();
            }
        }
    }

    /**
     * Holder for one zone object of the region query: id, country, province and a time zone id
     * string for TimeZone.getTimeZone.
     */
    private class CountryBean {
        private String id;
        private String country;
        private String province;
        private String timeZone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }
    }

    /**
     * Asks the library's network manager for regions in the given language and parses the reply on
     * success. The expected JSON has code, success and a data array whose first element holds its
     * own data array of zone objects. A missing key or a wrong type throws JSONException, which is
     * printed and ends the parsing.
     */
    private void querRegionByLanguage(String language){
        final List<CountryBean> countryBeanList = new ArrayList<>();
        NetWorkManager.getInstance().queryRegionByLanguage(language, new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.getInt("code");
                boolean success = jsonObject.getBoolean("success");
                Log.d(TAG, "code -> " + code + "; success -> " + success);
                if (success) {
                    JSONArray data = jsonObject.getJSONArray("data");
                    // Only the first element of the outer data array is read. An empty outer array
                    // makes getJSONObject(0) throw JSONException.
                    JSONArray data1 = data.getJSONObject(0).getJSONArray("data");
                    for (int j = 0; j<data1.length();j++){
                        JSONObject jsonZone = data1.getJSONObject(j);
                        CountryBean bean = new CountryBean();
                        bean.setId(jsonZone.getString("id"));
                        bean.setCountry(jsonZone.getString("country"));
                        bean.setProvince(jsonZone.getString("province"));
                        bean.setTimeZone(jsonZone.getString("timeZone"));
                        countryBeanList.add(bean);
                    }
                    for (CountryBean bean : countryBeanList) {

                        TimeZone zone = TimeZone.getTimeZone(bean.getTimeZone());
                        String province = bean.getProvince();
                        String country = bean.getCountry();
                        // 当前时刻相对UTC的偏移小时数
                        long offset = zone.getOffset(System.currentTimeMillis()) / 1000 / 3600L;
                    }
                }
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                Log.d(TAG, "onFail: 发生错误");
            }
        });
    }

    /**
     * Looks up the region for a fixed longitude and latitude, passed as strings, and only logs the
     * raw response or the failure.
     */
    private void queryRegionByLng() {
        String lng = "116.669017";
        String lat = "39.908515";
        NetWorkManager.getInstance().queryRegionByLng(lng, lat, new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "onSuccess: response -> " + result);
            }

            @Override
            public void onFail() {
                Log.d(TAG, "onFail: 发生错误");
            }
        });
    }

    /**
     * Converts the bitmap into image bytes and sends them through otaUpdateByFile, the same
     * transfer that the bin firmware path uses. The bitmap is copied to RGB_565 first, leaving the
     * original untouched. Inside this method R names the int parameter, not the resource class.
     */
    private void updateWatchfaceBgByPic(Bitmap bitmap, short width, short height, int R , int G, int B) {
        if (bitmap == null) {
            ToastUtils.showShort(getApplicationContext(), "请选择图片");
            return;
        }
        IBleDevice device = BluetoothWristManager.getInstance().getBleDevice();
        if (null != device) {
            // Width and height are passed as shorts and R, G, B as given. handleCropResult passes
            // 390, 450 and 0, 255, 0.
            device.otaUpdateByFile(DataManager.readPicArrayBytes(bitmap.copy(Bitmap.Config.RGB_565,true), width, height, R, G, B), new OnProgerssListener() {
                @Override
                public void start() {
                    DebugLogger.d(TAG, "otaUpdate start");
                    runUIThread("otaUpdate start");
                }

                @Override
                public void onProgress(float progress) {
                    DebugLogger.d(TAG, "otaUpdate progress=" + progress);
                    runUIThread("otaUpdate progress=" + progress);
                }

                @Override
                public void finish() {
                    DebugLogger.d(TAG, "otaUpdate finish");
                    runUIThread("otaUpdate finish");
                }

                @Override
                public void fail(ErrorCode errorCode, String errorMsg) {
                    DebugLogger.d(TAG, "otaUpdate fail:" + errorMsg);
                    runUIThread(errorCode + " fail:" + errorMsg);
                }

                @Override
                public void cancel() {
                    runUIThread(" cancel ota");
                }
            });
        }
    }

    /**
     * ACTION_PICK over external image media, wrapped in a chooser. The result returns to
     * onActivityResult with REQUEST_SELECT_PICTURE.
     */
    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_SELECT_PICTURE);
    }

    String mTempPhotoPath = null;
    /**
     * Uri the camera writes into. It is set in takePhoto and read back in onActivityResult, so a
     * capture result depends on the most recent takePhoto call.
     */
    Uri imageFile;
    /**
     * Without WRITE_EXTERNAL_STORAGE this call only requests the permission and does not start the
     * camera. Otherwise it targets photo.jpeg in the external storage root, which each capture
     * overwrites.
     */
    private void takePhoto() {
        // Create image capture intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_WRITE_ACCESS_PERMISSION);
        }else{
            mTempPhotoPath = Environment.getExternalStorageDirectory() + java.io.File.separator + "photo.jpeg";
            File photoFile = new File(mTempPhotoPath);
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageFile = FileProvider.getUriForFile(MainActivity2.this, "com.android.mltcode.bleconnectdemo.fileProvider", photoFile);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFile);
                Toast.makeText(MainActivity2.this, "imageFileUri1=" + imageFile, Toast.LENGTH_LONG).show();
            } else {
                imageFile = Uri.fromFile(photoFile);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFile);
            }
            startActivityForResult(Intent.createChooser(captureIntent, "选择图片"), CAMERA_REQUEST_CODE);
        }
    }

    private Uri mDestinationUri;
    /**
     * Crop cap of 390x450, the same 13:15 ratio given to UCrop (390/30 = 13 and 450/30 = 15). The
     * same numbers are sent as the image size in updateWatchfaceBgByPic.
     */
    private int width = 390;
    private int height = 450;

    /**
     * Sets up UCrop with the fixed ratio, JPEG output at quality 90 and the maximum size from the
     * fields above. The result returns to onActivityResult with UCrop.REQUEST_CROP and always
     * lands in mDestinationUri.
     */
    private void startCropActivity(Uri uri) {
        UCrop uCrop = UCrop.of(uri, mDestinationUri);
        uCrop.withAspectRatio(13, 15);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        uCrop.withOptions(options);
        uCrop.withMaxResultSize(width, height);//设置最大宽高
        uCrop.start(MainActivity2.this);
    }


    /**
     * Loads the cropped file as a Bitmap, shows it in imageIv and sends it as the watch-face
     * background. A null output Uri shows the cannot-crop toast instead.
     */
    private void handleCropResult(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                imageIv.setImageBitmap(bitmap);
                updateWatchfaceBgByPic(bitmap, (short) width, (short) height, 0, 255, 0);
            } catch (IOException e) {

            }
        } else {
            Toast.makeText(MainActivity2.this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Without storage write permission it only requests it. With permission it copies the Uri from
     * getIntent().getData() when that Uri has the file scheme. Failures are toasted and logged;
     * any other Uri shows an error toast.
     */
    private void saveCroppedImage() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity2.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_STORAGE_WRITE_ACCESS_PERMISSION);
        } else {
            Uri imageUri = getIntent().getData();
            if (imageUri != null && imageUri.getScheme().equals("file")) {
                try {
                    copyFileToDownloads(getIntent().getData());
                } catch (Exception e) {
                    Toast.makeText(MainActivity2.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, imageUri.toString(), e);
                }
            } else {
                Toast.makeText(MainActivity2.this, "unexpected error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Copies the file into the public Pictures directory under the name <millis>_<last path
     * segment>, so repeated saves of the same file never collide. FileChannel.transferTo copies
     * from position 0 for the full source size.
     */
    private void copyFileToDownloads(Uri croppedFileUri) throws Exception {
        String downloadsDirectoryPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath();
        String filename = String.format("%d_%s", Calendar.getInstance().getTimeInMillis(), croppedFileUri.getLastPathSegment());

        File saveFile = new File(downloadsDirectoryPath, filename);

        FileInputStream inStream = new FileInputStream(new File(croppedFileUri.getPath()));
        FileOutputStream outStream = new FileOutputStream(saveFile);
        FileChannel inChannel = inStream.getChannel();
        FileChannel outChannel = outStream.getChannel();
        inChannel.transferTo(0, inChannel.size(), outChannel);
        inStream.close();
        outStream.close();

    }
}
