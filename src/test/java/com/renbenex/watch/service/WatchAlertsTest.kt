/*
 * Connects a scripted watch from StandInWatches through the factory that WatchUtil picks by model
 * name, with WatchSPUtil's notification switches set from a JSON list. The tests then drive the
 * phone side with a phone-state broadcast, posted notifications, or a key notification sent from
 * the watch. The watch's recorded writes are filtered to sendMessage calls and compared whole, so
 * the text, the type and every other field must match. A contacts provider registered in the test
 * supplies the caller's name.
 */
package com.renbenex.watch.service

import android.Manifest
import android.app.Application
import android.app.Notification
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.ContactsContract
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import ce.com.cenewbluesdk.proxy.BleFactory
import com.renbenex.watch.standin.StandInPlayer
import com.renbenex.watch.standin.StandInWatch
import com.renbenex.watch.standin.StandInWatches
import com.renbenex.watch.util.BluetoothManager
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Calls (PhoneReceiver) and notifications (NotificationService) reach a connected F4 watch as its message records;
 * an F1 watch's play key reaches the phone's player through NotificationService's MusicController.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchAlertsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The phone's contacts: one saved number. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        // Every lookup gets a cursor with the display-name column, but only a URI ending in the
        // saved number gets a row, so other numbers find no name.
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)).apply {
                if (uri.lastPathSegment == "+39555123") addRow(arrayOf("Anna"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The model name picks the factory, and the name and switches are stored before connecting;
     * the play-key test passes a different model.
     */
    private fun connect(address: String, switches: String, name: String = "S-06"): StandInWatch {
        val watch = StandInWatches.start(address, name)
        WatchSPUtil.watchName = name
        WatchSPUtil.notificationList = switches
        WatchUtil.getInstance()!!.getWatchFactory(name)!!.init(app).connect(address, name)
        idle()
        return watch
    }

    /**
     * Writes are decoded as text and only those naming sendMessage are kept, which drops the
     * connection's set-up traffic.
     */
    private fun StandInWatch.messages() = writes().map { String(it.bytes) }.filter { it.contains("sendMessage") }

    @Test
    fun aRingingCallReachesTheWatchWithTheContactsName() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registered under the contacts authority, so PhoneLookup queries made for the call reach
        // Contacts.
        Robolectric.buildContentProvider(Contacts::class.java).create(ContactsContract.AUTHORITY)
        val watch = connect("C0:00:00:00:06:11", """[{"id":1,"icon":0,"name":"Calls","open":true}]""")
        // A ringing phone-state broadcast carrying the number; the app's receiver is expected to
        // turn it into the contact's name.
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+39555123"))
        idle()
        // One message of type 128, whose text is the contact's name rather than the number.
        assertEquals(listOf("""["CRPBleConnection.sendMessage",{"message":"Anna","type":128,"versionCode":200,"isHs":false,"isSmallScreen":false}]"""),
            watch.messages())
    }

    @Test
    fun onlyTheNotificationsOfSwitchedOnAppsReachTheWatch() {
        // One switch on (id 4) and one off (id 19).
        val watch = connect("C0:00:00:00:06:12",
            """[{"id":4,"icon":0,"name":"WhatsApp","open":true},{"id":19,"icon":0,"name":"Telegram","open":false}]""")
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        // Both posts share a title. Only the switched-on package yields a message, sent with type
        // 4, the same as its switch id.
        for ((pkg, text) in listOf("com.whatsapp" to "see you at 8", "org.telegram.messenger" to "hidden")) {
            val notification = Notification.Builder(app, "chat").setContentTitle("Bob").setContentText(text).build()
            // Built directly instead of going through a notification manager, then passed straight
            // to the service.
            service.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 10001, 0, notification,
                Process.myUserHandle(), null, 0L))
        }
        idle()
        assertEquals(listOf("""["CRPBleConnection.sendMessage",{"message":"see you at 8","type":4,"versionCode":200,"isHs":false,"isSmallScreen":false}]"""),
            watch.messages())
    }

    @Test
    fun aPlayKeyOnAnF1WatchReachesThePlayersMediaSession() {
        // Created first, so its media session exists when the key arrives.
        val player = StandInPlayer(app)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // As WatchApplication sets the F1 SDK up.
        BleFactory.init(app)
        BluetoothManager.init(app)
        BluetoothManager.initBLE()
        val watch = connect("C0:00:00:00:01:13", "[]", "SECTOR S-04")
        // onListenerConnected is called by hand, as the system does once a listener is bound.
        Robolectric.buildService(NotificationService::class.java).create().bind().get().onListenerConnected()
        watch.notify(StandInWatches.F1_NOTIFY, byteArrayOf(0x0e, 1, 0, 1))
        idle()
        // One key notification from the watch must reach the player as two PLAY key events.
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PLAY), player.buttons().map { it.keyCode })
    }
}
