/*
 * Shows the user's profile screen and routes each row tap to the screen that edits it or to an
 * action. Nickname, gender, birthday, height, weight, avatar path and watch brand are read from
 * shared preferences on every resume, so edits made in other screens show up on return. A new
 * avatar goes through a permission request, a picture-selector dialog, then camera or gallery with
 * a crop step, and the chosen path is saved. Logout and the permission-denied tip share one tips
 * dialog, and currentTips tells ok() which of the two actions to run. A manual tap opens a PDF
 * that is already stored, or downloads it first behind a progress dialog.
 */
package com.renbenex.watch.module.me

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ce.com.cenewbluesdk.uitl.TimeUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseFragment
import com.renbenex.watch.base.OnClickListener
import com.renbenex.watch.databinding.FragmentMeBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.interfaces.OnDownloadListener
import com.renbenex.watch.module.account.LoginActivity
import com.renbenex.watch.module.device.GoogleHealthActivity
import com.renbenex.watch.module.device.ManualActivity
import com.renbenex.watch.module.device.UnitOfMeasureActivity
import com.renbenex.watch.module.goal.SetUpGoalsActivity
import com.renbenex.watch.module.goal.StepGoalActivity
import com.renbenex.watch.module.profile.BirthdayActivity
import com.renbenex.watch.module.profile.GenderActivity
import com.renbenex.watch.module.profile.HeightActivity
import com.renbenex.watch.module.profile.NicknameActivity
import com.renbenex.watch.module.profile.WeightActivity
import com.renbenex.watch.util.DownloadUtil
import com.renbenex.watch.util.GlideEngine
import com.renbenex.watch.util.HealthConnectManager
import com.renbenex.watch.util.PictureUtil
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.PictureSelectorDialog
import com.renbenex.watch.widget.ProgressFragmentDialog
import com.renbenex.watch.widget.TipsDialogFragment
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Receives three kinds of callbacks: row taps through View.OnClickListener, the camera, album or
 * cancel choice through PictureSelectorDialogListener, and the tips dialog's ok and cancel through
 * the base OnClickListener.
 */
class MeFragment :
    BaseFragment<FragmentMeBinding>(),
    View.OnClickListener,
    PictureSelectorDialog.PictureSelectorDialogListener,
    OnClickListener {

    /**
     * Holds 0 before any tip is shown, 1 for the permission-denied tip and 2 for the logout
     * confirmation; ok() branches on it.
     */
    private var currentTips = 0
    /**
     * Looked up in initData from the stored watch name; while it is null, a tap on the manual row
     * does nothing.
     */
    private var watch: Watch? = null
    private var watchFactory: WatchFactory? = null
    private var pdfPath = ""
    /**
     * Created on the first download and reused for later ones.
     */
    private var progressDialog: ProgressFragmentDialog? = null
    /**
     * Replaced each time a tip is shown, so cancel() and ok() only dismiss the latest one.
     */
    private var tipsDialogFragment: TipsDialogFragment? = null
    /**
     * Set true when a download starts, and cleared on success or failure;
     * downloadPdf stops before starting a new download while it is true.
     */
    private var isDownloading = false

    private val healthConnectManager by lazy {
        HealthConnectManager(requireActivity())
    }

    /**
     * The base class uses this inflate reference to build viewBinding.
     */
    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMeBinding {
        return FragmentMeBinding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    /**
     * Applies the brand colours as soon as the view exists; onResume applies them again so that a
     * brand stored since then is reflected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSectorView()
    }

    /**
     * The order matters: initSectorView runs after initView and overwrites the default avatar icon
     * that initView set.
     */
    override fun onResume() {
        super.onResume()
        initView()
        initSectorView()
        initData()
    }

    private fun initView() {
        // The nickname is read from the default SPUtils store under this key, not through
        // WatchSPUtil.
        val name = SPUtils.getInstance().getString("profile_nickname")
        val gender = WatchSPUtil.getGender()
        val birthday = WatchSPUtil.getBirthday()
        val height = WatchSPUtil.getHeight()
        val weight = WatchSPUtil.getWeight()

        viewBinding.tvName.text = name
        // The birthday is stored as a date only, so midnight is appended to parse it with
        // TimeUtils' default pattern and then reformat it in the user's date format, e.g.
        // "1990-05-01" becomes "1990-05-01 00:00:00" before parsing.
        viewBinding.tvBirthday.text = TimeUtil.long2String(
            TimeUtils.string2Millis("$birthday 00:00:00"),
            WatchSPUtil.getDateFormat()
        )
        // Gender code 1 shows male, 2 shows female, and any other value shows other.
        viewBinding.tvGender.text = when (gender) {
            1 -> resources.getText(R.string.male)
            2 -> resources.getText(R.string.female)
            else -> resources.getText(R.string.other)
        }
        // Height and weight are always labelled in cm and kg here, whatever the unit setting is.
        viewBinding.tvHeight.text = "$height${getString(R.string.cm)}"
        viewBinding.tvWeight.text = "$weight${getString(R.string.kg)}"
        // setOnClickListener replaces the earlier listener, so registering again on each resume
        // still leaves one listener per view.
        viewBinding.rlName.setOnClickListener(this)
        viewBinding.rlGender.setOnClickListener(this)
        viewBinding.rlBirthday.setOnClickListener(this)
        viewBinding.rlHeight.setOnClickListener(this)
        viewBinding.rlWeight.setOnClickListener(this)
        viewBinding.rlGoals.setOnClickListener(this)
        viewBinding.ivAvatar.setOnClickListener(this)
        viewBinding.rlManual.setOnClickListener(this)
        viewBinding.rlGoogleHealth.setOnClickListener(this)
        viewBinding.rlUnitOfMeasure.setOnClickListener(this)
        viewBinding.rlCloud.setOnClickListener(this)
        viewBinding.tvLogout.setOnClickListener(this)
        viewBinding.includeHeader.ivBack.visibility = View.GONE
        viewBinding.tvAppVersion.text =
            "${getString(R.string.app_version)}${AppUtils.getAppVersionName()}"
        // Caching is turned off in both the disk and the memory cache, so a new picture saved
        // under the same path is not served from cache.
        val avatarFile = File(WatchSPUtil.getAvatarPath())
        if (avatarFile.exists()) {
            Glide
                .with(this)
                .load(WatchSPUtil.getAvatarPath())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(viewBinding.ivAvatar)
        } else {
            // With no avatar file, the default icon depends on brand and gender: codes 1 and 3 get
            // the male icon and all others the female one.
            if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
                viewBinding.ivAvatar.setImageResource(
                    if (gender == 1 || gender == 3) {
                        R.mipmap.ic_male_sector
                    } else {
                        R.mipmap.ic_female_sector
                    }
                )
            } else {
                viewBinding.ivAvatar.setImageResource(
                    if (gender == 1 || gender == 3) {
                        R.mipmap.ic_male_renbenex
                    } else {
                        R.mipmap.ic_female_renbenex
                    }
                )
            }
        }
        isGoogleHealthAvailable()
        // The dot is only made visible here and never hidden again while the view lives.
        if (WatchCommonUtil.isNewVersion()) {
            viewBinding.tvDot.visibility = View.VISIBLE
        }
        viewBinding.llVersion.setOnClickListener(this)
        // The logout button only appears when a user is stored; ok() hides it again after a
        // logout.
        if (WatchSPUtil.getUser() != null) {
            viewBinding.tvLogout.visibility = View.VISIBLE
        }
    }

    /**
     * When no avatar file exists, this uses a different gender rule from initView: only code 2
     * gets the female icon. Because it runs last in onResume, its rule wins. For example, gender 0
     * gets the female icon in initView, then the male icon here, so the male icon is what shows.
     */
    private fun initSectorView() {
        // Sector and Benfica watches use the dark grey theme, all others the blue one
        if (WatchSPUtil.getWatchBrand() != "SECTOR" && WatchSPUtil.getWatchBrand() != "BENFICA") {
            viewBinding.llContainer.setBackgroundColor(resources.getColor(R.color.dart_blue_181847))
            viewBinding.rlBirthday.setBackgroundResource(R.drawable.bg_blue_me)
            viewBinding.rlGender.setBackgroundResource(R.drawable.bg_blue_me)
            viewBinding.rlGoals.setBackgroundResource(R.drawable.bg_blue_me)
            viewBinding.rlName.setBackgroundResource(R.drawable.bg_blue_me)
            viewBinding.rlHeight.setBackgroundResource(R.drawable.bg_blue_me)
            viewBinding.rlWeight.setBackgroundResource(R.drawable.bg_blue_me)
            viewBinding.rlManual.setBackgroundResource(R.drawable.bg_blue_me)
            viewBinding.rlGoogleHealth.setBackgroundResource(R.drawable.bg_blue_me)
            viewBinding.rlUnitOfMeasure.setBackgroundResource(R.drawable.bg_blue_me)
            viewBinding.rlCloud.setBackgroundResource(R.drawable.bg_blue_me)
            val avatarFile = File(WatchSPUtil.getAvatarPath())
            if (!avatarFile.exists()) {
                viewBinding.ivAvatar.setImageResource(
                    if (WatchSPUtil.getGender() == 2) {
                        R.mipmap.ic_female_renbenex
                    } else {
                        R.mipmap.ic_male_renbenex
                    }
                )
            }
        } else {
            viewBinding.llContainer.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.rlBirthday.setBackgroundResource(R.drawable.bg_grey_me)
            viewBinding.rlGender.setBackgroundResource(R.drawable.bg_grey_me)
            viewBinding.rlGoals.setBackgroundResource(R.drawable.bg_grey_me)
            viewBinding.rlName.setBackgroundResource(R.drawable.bg_grey_me)
            viewBinding.rlHeight.setBackgroundResource(R.drawable.bg_grey_me)
            viewBinding.rlWeight.setBackgroundResource(R.drawable.bg_grey_me)
            viewBinding.rlManual.setBackgroundResource(R.drawable.bg_grey_me)
            viewBinding.rlGoogleHealth.setBackgroundResource(R.drawable.bg_grey_me)
            viewBinding.rlUnitOfMeasure.setBackgroundResource(R.drawable.bg_grey_me)
            viewBinding.rlCloud.setBackgroundResource(R.drawable.bg_grey_me)
            val avatarFile = File(WatchSPUtil.getAvatarPath())
            if (!avatarFile.exists()) {
                viewBinding.ivAvatar.setImageResource(
                    if (WatchSPUtil.getGender() == 2) {
                        R.mipmap.ic_female_sector
                    } else {
                        R.mipmap.ic_male_sector
                    }
                )
            }
        }
    }

    /**
     * With no stored watch name this returns early, and any watch and watchFactory from an earlier
     * resume stay in place. The manual and unit rows are only ever made visible here, never
     * hidden.
     */
    private fun initData() {
        val watchName = WatchSPUtil.getWatchName()
        if (watchName.isNullOrEmpty()) {
            return
        }
        val watchUtil = WatchUtil.getInstance()
        watchFactory = watchUtil?.getWatchFactory(WatchSPUtil.getWatchName())
        // Runs on every resume that finds a stored watch name.
        watchFactory?.setPersonProfile()
        watch = watchUtil?.getWatch(WatchSPUtil.getWatchName())
        if (!watch?.manualUrl.isNullOrEmpty()) {
            viewBinding.rlManual.visibility = View.VISIBLE
        }
        if (watch != null && watch?.isUnitOfMeasure == true) {
            viewBinding.rlUnitOfMeasure.visibility = View.VISIBLE
        }
    }

    /**
     * Maps the tapped view's id to an activity class. Branches that handle the tap themselves
     * return early. Any destination that is found is started with the extra from_me set to true.
     */
    override fun onClick(v: View?) {
        val destClass = when (v?.id) {
            viewBinding.rlName.id -> NicknameActivity::class.java
            viewBinding.rlGender.id -> GenderActivity::class.java
            viewBinding.rlBirthday.id -> BirthdayActivity::class.java
            viewBinding.rlHeight.id -> HeightActivity::class.java
            viewBinding.rlWeight.id -> WeightActivity::class.java
            viewBinding.rlGoals.id -> {
                // A stored watch factory of "3" opens the step-only goal screen; any other value
                // opens the general goal screen.
                if (WatchSPUtil.getWatchFactory() == "3") {
                    StepGoalActivity::class.java
                } else {
                    SetUpGoalsActivity::class.java
                }
            }

            viewBinding.ivAvatar.id -> {
                changeAvatar()
                return
            }

            viewBinding.tvLogout.id -> {
                // Set before the dialog is shown, so that ok() knows to log out.
                currentTips = 2
                tipsDialogFragment =
                    TipsDialogFragment(getString(R.string.are_you_sure_you_want_to_log_out), this)
                tipsDialogFragment?.show(parentFragmentManager, "dialog")
                return
            }

            viewBinding.rlManual.id -> {
                if (watch != null) {
                    val language = WatchCommonUtil.getLanguageCode()
                    // Fall back to the manual for language 1 when the current language has none
                    var pdfName = watch?.manualUrlMap?.get(1)
                    // Example: if the language code is 5 and the watch lists 5, manualUrlMap[5] is
                    // used; if 5 is not listed, manualUrlMap[1] stays.
                    if (watch?.getLanguages?.contains(language) == true) {
                        pdfName = watch?.manualUrlMap?.get(language)
                    }
                    // This is the same directory that downloadPdf writes into (files dir, then
                    // watch name), so a file already there skips the download.
                    val fileName =
                        "${PathUtils.getFilesPathExternalFirst()}${File.separator}${WatchSPUtil.getWatchName()}${File.separator}$pdfName"

                    if (FileUtils.isFileExists(fileName)) {
                        startActivity(Intent(activity, ManualActivity::class.java))
                        return
                    }
                    // Any exception thrown from downloadPdf itself closes the dialog and clears
                    // the flag, so a later tap can try again.
                    try {
                        downloadPdf(pdfName)
                    } catch (e: Exception) {
                        LogUtils.e(e)
                        progressDialog?.dismiss()
                        isDownloading = false
                    }
                }
                return
            }

            viewBinding.rlGoogleHealth.id -> GoogleHealthActivity::class.java
            viewBinding.rlUnitOfMeasure.id -> UnitOfMeasureActivity::class.java
            // The store listing is only opened when a newer version exists; otherwise the tap does
            // nothing.
            viewBinding.llVersion.id -> {
                if (WatchCommonUtil.isNewVersion()) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${context?.packageName}")
                        )
                    )
                }
                return
            }

            // The cloud screen requires a stored user; without one, the login screen opens
            // instead.
            viewBinding.rlCloud.id -> {
                if (WatchSPUtil.getUser() != null) {
                    CloudActivity::class.java
                } else {
                    LoginActivity::class.java
                }
            }

            else -> null
        }
        // destClass is null for ids with no matching row, and such taps are ignored.
        if (destClass != null) {
            val intent = Intent(activity, destClass)
            intent.putExtra("from_me", true)
            startActivity(intent)
        }
    }

    /**
     * Takes a photo, then crops it with UCrop into a new AVATAR_ file in the avatar directory. The
     * first result's availablePath is shown and saved as the avatar path.
     */
    override fun onCameraClick() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                val uCrop = UCrop.of(
                    srcUri,
                    Uri.fromFile(
                        File(
                            PictureUtil.getAvatarFilePath(requireActivity().applicationContext),
                            DateUtils.getCreateFileName("AVATAR_") + ".jpg"
                        )
                    ),
                    dataSource
                )

                uCrop.withOptions(
                    PictureUtil.buildOptions(requireActivity().applicationContext)
                )
                // The crop starts with the given fragment and request code, so its result goes
                // back through PictureSelector to forResult.
                uCrop.start(fragment.requireActivity(), fragment, requestCode)
            }
            .setOutputCameraDir(PictureUtil.getAvatarFilePath(requireActivity().applicationContext))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.size > 0) {
                        Glide
                            .with(this@MeFragment)
                            .load(result[0].availablePath)
                            .into(viewBinding.ivAvatar)
                        // initView and initSectorView read this saved path on the next resume to
                        // pick between the file and a default icon.
                        WatchSPUtil.setAvatarPath(result[0].availablePath)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    override fun onCancelClick() {
    }

    /**
     * Same crop flow as onCameraClick, but picks one image from the gallery, with thumbnails
     * loaded through GlideEngine.
     */
    override fun onAlbumClick() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                val uCrop = UCrop.of(
                    srcUri,
                    Uri.fromFile(
                        File(
                            PictureUtil.getAvatarFilePath(requireContext()),
                            DateUtils.getCreateFileName("AVATAR_") + ".jpg"
                        )
                    ),
                    dataSource
                )

                uCrop.withOptions(
                    PictureUtil.buildOptions(requireContext())
                )
                uCrop.start(fragment.requireActivity(), fragment, requestCode)
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.size > 0) {
                        Glide
                            .with(this@MeFragment)
                            .load(result[0]?.availablePath)
                            .into(viewBinding.ivAvatar)
                        WatchSPUtil.setAvatarPath(result[0]?.availablePath ?: "")
                    }
                }

                override fun onCancel() {
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Camera permission is always requested. On API level Q and below, read-external-storage is
     * requested as well. If all are granted the picture-selector dialog opens; otherwise the
     * permission tip is shown.
     */
    private fun changeAvatar() {
        var needPermissions = PermissionUtils.permission(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            needPermissions = PermissionUtils.permission(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        needPermissions
            .callback { isAllGranted, granted, deniedForever, denied ->
                LogUtils.d(isAllGranted, granted, deniedForever, denied)
                if (isAllGranted) {
                    PictureSelectorDialog(this)
                        .show(childFragmentManager, "picture_selector")
                } else {
                    tipsDialogFragment =
                        TipsDialogFragment(getString(R.string.permission_denied_tips), this)
                    tipsDialogFragment?.show(parentFragmentManager, "dialog")
                    // Setting this after show() still works, because ok() only runs later, when
                    // the user taps.
                    currentTips = 1
                }
            }.request()
    }

    /**
     * The isAdded check keeps the dialog from being dismissed through a fragment that is no longer
     * attached.
     */
    override fun cancel() {
        if (isAdded) {
            tipsDialogFragment?.dismiss()
        }
    }

    /**
     * For tip 1 this opens the system settings page for this app's package. For tip 2 it logs out
     * and hides the logout button. Any other value only dismisses the dialog.
     */
    override fun ok() {
        if (currentTips == 1) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts(
                "package",
                requireActivity().application.packageName,
                null
            )
            intent.data = uri
            startActivity(intent)
        } else if (currentTips == 2) {
            WatchSPUtil.logout()
            viewBinding.tvLogout.visibility = View.GONE
        }
        tipsDialogFragment?.dismiss()
    }

    private fun getOutputDirectory(): File {
        val mediaDir = requireActivity().externalMediaDirs.firstOrNull()?.let {
            File(
                it,
                "${resources.getString(R.string.app_name)}${File.separator}avatar"
            ).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else requireActivity().filesDir
    }

    /**
     * Returns early when the watch has no manual URL. The progress dialog is shown before the
     * isDownloading check, so a second tap during a download shows the dialog again but does not
     * start a second download.
     */
    private fun downloadPdf(pdfName: String?) {
        if (watch?.manualUrl.isNullOrEmpty()) {
            return
        }
        if (progressDialog == null) {
            val progress = ProgressFragmentDialog(getString(R.string.loading), true)
            progressDialog = progress
        }
        progressDialog?.show(parentFragmentManager, "progress")
        if (isDownloading) {
            return
        }
        // The URL is manualUrl with pdfName appended, and the file is written into this directory,
        // which ends with a separator.
        val path =
            "${PathUtils.getFilesPathExternalFirst()}${File.separator}${WatchSPUtil.getWatchName()}${File.separator}"
        isDownloading = true
        DownloadUtil.get().download(
            "${watch?.manualUrl}$pdfName",
            path,
            object : OnDownloadListener {
                // The flag is cleared before the isAdded check, so it resets even if the fragment
                // has left the screen.
                override fun onDownloadSuccess(fileName: File) {
                    isDownloading = false
                    if (!isAdded) {
                        return
                    }
                    progressDialog?.dismiss()
                    startActivity(
                        Intent(
                            activity,
                            ManualActivity::class.java
                        )
                    )
                }

                override fun onDownloading(progress: Int) {
                    LogUtils.d("download progress: $progress")
                    // Keeps the flag set for as long as progress keeps arriving.
                    isDownloading = true
                }

                override fun onDownloadFailed(code: Int, message: String) {
                    // As on success, the flag is cleared before the isAdded check so that a later
                    // tap can download again.
                    isDownloading = false
                    if (!isAdded) {
                        return
                    }
                    progressDialog?.dismiss()
                }
            })
    }

    private fun isGoogleHealthAvailable() {
    }
}
