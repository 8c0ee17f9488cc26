/*
 * Binds the device settings layout, whose root LinearLayout holds a header, battery and watch
 * images, a run of RelativeLayout rows and many TextViews for status values. inflate creates the
 * layout and hands its root to bind. bind checks every required view in a fixed order, then either
 * returns a binding holding all of them or throws with the first absent id. On a returned binding
 * no field is null, and the binding keeps no state beyond these view references.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

/**
 * Binding for fragment_device. The device card and one row per watch setting.
 */
public final class FragmentDeviceBinding implements ViewBinding {
    /**
     * The LinearLayout that bind received; getRoot returns it, and llContainer refers to the same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding built from the include_header view; the header's children are reached through
     * it, not through this class.
     */
    @NonNull
    public final IncludeHeaderBinding includeHeader;

    /**
     * Found by R.id.iv_battery; like every view field here, it is set once by the constructor and,
     * being final, cannot be reassigned.
     */
    @NonNull
    public final ImageView ivBattery;

    /**
     * Typed ImageView, and findChildViewById is generic over its return type, so a view of another
     * class under iv_device_arrow would fail at bind's assignment with a ClassCastException.
     */
    @NonNull
    public final ImageView ivDeviceArrow;

    @NonNull
    public final ImageView ivWatch;

    /**
     * Refers to the root, the same object rootView holds, taken by a cast in bind rather than by
     * an id lookup; the two fields are one view.
     */
    @NonNull
    public final LinearLayout llContainer;

    /**
     * The RelativeLayout fields from here down to rlWorldTime are each found under the root by
     * their own id, in the order declared, and a null for any of them stops bind.
     */
    @NonNull
    public final RelativeLayout rlAgpsUpgrade;

    @NonNull
    public final RelativeLayout rlAlarm;

    @NonNull
    public final RelativeLayout rlAllDayBloodOxygenSetting;

    @NonNull
    public final RelativeLayout rlAllDayBloodPressureSetting;

    @NonNull
    public final RelativeLayout rlAllDayHeartRateSetting;

    @NonNull
    public final RelativeLayout rlAntiLost;

    @NonNull
    public final RelativeLayout rlAutomaticHeartRateDetection;

    @NonNull
    public final RelativeLayout rlBacklight;

    @NonNull
    public final RelativeLayout rlCamera;

    @NonNull
    public final RelativeLayout rlDateFormat;

    @NonNull
    public final RelativeLayout rlDevice;

    @NonNull
    public final RelativeLayout rlDoNotDisturb;

    @NonNull
    public final RelativeLayout rlDrinkReminder;

    @NonNull
    public final RelativeLayout rlFactoryReset;

    @NonNull
    public final RelativeLayout rlFindTheWatch;

    @NonNull
    public final RelativeLayout rlFirmwareUpgrade;

    @NonNull
    public final RelativeLayout rlGoalNotification;

    @NonNull
    public final RelativeLayout rlLanuage;

    @NonNull
    public final RelativeLayout rlNightMode;

    @NonNull
    public final RelativeLayout rlNotification;

    @NonNull
    public final RelativeLayout rlRaiseToWake;

    @NonNull
    public final RelativeLayout rlRemoveDevice;

    @NonNull
    public final RelativeLayout rlSchedule;

    @NonNull
    public final RelativeLayout rlSedentaryReminder;

    @NonNull
    public final RelativeLayout rlShock;

    @NonNull
    public final RelativeLayout rlSleepTime;

    @NonNull
    public final RelativeLayout rlSyncContact;

    @NonNull
    public final RelativeLayout rlTakeMedicineAlarm;

    @NonNull
    public final RelativeLayout rlUnitOfMeasure;

    @NonNull
    public final RelativeLayout rlWatchFace;

    @NonNull
    public final RelativeLayout rlWorldTime;

    /**
     * The TextView fields from here to tvWatchName are looked up after all the RelativeLayout
     * rows, so an absent row is reported before any absent text view.
     */
    @NonNull
    public final TextView tvAllDayBloodOxygenSetting;

    @NonNull
    public final TextView tvAllDayBloodPressureSetting;

    @NonNull
    public final TextView tvAllDayHeartRateSetting;

    @NonNull
    public final TextView tvAntiLost;

    @NonNull
    public final TextView tvAutomaticHeartRateDetection;

    @NonNull
    public final TextView tvBacklight;

    /**
     * tvBattery is checked among the text lookups, after every row, even though ivBattery is found
     * near the start; the order of checks follows the field declarations.
     */
    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvDeviceStatus;

    @NonNull
    public final TextView tvDoNotDisturbStatus;

    @NonNull
    public final TextView tvDrinkReminderStatus;

    @NonNull
    public final TextView tvFirmwareVersion;

    @NonNull
    public final TextView tvGoalNotificationStatus;

    @NonNull
    public final TextView tvNightModeStatus;

    @NonNull
    public final TextView tvRaiseToWakeStatus;

    @NonNull
    public final TextView tvSedentaryReminderStatus;

    @NonNull
    public final TextView tvSleepTimeStatus;

    @NonNull
    public final TextView tvTips;

    /**
     * The last field declared and the last view that bind searches for.
     */
    @NonNull
    public final TextView tvWatchName;

    /**
     * Private, so only bind creates instances; the views arrive by position, and many neighbours
     * share a type, so the field list, this signature and the call at the end of bind must change
     * together with the argument order kept aligned.
     */
    private FragmentDeviceBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeHeaderBinding includeHeader, @NonNull ImageView ivBattery,
            @NonNull ImageView ivDeviceArrow, @NonNull ImageView ivWatch,
            @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlAgpsUpgrade,
            @NonNull RelativeLayout rlAlarm, @NonNull RelativeLayout rlAllDayBloodOxygenSetting,
            @NonNull RelativeLayout rlAllDayBloodPressureSetting,
            @NonNull RelativeLayout rlAllDayHeartRateSetting, @NonNull RelativeLayout rlAntiLost,
            @NonNull RelativeLayout rlAutomaticHeartRateDetection,
            @NonNull RelativeLayout rlBacklight, @NonNull RelativeLayout rlCamera,
            @NonNull RelativeLayout rlDateFormat, @NonNull RelativeLayout rlDevice,
            @NonNull RelativeLayout rlDoNotDisturb, @NonNull RelativeLayout rlDrinkReminder,
            @NonNull RelativeLayout rlFactoryReset, @NonNull RelativeLayout rlFindTheWatch,
            @NonNull RelativeLayout rlFirmwareUpgrade, @NonNull RelativeLayout rlGoalNotification,
            @NonNull RelativeLayout rlLanuage, @NonNull RelativeLayout rlNightMode,
            @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlRaiseToWake,
            @NonNull RelativeLayout rlRemoveDevice, @NonNull RelativeLayout rlSchedule,
            @NonNull RelativeLayout rlSedentaryReminder, @NonNull RelativeLayout rlShock,
            @NonNull RelativeLayout rlSleepTime, @NonNull RelativeLayout rlSyncContact,
            @NonNull RelativeLayout rlTakeMedicineAlarm, @NonNull RelativeLayout rlUnitOfMeasure,
            @NonNull RelativeLayout rlWatchFace, @NonNull RelativeLayout rlWorldTime,
            @NonNull TextView tvAllDayBloodOxygenSetting,
            @NonNull TextView tvAllDayBloodPressureSetting,
            @NonNull TextView tvAllDayHeartRateSetting, @NonNull TextView tvAntiLost,
            @NonNull TextView tvAutomaticHeartRateDetection, @NonNull TextView tvBacklight,
            @NonNull TextView tvBattery, @NonNull TextView tvDeviceStatus,
            @NonNull TextView tvDoNotDisturbStatus, @NonNull TextView tvDrinkReminderStatus,
            @NonNull TextView tvFirmwareVersion, @NonNull TextView tvGoalNotificationStatus,
            @NonNull TextView tvNightModeStatus, @NonNull TextView tvRaiseToWakeStatus,
            @NonNull TextView tvSedentaryReminderStatus, @NonNull TextView tvSleepTimeStatus,
            @NonNull TextView tvTips, @NonNull TextView tvWatchName) {
        // Stores references only, with no checks and no copies, so every non-null guarantee comes
        // from bind.
        this.rootView = rootView;
        this.includeHeader = includeHeader;
        this.ivBattery = ivBattery;
        this.ivDeviceArrow = ivDeviceArrow;
        this.ivWatch = ivWatch;
        // llContainer and rootView receive the same object through separate arguments.
        this.llContainer = llContainer;
        this.rlAgpsUpgrade = rlAgpsUpgrade;
        this.rlAlarm = rlAlarm;
        this.rlAllDayBloodOxygenSetting = rlAllDayBloodOxygenSetting;
        this.rlAllDayBloodPressureSetting = rlAllDayBloodPressureSetting;
        this.rlAllDayHeartRateSetting = rlAllDayHeartRateSetting;
        this.rlAntiLost = rlAntiLost;
        this.rlAutomaticHeartRateDetection = rlAutomaticHeartRateDetection;
        this.rlBacklight = rlBacklight;
        this.rlCamera = rlCamera;
        this.rlDateFormat = rlDateFormat;
        this.rlDevice = rlDevice;
        this.rlDoNotDisturb = rlDoNotDisturb;
        this.rlDrinkReminder = rlDrinkReminder;
        this.rlFactoryReset = rlFactoryReset;
        this.rlFindTheWatch = rlFindTheWatch;
        this.rlFirmwareUpgrade = rlFirmwareUpgrade;
        this.rlGoalNotification = rlGoalNotification;
        this.rlLanuage = rlLanuage;
        this.rlNightMode = rlNightMode;
        this.rlNotification = rlNotification;
        this.rlRaiseToWake = rlRaiseToWake;
        this.rlRemoveDevice = rlRemoveDevice;
        this.rlSchedule = rlSchedule;
        this.rlSedentaryReminder = rlSedentaryReminder;
        this.rlShock = rlShock;
        this.rlSleepTime = rlSleepTime;
        this.rlSyncContact = rlSyncContact;
        this.rlTakeMedicineAlarm = rlTakeMedicineAlarm;
        this.rlUnitOfMeasure = rlUnitOfMeasure;
        this.rlWatchFace = rlWatchFace;
        this.rlWorldTime = rlWorldTime;
        this.tvAllDayBloodOxygenSetting = tvAllDayBloodOxygenSetting;
        this.tvAllDayBloodPressureSetting = tvAllDayBloodPressureSetting;
        this.tvAllDayHeartRateSetting = tvAllDayHeartRateSetting;
        this.tvAntiLost = tvAntiLost;
        this.tvAutomaticHeartRateDetection = tvAutomaticHeartRateDetection;
        this.tvBacklight = tvBacklight;
        this.tvBattery = tvBattery;
        this.tvDeviceStatus = tvDeviceStatus;
        this.tvDoNotDisturbStatus = tvDoNotDisturbStatus;
        this.tvDrinkReminderStatus = tvDrinkReminderStatus;
        this.tvFirmwareVersion = tvFirmwareVersion;
        this.tvGoalNotificationStatus = tvGoalNotificationStatus;
        this.tvNightModeStatus = tvNightModeStatus;
        this.tvRaiseToWakeStatus = tvRaiseToWakeStatus;
        this.tvSedentaryReminderStatus = tvSedentaryReminderStatus;
        this.tvSleepTimeStatus = tvSleepTimeStatus;
        this.tvTips = tvTips;
        this.tvWatchName = tvWatchName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout, the same object llContainer holds.
        return rootView;
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is created without layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params; addView below does the attaching and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a lookup fails, the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Accepts the root of an already inflated fragment_device layout from any caller; the root
     * must be a LinearLayout, and every listed id must be present beneath it.
     */
    @NonNull
    public static FragmentDeviceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block works as a forward jump: every failed lookup breaks to the throw after
        // it, and only the final return leaves with a binding. id is assigned before each search,
        // so at a break it names the view being looked for.
        missingId: {
            id = R.id.include_header;
            // Found as a plain View because it is then passed to IncludeHeaderBinding.bind instead
            // of being stored as is.
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            // The nested bind runs at once, before iv_battery is searched, so whatever it throws
            // takes precedence over later absent views.
            IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

            // The three image lookups come before the root cast below; if iv_watch is absent, id
            // is R.id.iv_watch, the break fires, and the cast is never reached.
            id = R.id.iv_battery;
            ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
            if (ivBattery == null) {
                break missingId;
            }

            id = R.id.iv_device_arrow;
            ImageView ivDeviceArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceArrow == null) {
                break missingId;
            }

            id = R.id.iv_watch;
            ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
            if (ivWatch == null) {
                break missingId;
            }

            // No id lookup here, because the container is the root cast to LinearLayout, and id
            // keeps R.id.iv_watch from the step before. A root of another type throws
            // ClassCastException at this point, after the header and three images were found but
            // before any row is checked.
            LinearLayout llContainer = (LinearLayout) rootView;

            // Rows are checked in field order; if both rl_alarm and rl_camera were absent, bind
            // reports rl_alarm, because its break comes first and rl_camera is never searched.
            id = R.id.rl_agps_upgrade;
            RelativeLayout rlAgpsUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (rlAgpsUpgrade == null) {
                break missingId;
            }

            // Each search covers the tree under the root; if an id appeared twice, the first match
            // the search reached would be bound and the other ignored.
            id = R.id.rl_alarm;
            RelativeLayout rlAlarm = ViewBindings.findChildViewById(rootView, id);
            if (rlAlarm == null) {
                break missingId;
            }

            id = R.id.rl_all_day_blood_oxygen_setting;
            RelativeLayout rlAllDayBloodOxygenSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlAllDayBloodOxygenSetting == null) {
                break missingId;
            }

            id = R.id.rl_all_day_blood_pressure_setting;
            RelativeLayout rlAllDayBloodPressureSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlAllDayBloodPressureSetting == null) {
                break missingId;
            }

            id = R.id.rl_all_day_heart_rate_setting;
            RelativeLayout rlAllDayHeartRateSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlAllDayHeartRateSetting == null) {
                break missingId;
            }

            id = R.id.rl_anti_lost;
            RelativeLayout rlAntiLost = ViewBindings.findChildViewById(rootView, id);
            if (rlAntiLost == null) {
                break missingId;
            }

            id = R.id.rl_automatic_heart_rate_detection;
            RelativeLayout rlAutomaticHeartRateDetection = ViewBindings.findChildViewById(rootView, id);
            if (rlAutomaticHeartRateDetection == null) {
                break missingId;
            }

            id = R.id.rl_backlight;
            RelativeLayout rlBacklight = ViewBindings.findChildViewById(rootView, id);
            if (rlBacklight == null) {
                break missingId;
            }

            // Only views under rootView are searched, so a view with this id in some other layout
            // does not count.
            id = R.id.rl_camera;
            RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
            if (rlCamera == null) {
                break missingId;
            }

            id = R.id.rl_date_format;
            RelativeLayout rlDateFormat = ViewBindings.findChildViewById(rootView, id);
            if (rlDateFormat == null) {
                break missingId;
            }

            id = R.id.rl_device;
            RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
            if (rlDevice == null) {
                break missingId;
            }

            id = R.id.rl_do_not_disturb;
            RelativeLayout rlDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
            if (rlDoNotDisturb == null) {
                break missingId;
            }

            id = R.id.rl_drink_reminder;
            RelativeLayout rlDrinkReminder = ViewBindings.findChildViewById(rootView, id);
            if (rlDrinkReminder == null) {
                break missingId;
            }

            id = R.id.rl_factory_reset;
            RelativeLayout rlFactoryReset = ViewBindings.findChildViewById(rootView, id);
            if (rlFactoryReset == null) {
                break missingId;
            }

            id = R.id.rl_find_the_watch;
            RelativeLayout rlFindTheWatch = ViewBindings.findChildViewById(rootView, id);
            if (rlFindTheWatch == null) {
                break missingId;
            }

            id = R.id.rl_firmware_upgrade;
            RelativeLayout rlFirmwareUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (rlFirmwareUpgrade == null) {
                break missingId;
            }

            id = R.id.rl_goal_notification;
            RelativeLayout rlGoalNotification = ViewBindings.findChildViewById(rootView, id);
            if (rlGoalNotification == null) {
                break missingId;
            }

            id = R.id.rl_lanuage;
            RelativeLayout rlLanuage = ViewBindings.findChildViewById(rootView, id);
            if (rlLanuage == null) {
                break missingId;
            }

            id = R.id.rl_night_mode;
            RelativeLayout rlNightMode = ViewBindings.findChildViewById(rootView, id);
            if (rlNightMode == null) {
                break missingId;
            }

            id = R.id.rl_notification;
            RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
            if (rlNotification == null) {
                break missingId;
            }

            id = R.id.rl_raise_to_wake;
            RelativeLayout rlRaiseToWake = ViewBindings.findChildViewById(rootView, id);
            if (rlRaiseToWake == null) {
                break missingId;
            }

            id = R.id.rl_remove_device;
            RelativeLayout rlRemoveDevice = ViewBindings.findChildViewById(rootView, id);
            if (rlRemoveDevice == null) {
                break missingId;
            }

            id = R.id.rl_schedule;
            RelativeLayout rlSchedule = ViewBindings.findChildViewById(rootView, id);
            if (rlSchedule == null) {
                break missingId;
            }

            id = R.id.rl_sedentary_reminder;
            RelativeLayout rlSedentaryReminder = ViewBindings.findChildViewById(rootView, id);
            if (rlSedentaryReminder == null) {
                break missingId;
            }

            // Every row lookup reuses the one id variable; only its latest value matters, because
            // it is read solely after a break.
            id = R.id.rl_shock;
            RelativeLayout rlShock = ViewBindings.findChildViewById(rootView, id);
            if (rlShock == null) {
                break missingId;
            }

            id = R.id.rl_sleep_time;
            RelativeLayout rlSleepTime = ViewBindings.findChildViewById(rootView, id);
            if (rlSleepTime == null) {
                break missingId;
            }

            id = R.id.rl_sync_contact;
            RelativeLayout rlSyncContact = ViewBindings.findChildViewById(rootView, id);
            if (rlSyncContact == null) {
                break missingId;
            }

            id = R.id.rl_take_medicine_alarm;
            RelativeLayout rlTakeMedicineAlarm = ViewBindings.findChildViewById(rootView, id);
            if (rlTakeMedicineAlarm == null) {
                break missingId;
            }

            id = R.id.rl_unit_of_measure;
            RelativeLayout rlUnitOfMeasure = ViewBindings.findChildViewById(rootView, id);
            if (rlUnitOfMeasure == null) {
                break missingId;
            }

            id = R.id.rl_watch_face;
            RelativeLayout rlWatchFace = ViewBindings.findChildViewById(rootView, id);
            if (rlWatchFace == null) {
                break missingId;
            }

            // The last row lookup; once rl_world_time is found, every row is in hand and the text
            // views follow.
            id = R.id.rl_world_time;
            RelativeLayout rlWorldTime = ViewBindings.findChildViewById(rootView, id);
            if (rlWorldTime == null) {
                break missingId;
            }

            // Text lookups start here, so an absent text view is reported only when every row
            // above it exists.
            id = R.id.tv_all_day_blood_oxygen_setting;
            TextView tvAllDayBloodOxygenSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvAllDayBloodOxygenSetting == null) {
                break missingId;
            }

            id = R.id.tv_all_day_blood_pressure_setting;
            TextView tvAllDayBloodPressureSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvAllDayBloodPressureSetting == null) {
                break missingId;
            }

            id = R.id.tv_all_day_heart_rate_setting;
            TextView tvAllDayHeartRateSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvAllDayHeartRateSetting == null) {
                break missingId;
            }

            id = R.id.tv_anti_lost;
            TextView tvAntiLost = ViewBindings.findChildViewById(rootView, id);
            if (tvAntiLost == null) {
                break missingId;
            }

            id = R.id.tv_automatic_heart_rate_detection;
            TextView tvAutomaticHeartRateDetection = ViewBindings.findChildViewById(rootView, id);
            if (tvAutomaticHeartRateDetection == null) {
                break missingId;
            }

            id = R.id.tv_backlight;
            TextView tvBacklight = ViewBindings.findChildViewById(rootView, id);
            if (tvBacklight == null) {
                break missingId;
            }

            // tv_battery is checked well after iv_battery, so an absent battery label surfaces
            // only once all rows exist.
            id = R.id.tv_battery;
            TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }

            id = R.id.tv_device_status;
            TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceStatus == null) {
                break missingId;
            }

            // Status text views such as tv_do_not_disturb_status are looked up apart from their
            // rows; a row can be present while its status text is absent, and bind still throws.
            id = R.id.tv_do_not_disturb_status;
            TextView tvDoNotDisturbStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDoNotDisturbStatus == null) {
                break missingId;
            }

            id = R.id.tv_drink_reminder_status;
            TextView tvDrinkReminderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDrinkReminderStatus == null) {
                break missingId;
            }

            id = R.id.tv_firmware_version;
            TextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvFirmwareVersion == null) {
                break missingId;
            }

            id = R.id.tv_goal_notification_status;
            TextView tvGoalNotificationStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalNotificationStatus == null) {
                break missingId;
            }

            id = R.id.tv_night_mode_status;
            TextView tvNightModeStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvNightModeStatus == null) {
                break missingId;
            }

            id = R.id.tv_raise_to_wake_status;
            TextView tvRaiseToWakeStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRaiseToWakeStatus == null) {
                break missingId;
            }

            id = R.id.tv_sedentary_reminder_status;
            TextView tvSedentaryReminderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSedentaryReminderStatus == null) {
                break missingId;
            }

            id = R.id.tv_sleep_time_status;
            TextView tvSleepTimeStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTimeStatus == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The last lookup; once tv_watch_name is found, no break remains and the binding is
            // built.
            id = R.id.tv_watch_name;
            TextView tvWatchName = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchName == null) {
                break missingId;
            }

            // Arguments go in constructor order, and long runs share a type, so swapping two
            // RelativeLayouts would still compile but bind the wrong view to a field; rootView is
            // cast again here and is the same object as llContainer.
            return new FragmentDeviceBinding((LinearLayout) rootView, binding_includeHeader,
                    ivBattery, ivDeviceArrow, ivWatch, llContainer, rlAgpsUpgrade, rlAlarm,
                    rlAllDayBloodOxygenSetting, rlAllDayBloodPressureSetting,
                    rlAllDayHeartRateSetting, rlAntiLost, rlAutomaticHeartRateDetection,
                    rlBacklight, rlCamera, rlDateFormat, rlDevice, rlDoNotDisturb, rlDrinkReminder,
                    rlFactoryReset, rlFindTheWatch, rlFirmwareUpgrade, rlGoalNotification,
                    rlLanuage, rlNightMode, rlNotification, rlRaiseToWake, rlRemoveDevice,
                    rlSchedule, rlSedentaryReminder, rlShock, rlSleepTime, rlSyncContact,
                    rlTakeMedicineAlarm, rlUnitOfMeasure, rlWatchFace, rlWorldTime,
                    tvAllDayBloodOxygenSetting, tvAllDayBloodPressureSetting,
                    tvAllDayHeartRateSetting, tvAntiLost, tvAutomaticHeartRateDetection,
                    tvBacklight, tvBattery, tvDeviceStatus, tvDoNotDisturbStatus,
                    tvDrinkReminderStatus, tvFirmwareVersion, tvGoalNotificationStatus,
                    tvNightModeStatus, tvRaiseToWakeStatus, tvSedentaryReminderStatus,
                    tvSleepTimeStatus, tvTips, tvWatchName);
        }
        // Reached only through a break; getResourceName turns id into a package:type/entry name,
        // so an absent rl_shock row gives "Missing required view with ID: <package>:id/rl_shock".
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first absent id, and views after it were never searched, so
        // restoring one id can expose the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
