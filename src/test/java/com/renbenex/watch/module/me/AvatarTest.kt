/*
 * Runs the Me fragment's avatar flow inside Robolectric with native graphics. An album tap fills
 * the picker's selector config. A generated 120×160 JPEG is then handed to that config's crop
 * engine. The crop activity that the engine requests is run to produce a cropped file, and the
 * file is fed back through the picker's result listener. The test then checks three things: the
 * stored avatar path, that the cropped image is square, and that the avatar view ends up showing a
 * bitmap whose centre pixel matches the crop's.
 */
package com.renbenex.watch.module.me

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedDrawable
import com.renbenex.watch.R
import com.renbenex.watch.util.WatchSPUtil
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The avatar from the album, cropped square by the app's crop engine, is stored and shows on Me. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun anAlbumPhotoCroppedSquareBecomesTheAvatar() {
        // The theme is set on the not-yet-created activity because setup() creates it, and the
        // fragment's views inflate against whatever theme is set at that point.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val me = MeFragment().also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker takes no tap in its first moment (a double-tap guard)
        me.onAlbumClick()
        // The config is read from the singleton only after onAlbumClick, which is expected to have
        // filled in the crop engine and result listener used below.
        val picker = SelectorProviders.getInstance().selectorConfig
        val photo = File(app.cacheDir, "photo.jpg").apply {
            // A 120×160 portrait image in one colour. It is not square, so the later square check
            // shows the crop changed its shape. Being one colour, any pixel compared later carries
            // the same value.
            outputStream().use { Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The user picks the photo and confirms: the picker hands it to the app's crop engine, then its crop to the app.
        picker.cropFileEngine.onStartCrop(me, Uri.fromFile(photo), Uri.EMPTY, arrayListOf(photo.path), UCrop.REQUEST_CROP)
        // The crop engine is expected to have started UCropActivity for a result. That intent is
        // replayed here, and the test expects a result intent to be set once setup() returns.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        val cropped = UCrop.getOutput(shadowOf(crop).resultIntent)!!.path!!
        val avatar = me.requireView().findViewById<ImageView>(R.id.iv_avatar)
        // Kept so the wait below can tell a newly loaded image from the default avatar.
        val before = avatar.drawable
        // The result copies what the picker hands back after a crop: the original path, marked as
        // cut, with cutPath set to the crop output.
        picker.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(photo.path, "image/jpeg").apply { cutPath = cropped; isCut = true }))

        assertEquals(cropped, WatchSPUtil.getAvatarPath())
        val square = BitmapFactory.decodeFile(cropped)
        assertEquals(square.width, square.height)
        // Glide shows the cropped photo in place of the default avatar.
        val deadline = System.currentTimeMillis() + 10_000
        // The image loads off the main thread, so the loop sleeps real time and also advances the
        // main looper. It stops once the drawable changes or after 10 s. If nothing arrived, the
        // cast below fails.
        while ((avatar.drawable == null || avatar.drawable === before) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        val shown = (avatar.drawable as RoundedDrawable).sourceBitmap
        // Both images come from the same one-colour photo, so the centre of the crop and the
        // centre of the shown bitmap must match however the view scaled it.
        assertEquals(square.getPixel(60, 60), shown.getPixel(shown.width / 2, shown.height / 2))
    }
}
