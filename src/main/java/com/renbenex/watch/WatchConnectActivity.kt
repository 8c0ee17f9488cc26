/*
 * Chooses a device-connection flow from the "factory" intent extra and, for factory "1", lists
 * scanned watches and connects to one the user taps. Factory "2" hands off to BondActivity, and
 * any other value, or no value, opens MainActivity; in both cases this screen closes. In the
 * factory "1" flow, the k6blue BluetoothManager runs the scan and publishes the results through
 * deviceListLiveData, and the observer copies them into the adapter. Tapping a row reads the same
 * LiveData to find the device and connects through the BleFactory proxy; onDestroy stops the scan.
 */
package com.renbenex.watch

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HARDWARE_INFO
import ce.com.cenewbluesdk.proxy.BleFactory
import ce.com.cenewbluesdk.uitl.Lg
import com.renbenex.watch.bracelet.BondActivity
import com.renbenex.watch.databinding.ActivityWatchConnectBinding
import com.renbenex.watch.k6blue.BluetoothManager
import com.renbenex.watch.k6blue.DeviceListAdapter
import com.renbenex.watch.k6blue.bean.ScanDeviceModel
import java.util.ArrayList

class WatchConnectActivity : AppCompatActivity() {

    private val TAG = this.javaClass.simpleName
    private lateinit var viewBinding: ActivityWatchConnectBinding
    private var mRecyclerView: RecyclerView? = null
    private var mListAdapter: DeviceListAdapter? = null
    /**
     * Set only in the factory "1" branch, so it stays null in the other flows and onDestroy then
     * skips stopScan.
     */
    var bluetoothManager: BluetoothManager? = null
    private var factory: String? = null
    private var name: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Lg.DEBUG = true
        viewBinding = ActivityWatchConnectBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        initData()
    }

    /**
     * Posts a hardware-info object built from a new five-byte array on each resume, which replaces
     * the value that observers of hardwareInfo last received.
     */
    override fun onResume() {
        super.onResume()
        try {
            val objbackup = K6_DATA_TYPE_HARDWARE_INFO(ByteArray(5))
            BluetoothManager.hardwareInfo.postValue(objbackup)
        }
        catch (_: Exception) { }
    }

    fun initView() {
        mRecyclerView = viewBinding.rvDevices
        // create a linear layout manager instance
        val mLinearLayoutManager = LinearLayoutManager(this)
        // set LinearLayoutManager to LinearLayout with vertical orientation
        mLinearLayoutManager.orientation = RecyclerView.VERTICAL
        // sets LinearLayoutManager to RecyclerView as a Layout manager
        if (mRecyclerView != null) mRecyclerView!!.layoutManager = mLinearLayoutManager
        // add divider to RecyclerView
        val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        if (mRecyclerView != null) mRecyclerView!!.addItemDecoration(mDividerItemDecoration)
        // 增加动画
        if (mRecyclerView != null) mRecyclerView!!.itemAnimator = DefaultItemAnimator()
    }

    fun initData() {
        name = intent.getStringExtra("name")
        factory = intent.getStringExtra("factory")

        if (factory == "1") {
            BleFactory.init(this)
            bluetoothManager = BluetoothManager
            // The adapter is created before the scan starts and the observer is registered, so the
            // first scan results already have a list to fill.
            initFactory1View()
            bluetoothManager?.startScan(this)

            // The observer is tied to this activity's lifecycle and stops on destroy; each
            // emission replaces the adapter's whole list.
            bluetoothManager?.deviceListLiveData?.observe(this as LifecycleOwner) { devicesList ->
                mListAdapter?.updateData(devicesList)
            }
        }
        else if (factory == "2") {
            startActivity(Intent(this, BondActivity::class.java))
            finish()
        }
        else {
            startActivity(Intent(this, com.renbenex.watch.MainActivity::class.java))
            finish()
        }
    }

    @SuppressLint("MissingPermission")
    fun initFactory1View() {
        mListAdapter = DeviceListAdapter(this, ArrayList<ScanDeviceModel>())
        mRecyclerView?.adapter = mListAdapter
        // The position is used to index the current LiveData list directly, so the adapter's rows
        // must match that list in the same order.
        mListAdapter!!.setOnItemClickListener(object: DeviceListAdapter.ItemClickListener {
            override fun onItemClickListener(position: Int) {
                val deviceListLiveData = bluetoothManager?.deviceListLiveData
                val devicesList = deviceListLiveData?.value
                val scanDeviceModel = if (bluetoothManager != null && deviceListLiveData != null && devicesList != null) devicesList[position] else null
                val bluetoothDevice = if (bluetoothManager != null && deviceListLiveData != null && devicesList != null && scanDeviceModel != null) scanDeviceModel.bluetoothDevice else null
                val address = if (bluetoothDevice != null) bluetoothDevice.address else null
                val name = if (bluetoothDevice != null) bluetoothDevice.name else null
                // Shows the address, or no text if the row has no Bluetooth device.
                Toast.makeText(applicationContext, address, Toast.LENGTH_SHORT).show()
                bluetoothManager?.setCurrentDevice(bluetoothDevice?.address)
                // The connect call goes to the BleFactory K6 proxy that initData initialized;
                // isConnectOK is logged right after the call.
                BleFactory.getInstance().getK6Proxy().connectDev(address)
                Log.d(TAG, BleFactory.getInstance().getK6Proxy().isConnectOK.toString())
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stopping the scan here ends discovery that was started in initData; without it, scanning
        // would go on after the screen is gone.
        if (bluetoothManager != null) {
            bluetoothManager?.apply {
                stopScan()
            }
        }
    }
}
