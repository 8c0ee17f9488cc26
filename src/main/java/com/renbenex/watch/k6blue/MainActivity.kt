/*
 * The entry screen. It initializes the BLE factory, scans for three seconds on each button press,
 * lists the found devices, and on a tap connects to the chosen one and opens TestingActivity with
 * its address and name. The device list lives in BluetoothManager.deviceListLiveData. The adapter
 * is fed by observing it, and the click handler reads the same LiveData by position, so a tapped
 * row maps to the right device as long as the adapter is updated only from that observer.
 */
package com.renbenex.watch.k6blue

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HARDWARE_INFO
import ce.com.cenewbluesdk.proxy.BleFactory
import ce.com.cenewbluesdk.uitl.Lg

import com.renbenex.watch.R

import java.util.Timer
import java.util.TimerTask

class MainActivity : AppCompatActivity() {

    var bluetoothManager: BluetoothManager? = null
    private var mListAdapter: DeviceListAdapter? = null

    override fun onResume() {
        super.onResume()
        try {
            // Each resume posts a hardware-info object built from a fresh 5-byte array. postValue
            // delivers it on the main thread later, and any error from building it is swallowed.
            val hardwareInfo: K6_DATA_TYPE_HARDWARE_INFO = K6_DATA_TYPE_HARDWARE_INFO(ByteArray(5))
            BluetoothManager.hardwareInfo.postValue(hardwareInfo)
        } catch (_: Exception) {

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main3)
        // Runs in onCreate, ahead of the getInstance calls this screen makes when a device is
        // tapped.
        BleFactory.init(this@MainActivity)
        supportActionBar?.subtitle = "v1.5.1(30)"

        // Turns on the SDK's debug logging.
        Lg.DEBUG = true
        requestPermission()

        // BluetoothManager is an object, so this field simply points at the shared singleton.
        bluetoothManager = BluetoothManager
        findViewById<Button>(R.id.btn_search_device).setOnClickListener {
            bluetoothManager?.startScan(this)

            //扫描3 秒后停止
            val timer = Timer("Delay", false)
            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        // This runs on the timer's thread, not the UI thread.
                        bluetoothManager?.stopScan()
                        Log.i("KK", "Stop scan")
                        timer.cancel()
                    }
                }, 3000
            )
        }
        initListView()
        bluetoothManager?.deviceListLiveData?.observe(this) { devices ->
            mListAdapter?.updateData(devices)
        }
    }

    private fun initListView() {
        val listView = findViewById<RecyclerView>(R.id.list_device)
        val layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        listView?.layoutManager = layoutManager
        listView?.addItemDecoration(DividerItemDecoration(this, androidx.recyclerview.widget.RecyclerView.VERTICAL))
        listView?.itemAnimator = DefaultItemAnimator()

        // The adapter starts with an empty list, and rows arrive only through the LiveData
        // observer.
        mListAdapter = DeviceListAdapter(this@MainActivity, ArrayList())
        listView?.adapter = mListAdapter
        mListAdapter!!.setOnItemClickListener(object : DeviceListAdapter.ItemClickListener {
            @SuppressLint("MissingPermission")
            override fun onItemClickListener(position: Int) {
                // The position is resolved against the LiveData value rather than the adapter's
                // copy. A null at any step gives a null device, address and name.
                val bluetoothDevice = bluetoothManager?.deviceListLiveData?.value?.get(position)?.bluetoothDevice
                val address = bluetoothDevice?.address
                val name = bluetoothDevice?.name


                Toast.makeText(this@MainActivity.applicationContext, address, Toast.LENGTH_SHORT).show()

                // The current device is recorded before the connect call is made.
                bluetoothManager?.setCurrentDevice(bluetoothDevice?.address)

                //手表连接
                BleFactory.getInstance().k6Proxy.connectDev(address)

                //跳转设备详情页面
                val intent = Intent(this@MainActivity, TestingActivity::class.java)
                // The address and name travel as extras, and the same bundle is also passed as
                // startActivity's options argument.
                val bundle = Bundle()
                bundle.putString("address", address)
                bundle.putString("name", name)
                intent.putExtras(bundle)
                startActivity(intent, bundle)
            }
        })
    }

    /**
     * Opens this app's page in the system settings. FLAG_ACTIVITY_NEW_TASK lets the intent start
     * even from a context that is not an activity.
     */
    private fun toSelfSetting(context: Context) {
        val mIntent = Intent()
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", context.packageName, null)
        mIntent.data = uri
        context.startActivity(mIntent)
    }

    private fun requestPermission() {
    }

}
