/*
 * Reads the phone's contacts, lets the user search and select them up to the watch's limit, and
 * sends the selection to the connected watch. getAllContacts fills originalDataSet once, while
 * dataSet is the filtered list the adapter shows. Both lists hold the same Contact objects, so
 * selection flags survive filtering. The header checkbox and the per-row callback keep count in
 * step with the selections, checked against watch.maxSyncContactNum. startSync hands the selected
 * rows to the watch factory, and completion events from the event bus close the screen.
 */
package com.renbenex.watch.module.device

import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.base.OnClickListener
import com.renbenex.watch.bean.Contact
import com.renbenex.watch.databinding.ActivitySyncContactBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.module.device.adapter.SyncContactAdapter
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.ProgressFragmentDialog
import com.renbenex.watch.widget.TipsDialogFragment
import kotlinx.coroutines.launch

class SyncContactActivity : BaseActivity<ActivitySyncContactBinding>(), OnCheckedChangeListener, OnClickListener {

    /**
     * Rows currently shown; the adapter holds this same list, so it is changed in place and
     * followed by notifyDataSetChanged.
     */
    private val dataSet = ArrayList<Contact>()
    /**
     * Every contact read from the phone, the source each search is rebuilt from.
     */
    private val originalDataSet = ArrayList<Contact>()
    private lateinit var adapter : SyncContactAdapter
    private lateinit var watch : Watch
    /**
     * Running number of selected contacts, including selected ones hidden by the current search.
     */
    private var count = 0
    private var progressDialog: ProgressFragmentDialog? = null
    private var watchFactory: WatchFactory? = null
    private var tipsDialogFragment: TipsDialogFragment? = null

    /**
     * Set by startSync and compared with syncFinishedCount when per-contact completion events
     * arrive.
     */
    private var syncContactCount = 0
    private var syncFinishedCount = 0

    override fun getPageName(): String
        = TODO("Not yet implemented")

    override fun getInflater(): (LayoutInflater) -> ActivitySyncContactBinding {
        return ActivitySyncContactBinding::inflate
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()

        // watch is assigned in initView before this observer is registered, so the factory check
        // can read it. Any exception inside the handler is caught and ignored.
        XEventBus.observe<String>(this@SyncContactActivity, "watch_sync_contact_completed") {
            // Factory "4" reports completion once; others report per contact
            try {
                if (watch.factory == "4") {
                    ToastUtils.showLong(getString(R.string.success))
                    progressDialog?.dismiss()
                    finish()
                } else {
                    syncFinishedCount++
                    LogUtils.d(syncFinishedCount, syncContactCount)
                    // With 3 contacts sent, the third event closes the screen. Equality is used,
                    // so events arriving after that match do nothing.
                    if (syncFinishedCount == syncContactCount) {
                        ToastUtils.showLong(getString(R.string.success))
                        progressDialog?.dismiss()
                        finish()

                    }
                }

            } catch (e: Exception) {
            }
        }
    }


    private fun initView() {
        getAllContacts()

        //获取厂商信息
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.watchName)!!
        // May be null, in which case startSync shows the progress dialog but sends nothing.
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.watchName)


        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.synchronize_contacts)
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }

        adapter = SyncContactAdapter(dataSet, this@SyncContactActivity)
        viewBinding.fastScrollerRecycler.setAdapter(adapter)
        viewBinding.fastScrollerRecycler.setLayoutManager(LinearLayoutManager(this))

        viewBinding.includeHeader.cbCheckbox.visibility = View.VISIBLE
        viewBinding.btnSync.setOnClickListener {
            startSync()
        }

        viewBinding.editContactQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Rebuilds dataSet from originalDataSet on every keystroke. Names match
                // case-insensitively and numbers match as a plain substring, so "ann" finds "Anna"
                // and "555" finds "5551234".
                dataSet.clear()
                if (s.isNullOrEmpty()) {
                    dataSet.addAll(originalDataSet)
                } else {
                    for (i in originalDataSet.indices) {
                        if (originalDataSet[i].name.contains(s, true) || originalDataSet[i].phone.contains(s)) {
                            dataSet.add(originalDataSet[i])
                        }

                    }
                }
                adapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Select-all reselects the visible rows from scratch and picks the first ones up to
        // maxSyncContactNum, counting selected rows hidden by the filter. For example, with a
        // limit of 1000 and 1200 rows, rows 0 to 999 are selected and the tips dialog is shown.
        viewBinding.includeHeader.cbCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val hidden = hiddenSelectedCount()
                count = hidden
                for (i in dataSet.indices) {
                    dataSet[i].selected = false
                    if (count < watch.maxSyncContactNum) {
                        dataSet[i].selected = true
                        count++
                    }
                }
                // Shows the tips only when the visible rows exceed the room left after hidden
                // selections, e.g. a limit of 1000 with 200 hidden selected and 900 visible rows.
                if (dataSet.size > watch.maxSyncContactNum - hidden) {
                    showTips()
                }
            } else {
                // Unchecking clears only visible rows, so count drops back to the hidden
                // selections.
                count = hiddenSelectedCount()
                for (i in dataSet.indices) {
                    dataSet[i].selected = false
                }
            }
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Counts selected contacts missing from the filtered list, compared by reference because both
     * lists share the same objects.
     */
    private fun hiddenSelectedCount(): Int =
        originalDataSet.count { c -> c.selected && dataSet.none { it === c } }

    private fun initSectorView() {
        if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnSync.setBackgroundResource(R.drawable.btn_connect_grey)
            viewBinding.editContactQuery.setBackgroundResource(R.drawable.btn_connect_grey)
        }
    }

    private fun getAllContacts() {
        val contactsList = ArrayList<Contact>()
        // Each row of the phone-number table is one number, so a contact with two numbers gives
        // two rows, sorted by the primary sort key.
        val phones: Cursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY
        )!!

        var phoneNumber = ""
        if (phones.count > 0) {
            while (phones.moveToNext()) {
                val rawContactId =
                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NAME_RAW_CONTACT_ID))
                val name =
                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val phoneNo =
                    phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // Rows without a number are dropped.
                if (phoneNo != null) {
                    val contact = Contact(name!!, phoneNo.replace("\\s".toRegex(), ""), false, false)
                    // Skip consecutive rows with the same number
                    if (phoneNumber != phoneNo.replace("\\s".toRegex(), "")) {
                        originalDataSet.add(contact)
                    }
                    // Updated on every row, including skipped duplicates.
                    phoneNumber = phoneNo.replace("\\s".toRegex(), "")
                }
            }
            // dataSet starts as the full list, so the adapter shows every contact before any
            // search.
            dataSet.addAll(originalDataSet)
        }
        phones.close()
    }


    /**
     * Collects only rows in the current dataSet, so selections hidden by the search text are not
     * part of the sync.
     */
    private fun startSync() {
        progressDialog = ProgressFragmentDialog(getString(R.string.loading))
        progressDialog?.show(supportFragmentManager, "loading")
        lifecycle.coroutineScope.launch {
            val selectDataSet = ArrayList<Contact>()
            for (i in dataSet.indices) {
                if (dataSet[i].selected) {
                    selectDataSet.add(dataSet[i])
                }
            }

            // Stops when the selection exceeds the watch limit, dismissing the progress dialog it
            // just showed.
            if (selectDataSet.size > watch.maxSyncContactNum) {
                ToastUtils.showLong(getString(R.string.exceeded_max_contact_num_tips, watch.maxSyncContactNum))
                progressDialog?.dismiss()
                return@launch
            }
            // Counters are reset before sending so completion events count from zero for this
            // sync.
            syncContactCount = selectDataSet.size
            syncFinishedCount = 0
            watchFactory?.sendContactsSync(selectDataSet)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Called by the adapter for a row tap. Over the limit, count is rolled back and the row is
     * redrawn unselected without changing its flag. For example, with a limit of 1000 and count at
     * 1000, a new check gives 1001, shows the toast and returns count to 1000.
     */
    override fun onCheckedChange(position: Int, checked: Boolean) {

        count = if (checked) count + 1 else count - 1
        if (count > watch.maxSyncContactNum) {
            ToastUtils.showLong(getString(R.string.exceeded_max_contact_num_tips, watch.maxSyncContactNum))
            count--
            adapter.notifyDataSetChanged()
            return
        }
        dataSet[position].selected = checked
        adapter.notifyDataSetChanged()
    }


    /**
     * Passes this activity as the dialog listener, so the dialog's buttons call ok or cancel
     * below.
     */
    private fun showTips() {
        val content = getString(R.string.contacts_exceed_maximum_of_1_000_not_all_contacts_are_selected, watch.maxSyncContactNum)
        tipsDialogFragment = TipsDialogFragment(content, this@SyncContactActivity)
        tipsDialogFragment?.show(supportFragmentManager, "dialog")
    }


    /**
     * Closes the dialog and keeps the partial selection made by select-all.
     */
    override fun cancel() {
        tipsDialogFragment?.dismiss()
    }

    /**
     * Syncs the rows select-all picked, up to the limit, then closes the dialog.
     */
    override fun ok() {
        startSync()
        tipsDialogFragment?.dismiss()
    }


}
