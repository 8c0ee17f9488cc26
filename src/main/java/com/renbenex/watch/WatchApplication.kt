/*
 * Starts the watch app's Bluetooth stack and a background service once the runtime permissions are
 * granted, and records uncaught crashes to files. onCreate installs the crash logger, opens the
 * database, silences logging and initializes the helper BluetoothManager before initWatchSDK asks
 * for permissions. A successful grant initializes the BLE SDKs and sets the shared isInit flag,
 * which blocks a second initialization. The process-lifecycle observer retries initialization on
 * each resume while isInit is still false, and it starts KeepRunningService. The companion
 * instance gives static access to the running application, and watchFactory resolves the factory
 * for the last connected device name.
 */
package com.renbenex.watch

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import ce.com.cenewbluesdk.proxy.BleFactory
import com.android.mltcode.blecorelib.listener.InitializeListener
import com.android.mltcode.blecorelib.manager.BluetoothWristManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ServiceUtils
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.service.KeepRunningService
import com.renbenex.watch.util.BluetoothManager
import com.renbenex.watch.util.HealthConnectManager
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchUtil
import com.valrevia.smable3.component.BleConnector
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.charset.Charset
import java.text.SimpleDateFormat

/**
 * Registered as a ProcessLifecycleOwner observer in onCreate, so onStateChanged sees app-wide
 * foreground events, not the events of a single activity.
 */
class WatchApplication: Application(), LifecycleEventObserver {

    /**
     * Set once the permission callback starts SDK setup and read by onStateChanged, isSDKInit and
     * setInit; it stays false while permissions are missing, so each resume tries again.
     */
    private var isInit = false

    val healthConnectManager: HealthConnectManager by lazy { HealthConnectManager(this) }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // CrashLogger is built before it is installed, so its previousHandler captures whatever
        // default handler existed before this call.
        Thread.setDefaultUncaughtExceptionHandler(CrashLogger())
        WatchDatabase.getInstance(this)

        LogUtils.getConfig().apply {
            setLogSwitch(false)
            setBorderSwitch(false)
            setLogHeadSwitch(false)
        }

        BluetoothManager.init(this)
        initWatchSDK()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Requests location permissions below Android 12 (S) and the Bluetooth scan, connect and
     * advertise permissions from S on; the two branches then run identical SDK setup.
     */
    private fun initWatchSDK() {

        when {
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) -> {
                PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .callback { isAllGranted, granted, deniedForever, denied ->
                        LogUtils.d("permission init")
                        if (isAllGranted) {
                            if (!isInit) {
                                try {
                                    // The flag is set before the SDK calls, so if one of them
                                    // throws, the empty catch swallows the exception and isInit
                                    // stays true, and onResume will not retry.
                                    isInit = true
                                    BleFactory.init(this)
                                    BluetoothManager.initBLE()
                                    // Inizializzazione factory2
                                    BluetoothWristManager.getInstance().initialize(this, "bodor", "bodor", object : InitializeListener {
                                        override fun onInitializeSuccess() {
                                            LogUtils.e("初始化成功")
                                            // The listener that lets BluetoothManager handle this
                                            // SDK's events is attached only after this manager
                                            // reports that initialization succeeded.
                                            BluetoothManager.setFactory2Listener()
                                        }
                                        override fun onInitializeFailure(errorMsg: String) { }
                                    })
                                    val builder = BleConnector.Builder(this)
                                        .supportRealtekDfu(true)
                                        .supportMtkOta(true)
                                        .supportLauncher(true)
                                        .supportFilterEmpty(true)
                                    val bleConnector = builder.build()
                                    // The connector's events are routed to BluetoothManager's
                                    // shared callback; the local connector reference itself is not
                                    // kept.
                                    bleConnector.addHandleCallback(BluetoothManager.mBleHandleCallback)
                                }
                                catch (_: Exception) { }
                            }
                        }
                    }.request()
            }
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) -> {
                PermissionUtils.permission(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
                    .callback { isAllGranted, granted, deniedForever, denied ->
                        LogUtils.d("permission init")
                        if (isAllGranted) {
                            if (!isInit) {
                                try {
                                    isInit = true
                                    BleFactory.init(this)
                                    BluetoothManager.initBLE()
                                    // Inizializzazione factory2
                                    BluetoothWristManager.getInstance().initialize(this, "bodor", "bodor", object : InitializeListener {
                                        override fun onInitializeSuccess() {
                                            LogUtils.e("初始化成功")
                                            BluetoothManager.setFactory2Listener()
                                        }
                                        override fun onInitializeFailure(errorMsg: String) { }
                                    })

                                    val builder = BleConnector.Builder(this)
                                        .supportRealtekDfu(true)
                                        .supportMtkOta(true)
                                        .supportLauncher(true)
                                        .supportFilterEmpty(true)
                                    val bleConnector = builder.build()
                                    bleConnector.addHandleCallback(BluetoothManager.mBleHandleCallback)
                                }
                                catch (_: Exception) { }
                            }
                        }
                    }.request()
            }
        }
    }

    /**
     * On ON_RESUME this retries SDK setup if isInit is still false, for example after the user
     * grants permissions in settings, and it starts the keep-alive service. Any exception is
     * logged rather than thrown.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        try {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (!isInit) {
                        LogUtils.d("LIFE CYCLE init")
                        initWatchSDK()
                    }
                    LogUtils.d("on resume")
                    startKeepRunningService()
                }
                Lifecycle.Event.ON_CREATE -> {
                    startKeepRunningService()
                }
                else -> { }
            }
        }
        catch (e: Exception) { LogUtils.d(e) }
    }

    /**
     * Reads the device name saved under "current_connected_device_name"; an empty name, a null
     * WatchUtil or an unknown name all yield null.
     */
    val watchFactory: WatchFactory? get() {
        val deviceName = SPUtils.getInstance().getString("current_connected_device_name")
        if (deviceName.isNotEmpty()) {
            WatchUtil.getInstance()?.let {
                it.getWatchFactory(deviceName)?.let {
                    return it
                }
            }
        }

        return null
    }

    fun isSDKInit() = isInit

    /**
     * Resetting the flag to false makes the next process resume run initWatchSDK again.
     */
    fun setInit(isInit: Boolean) {
        this.isInit = isInit
    }

    /**
     * Writes each uncaught exception's stack trace to CRASH/crashLog_<timestamp>.txt under the
     * external-first files path, then passes the exception to the handler that was the default
     * before this one, or ends the process if there was none.
     */
    class CrashLogger: Thread.UncaughtExceptionHandler {
        /**
         * Captured at construction time, so it refers to the handler that was the default before
         * Thread.setDefaultUncaughtExceptionHandler replaced it.
         */
        private val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

        @SuppressLint("SimpleDateFormat")
        override fun uncaughtException(thread: Thread, ex: Throwable) {

            // The same timestamp goes into the log header and the file name, so each file matches
            // the crash it records.
            val timeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
            val log = "Timestamp: $timeStamp\n${getStackTrace(ex)}"

            val path =  "${PathUtils.getFilesPathExternalFirst()}${File.separator}CRASH${File.separator}"
            val pathFile = File(path)
            if (!pathFile.mkdirs()) {
                pathFile.createNewFile()
            }

            val byteArrayInputStream = ByteArrayInputStream(log.toByteArray(Charset.defaultCharset()))
            var fileOutputStream: FileOutputStream? = null
            try {
                val buffer = ByteArray(2048)
                var len  = 0
                val name = "crashLog_${timeStamp}.txt"
                val destFile = File(pathFile.path, name)
                fileOutputStream = FileOutputStream(destFile)
                while (byteArrayInputStream.read(buffer).also { len = it } != -1) {
                    fileOutputStream.write(buffer, 0, len)
                }
                fileOutputStream.flush()
                destFile.renameTo(File(pathFile.path, name))
            }
            catch (exception: Exception) { }
            finally {
                try { byteArrayInputStream.close() } catch (_: IOException) { }
                if (fileOutputStream != null) {
                    try { fileOutputStream.close() } catch (_: IOException) { }
                }
                val previous = previousHandler
                // Forwarding to itself would recurse, so this handler kills its own process when
                // there is no distinct previous handler.
                if (previous != null && previous !== this) {
                    previous.uncaughtException(thread, ex)
                }
                else {
                    android.os.Process.killProcess(android.os.Process.myPid())
                }
            }
        }

        private fun getStackTrace(throwable: Throwable): String {
            val writer = StringWriter()
            throwable.printStackTrace(PrintWriter(writer))
            return writer.toString()
        }
    }

    fun startKeepRunningService() {
        try {
            // The service starts only if it is not already running and either fine or coarse
            // location permission is granted; the Bluetooth permissions are not checked here.
            if (!isServiceRunning(KeepRunningService::class.java) && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                LogUtils.d("start keep running service")
                // From Android 8 (O) a background app must use startForegroundService, and the
                // service then has to call startForeground within the system time limit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (isServiceRunning(KeepRunningService::class.java)) {
                        LogUtils.d("startKeepRunningService: KeepRunningService 服务运行中")
                    }
                    else {
                        startForegroundService(Intent(this, KeepRunningService::class.java))
                    }
                }
                else {
                    startService(Intent(this, KeepRunningService::class.java))
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isServiceRunning(serviceClass: Class<*>) = ServiceUtils.isServiceRunning(serviceClass)


    //region SINGLETON

    companion object {
        @Volatile
        @JvmField var instance: WatchApplication? = null
        // Returns the instance stored by onCreate; only when that is still null does it construct
        // one under a class-level lock, using the double-checked pattern with the volatile field.
        fun getInstance(): WatchApplication {
            if (instance == null) {
                synchronized(WatchApplication::class.java) {
                    if (instance == null) {
                        instance = WatchApplication()
                    }
                }
            }
            return instance!!
        }
    }

    //endregion
}
