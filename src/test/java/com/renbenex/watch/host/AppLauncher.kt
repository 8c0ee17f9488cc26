package com.renbenex.watch.host

import android.app.Activity
import android.app.Application
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.renbenex.watch.standin.HealthConnectStandIn
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.standin.hosts.Hosts
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaPlayer
import android.app.Notification
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Process
import android.os.Vibrator
import android.provider.ContactsContract
import android.provider.DocumentsContract
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import android.view.KeyEvent
import com.renbenex.watch.standin.StandInAlbum
import com.renbenex.watch.standin.StandInPlayer
import java.io.File
import java.nio.file.Path
import java.time.Duration

/**
 * The host's part of a start, under Robolectric: the Application from the manifest, then the
 * MAIN/LAUNCHER activity; runtime permissions are granted as a user tapping "Allow" would; the
 * main looper runs in order; every activity and service the app starts is followed.
 *
 * Run: mvn -B test -Dtest=AppLauncher -Dsteps=steps/first-run.txt
 * Steps, one a line (views are looked up in the front window, see front(), and in a list's row only while scrolled into view):
 * `tap <id name> [n]` (the n-th such view; a row takes a tap on its parts), `type <id name> <text>` (`-` for the focused field), `back`, `wait <ms>`,
 * `row <id name>` (taps the list row that holds the view), `volume` (a volume key press: the system's
 * volume-changed broadcast),
 * `start <activity class> [<extra>=<class>]` (an explicit intent, as a tester starts a screen; the extra a new
 * instance of that Serializable class), `watch <address> <name>`
 * (the stand-in watch starts advertising; it serves the GATT services of all four families),
 * `notify <file>` (the watch sends the notifications of a file: one `uuid hex` line each),
 * `code <id name> <e-mail>` (types the code the cloud stand-in last sent to that e-mail),
 * `location <lat> <lon>` (a GPS fix, see fix()),
 * A `wait` lets the same time pass on the clock too, so network answers arrive meanwhile.
 * `picture <file>` (the phone's gallery holds that picture, as a photo the user took), `# comment`.
 * `file <file>` (the phone's file picker hands that file over, as a document, when an app asks for one).
 * `clock <yyyy-MM-dd> <HH:mm>` (the phone's clock moves on to that local time, as when a night passes).
 * `contact <name> <number>` (the phone's contacts hold it), `call <number> [answer|end]` (that number rings, is
 * answered or ends: the PHONE_STATE broadcast), `post <package> <title> <text>` (that app posts a notification).
 * The phone has a music app (StandInPlayer, paused); every sound file lasts 1 s. The dump also says
 * which sounds play, whether the phone vibrates and which media buttons the music app got.
 * `swipe <id name>` (a finger swipes the list row holding the view to the left and taps the menu item it uncovers).
 * `clear` (Settings -> Apps -> Clear storage, then the launcher icon: see clear()).
 * `restart` (the app swiped away and started again: see clear()), `bluetooth off|on` (the phone's Bluetooth switch: see bluetooth()).
 * The watch's received writes go to target/run/watch-writes.txt; the records the Health Connect
 * stand-in holds to health-records.txt.
 * After the start and after each step it writes target/run/NN-<step>.png and .txt (the visible
 * views: id name, class, text; a chart: its non-empty bars; `other app:` an intent that no activity of the app handles).
 * The stand-in HTTP hosts (stubs/test-java/.../standin/hosts) run meanwhile, on the data of
 * -Dhosts.data (default stubs/hosts-data).
 */
@RunWith(RobolectricTestRunner::class)
// TimeUtils is instrumented so that its wall clock is the looper's clock, as the app's own timers are.
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = ["com.blankj.utilcode.util.TimeUtils"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val hosts = Hosts.start(Path.of(System.getProperty("hosts.data", "stubs/hosts-data")))
    private val out = File(System.getProperty("run.dir", "target/run")).apply { deleteRecursively(); mkdirs() }
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var shot = 0
    private var watch: StandInWatch? = null
    private val healthConnect = HealthConnectStandIn.start(app)
    private val services = ArrayList<Service>()
    private val answered = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())
    /** Activities started for a result: who asked, under which request code. */
    private val results = HashMap<ActivityController<out Activity>, Pair<Activity, Int>>()
    private val paused = HashSet<ActivityController<out Activity>>()
    private val sounds = ArrayList<MediaPlayer>()
    private val player = StandInPlayer(app)
    private var heard = 0
    private val contacts = LinkedHashMap<String, String>()
    /** The `call` step's phone states: it rings, is answered, ends. */
    private val callStates = mapOf("ring" to TelephonyManager.EXTRA_STATE_RINGING, "answer" to TelephonyManager.EXTRA_STATE_OFFHOOK, "end" to TelephonyManager.EXTRA_STATE_IDLE)
    /** The start id each running service's last start had. */
    private val starts = java.util.IdentityHashMap<Service, Int>()
    /** The other apps' screens that intents opened since the last dump. */
    private val others = ArrayList<String>()
    private var photo: File? = null
    private var document: File? = null

    @Test
    fun run() {
        // Windows are drawn frame by frame, as on a device, so view animations run by their frames and end as they do there.
        org.robolectric.shadows.ShadowView.setUseRealDrawTraversals(true)
        // The phone: Bluetooth LE present and switched on.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Robolectric installs no manifest provider; on a device this one starts the process lifecycle
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The phone's album, its pictures under album/ in the run folder (a picture step replaces it)
        StandInAlbum.install(File(out, "album"))
        ShadowMediaPlayer.setCreateListener { sound, _ -> sounds.add(sound) }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launch)
        settle(Duration.ofMillis(100))
        snapshot("start")
        val steps = System.getProperty("steps")?.let { File(it).readLines() } ?: emptyList()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val words = line.split(Regex("\\s+"), limit = 3)
            when (words[0]) {
                "tap" -> clickable(view(words[1], words.getOrNull(2)?.toInt() ?: 1)).performClick()
                "row" -> row(view(words[1]))
                "volume" -> app.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
                "type" -> ((if (words[1] == "-") focused() else view(words[1])) as EditText).setText(words.getOrElse(2) { "" })
                "back" -> top()?.onBackPressed()
                "wait" -> settle(Duration.ofMillis(words[1].toLong()), real = true)
                "drag" -> drag(view(words[1]), words[2].toFloat())
                "code" -> (view(words[1]) as EditText).setText(hosts.lastCodeFor(words[2]))
                "start" -> open(Intent().setClassName(app, words[1]).apply {
                    words.getOrNull(2)?.split('=')?.let { (key, cls) -> putExtra(key, Class.forName(cls).getDeclaredConstructor().newInstance() as java.io.Serializable) } })
                "watch" -> watch = StandInWatches.start(words[1], words[2])
                "notify" -> watch!!.notifyFrom(Path.of(words[1]))
                "location" -> fix(words[1].toDouble(), words[2].toDouble())
                "picture" -> picture(File(words[1]).absoluteFile)
                "file" -> document = File(words[1]).absoluteFile.also { ShadowContentResolver.registerProviderInternal(Documents.AUTHORITY,
                    Documents(it).apply { attachInfo(app, Documents.listed(app)) }) }
                "clock" -> clock(words[1] + " " + words[2])
                "contact" -> ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, Contacts(contacts.apply { put(words[2], words[1]) }))
                "call" -> app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE,
                    callStates.getValue(words.getOrElse(2) { "ring" })).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, words[1]))
                "post" -> line.split(Regex("\\s+"), limit = 4).let { post(it[1], it[2], it.getOrElse(3) { "" }) }
                "swipe" -> swipe(view(words[1]))
                "clear" -> clear(launch)
                "restart" -> clear(launch, wipe = false)
                "bluetooth" -> bluetooth(words[1] == "on")
                else -> error("unknown step: $line")
            }
            settle(Duration.ofMillis(50))
            snapshot(line)
        }
    }

    @After
    fun stopHosts() {
        watch?.let { w -> File(out, "watch-writes.txt").writeText(w.writes().joinToString("\n", postfix = "\n")) }
        healthConnect.records().takeIf { it.isNotEmpty() }?.let { File(out, "health-records.txt").writeText(it.joinToString("\n", postfix = "\n")) }
        hosts.stop()
    }

    private fun top(): Activity? = stack.lastOrNull()?.get()

    /** Creates an activity for the intent, as the system would, and makes it the top one. */
    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val below = stack.lastOrNull()?.pause()
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        // A translucent activity (a permission prompt) leaves the one below in view: paused, not stopped.
        if (top()!!.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).getBoolean(0, false)) paused.add(below ?: return)
        else below?.stop()
    }

    /** Runs the main looper for the given time, answering permission requests and following starts. */
    private fun settle(time: Duration, real: Boolean = false) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = time
        do {
            val slice = if (left > Duration.ofMillis(100)) Duration.ofMillis(100) else left
            if (real) Thread.sleep(slice.toMillis())
            looper.idleFor(slice)
            left = left.minus(slice)
            while (follow()) looper.idle()
        } while (!left.isZero)
    }

    private fun follow(): Boolean {
        var acted = false
        val shadowApp = shadowOf(app)
        shadowApp.nextStartedActivity?.let { intent ->
            val starter = top()
            val request = starter?.let { shadowOf(it).nextStartedActivityForResult }
            if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return allow(starter!!, intent)
            // The gallery's own picker: the user picks its photo (the `picture` step's, row 1).
            if (intent.action == Intent.ACTION_PICK) return true.also { shadowOf(starter!!).receiveResult(intent, Activity.RESULT_OK, Intent().setData(ContentUris.withAppendedId(intent.data!!, 1))) }
            // The phone's file picker: the user picks the `file` step's file, handed over as a document.
            if (intent.action == Intent.ACTION_GET_CONTENT && document != null) return true.also {
                shadowOf(starter!!).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Documents.uri(document!!)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
            }
            // The camera app: the photo it takes is the `picture` step's, written where the app asked.
            if (intent.action == MediaStore.ACTION_IMAGE_CAPTURE) return true.also {
                app.contentResolver.openOutputStream(intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(photo!!.readBytes()) }
                shadowOf(starter!!).receiveResult(intent, Activity.RESULT_OK, Intent())
            }
            if (intent.component != null) open(intent)
            // An intent that no activity of the app handles opens another app (the store, the system's settings).
            else if (intent.action != Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS && app.packageManager.queryIntentActivities(intent, 0).none { it.activityInfo.packageName == app.packageName })
                others.add("other app: " + listOfNotNull(intent.action, intent.dataString).joinToString(" "))
            if (intent.action == Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS) allowListeners()
            if (starter != null && request != null && request.requestCode >= 0) results[stack.last()] = starter to request.requestCode
            acted = true
        }
        shadowApp.nextStartedService?.let { intent ->
            val cls = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
            // As on a phone, a running service gets the start again (onStartCommand); only one not running is created.
            val running = services.firstOrNull { it.javaClass == cls }
            if (running != null) running.onStartCommand(intent, 0, starts.merge(running, 1) { a, b -> a + b }!!)
            else services.add(Robolectric.buildService(cls, intent).create().startCommand(0, 1).get().also { starts[it] = 1 })
            acted = true
        }
        // A service stopped by itself or by the app ends; a later start creates it anew.
        val stopped = shadowApp.nextStoppedService?.component?.className
        services.filter { shadowOf(it).isStoppedBySelf || it.javaClass.name == stopped }.forEach { it.onDestroy(); services.remove(it); starts.remove(it); acted = true }
        // The system hands the media keys that apps dispatch to the music app's session.
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        audio.dispatchedMediaKeyEvents.toList().also { audio.clearDispatchedMediaKeyEvents() }.forEach { player.press(it); acted = true }
        // Finished activities leave the stack; the one below comes back to the front.
        val finished = stack.filter { it.get().isFinishing }
        if (finished.isNotEmpty()) {
            finished.forEach { it.pause().stop().destroy() }
            stack.removeAll(finished)
            for (done in finished) results.remove(done)?.let { (starter, code) ->
                shadowOf(starter).callOnActivityResult(code, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
            }
            stack.lastOrNull()?.let { if (paused.remove(it)) it.resume() else it.restart().resume() }
            acted = true
        }
        return acted
    }

    /** A photo the user took: the gallery (the media store) lists it, and the phone's camera app takes it again. */
    private fun picture(file: File) {
        photo = file
        ShadowContentResolver.registerProviderInternal("media", Gallery(file).apply { attachInfo(app, ProviderInfo().apply { authority = "media" }) })
        val camera = ComponentName("com.android.camera", "com.android.camera.Camera")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /**
     * The system's permission prompt answered "Allow": what it names is granted and the result goes
     * back to the activity that asked, as the system delivers it (a second request the activity made
     * meanwhile was refused by the activity itself, as on a phone).
     */
    private fun allow(activity: Activity, prompt: Intent): Boolean {
        val names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(app).grantPermissions(*names)
        // The package's info shows the grant too, as on a phone (Health Connect's client reads it there).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).run {
            val flags = requestedPermissionsFlags ?: return@run
            requestedPermissions?.forEachIndexed { i, p -> if (p in names) flags[i] = flags[i] or PackageInfo.REQUESTED_PERMISSION_GRANTED }
        }
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size)))
        return true
    }

    /**
     * Settings -> Apps -> Clear storage, then the launcher icon: the app's screens and services end,
     * the rows of its databases (and their id counters), its settings and its files go, and the
     * launch intent starts it again. The process lives on here, so what the app holds only in memory stays.
     * Without wipe (`restart`: the app swiped away and started again) the stored data stay, and the
     * watch's link drops as when the process dies; the SDKs' memory lives on here and hears the drop.
     */
    private fun clear(launch: Intent, wipe: Boolean = true) {
        for (controller in stack.reversed()) when {
            controller == stack.last() -> controller.pause().stop().destroy()
            controller in paused -> controller.stop().destroy()
            else -> controller.destroy()
        }
        stack.clear(); paused.clear(); results.clear()
        services.forEach { it.onDestroy() }
        services.clear()
        if (!wipe) {
            // a connect that the dead process's SDKs ask for on hearing the drop goes unanswered
            watch?.drop()
            settle(Duration.ofMillis(100))
            watch?.back()
            return open(launch)
        }
        for (name in app.databaseList().filter { it.endsWith(".db") || !it.contains('.') }) {
            SQLiteDatabase.openDatabase(app.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
                val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table')", null)
                    .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
                tables.forEach { db.execSQL("DELETE FROM `$it`") }
            }
        }
        File(app.dataDir, "shared_prefs").listFiles()?.forEach { app.getSharedPreferences(it.name.removeSuffix(".xml"), 0).edit().clear().commit() }
        app.filesDir.deleteRecursively()
        app.getExternalFilesDir(null)?.deleteRecursively()
        open(launch)
    }

    /**
     * The phone's Bluetooth switched off or on: off drops the watch's link and leaves connects
     * unanswered; each change is the system's ACTION_STATE_CHANGED broadcast.
     */
    private fun bluetooth(on: Boolean) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)
        if (on) watch?.back() else watch?.drop()
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
    }

    /**
     * A GPS fix, as Play services' fused provider (absent under Robolectric) would deliver it: to
     * the location callbacks that the running services hold, and to the LocationManager's GPS provider.
     */
    private fun fix(lat: Double, lon: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis(); accuracy = 5f
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        for (service in services) for (field in service.javaClass.declaredFields) {
            if (!LocationCallback::class.java.isAssignableFrom(field.type)) continue
            field.isAccessible = true
            (field.get(service) as? LocationCallback)?.onLocationResult(LocationResult.create(listOf(location)))
        }
    }

    /**
     * The phone's clock moved on to a local time: the looper's clock, which TimeUtils (instrumented
     * here) reads as the wall clock; timers due meanwhile run at the next settle.
     */
    private fun clock(at: String) {
        val target = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(at).time
        ShadowSystemClock.advanceBy(Duration.ofMillis(target - android.os.SystemClock.uptimeMillis()))
    }

    /** A finger moved leftwards across the list row that holds the view; then a tap on the first menu item it uncovered. */
    private fun swipe(v: View) {
        var row = v
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        val list = row.parent as View
        val y = row.top + row.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        val xs = (0..10).map { list.width * (0.9f - 0.07f * it) }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, xs.first(), y, 0))
        for (x in xs) list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, x, y, 0))
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, xs.last(), y, 0))
        settle(Duration.ofMillis(500))
        fun menu(v: View): View? = if (v is com.yanzhenjie.recyclerview.SwipeMenuView) v.getChildAt(0)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { menu(g.getChildAt(it)) } }
        menu(row)!!.performClick()
    }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    /** The n-th (from 1) view with that id that a user sees in the front window. */
    private fun view(idName: String, n: Int = 1): View {
        // An id of the app's, else of the platform's (a system list row's text1)
        val id = app.resources.getIdentifier(idName, "id", app.packageName).takeIf { it != 0 } ?: app.resources.getIdentifier(idName, "id", "android")
        return shown(front()) { it.id == id }.filter { inList(it) }.getOrNull(n - 1)
            ?: error("no visible view $n with id $idName")
    }

    /** A view in a list's row counts only while some of it lies inside the list, scrolled into view (a pager's pages are no list). */
    private fun inList(v: View): Boolean {
        val list = generateSequence(v.parent as? ViewGroup) { it.parent as? ViewGroup }.firstOrNull {
            it is androidx.recyclerview.widget.RecyclerView && it.parent !is androidx.viewpager2.widget.ViewPager2 || it is AdapterView<*> } ?: return true
        val at = android.graphics.Rect(0, 0, v.width, v.height).also { list.offsetDescendantRectToMyCoords(v, it) }
        return at.intersect(0, 0, list.width, list.height)
    }

    /**
     * The window in front, which takes the touches: of the top activity's windows, the topmost as a phone
     * layers them (its own, then its dialogs, then popups) whatever order they were added in.
     */
    private fun front(): View {
        val activity = top() ?: return windows().last()
        fun owner(c: android.content.Context?): Activity? = c as? Activity ?: (c as? android.content.ContextWrapper)?.let { owner(it.baseContext) }
        return windows().filter { it == activity.window.decorView || owner(it.context) == activity }.sortedBy { root ->
            val type = (root.layoutParams as? android.view.WindowManager.LayoutParams)?.type ?: 0
            if (root == activity.window.decorView) 0 else if (type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW) 2 else 1
        }.lastOrNull() ?: error("no window of ${activity.javaClass.name} shown")
    }

    /** The field with the focus in the front window (a dialog's field without an id); with none, its first field, which a finger's tap focuses. */
    private fun focused(): View {
        return front().let { it.findFocus() as? EditText ?: shown(it) { v -> v is EditText }.firstOrNull()?.apply { requestFocus() } } ?: error("no field in the front window")
    }

    /** The shown views under this one (itself included) that match, in layout order. */
    private fun shown(view: View, match: (View) -> Boolean): List<View> = if (!view.isShown) emptyList() else
        (if (match(view)) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it), match) } } ?: emptyList())

    /** A finger on a view that takes no clicks lands on the nearest ancestor that does (a list row). */
    private fun clickable(view: View): View =
        if (view.isClickable || view.parent !is View) view else clickable(view.parent as View)

    /** A tap on the list row that holds the view: a ListView row that takes no clicks itself goes to the list's item-click listener, as a finger's does. */
    private fun row(v: View) {
        val item = generateSequence(v) { it.parent as? View }.first { it.isClickable || it.parent is AdapterView<*> || it.parent !is View }
        val list = item.parent as? AdapterView<*>
        if (item.isClickable || list == null) item.performClick()
        else list.getPositionForView(item).let { list.performItemClick(item, it, list.getItemIdAtPosition(it)) }
    }

    /** A finger put down in the view's middle, moved by dy pixels in steps, and lifted. */
    private fun drag(v: View, dy: Float) {
        val x = v.width / 2f
        val y = v.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        val moves = (1..10).map { android.view.MotionEvent.ACTION_MOVE to y + dy * it / 10 }
        for ((action, at) in listOf(android.view.MotionEvent.ACTION_DOWN to y) + moves + (android.view.MotionEvent.ACTION_UP to y + dy)) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, at, 0))
        }
    }


    private fun snapshot(step: String) {
        val name = "%02d-%s".format(shot++, step.replace(Regex("[^A-Za-z0-9_.-]+"), "_").take(40))
        val roots = windows()
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        for (root in roots) {
            if (root.width == 0 || root.height == 0) continue
            val location = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val text = StringBuilder("screen: ${top()?.javaClass?.name}\n")
        ShadowToast.getLatestToast()?.takeIf { answered.add(it) }?.let { toast ->
            val shown = toast.view?.findViewById<TextView>(android.R.id.message)?.text ?: ShadowToast.getTextOfLatestToast()
            text.append("toast: \"").append(shown).append("\"\n")
        }
        sounds.filter { shadowOf(it).state == ShadowMediaPlayer.State.STARTED }
            .forEach { text.append("sound: playing").append(if (it.isLooping) ", looping\n" else "\n") }
        if (shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating) text.append("vibrating\n")
        player.buttons().drop(heard).filter { it.action == KeyEvent.ACTION_DOWN }
            .forEach { key -> text.append("player: ").append(KeyEvent::class.java.fields.first { it.name.startsWith("KEYCODE_") && it.getInt(null) == key.keyCode }.name).append('\n') }
        heard = player.buttons().size
        others.forEach { text.append(it).append('\n') }
        others.clear()
        roots.forEach { dump(it, 0, text) }
        File(out, "$name.txt").writeText(text.toString())
    }

    private fun dump(view: View, depth: Int, text: StringBuilder) {
        if (!view.isShown) return
        val id = if (view.id > 0) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val label = (view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() } ?: (view as? BarLineChartBase<*>)?.let { chart(it) }
        if (id != null || label != null) {
            text.append("  ".repeat(depth)).append(id ?: "-").append(' ').append(view.javaClass.simpleName)
            label?.let { text.append(" \"").append(it.replace("\n", "\\n")).append('"') }
            text.append('\n')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, text)
    }

    /**
     * The user switches the app's notification listeners on in the system's settings and comes
     * back: the system binds each one, and the screen below resumes.
     */
    private fun allowListeners() {
        val listeners = app.packageManager.queryIntentServices(Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.packageName), 0)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            listeners.joinToString(":") { ComponentName(app.packageName, it.serviceInfo.name).flattenToString() })
        for (info in listeners) {
            val cls = Class.forName(info.serviceInfo.name).asSubclass(NotificationListenerService::class.java)
            services.add(Robolectric.buildService(cls).create().bind().get().also { it.onListenerConnected() })
        }
        stack.lastOrNull()?.pause()?.stop()?.restart()?.resume()
    }

    /** An app posts a notification: the system hands it to each bound notification listener. */
    private fun post(pkg: String, title: String, text: String) {
        val notification = Notification.Builder(app, "messages").setContentTitle(title).setContentText(text).build()
        val posted = StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis())
        services.filterIsInstance<NotificationListenerService>().forEach { it.onNotificationPosted(posted) }
    }

    /**
     * The phone's contacts (number to name), as a look-up by number (PhoneLookup) finds one and the
     * list of phone numbers (CommonDataKinds.Phone.CONTENT_URI) lists them all, in name order.
     */
    private class Contacts(private val names: Map<String, String>) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            if (uri.pathSegments.firstOrNull() == ContactsContract.PhoneLookup.CONTENT_FILTER_URI.pathSegments[0])
                return MatrixCursor(arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)).apply { names[uri.lastPathSegment]?.let { addRow(arrayOf(it)) } }
            val rows = names.entries.sortedBy { it.value }.mapIndexed { i, (number, name) ->
                mapOf(ContactsContract.CommonDataKinds.Phone._ID to i + 1L, ContactsContract.CommonDataKinds.Phone.NAME_RAW_CONTACT_ID to i + 1L,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME to name, ContactsContract.CommonDataKinds.Phone.NUMBER to number)
            }
            val columns = projection ?: arrayOf(ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.NAME_RAW_CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
            return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row[it] }) } }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** The phone's file picker's document (a downloads or storage provider): its display name and size, and its bytes. */
    private class Documents(private val file: File) : ContentProvider() {
        companion object {
            const val AUTHORITY = "com.android.providers.downloads.documents"
            // A file in Downloads has the id "raw:<its path>", which is how a library finds the file itself
            fun uri(file: File): Uri = Uri.parse("content://$AUTHORITY/document/" + Uri.encode("raw:" + file.path))
            /** Listed in the package manager as a documents provider, as the phone's is. */
            fun listed(app: Application): ProviderInfo = ComponentName("com.android.providers.downloads", "DownloadStorageProvider").let { name ->
                val packages = shadowOf(app.packageManager)
                packages.addProviderIfNotPresent(name).apply { authority = AUTHORITY }.also {
                    if (packages.getIntentFiltersForProvider(name).isEmpty()) packages.addIntentFilterForProvider(name, IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
                }
            }
        }
        override fun onCreate() = true
        // Only the columns it knows, as a document provider answers OpenableColumns
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val row = mapOf(android.provider.OpenableColumns.DISPLAY_NAME to file.name, android.provider.OpenableColumns.SIZE to file.length())
            val columns = (projection ?: row.keys.toTypedArray()).filter { it in row }.toTypedArray()
            return MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "application/octet-stream"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** A chart's bars or candles that are not empty: "<x label> <value>" (a candle's top), at most 12. */
    private fun chart(chart: BarLineChartBase<*>): String? = chart.data?.let { data ->
        (0 until data.dataSetCount).map { data.getDataSetByIndex(it) as DataSet<*> }.flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) as Entry } }
            .map { it.x to ((it as? CandleEntry)?.high ?: it.y) }.filter { it.second != 0f }
            .joinToString(limit = 12, truncated = "...") { (x, y) -> chart.xAxis.valueFormatter.getFormattedValue(x) + " " + y.toInt() }.takeIf { it.isNotEmpty() }
    }

    /** The media store with one picture in it, as the picture selector lists and opens the gallery. */
    private class Gallery(private val file: File) : ContentProvider() {
        // Read on the main thread: the native graphics set up by a first decode on the selector's loader thread can abort the JVM
        private val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(file.path, it) }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val row = mapOf("_id" to 1L, "_data" to file.path, "mime_type" to "image/" + file.extension.replace("jpg", "jpeg"), "width" to size.outWidth,
                "height" to size.outHeight, "duration" to 0L, "_size" to file.length(), "bucket_display_name" to "Camera",
                "_display_name" to file.name, "bucket_id" to 1L, "date_added" to file.lastModified() / 1000, "orientation" to 0, "count" to 1)
            val columns = projection ?: row.keys.toTypedArray()
            return MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/" + file.extension.replace("jpg", "jpeg")
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}

