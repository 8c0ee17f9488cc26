/*
 * Runs the K6 demo screens under Robolectric against a watch from StandInWatches and checks what
 * the app writes to the F1 write characteristic. scanAndConnect clears the SDK's BleFactory
 * singleton, grants the Bluetooth permissions, scans from MainActivity and taps the first result.
 * It returns the watch and the Intent the tap started, and each test builds its next screen from
 * that. Clicks post work to the paused main looper, so idle() runs between a click and its
 * assertion. Expected frames are built with the SDK's own entity classes and toFrame(), then
 * compared as hex with the last frame the watch received.
 */
package com.renbenex.watch.k6blue

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ce.com.cenewbluesdk.entity.CEDevData
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct
import ce.com.cenewbluesdk.proxy.BleFactory
import ce.com.cenewbluesdk.uitl.ByteUtil
import com.renbenex.watch.R
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.standin.hosts.Hosts
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Path
import java.util.HexFormat

/** The K6 demo screens, started as a tester starts them, with an F1 stand-in watch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class K6DemoTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Runs every task queued on the main looper; without it, posted scan results, connect
     * callbacks and writes would not have happened yet.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Keeps only writes to F1_WRITE and drops each write's text up to its first space; the tests
     * compare the rest with HexFormat.formatHex output.
     */
    private fun frames(watch: StandInWatch) = watch.writes().filter { it.uuid == StandInWatches.F1_WRITE }.map { it.toString().substringAfter(' ') }

    /** Scans on the demo's first screen and taps the stand-in: TestingActivity opens on a connected watch. */
    private fun scanAndConnect(): Pair<StandInWatch, Intent> {
        // The K6 SDK keeps its proxy, made on the context of its first use, for the process: a new one for this test's app.
        BleFactory::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Granted before MainActivity is built, so its scan and the later connect find the
        // permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION)
        // The watch is started before the scan so that it is the only device found and sits at
        // adapter position 0.
        val watch = StandInWatches.start("C0:00:00:00:01:01", "SECTOR S-04")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<Button>(R.id.btn_search_device).performClick()
        idle()
        val list = main.findViewById<RecyclerView>(R.id.list_device)
        // The !! fails the test at once if the scan listed nothing.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // nextStartedActivity takes the Intent the connect tap started, so TestingActivity is
        // later built with the same extras.
        return watch to shadowOf(main).nextStartedActivity
    }

    @Test
    fun aScannedWatchConnectsAndTheTestingButtonsReachIt() {
        val (watch, next) = scanAndConnect()
        assertEquals(TestingActivity::class.java.name, next.component!!.className)
        val testing = Robolectric.buildActivity(TestingActivity::class.java, next).setup().get()
        idle()
        // The subtitle joins the address and the advertised name that scanAndConnect gave the
        // watch.
        assertEquals("Connected C0:00:00:00:01:01[SECTOR S-04]", testing.supportActionBar!!.subtitle)

        testing.findViewById<Button>(R.id.btn_find_device).performClick()
        idle()
        // The expected bytes come from the SDK's own encoding with enable = 1, so this checks that
        // the button sends exactly that struct.
        val find = K6_DATA_TYPE_FIND_PHONE_OR_DEVICE(enable = 1).toCEDevData().toFrame()
        assertEquals(HexFormat.of().formatHex(find), frames(watch).last())
        testing.findViewById<Button>(R.id.btn_fahrenheit).performClick()
        idle()
        // Same check for the Fahrenheit button, against the unit-setting struct built with these
        // arguments.
        assertEquals(HexFormat.of().formatHex(K6_UnitSettingStruct(0, 0, 1).toCEDevData().toFrame()), frames(watch).last())
        testing.findViewById<Button>(R.id.btn_dev_tool).performClick()
        // Starting an activity is recorded at once by the shadow, so no idle() is needed here.
        assertEquals(DeveloperToolActivity::class.java.name, shadowOf(testing).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyStepGoalSendsNothing() {
        val (watch, next) = scanAndConnect()
        val testing = Robolectric.buildActivity(TestingActivity::class.java, next).setup().get()
        idle()
        // The number of frames written so far, so the empty dialog's confirm can be shown to add
        // none.
        val sent = frames(watch).size
        testing.findViewById<Button>(R.id.btn_step_goal).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Equal counts mean confirming with an empty field wrote no frame.
        assertEquals(sent, frames(watch).size)
    }

    @Test
    fun theDeveloperToolSendsAFaceFileFromTheMakersHostWhenItsIdChecks() {
        val (watch, _) = scanAndConnect()
        // Serves the download from the local data directory. It is stopped once the file path
        // shows, so the send below cannot fetch again.
        val hosts = Hosts.start(Path.of("stubs/hosts-data"))
        val tool = Robolectric.buildActivity(DeveloperToolActivity::class.java).setup().get()
        tool.findViewById<EditText>(R.id.editText_url).setText("https://smartwatch.watchmaker.example/media_watchmaker/dial/dial_0301.bin")
        tool.findViewById<Button>(R.id.btn_dial_confirm).performClick()
        val path = tool.findViewById<TextView>(R.id.tv_dial_file)
        // The download completes off the main thread. This polls for up to 10 s of real time,
        // idling each round so the UI update runs. If the deadline passes, the byte comparison
        // below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (!path.text.endsWith("dial_0301.bin") && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
        hosts.stop()
        tool.findViewById<Button>(R.id.btn_dial_confirm_2).performClick()
        val check = ShadowDialog.getLatestDialog() as AlertDialog
        (check.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText("0301") // the file's id
        // The id typed into the check dialog's EditText, found as the first child of the dialog's
        // custom view.
        check.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Replays the watch's notifications from the file. The chunks checked below are only read
        // after this.
        watch.notifyFrom(Path.of("steps/data/f1-face-start.txt")) // the watch is ready for it
        idle()

        val sent = ByteArrayOutputStream()
        var at = 0
        // All F1 writes joined into one stream, since one frame may be split over several writes.
        val all = ByteArrayOutputStream().apply { watch.writes().filter { it.uuid == StandInWatches.F1_WRITE }.forEach { write(it.bytes) } }.toByteArray()
        // The loop walks frames while a whole 3-byte header remains. Byte 0 is the type and bytes
        // 1 and 2 are a little-endian size. Example: a header of 0x83 0x10 0x00 gives size 16.
        // Bytes at+7 up to at+19 (12 bytes) are kept, and at moves on by 19.
        while (at + 3 <= all.size) {
            val size = (all[at + 1].toInt() and 0xff) or ((all[at + 2].toInt() and 0xff) shl 8)
            if (all[at].toInt() and 0xff == 131) sent.write(all, at + 7, size - 4) // a face-file chunk: its offset, then its bytes
            at += 3 + size
        }
        // The chunks joined in order must equal the downloaded file byte for byte.
        assertArrayEquals(File(path.text.toString()).readBytes(), sent.toByteArray())
        val done = ShadowDialog.getLatestDialog() as AlertDialog // once the last chunk is written
        assertEquals("Success", done.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theModifyDialScreenCropsAGalleryPictureToTheWatchsScreen() {
        val (watch, _) = scanAndConnect()
        // The hardware info sets the screen size that the crop must match.
        watch.notifyFrom(Path.of("steps/data/f1-hardware-info.txt")) // a 240 x 280 screen
        idle()
        val dial = Robolectric.buildActivity(ModifyDialActivity::class.java).setup().get()
        dial.findViewById<Button>(R.id.btn_select_picture).performClick()
        val pick = shadowOf(dial).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val photo = File(app.cacheDir, "photo.png").apply {
            // A 300 x 300 square, so the crop has to change both the size and the aspect ratio.
            outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Delivering the pick makes the screen start uCrop for a result; that request is read
        // next.
        shadowOf(dial).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val request = shadowOf(dial).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(UCropActivity::class.java, request).setup().get()
        // The crop activity's own result code and Intent go back to the dial screen, as the system
        // would return them.
        shadowOf(dial).receiveResult(request, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        val cropped = BitmapFactory.decodeFile(File(dial.filesDir, "dial_background.jpg").path)
        // 300 x 300 in, 240 x 280 out: the saved background has the watch's screen size.
        assertEquals(listOf(240, 280), listOf(cropped.width, cropped.height))
        assertEquals(240, dial.findViewById<ImageView>(R.id.iv_dial).drawable.intrinsicWidth)
    }

    @Test
    fun theOtaScreenSendsAChosenImagesSize() {
        val (watch, _) = scanAndConnect()
        val ota = Robolectric.buildActivity(OTAActivity::class.java).setup().get()
        ota.findViewById<Button>(R.id.btn_choose_file).performClick()
        // 300 bytes whose values follow their index; only the length reaches the frame checked
        // below.
        val image = File(app.cacheDir, "fw.bin").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        shadowOf(ota).receiveResult(shadowOf(ota).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(image)))
        ota.findViewById<Button>(R.id.btn_ota).performClick()
        idle()
        // Expected frame: a CEDevData of type 201 carrying a 4-byte int of 300, the chosen file's
        // length.
        val info = CEDevData(201, ByteUtil.writer(4).putInt(300).array()).toFrame()
        assertEquals(HexFormat.of().formatHex(info), frames(watch).last())
    }

    @Test
    fun aFileViewedFromAnotherAppOpensTheImportScreenWhoseConfirmClosesIt() {
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(File(app.cacheDir, "dial.bin")), "application/octet-stream")
        // resolveActivity checks that the manifest's intent filter matches a viewed octet-stream
        // file.
        assertEquals(ImportFileActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        val import = Robolectric.buildActivity(ImportFileActivity::class.java, view).setup().get()
        import.findViewById<Button>(R.id.btn_import_confirm).performClick()
        // isFinishing shows that confirm called finish().
        assertEquals(true, import.isFinishing)
    }
}
