/*
 * Drives the watch-face screens under Robolectric against a StandInWatch of each family and checks
 * what the app sends. connect pairs the watch and may replay a recorded reply, and removeWatch
 * unbinds after each test. Tests tap faces, pass picked photos in through onActivityResult and
 * press sync. They then play the watch's answers with notify or notifyFrom, so that transfer steps
 * waiting for those answers can go on. F1 writes are parsed into frames and F2 writes are cut
 * after their first three bytes. F4 writes are read as text arrays naming the call and its
 * arguments.
 */
package com.renbenex.watch.module.device

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.mltcode.blecorelib.bean.CustomWatchfaceBean
import com.android.mltcode.blecorelib.manager.DataManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.bean.WatchFace
import com.renbenex.watch.module.device.adapter.WatchFaceAdapter
import com.renbenex.watch.module.device.fragment.WatchFaceCameraFragment
import com.renbenex.watch.module.device.fragment.WatchFaceCameraFragmentS06
import com.renbenex.watch.module.device.fragment.WatchFaceCustomFragment
import com.renbenex.watch.module.device.fragment.WatchFaceFragment
import com.renbenex.watch.module.device.fragment.WatchFaceRemoteFragment
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Path
import java.time.Duration
import java.util.HexFormat

/** Watch faces: the screens the Device tab opens, talking to the stand-in watch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WatchFaceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The watch as pairing leaves it: its name and family stored, its SDK connected, its reply sent. */
    private fun connect(address: String, name: String, reply: String? = null): StandInWatch {
        // The watch is returned rather than stored, so each test keeps its own and teardown needs
        // none.
        val watch = StandInWatches.start(address, name)
        // The user allowed Bluetooth, and the app's SDK set-up runs as it comes to the front.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE)
        (app as WatchApplication).onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_RESUME)
        WatchSPUtil.watchName = name
        WatchSPUtil.watchFactory = WatchUtil.getInstance()!!.getWatch(name)!!.factory
        WatchUtil.getInstance()!!.getWatchFactory(name)!!.init(app).connect(address, name)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // F4 tests pass no reply and only talk to the watch after connecting.
        reply?.let { watch.notifyFrom(Path.of(it)); idle() }
        return watch
    }

    /** The SDKs keep their link across tests: the user removes the watch. */
    @After
    fun removeWatch() {
        // runCatching keeps teardown quiet when nothing is paired, as in
        // f2MultiSelectStopsAtTheModelsLimit, which only sets preferences.
        runCatching { WatchUtil.getInstance()!!.getWatchFactory(WatchSPUtil.watchName)!!.unbind() }
        idle()
    }

    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get().also { idle() }

    private fun RecyclerView.tap(position: Int, id: Int) {
        // Falls back to the whole item view when the row has no view with that id, as with
        // View.NO_ID, so the item's own click listener runs.
        findViewHolderForAdapterPosition(position)!!.itemView.let { it.findViewById<View>(id) ?: it }.performClick()
        idle()
    }

    /** F1 frames of the given type that the app wrote, their payloads. */
    private fun StandInWatch.f1Frames(type: Int): List<ByteArray> {
        val all = ByteArrayOutputStream().apply { writes().filter { it.uuid == StandInWatches.F1_WRITE }.forEach { write(it.bytes) } }.toByteArray()
        val frames = ArrayList<ByteArray>()
        var at = 0
        while (at + 3 <= all.size) {
            // Same layout as elsewhere: a type byte, a 16-bit little-endian length, then the
            // payload, kept here as a ByteArray for assertArrayEquals.
            val size = (all[at + 1].toInt() and 0xff) or ((all[at + 2].toInt() and 0xff) shl 8)
            if (all[at].toInt() and 0xff == type) frames.add(all.copyOfRange(at + 3, at + 3 + size))
            at += 3 + size
        }
        return frames
    }

    @Test
    fun presetFaceGoesToAnF1WatchById() {
        val watch = connect("AA:BB:CC:00:01:04", "SECTOR S-04", "steps/data/f1-pair.txt")
        val activity = open(WatchFaceActivity::class.java)
        // The face at position 2 reaches the watch as payload [2] in a frame of type 0x7a.
        activity.findViewById<RecyclerView>(R.id.recyclerview_watch_face).tap(2, R.id.iv_watch_face)
        activity.findViewById<View>(R.id.btn_start_sync).performClick()
        idle()
        assertArrayEquals(byteArrayOf(2), watch.f1Frames(0x7a).last())
    }

    @Test
    fun f2MultiSelectStopsAtTheModelsLimit() {
        // No watch is connected; the stored family and model are the only context the adapter gets
        // besides its faces.
        WatchSPUtil.watchFactory = "2"
        WatchSPUtil.watchName = "SECTOR S-03 WR 5ATM"
        val faces = List(10) { WatchFace(it, R.mipmap.wf_s03wr5atm_02, false) }
        val adapter = WatchFaceAdapter(faces, app)
        // Each face is bound to its own holder on a throwaway parent and its image is clicked; ten
        // clicks must leave eight faces selected.
        for (i in faces.indices) adapter.createViewHolder(FrameLayout(app), 0).also { adapter.bindViewHolder(it, i) }.imageView.performClick()
        assertEquals(8, faces.count { it.selected })
    }

    @Test
    fun customDialFromAPictureReachesTheF1WatchWhole() {
        val watch = connect("AA:BB:CC:00:02:04", "SECTOR S-04", "steps/data/f1-pair.txt")
        val picture = photo()
        val activity = open(ModifyDialActivity::class.java)
        // The picture selector answers with the user's pick.
        val pick = LocalMedia.generateLocalMedia(picture.path, "image/jpeg")
        shadowOf(activity).callOnActivityResult(0, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(pick)))
        // Scrolling first binds position 3 before it is tapped; NO_ID makes the tap land on the
        // item itself.
        activity.findViewById<RecyclerView>(R.id.rv_text_color).apply { scrollToPosition(3); idle() }.tap(3, View.NO_ID)
        // Calls the dialog callback directly with the option label and the key the activity
        // checks, instead of driving the dialog.
        activity.onDialogPositiveClick(activity.getString(R.string.below), "", "dial_time_position")
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        idle()
        // One notification from the watch is replayed after confirm, before the frames are
        // collected.
        watch.notify(StandInWatches.F1_NOTIFY, byteArrayOf(0x86.toByte(), 1, 0, 0))
        idle()

        // Eight bytes: a little-endian int followed by four single bytes, expected ahead of the
        // picture's file bytes.
        val head = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(-0x1fd0e9).put(1).put(0).put(0).put(2).array()
        // The first four payload bytes of every type-131 frame are dropped and the rest joined, so
        // the header and the unchanged JPEG must arrive in order.
        val sent = ByteArrayOutputStream().apply { watch.f1Frames(131).forEach { write(it, 4, it.size - 4) } }.toByteArray()
        assertArrayEquals(head + picture.readBytes(), sent)
        // The progress fragment may still be in the manager; only whether it is still added
        // matters.
        assertNull((activity as FragmentActivity).supportFragmentManager.findFragmentByTag("progress")?.takeIf { it.isAdded })
    }

    private inline fun <reified F : Fragment> FragmentActivity.page(): View =
        supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()

    /** The F2 frames the app wrote, from the command id on (the checksum and sequence flags left out). */
    private fun StandInWatch.f2Commands() = writes().filter { it.uuid == StandInWatches.F2_WRITE }.map { it.bytes.copyOfRange(3, it.bytes.size).toList() }

    @Test
    fun presetsAndCustomSubDialsGoToTheF2Watch() {
        val watch = connect("AA:BB:CC:00:03:35", "SECTOR S-03 WR 5ATM", "steps/data/f2-bind-m04.txt")
        val activity = open(WatchFaceCustomActivity::class.java)
        val presets = activity.page<WatchFaceFragment>()
        presets.findViewById<RecyclerView>(R.id.recyclerview_watch_face).tap(3, R.id.iv_watch_face)
        presets.findViewById<View>(R.id.btn_start_sync).performClick()
        activity.findViewById<View>(R.id.tv_custom_watch_face).performClick()
        idle()
        val custom = activity.page<WatchFaceCustomFragment>()
        // Clicked in order without idling: the background, the left and right sub-dials, then
        // sync.
        listOf(R.id.ll_watch_face_black, R.id.ll_left_date, R.id.ll_right_week, R.id.btn_start_sync).forEach { custom.findViewById<View>(it).performClick() }
        idle()

        val sent = watch.f2Commands()
        // DataManager builds the expected command, and drop(3) lines it up with f2Commands, which
        // also start at byte 3.
        assertTrue(sent.toString(), sent.contains(DataManager.getWatchfaceBytes(0x14, 0, 2, byteArrayOf(0, 3)).drop(3)))
        val dial = CustomWatchfaceBean().apply { setIndex(0); setBg(1); setLeft(2); setRight(3) }
        // The custom dial must be the last F2 write, equal to the command built from these setter
        // values.
        assertEquals(DataManager.getCustomWatchface(dial, true).drop(3), sent.last())
    }

    /** On the bundled-faces tab: the face at position, the sync button, then the watch's answers. */
    private fun <T : FragmentActivity> sendBundledFace(cls: Class<T>, position: Int, watch: StandInWatch, answers: String): T {
        val activity = open(cls)
        // Switches to the bundled-faces tab, which must be shown before page can find its
        // fragment.
        activity.findViewById<View>(R.id.tv_watch_face).performClick()
        idle()
        val page = activity.page<WatchFaceRemoteFragment>()
        page.findViewById<RecyclerView>(R.id.recyclerview_watch_face).tap(position, View.NO_ID)
        page.findViewById<View>(R.id.btn_start_sync).performClick()
        idle()
        // Replayed only after sync, so the app has already sent the header the answers reply to.
        watch.notifyFrom(Path.of(answers))
        idle()
        return activity
    }

    @Test
    fun bundledFaceReachesTheF2WatchWhole() {
        val watch = connect("AA:BB:CC:00:04:44", "RENBENEX M-04", "steps/data/f2-bind-m04.txt")
        val activity = sendBundledFace(WatchFaceRemoteActivity::class.java, 1, watch, "steps/data/f2-face-transfer.txt")

        // Only the body from offset 27 on is searched for; the first 27 bytes of the asset are not
        // checked here.
        val face = app.assets.open("wf_m04_c002.bin").readBytes()
        val written = ByteArrayOutputStream().apply { watch.writes().forEach { write(it.bytes) } }.toByteArray()
        // The full written hex is the failure message, so a mismatch shows what was actually sent.
        assertTrue(HexFormat.of().formatHex(written), HexFormat.of().formatHex(written).contains(HexFormat.of().formatHex(face.copyOfRange(27, face.size))))
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is DialogFragment && it.isAdded })
    }

    /** A watch that never answers the face's header gets it three more times, 10 s apart; then the failure closes the dialog. */
    @Test
    fun bundledFaceToASilentF2WatchFailsAfterThreeResends() {
        val watch = connect("AA:BB:CC:00:24:44", "RENBENEX M-04", "steps/data/f2-bind-m04.txt")
        val activity = open(WatchFaceRemoteActivity::class.java)
        activity.findViewById<View>(R.id.tv_watch_face).performClick()
        idle()
        val page = activity.page<WatchFaceRemoteFragment>()
        page.findViewById<RecyclerView>(R.id.recyclerview_watch_face).tap(1, View.NO_ID)
        page.findViewById<View>(R.id.btn_start_sync).performClick()
        // Sixty simulated seconds cover the first send and three resends 10 s apart, plus the wait
        // after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))

        // Header writes are counted by the 0xAE head and the 0xC0 id at byte 3; four means the
        // first send plus three resends.
        assertEquals(4, watch.writes().count { it.bytes.size > 3 && it.bytes[0] == 0xAE.toByte() && it.bytes[3] == 0xC0.toByte() })
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is DialogFragment && it.isAdded })
    }

    /** An F2 frame from the watch: its checksum over flag, command, length and data. */
    private fun f2(cmd: Int, vararg data: Byte) = (byteArrayOf(0xAE.toByte(), 0, 0, cmd.toByte(), data.size.toByte(), 0) + data).also { it[1] = it.drop(2).sum().toByte() }

    /**
     * e.g. 16384 becomes 00 40 00 00.
     */
    private fun le(n: Int) = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array()

    /**
     * Native graphics lets BitmapFactory decode the JPEG to real pixels, from which the expected
     * face bytes are computed.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun photoAndColourReachTheF2WatchAsOneFaceFile() {
        val watch = connect("AA:BB:CC:00:14:44", "RENBENEX M-04", "steps/data/f2-bind-m04.txt")
        val activity = open(WatchFaceRemoteActivity::class.java)
        // The camera page is the one shown when this activity opens, so no tab is clicked first.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WatchFaceCameraFragment>().single()
        val picture = photo(60, 70)
        page.onActivityResult(0, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia.generateLocalMedia(picture.path, "image/jpeg"))))
        page.requireView().findViewById<RecyclerView>(R.id.rv_text_color).tap(2, View.NO_ID)
        page.requireView().findViewById<View>(R.id.btn_start_sync).performClick()
        idle()
        // The watch takes the face in one packet (up to 16 KiB from offset 0), has all of it, is done.
        val yellow = app.getColor(R.color.yellow_EEDE59)
        // Built with the same DataManager call at 390 x 450 in RGB_565, with the yellow split into
        // channels; the app's writes must hold identical bytes.
        val face = DataManager.readPicArrayBytes(BitmapFactory.decodeFile(picture.path).copy(Bitmap.Config.RGB_565, true),
            390, 450, android.graphics.Color.red(yellow), android.graphics.Color.green(yellow), android.graphics.Color.blue(yellow))
        watch.notify(StandInWatches.F2_NOTIFY, f2(0xC1, 1, *le(16384), *le(0)))
        idle()
        // The reported length leaves out the 27-byte head, matching the body checked below.
        watch.notify(StandInWatches.F2_NOTIFY, f2(0xC3, 0, *le(face.size - 27)))
        watch.notify(StandInWatches.F2_NOTIFY, f2(0xC5, 0))
        idle()

        val written = HexFormat.of().formatHex(ByteArrayOutputStream().apply { watch.writes().forEach { write(it.bytes) } }.toByteArray())
        // Head and body are searched for separately, so they need not be adjacent in the written
        // stream.
        assertTrue(written.contains(HexFormat.of().formatHex(face.copyOfRange(0, 27))))
        assertTrue(written.contains(HexFormat.of().formatHex(face.copyOfRange(27, face.size))))
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is DialogFragment && it.isAdded })
    }

    @Test
    fun bundledFaceReachesTheF4WatchWholeThenItsId() {
        // F4 watches are paired without a recorded reply.
        val watch = connect("AA:BB:CC:00:05:06", "S-06")
        sendBundledFace(WatchFaceCustomForS06Activity::class.java, 2, watch, "steps/data/f4-face-transfer.txt")

        // Each F4 write decodes as text, one call record per write.
        val records = watch.writes().map { String(it.bytes) }
        val face = app.assets.open("wf_s06_03.bin").readBytes()
        assertTrue(records.any { it.startsWith("[\"CRPBleConnection.sendWatchFace\"") && it.contains("\"data\":\"${HexFormat.of().formatHex(face)}\"") })
        // The id call must come last, after the face data.
        assertEquals("""["CRPBleConnection.sendJieliWatchFaceId",7,false]""", records.last())
    }

    @Test
    fun photoBackgroundAndLayoutGoToTheF4Watch() {
        val watch = connect("AA:BB:CC:00:15:06", "S-06")
        val activity = open(WatchFaceCustomForS06Activity::class.java)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WatchFaceCameraFragmentS06>().single()
        page.onActivityResult(0, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia.generateLocalMedia(photo().path, "image/jpeg"))))
        page.onDialogPositiveClick(activity.getString(R.string.below), "", "coustom_watchface_time_location")
        page.onDialogPositiveClick(activity.getString(R.string.heartrate), "", "coustom_watchface_time_above")
        page.requireView().findViewById<View>(R.id.btn_start_sync).performClick()
        idle()
        // The 240 x 280 in this callback reappears as the size of the background bitmap in the
        // last write.
        watch.notify(StandInWatches.F4_CHANNEL, """["CRPDeviceWatchFaceLayoutCallback.onWatchFaceLayoutChange",{"width":240,"height":280,"compressionType":1}]""".toByteArray())
        idle()

        val records = watch.writes().map { String(it.bytes) }
        // The app's copy of the photo in cacheDir is hashed, and its MD5 hex must appear in the
        // layout call, in either case.
        val md5 = java.security.MessageDigest.getInstance("MD5").digest(File(app.cacheDir, "temp_wf.jpg").readBytes())
        val layout = records.single { it.startsWith("[\"CRPBleConnection.sendWatchFaceLayout\"") }
        // The time position and the two contents set through onDialogPositiveClick appear as
        // numbers in the layout call.
        assertTrue(layout.contains(""""timePosition":1,"timeTopContent":3,"timeBottomContent":4"""))
        assertTrue(layout.contains(HexFormat.of().formatHex(md5), ignoreCase = true))
        assertTrue(records.last().startsWith("""["CRPBleConnection.sendWatchFaceBackground",{"bitmap":"240x280""""))
    }

    /**
     * Writes a solid-colour JPEG at quality 90 to cacheDir and returns the file; every call
     * overwrites the same name.
     */
    private fun photo(width: Int = 120, height: Int = 140) = File(app.cacheDir, "picked.jpg").apply {
        outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
