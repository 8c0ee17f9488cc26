package com.renbenex.watch.host

import android.app.Activity
import android.app.Application
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
import java.io.File
import java.nio.file.Path
import java.time.Duration

/**
 * The host's part of a start, under Robolectric: the Application from the manifest, then the
 * MAIN/LAUNCHER activity; runtime permissions are granted as a user tapping "Allow" would; the
 * main looper runs in order; every activity and service the app starts is followed.
 *
 * Run: mvn -B test -Dtest=AppLauncher -Dsteps=steps/first-run.txt
 * Steps, one a line: `tap <id name> [n]` (the n-th such view; a row takes a tap on its parts), `type <id name> <text>`, `back`, `wait <ms>`,
 * `row <id name>` (taps the list row that holds the view), `volume` (a volume key press: the system's
 * volume-changed broadcast),
 * `start <activity class>` (an explicit intent, as a tester starts a screen), `watch <address> <name>`
 * (the stand-in watch starts advertising; it serves the GATT services of all four families),
 * `notify <file>` (the watch sends the notifications of a file: one `uuid hex` line each),
 * `code <id name> <e-mail>` (types the code the cloud stand-in last sent to that e-mail),
 * `location <lat> <lon>` (a GPS fix, see fix()),
 * A `wait` lets the same time pass on the clock too, so network answers arrive meanwhile.
 * `picture <file>` (the phone's gallery holds that picture, as a photo the user took), `# comment`.
 * `clock <yyyy-MM-dd> <HH:mm>` (the phone's clock moves on to that local time, as when a night passes).
 * The watch's received writes go to target/run/watch-writes.txt.
 * After the start and after each step it writes target/run/NN-<step>.png and .txt (the visible
 * views: id name, class, text; a chart: its non-empty bars).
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
    private val services = ArrayList<Service>()
    private val answered = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())
    /** Activities started for a result: who asked, under which request code. */
    private val results = HashMap<ActivityController<out Activity>, Pair<Activity, Int>>()
    private val paused = HashSet<ActivityController<out Activity>>()

    @Test
    fun run() {
        // Windows are drawn frame by frame, as on a device, so view animations run by their frames and end as they do there.
        org.robolectric.shadows.ShadowView.setUseRealDrawTraversals(true)
        // The phone: Bluetooth LE present and switched on.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Robolectric installs no manifest provider; on a device this one starts the process lifecycle
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launch)
        settle(Duration.ofMillis(100))
        snapshot("start")
        val steps = System.getProperty("steps")?.let { File(it).readLines() } ?: emptyList()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val words = line.split(Regex("\\s+"), limit = 3)
            when (words[0]) {
                "tap" -> clickable(view(words[1], words.getOrNull(2)?.toInt() ?: 1)).performClick()
                "row" -> clickable(view(words[1])).performClick()
                "volume" -> app.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
                "type" -> (view(words[1]) as EditText).setText(words.getOrElse(2) { "" })
                "back" -> top()?.onBackPressed()
                "wait" -> settle(Duration.ofMillis(words[1].toLong()), real = true)
                "drag" -> drag(view(words[1]), words[2].toFloat())
                "code" -> (view(words[1]) as EditText).setText(hosts.lastCodeFor(words[2]))
                "start" -> open(Intent().setClassName(app, words[1]))
                "watch" -> watch = StandInWatches.start(words[1], words[2])
                "notify" -> watch!!.notifyFrom(Path.of(words[1]))
                "location" -> fix(words[1].toDouble(), words[2].toDouble())
                "picture" -> ShadowContentResolver.registerProviderInternal("media", Gallery(File(words[1]).absoluteFile))
                "clock" -> clock(words[1] + " " + words[2])
                else -> error("unknown step: $line")
            }
            settle(Duration.ofMillis(50))
            snapshot(line)
        }
    }

    @After
    fun stopHosts() {
        watch?.let { w -> File(out, "watch-writes.txt").writeText(w.writes().joinToString("\n", postfix = "\n")) }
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
        for (controller in stack.toList()) {
            val activity = controller.get()
            val request = shadowOf(activity).lastRequestedPermission ?: continue
            if (!answered.add(request)) continue
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size))
            acted = true
        }
        val shadowApp = shadowOf(app)
        shadowApp.nextStartedActivity?.let { intent ->
            val starter = top()
            val request = starter?.let { shadowOf(it).nextStartedActivityForResult }
            if (intent.component != null) open(intent)
            if (starter != null && request != null && request.requestCode >= 0) results[stack.last()] = starter to request.requestCode
            acted = true
        }
        shadowApp.nextStartedService?.let { intent ->
            val cls = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
            services.add(Robolectric.buildService(cls, intent).create().startCommand(0, 1).get())
            acted = true
        }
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

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    /** The n-th (from 1) visible view with that id, top window first. */
    private fun view(idName: String, n: Int = 1): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return windows().reversed().flatMap { shown(it, id) }.getOrNull(n - 1)
            ?: error("no visible view $n with id $idName")
    }

    private fun shown(view: View, id: Int): List<View> = if (!view.isShown) emptyList() else
        (if (view.id == id) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it), id) } } ?: emptyList())

    /** A finger on a view that takes no clicks lands on the nearest ancestor that does (a list row). */
    private fun clickable(view: View): View =
        if (view.isClickable || view.parent !is View) view else clickable(view.parent as View)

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

    /** A chart's bars or candles that are not empty: "<x label> <value>" (a candle's top), at most 12. */
    private fun chart(chart: BarLineChartBase<*>): String? = chart.data?.let { data ->
        (0 until data.dataSetCount).map { data.getDataSetByIndex(it) as DataSet<*> }.flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) as Entry } }
            .map { it.x to ((it as? CandleEntry)?.high ?: it.y) }.filter { it.second != 0f }
            .joinToString(limit = 12, truncated = "...") { (x, y) -> chart.xAxis.valueFormatter.getFormattedValue(x) + " " + y.toInt() }.takeIf { it.isNotEmpty() }
    }

    /** The media store with one picture in it, as the picture selector lists and opens the gallery. */
    private class Gallery(private val file: File) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(file.path, it) }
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

