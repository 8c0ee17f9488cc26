/*
 * Runs the sport start screen. It reads the chosen sport from WatchSPUtil as JSON, shows its icon
 * and name, and styles the page for the watch brand. When the go button is tapped, it checks for a
 * connected watch, the battery and location permissions, then starts ExercisingActivity with the
 * sport id and name. initView runs from both onViewCreated and onResume, so a choice made in
 * SportTypeActivity shows up when the user returns. Location permission is asked in two stages:
 * when background access is missing, the tips dialog's ok callback leads into requestPermission,
 * which asks for foreground location first and then calls itself to add background location.
 */
package com.renbenex.watch.module.sport

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseFragment
import com.renbenex.watch.base.OnClickListener
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.databinding.FragmentSportBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.widget.TipsDialogFragment
import kotlin.jvm.functions.Function3

/**
 * Acts as the View.OnClickListener for the go button and as the project OnClickListener that
 * receives the tips dialog's ok and cancel callbacks.
 */
class SportFragment : BaseFragment<FragmentSportBinding>(), View.OnClickListener, OnClickListener {
    /**
     * Built on the first tap that needs it and reused on later taps, so one dialog instance is
     * shown each time.
     */
    private var tipsDialogFragment: TipsDialogFragment? = null
    /**
     * Gives BaseFragment the generated binding's inflate function reference.
     */
    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSportBinding {
        return FragmentSportBinding::inflate
    }

    /**
     * Current selection, written only by initView; it is null until a valid id or the default is
     * applied. initSectorView and the launch intent both read it.
     */
    private var sport: Sport? = null

    /**
     * Assigned only when a watch name is stored; otherwise it stays null.
     */
    private var watchFactory: WatchFactory? = null

    /**
     * All three maps are keyed by the same sport id, but their key sets differ. Ids 14, 16 and 23
     * appear in none of them. Ids 46 and 50 to 61 have an icon and a name but no background. For
     * 47 to 49 both background slots hold the same image, so the brand does not change them.
     */
    companion object {
        // sport id -> [default background, SECTOR/BENFICA background]
        val sportBgMaps = mapOf(

            1 to listOf(R.mipmap.activity_walking_renbenex, R.mipmap.activity_walking_sector),
            2 to listOf(R.mipmap.activity_running_renbenex, R.mipmap.activity_running_sector),
            3 to listOf(R.mipmap.activity_cycling_renbenex, R.mipmap.activity_cycling_sector),
            4 to listOf(R.mipmap.activity_climbing_renbenex, R.mipmap.activity_climbing_sector),
            5 to listOf(R.mipmap.activity_basketball_renbenex, R.mipmap.activity_basketball_sector),
            6 to listOf(R.mipmap.activity_football_renbenex,R.mipmap.activity_football_sector),
            7 to listOf(R.mipmap.activity_yoga_renbenex, R.mipmap.activity_yoga_sector),
            8 to listOf(R.mipmap.activity_skipping_renbenex, R.mipmap.activity_skipping_sector),
            9 to listOf(R.mipmap.activity_treadmills_renbenex,R.mipmap.activity_treadmills_sector),
            10 to listOf(R.mipmap.activity_free_training_renbenex,R.mipmap.activity_free_training_sector),
            11 to listOf(R.mipmap.activity_elliptical_trainer_renbenex, R.mipmap.activity_elliptical_trainer_sector),
            12 to listOf(R.mipmap.activity_badminton_renbenex,R.mipmap.activity_badminton_sector),
            13 to listOf(R.mipmap.activity_spin_renbenex, R.mipmap.activity_spin_sector),
            15 to listOf(R.mipmap.activity_tennis_renbenex,R.mipmap.activity_tennis_sector),
            17 to listOf(R.mipmap.activity_skiing_renbenex,R.mipmap.activity_skiing_sector),
            18 to listOf(R.mipmap.activity_baseball_renbenex,R.mipmap.activity_baseball_sector),
            19 to listOf(R.mipmap.activity_boxe_renbenex,R.mipmap.activity_boxe_sector),
            20 to listOf(R.mipmap.activity_core_renbenex,R.mipmap.activity_core_sector),
            21 to listOf(R.mipmap.activity_cricket_renbenex,R.mipmap.activity_cricket_sector),
            22 to listOf(R.mipmap.activity_dance_renbenex,R.mipmap.activity_dance_sector),
            24 to listOf(R.mipmap.activity_golf_renbenex,R.mipmap.activity_golf_sector),
            25 to listOf(R.mipmap.activity_hiit_renbenex,R.mipmap.activity_hiit_sector),
            26 to listOf(R.mipmap.activity_hiking_renbenex,R.mipmap.activity_hiking_sector),
            27 to listOf(R.mipmap.activity_ice_hockey_renbenex,R.mipmap.activity_ice_hockey_sector),
            28 to listOf(R.mipmap.activity_judo_renbenex,R.mipmap.activity_judo_sector),
            29 to listOf(R.mipmap.activity_jumping_jack_renbenex,R.mipmap.activity_jumping_jack_sector),
            30 to listOf(R.mipmap.activity_karate_renbenex,R.mipmap.activity_karate_sector),
            31 to listOf(R.mipmap.activity_kickboxing_renbenex,R.mipmap.activity_kickboxing_sector),
            32 to listOf(R.mipmap.activity_padel_renbenex,R.mipmap.activity_padel_sector),
            33 to listOf(R.mipmap.activity_planking_renbenex,R.mipmap.activity_planking_sector),
            34 to listOf(R.mipmap.activity_pull_up_renbenex,R.mipmap.activity_pull_up_sector),
            35 to listOf(R.mipmap.activity_push_up_renbenex,R.mipmap.activity_push_sector),
            36 to listOf(R.mipmap.activity_rowing_renbenex,R.mipmap.activity_rowing_sector),
            37 to listOf(R.mipmap.activity_rowing_machine_renbenex,R.mipmap.activity_rowing_machine_sector),
            38 to listOf(R.mipmap.activity_rugby_renbenex,R.mipmap.activity_rugby_sector),
            39 to listOf(R.mipmap.activity_sit_ups_renbenex,R.mipmap.activity_sit_ups_sector),
            40 to listOf(R.mipmap.activity_skating_renbenex,R.mipmap.activity_skating_sector),
            41 to listOf(R.mipmap.activity_strenght_renbenex,R.mipmap.activity_strenght_sector),
            42 to listOf(R.mipmap.activity_surf_renbenex,R.mipmap.activity_surf_sector),
            43 to listOf(R.mipmap.activity_swimming_renbenex,R.mipmap.activity_swimming_sector),
            44 to listOf(R.mipmap.activity_taekwondo_renbenex,R.mipmap.activity_taekwondo_sector),
            45 to listOf(R.mipmap.activity_volleyball_renbenex, R.mipmap.activity_volleyball_sector),
            47 to listOf(R.mipmap.activity_bouldering_renbenex, R.mipmap.activity_bouldering_renbenex),
            49 to listOf(R.mipmap.activity_aerobics_renbenex, R.mipmap.activity_aerobics_renbenex),
            48 to listOf(R.mipmap.activity_trampoline_renbenex, R.mipmap.activity_trampoline_renbenex),
        )

        /**
         * initView accepts a stored sport only if its id is a key here; any other id leaves the
         * header and icon unchanged. Ids 40 and 46 share the skating icon.
         */
        val mapOfSportIcon = mapOf(
            1 to R.mipmap.sport_icon_walking,
            2 to R.mipmap.sport_icon_outdoor_running,
            3 to R.mipmap.sport_icon_outdoor_cycling,
            4 to R.mipmap.sport_icon_climb,
            5 to R.mipmap.sport_icon_basketball,
            6 to R.mipmap.sport_icon_football,
            7 to R.mipmap.sport_icon_yoga,
            8 to R.mipmap.sport_icon_skip,
            9 to R.mipmap.sport_icon_treadmill,
            10 to R.mipmap.sport_icon_free_training,
            11 to R.mipmap.sport_icon_elliptical_machine,
            12 to R.mipmap.sport_icon_badminton,
            15 to R.mipmap.sport_icon_tennis,
            17 to R.mipmap.sport_icon_skiing,
            18 to R.mipmap.sport_icon_baseball,
            19 to R.mipmap.sport_icon_boxe,
            20 to R.mipmap.sport_icon_core_trainning,
            21 to R.mipmap.sport_icon_baseball,
            22 to R.mipmap.sport_icon_dance,
            24 to R.mipmap.sport_icon_golf,
            25 to R.mipmap.sport_icon_hiit,
            26 to R.mipmap.sport_icon_hiking,
            27 to R.mipmap.sport_icon_ice_hockey,
            28 to R.mipmap.sport_icon_judo,
            29 to R.mipmap.sport_icon_jumping,
            30 to R.mipmap.sport_icon_karate,
            31 to R.mipmap.sport_icon_kicking,
            32 to R.mipmap.sport_icon_padel,
            33 to R.mipmap.sport_icon_planking,
            34 to R.mipmap.sport_icon_pull_up,
            35 to R.mipmap.sport_icon_push_up,
            36 to R.mipmap.sport_icon_rowing,
            37 to R.mipmap.sport_icon_rowing_machine,
            38 to R.mipmap.sport_icon_rugby,
            39 to R.mipmap.sport_icon_sit_ups,
            40 to R.mipmap.sport_icon_skating,
            41 to R.mipmap.sport_icon_strenght_trainning,
            42 to R.mipmap.sport_icon_surf,
            43 to R.mipmap.sport_icon_swimming,
            44 to R.mipmap.sport_icon_taekwondo,
            45 to R.mipmap.sport_icon_volleyball,
            13 to R.mipmap.sport_icon_spinning,
            46 to R.mipmap.sport_icon_skating,
            49 to R.mipmap.sport_icon_aerobics,
            48 to R.mipmap.sport_icon_trampoline,
            47 to R.mipmap.sport_icon_bouldering,
            50 to R.mipmap.sport_icon_archery,
            51 to R.mipmap.sport_icon_burpee,
            52 to R.mipmap.sport_icon_darts,
            53 to R.mipmap.sport_icon_fencing,
            54 to R.mipmap.sport_icon_pilates,
            55 to R.mipmap.sport_icon_skateboarding,
            56 to R.mipmap.sport_icon_squash,
            57 to R.mipmap.sport_icon_stair_climbing,
            58 to R.mipmap.sport_icon_breaking,
            59 to R.mipmap.sport_icon_trail_running,
            60 to R.mipmap.sport_icon_wrestling,
            61 to R.mipmap.sport_icon_snowboarding,
        )

        /**
         * Maps sport id to a string resource id; 40 and 46 both resolve to the skating string.
         */
        val nameMap = mapOf(
            1 to R.string.walking,
            2 to R.string.outdoor_running,
            3 to R.string.outdoor_cycling,
            4 to R.string.climb,
            5 to R.string.basketball,
            6 to R.string.football,
            7 to R.string.yoga,
            8 to R.string.skip,
            9 to R.string.treadmill,
            10 to R.string.free_training,
            11 to R.string.elliptical_machine,
            12 to R.string.badminton,
            15 to R.string.tennis,
            13 to R.string.spinning,
            17 to R.string.skiing,
            18 to R.string.baseball,
            19 to R.string.boxing,
            20 to R.string.core_training,
            21 to R.string.cricket,
            22 to R.string.dance,
            24 to R.string.golf,
            25 to R.string.hiit,
            26 to R.string.hiking,
            27 to R.string.ice_hockey,
            28 to R.string.judo,
            29 to R.string.jumping_jack,
            30 to R.string.karate,
            31 to R.string.kick_boxing,
            32 to R.string.padel,
            33 to R.string.planking,
            34 to R.string.pull_up,
            35 to R.string.push_up,
            36 to R.string.rowing,
            37 to R.string.rowing_machine,
            38 to R.string.rugby,
            39 to R.string.sit_ups,
            40 to R.string.skating,
            41 to R.string.strength_training,
            42 to R.string.surfing,
            43 to R.string.swimming,
            44 to R.string.taekwondo,
            45 to R.string.volleyball,
            46 to R.string.skating,
            49 to R.string.aerobics,
            47 to R.string.bouldering,
            48 to R.string.trampoline,
            50 to R.string.archery,
            51 to R.string.burpee,
            52 to R.string.darts,
            53 to R.string.fencing,
            54 to R.string.pilates,
            55 to R.string.skateboarding,
            56 to R.string.squash,
            57 to R.string.stair_climbing,
            58 to R.string.breaking,
            59 to R.string.trail_running,
            60 to R.string.wrestling,
            61 to R.string.snowboarding,
        )
    }

    override fun getPageName(): String
        = TODO("Not yet implemented")

    /**
     * Views are bound and listeners wired before initData looks up the watch factory; the two
     * steps do not depend on each other.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Re-reading the stored sport here picks up a change made in SportTypeActivity. initSectorView
     * must come after initView because it picks the background from the freshly set sport id. On
     * first display initView runs twice, and the second run simply replaces the same listeners.
     */
    override fun onResume() {
        super.onResume()
        initView()
        initSectorView()
    }

    /**
     * The stored JSON is expected to carry an int "id" and an int "name", and the name is used as
     * a string resource id. For example, an id of 3 found in mapOfSportIcon gives Sport(3,
     * sport_icon_outdoor_cycling, name). An empty string selects outdoor running, and unparsable
     * JSON is cleared and retried. Click listeners are wired on every path that reaches the end.
     */
    private fun initView() {
        val sportTypeJson = WatchSPUtil.getSportType()
        if ("" != sportTypeJson) {
            try {
                val json = JSONObject.parseObject(sportTypeJson)

                val id = json.getIntValue("id")
                // fastjson's getIntValue returns 0 for a missing key, and 0 is not a map key. So
                // JSON without an id skips the update and sport keeps its previous value, which is
                // null on the very first run.
                if (mapOfSportIcon[id] != null) {
                    val icon = mapOfSportIcon[json.getIntValue("id")]!!
                    sport = Sport(
                        json.getIntValue("id"),
                        icon,
                        json.getIntValue("name")
                    )
                    // The stored "name" int is resolved through getString, so it must be a valid
                    // string resource id or getString throws inside the try. That throw clears the
                    // stored value like a parse error does.
                    binding.includeHeader.tvHeaderTitle.text = sport?.name?.let { getString(it) }
                    sport?.let { binding.ivSportType.setImageResource(it.image) }
                }
            } catch (e: Exception) {
                // stored value is unreadable: reset it and fall back to the default sport
                WatchSPUtil.setSportType("")
                // The recursive call reads the value just cleared and takes the default branch,
                // which also wires the listeners. The return stops this pass from wiring them a
                // second time.
                initView()
                return
            }
        } else {
            // Id 2 matches the outdoor running entries in the companion maps, so initSectorView
            // finds a background for the default too.
            sport = Sport(
                2,
                R.mipmap.sport_icon_outdoor_running,
                R.string.outdoor_running
            )
            binding.includeHeader.tvHeaderTitle.text = getString(R.string.outdoor_running)
            binding.ivSportType.setImageResource(R.mipmap.sport_icon_outdoor_running)
        }
        // The header's back button is hidden on this page.
        binding.includeHeader.ivBack.visibility = View.GONE
        binding.ivSportSetting.setOnClickListener {
            startActivity(Intent(requireActivity(), SportSettingActivity::class.java))
        }
        // The sport list opens only with a connected watch. A null WatchUtil instance or factory
        // makes the comparison `!= true` succeed, so it counts as not connected and shows the
        // pairing toast.
        binding.ivSportType.setOnClickListener {
            if (WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())?.isConnected() != true) {
                ToastUtils.showLong(requireActivity().getString(R.string.please_pair_a_watch))
                return@setOnClickListener
            }
            startActivity(Intent(requireActivity(), SportTypeActivity::class.java))
        }
        // Routed to onClick below, which matches on ibGo's id.
        binding.ibGo.setOnClickListener(this)
    }

    /**
     * The brand string must equal "SECTOR" or "BENFICA" exactly; any other value, including empty,
     * gets the default blue styling. The branch also picks the index into sportBgMaps: 1 for these
     * two brands, 0 otherwise.
     */
    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            binding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            binding.ivSportSetting.setImageResource(R.mipmap.ic_running_install_sector)
            binding.llSportTypeContainer.setBackgroundResource(R.mipmap.round_icon_sector)
            binding.ibGo.setBackgroundResource(R.drawable.bg_circle_grey_with_white_border)
            // Both branches leave the background as it was when sport is unset or its id is
            // not in sportBgMaps.
            // Ids 46 and 50 to 61 have icons but no background entry.
            sportBgMaps[sport?.id]?.let { binding.ivSportBg.setImageResource(it[1]) }
        } else {
            binding.ivBg.setBackgroundColor(resources.getColor(R.color.dark_blue_ff181847))
            binding.ivSportSetting.setImageResource(R.mipmap.ic_running_install)
            binding.llSportTypeContainer.setBackgroundResource(R.mipmap.round_icon)
            binding.ibGo.setBackgroundResource(R.drawable.bg_circle_blue_with_white_border)
            sportBgMaps[sport?.id]?.let { binding.ivSportBg.setImageResource(it[0]) }
        }
    }

    /**
     * Caches the factory only when a watch name has been saved; otherwise the field stays null.
     */
    private fun initData() {
        if (WatchSPUtil.getWatchName().isNotEmpty()) {
            watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())
        }
    }

    /**
     * Checks run in order: connected watch, then battery (for one factory type), then background
     * location. Only the last step can start an exercise, through requestPermission.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.ibGo.id -> {
                if (WatchUtil.getInstance()
                        ?.getWatchFactory(WatchSPUtil.getWatchName())
                        ?.isConnected() == true
                ) {
                    val watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
                    // The battery check applies only to watches whose factory is "4". The level
                    // comes from SPUtils with a default of 0, so if it was never saved such a
                    // watch is always blocked. A level of 10 blocks and 11 passes.
                    if (watch?.factory == "4" && SPUtils.getInstance().getInt("device_battery", 0) <= 10) {
                        ToastUtils.showLong(requireActivity().getString(R.string.low_battery))
                        return
                    }

                    // On Android 10 and up, if background location is missing, the tips dialog
                    // explains the request first, and ok() then calls requestPermission. Below
                    // Android 10, or when the permission is already granted, the request starts at
                    // once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionUtils.isGranted(
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    ) {
                        if (tipsDialogFragment == null) {
                            tipsDialogFragment = TipsDialogFragment(
                                getString(R.string.location_background_permission_tips),
                                this
                            )
                        }
                        // The same instance is shown again on each blocked tap under the "dialog"
                        // tag in the parent fragment manager.
                        tipsDialogFragment?.show(parentFragmentManager, "dialog")
                    } else {
                        requestPermission()
                    }
                } else {
                    ToastUtils.showLong(requireActivity().getString(R.string.please_pair_a_watch))
                }
            }
        }
    }

    /**
     * Two passes. On Android 11 and up without foreground location, only fine and coarse are
     * requested, and a full grant calls this method again. The second pass then passes the check
     * and asks for background location too. Below Android 11 everything is asked for in one
     * request.
     */
    private fun requestPermission() {
        // From Android 11, foreground location must be granted before background is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !PermissionUtils.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            PermissionUtils.permission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).callback { allRequestGranted: Boolean, granted: MutableList<String>, deniedForever: MutableList<String>, denied: MutableList<String> ->
                LogUtils.d(
                    allRequestGranted, granted, deniedForever, denied
                )
                // If the user denies, the method stops here and no exercise starts; a later go tap
                // begins the sequence again.
                if (allRequestGranted) {
                    requestPermission()
                }
            }.request()
            return
        }
        var permission = PermissionUtils.permission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Background location exists as a runtime permission only from Android 10, so it is added
        // just on those versions; older versions request fine and coarse only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permission = PermissionUtils.permission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        }
        permission.callback { allRequestGranted: Boolean, granted: MutableList<String>, deniedForever: MutableList<String>, denied: MutableList<String> ->
            LogUtils.d(
                allRequestGranted, granted, deniedForever, denied
            )
            // The exercise starts only when every requested permission is granted. The extras
            // carry the sport id and the name's string resource id, and both are null if no sport
            // was set.
            if (allRequestGranted) {
                startActivity(Intent(requireActivity(), ExercisingActivity::class.java).apply {
                    putExtra("sport_id", sport?.id)
                    putExtra("sport_name", sport?.name)
                })
            }
        }.request()
    }

    /**
     * The permission request starts before the dialog is dismissed; the system permission prompt
     * then appears over the screen.
     */
    override fun ok() {
        requestPermission()
        tipsDialogFragment?.dismiss()
    }

    /**
     * Cancelling requests nothing, so the exercise does not start from this tap.
     */
    override fun cancel() {
    }


}
