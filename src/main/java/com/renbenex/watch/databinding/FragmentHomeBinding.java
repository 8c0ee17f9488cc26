/*
 * Holds typed references to the views of the fragment_home layout, so the home screen can reach
 * each one without running its own lookups. A caller gets an instance from one of the two inflate
 * methods, which inflate the layout and hand its root to bind, or from bind directly when the
 * hierarchy already exists. bind finds each required view by its R.id and wraps the include_header
 * subtree in an IncludeHeaderBinding. It then passes everything to the private constructor, which
 * only stores the values. If any lookup returns null, bind throws a NullPointerException naming
 * that id, so an instance exists only when every field was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;
import com.renbenex.watch.widget.ArcSeekBar;

/**
 * Binding for fragment_home. The Home cards: today, the last day and the last 7 days, weather and the last workout.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot. bind casts the view it receives to
     * ConstraintLayout, so a root of any other type ends in a ClassCastException before an
     * instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by R.id.arc_seekbar. It is the first view bind checks, so when it is absent the
     * exception names arc_seekbar even if other views are also missing.
     */
    @NonNull
    public final ArcSeekBar arcSeekbar;

    /**
     * Not a separate lookup: bind fills it with the same root object as rootView. clContainer and
     * getRoot() therefore refer to one view, and a change made through either shows in both.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * A nested binding rather than a View. bind finds the include_header view, passes it to
     * IncludeHeaderBinding.bind, and stores the object that call returns here; the header's child
     * views are reached through it.
     */
    @NonNull
    public final IncludeHeaderBinding includeHeader;

    /**
     * First of the ImageView fields. Each ImageView field is set once from a lookup of the id that
     * matches its name in snake_case (this one from R.id.iv_blood_oxygen_icon), and it is never
     * reassigned because all fields are final.
     */
    @NonNull
    public final ImageView ivBloodOxygenIcon;

    @NonNull
    public final ImageView ivBloodPressureIcon;

    @NonNull
    public final ImageView ivBloodPressureRecord;

    @NonNull
    public final ImageView ivExpandTodayData;

    @NonNull
    public final ImageView ivHeartRateRecord;

    /**
     * The ivHomeLast7Day and ivHomeLast image fields come in matching pairs for blood oxygen,
     * blood pressure and sleep. Each is bound from its own id, so the two sides of a pair are
     * separate views.
     */
    @NonNull
    public final ImageView ivHomeLast7DayBloodOxygen;

    @NonNull
    public final ImageView ivHomeLast7DayBloodPressure;

    @NonNull
    public final ImageView ivHomeLast7DaySleep;

    @NonNull
    public final ImageView ivHomeLastBloodOxygen;

    @NonNull
    public final ImageView ivHomeLastBloodPressure;

    @NonNull
    public final ImageView ivHomeLastSleep;

    @NonNull
    public final ImageView ivHomeStepBg;

    @NonNull
    public final ImageView ivHomeWeatherIcon;

    @NonNull
    public final ImageView ivSleepIcon;

    @NonNull
    public final ImageView ivStepRecord;

    /**
     * The only LinearLayout field, found by R.id.ll_top_activity_time. If the layout uses another
     * view class under this id, bind fails with a ClassCastException when it assigns the lookup
     * result, not with the missing-view exception.
     */
    @NonNull
    public final LinearLayout llTopActivityTime;

    /**
     * Start of the RelativeLayout fields. Their declared type requires the layout to use
     * RelativeLayout or a subclass for each of these rl_ ids, or the assignment in bind fails with
     * a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlHeartRate;

    @NonNull
    public final RelativeLayout rlHomeBloodOxygen;

    @NonNull
    public final RelativeLayout rlHomeBloodPressure;

    @NonNull
    public final RelativeLayout rlHomeLast7Day;

    @NonNull
    public final RelativeLayout rlHomeLast7DayActivityTime;

    @NonNull
    public final RelativeLayout rlHomeLast7DayBloodOxygen;

    @NonNull
    public final RelativeLayout rlHomeLast7DayBloodPressure;

    @NonNull
    public final RelativeLayout rlHomeLastActivityTime;

    @NonNull
    public final RelativeLayout rlHomeLastBloodOxygen;

    @NonNull
    public final RelativeLayout rlHomeLastBloodPressure;

    @NonNull
    public final RelativeLayout rlHomeLastDay;

    @NonNull
    public final RelativeLayout rlHomeLastWorkout;

    @NonNull
    public final RelativeLayout rlHomeSleep;

    @NonNull
    public final RelativeLayout rlHomeStep;

    /**
     * Found by id below the root rather than being the root. rootView stays the ConstraintLayout,
     * and this is a separate descendant view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The TextView fields follow, in alphabetical order of name like every group here. bind checks
     * them in the same order, and that order decides which id the missing-view message reports
     * when several views are absent.
     */
    @NonNull
    public final TextView tvAvgHeartRate;

    @NonNull
    public final TextView tvBloodOxygenValue;

    @NonNull
    public final TextView tvBloodPressureUnit;

    @NonNull
    public final TextView tvBloodPressureValue;

    @NonNull
    public final TextView tvHeartRateRange;

    @NonNull
    public final TextView tvHomeTodayActivityTime;

    @NonNull
    public final TextView tvHomeTodayCalories;

    @NonNull
    public final TextView tvHomeTodayDistance;

    @NonNull
    public final TextView tvHomeTodayStep;

    /**
     * A separate view from tvHomeTodayStep, found by R.id.tv_home_today_step_2. The two are
     * distinct fields, so setting text on one does not change the other.
     */
    @NonNull
    public final TextView tvHomeTodayStep2;

    /**
     * The tvLast7Day fields and the tvLastDay fields list the same nine measures: activity time
     * hours, blood oxygen, blood pressure, calories, distance, heart rate, sleep hours, sleep
     * minutes and steps. Each is bound from its own id.
     */
    @NonNull
    public final TextView tvLast7Day;

    @NonNull
    public final TextView tvLast7DayActivityTimeHourVal;

    @NonNull
    public final TextView tvLast7DayBloodOxygenVal;

    @NonNull
    public final TextView tvLast7DayBloodPressureVal;

    @NonNull
    public final TextView tvLast7DayCaloriesVal;

    @NonNull
    public final TextView tvLast7DayDistanceVal;

    @NonNull
    public final TextView tvLast7DayHeartRateVal;

    @NonNull
    public final TextView tvLast7DaySleepHourVal;

    @NonNull
    public final TextView tvLast7DaySleepMinuteVal;

    @NonNull
    public final TextView tvLast7DayStepsVal;

    @NonNull
    public final TextView tvLastDay;

    @NonNull
    public final TextView tvLastDayActivityTimeHourVal;

    @NonNull
    public final TextView tvLastDayBloodOxygenVal;

    @NonNull
    public final TextView tvLastDayBloodPressureVal;

    @NonNull
    public final TextView tvLastDayCaloriesVal;

    @NonNull
    public final TextView tvLastDayDistanceVal;

    @NonNull
    public final TextView tvLastDayHeartRateVal;

    @NonNull
    public final TextView tvLastDaySleepHourVal;

    @NonNull
    public final TextView tvLastDaySleepMinuteVal;

    @NonNull
    public final TextView tvLastDayStepsVal;

    /**
     * Five TextViews for the last workout, each bound from a tv_last_workout_ id: average pace,
     * calorie, date, distance and time.
     */
    @NonNull
    public final TextView tvLastWorkoutAvgPace;

    @NonNull
    public final TextView tvLastWorkoutCalorie;

    @NonNull
    public final TextView tvLastWorkoutDate;

    @NonNull
    public final TextView tvLastWorkoutDistance;

    @NonNull
    public final TextView tvLastWorkoutTime;

    /**
     * Sleep hours and minutes are split across four TextViews, with a value and a unit for each.
     * Hours and minutes are written to separate views.
     */
    @NonNull
    public final TextView tvSleepHourUnit;

    @NonNull
    public final TextView tvSleepHourValue;

    @NonNull
    public final TextView tvSleepMinuteUnit;

    @NonNull
    public final TextView tvSleepMinuteValue;

    @NonNull
    public final TextView tvTargetStep;

    @NonNull
    public final TextView tvTodayDate;

    @NonNull
    public final TextView tvWeatherTemperature;

    /**
     * Typed only as View, so the layout may use any view class for view_top_line_activity_time. It
     * is the last lookup bind makes before it constructs the binding.
     */
    @NonNull
    public final View viewTopLineActivityTime;

    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ArcSeekBar arcSeekbar,
            @NonNull ConstraintLayout clContainer, @NonNull IncludeHeaderBinding includeHeader,
            @NonNull ImageView ivBloodOxygenIcon, @NonNull ImageView ivBloodPressureIcon,
            @NonNull ImageView ivBloodPressureRecord, @NonNull ImageView ivExpandTodayData,
            @NonNull ImageView ivHeartRateRecord, @NonNull ImageView ivHomeLast7DayBloodOxygen,
            @NonNull ImageView ivHomeLast7DayBloodPressure, @NonNull ImageView ivHomeLast7DaySleep,
            @NonNull ImageView ivHomeLastBloodOxygen, @NonNull ImageView ivHomeLastBloodPressure,
            @NonNull ImageView ivHomeLastSleep, @NonNull ImageView ivHomeStepBg,
            @NonNull ImageView ivHomeWeatherIcon, @NonNull ImageView ivSleepIcon,
            @NonNull ImageView ivStepRecord, @NonNull LinearLayout llTopActivityTime,
            @NonNull RelativeLayout rlHeartRate, @NonNull RelativeLayout rlHomeBloodOxygen,
            @NonNull RelativeLayout rlHomeBloodPressure, @NonNull RelativeLayout rlHomeLast7Day,
            @NonNull RelativeLayout rlHomeLast7DayActivityTime,
            @NonNull RelativeLayout rlHomeLast7DayBloodOxygen,
            @NonNull RelativeLayout rlHomeLast7DayBloodPressure,
            @NonNull RelativeLayout rlHomeLastActivityTime,
            @NonNull RelativeLayout rlHomeLastBloodOxygen,
            @NonNull RelativeLayout rlHomeLastBloodPressure, @NonNull RelativeLayout rlHomeLastDay,
            @NonNull RelativeLayout rlHomeLastWorkout, @NonNull RelativeLayout rlHomeSleep,
            @NonNull RelativeLayout rlHomeStep, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tvAvgHeartRate, @NonNull TextView tvBloodOxygenValue,
            @NonNull TextView tvBloodPressureUnit, @NonNull TextView tvBloodPressureValue,
            @NonNull TextView tvHeartRateRange, @NonNull TextView tvHomeTodayActivityTime,
            @NonNull TextView tvHomeTodayCalories, @NonNull TextView tvHomeTodayDistance,
            @NonNull TextView tvHomeTodayStep, @NonNull TextView tvHomeTodayStep2,
            @NonNull TextView tvLast7Day, @NonNull TextView tvLast7DayActivityTimeHourVal,
            @NonNull TextView tvLast7DayBloodOxygenVal,
            @NonNull TextView tvLast7DayBloodPressureVal, @NonNull TextView tvLast7DayCaloriesVal,
            @NonNull TextView tvLast7DayDistanceVal, @NonNull TextView tvLast7DayHeartRateVal,
            @NonNull TextView tvLast7DaySleepHourVal, @NonNull TextView tvLast7DaySleepMinuteVal,
            @NonNull TextView tvLast7DayStepsVal, @NonNull TextView tvLastDay,
            @NonNull TextView tvLastDayActivityTimeHourVal,
            @NonNull TextView tvLastDayBloodOxygenVal, @NonNull TextView tvLastDayBloodPressureVal,
            @NonNull TextView tvLastDayCaloriesVal, @NonNull TextView tvLastDayDistanceVal,
            @NonNull TextView tvLastDayHeartRateVal, @NonNull TextView tvLastDaySleepHourVal,
            @NonNull TextView tvLastDaySleepMinuteVal, @NonNull TextView tvLastDayStepsVal,
            @NonNull TextView tvLastWorkoutAvgPace, @NonNull TextView tvLastWorkoutCalorie,
            @NonNull TextView tvLastWorkoutDate, @NonNull TextView tvLastWorkoutDistance,
            @NonNull TextView tvLastWorkoutTime, @NonNull TextView tvSleepHourUnit,
            @NonNull TextView tvSleepHourValue, @NonNull TextView tvSleepMinuteUnit,
            @NonNull TextView tvSleepMinuteValue, @NonNull TextView tvTargetStep,
            @NonNull TextView tvTodayDate, @NonNull TextView tvWeatherTemperature,
            @NonNull View viewTopLineActivityTime) {
        // Each assignment copies one argument into the field of the same name. The argument order
        // in bind's constructor call must match this parameter list exactly, because many
        // neighbouring parameters share a type and a swapped pair would still compile.
        this.rootView = rootView;
        this.arcSeekbar = arcSeekbar;
        this.clContainer = clContainer;
        this.includeHeader = includeHeader;
        this.ivBloodOxygenIcon = ivBloodOxygenIcon;
        this.ivBloodPressureIcon = ivBloodPressureIcon;
        this.ivBloodPressureRecord = ivBloodPressureRecord;
        this.ivExpandTodayData = ivExpandTodayData;
        this.ivHeartRateRecord = ivHeartRateRecord;
        this.ivHomeLast7DayBloodOxygen = ivHomeLast7DayBloodOxygen;
        this.ivHomeLast7DayBloodPressure = ivHomeLast7DayBloodPressure;
        this.ivHomeLast7DaySleep = ivHomeLast7DaySleep;
        this.ivHomeLastBloodOxygen = ivHomeLastBloodOxygen;
        this.ivHomeLastBloodPressure = ivHomeLastBloodPressure;
        this.ivHomeLastSleep = ivHomeLastSleep;
        this.ivHomeStepBg = ivHomeStepBg;
        this.ivHomeWeatherIcon = ivHomeWeatherIcon;
        this.ivSleepIcon = ivSleepIcon;
        this.ivStepRecord = ivStepRecord;
        this.llTopActivityTime = llTopActivityTime;
        this.rlHeartRate = rlHeartRate;
        this.rlHomeBloodOxygen = rlHomeBloodOxygen;
        this.rlHomeBloodPressure = rlHomeBloodPressure;
        this.rlHomeLast7Day = rlHomeLast7Day;
        this.rlHomeLast7DayActivityTime = rlHomeLast7DayActivityTime;
        this.rlHomeLast7DayBloodOxygen = rlHomeLast7DayBloodOxygen;
        this.rlHomeLast7DayBloodPressure = rlHomeLast7DayBloodPressure;
        this.rlHomeLastActivityTime = rlHomeLastActivityTime;
        this.rlHomeLastBloodOxygen = rlHomeLastBloodOxygen;
        this.rlHomeLastBloodPressure = rlHomeLastBloodPressure;
        this.rlHomeLastDay = rlHomeLastDay;
        this.rlHomeLastWorkout = rlHomeLastWorkout;
        this.rlHomeSleep = rlHomeSleep;
        this.rlHomeStep = rlHomeStep;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAvgHeartRate = tvAvgHeartRate;
        this.tvBloodOxygenValue = tvBloodOxygenValue;
        this.tvBloodPressureUnit = tvBloodPressureUnit;
        this.tvBloodPressureValue = tvBloodPressureValue;
        this.tvHeartRateRange = tvHeartRateRange;
        this.tvHomeTodayActivityTime = tvHomeTodayActivityTime;
        this.tvHomeTodayCalories = tvHomeTodayCalories;
        this.tvHomeTodayDistance = tvHomeTodayDistance;
        this.tvHomeTodayStep = tvHomeTodayStep;
        this.tvHomeTodayStep2 = tvHomeTodayStep2;
        this.tvLast7Day = tvLast7Day;
        this.tvLast7DayActivityTimeHourVal = tvLast7DayActivityTimeHourVal;
        this.tvLast7DayBloodOxygenVal = tvLast7DayBloodOxygenVal;
        this.tvLast7DayBloodPressureVal = tvLast7DayBloodPressureVal;
        this.tvLast7DayCaloriesVal = tvLast7DayCaloriesVal;
        this.tvLast7DayDistanceVal = tvLast7DayDistanceVal;
        this.tvLast7DayHeartRateVal = tvLast7DayHeartRateVal;
        this.tvLast7DaySleepHourVal = tvLast7DaySleepHourVal;
        this.tvLast7DaySleepMinuteVal = tvLast7DaySleepMinuteVal;
        this.tvLast7DayStepsVal = tvLast7DayStepsVal;
        this.tvLastDay = tvLastDay;
        this.tvLastDayActivityTimeHourVal = tvLastDayActivityTimeHourVal;
        this.tvLastDayBloodOxygenVal = tvLastDayBloodOxygenVal;
        this.tvLastDayBloodPressureVal = tvLastDayBloodPressureVal;
        this.tvLastDayCaloriesVal = tvLastDayCaloriesVal;
        this.tvLastDayDistanceVal = tvLastDayDistanceVal;
        this.tvLastDayHeartRateVal = tvLastDayHeartRateVal;
        this.tvLastDaySleepHourVal = tvLastDaySleepHourVal;
        this.tvLastDaySleepMinuteVal = tvLastDaySleepMinuteVal;
        this.tvLastDayStepsVal = tvLastDayStepsVal;
        this.tvLastWorkoutAvgPace = tvLastWorkoutAvgPace;
        this.tvLastWorkoutCalorie = tvLastWorkoutCalorie;
        this.tvLastWorkoutDate = tvLastWorkoutDate;
        this.tvLastWorkoutDistance = tvLastWorkoutDistance;
        this.tvLastWorkoutTime = tvLastWorkoutTime;
        this.tvSleepHourUnit = tvSleepHourUnit;
        this.tvSleepHourValue = tvSleepHourValue;
        this.tvSleepMinuteUnit = tvSleepMinuteUnit;
        this.tvSleepMinuteValue = tvSleepMinuteValue;
        this.tvTargetStep = tvTargetStep;
        this.tvTodayDate = tvTodayDate;
        this.tvWeatherTemperature = tvWeatherTemperature;
        this.viewTopLineActivityTime = viewTopLineActivityTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object bind received and stored as clContainer.
        return rootView;
    }

    /**
     * Inflates without a parent. Passing null and false means the root gets no layout params from
     * a parent and is not attached, so the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_home and binds it. parent may be null only when attachToParent is false;
     * with attachToParent true and a null parent, the addView call throws a NullPointerException
     * after the layout has already been inflated.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested. A non-null
        // parent still supplies layout params to the root, and the inflater returns the inflated
        // layout root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching by hand afterwards gives the same end state as attachToRoot true, while root
        // keeps pointing at the inflated layout.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does the lookups, so a layout with a missing view fails here with the missing-view
        // exception. When attachToParent was true, the root has already been added to parent by
        // that point.
        return bind(root);
    }

    /**
     * Builds a binding over an already inflated fragment_home hierarchy. rootView must be a
     * ConstraintLayout that holds every required id; the lookups run in a fixed order and stop at
     * the first one that returns null.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is declared outside the labeled block and overwritten before each lookup, so after a
        // break it still holds the id that failed, and the code after the block reads it. For
        // example, if arc_seekbar and include_header exist but iv_blood_oxygen_icon does not, the
        // break leaves id set to R.id.iv_blood_oxygen_icon, and the exception names that entry.
        missingId: {
            id = R.id.arc_seekbar;
            ArcSeekBar arcSeekbar = ViewBindings.findChildViewById(rootView, id);
            // Each null check breaks out of the labeled block instead of throwing directly, so
            // every failure shares the single throw after the block.
            if (arcSeekbar == null) {
                break missingId;
            }

            // Cast rather than looked up, because the container is the root view itself. It runs
            // only after arc_seekbar was found, and it throws a ClassCastException if the layout's
            // root is not a ConstraintLayout.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.include_header;
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            // The include's view is checked for null here like any other lookup. Only a non-null
            // view reaches IncludeHeaderBinding.bind on the next step.
            if (includeHeader == null) {
                break missingId;
            }
            // The nested binding built here is what the constructor stores in includeHeader; the
            // raw include view itself is not kept.
            IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

            // Every icon and record ImageView is required. Removing any of these ids from the
            // layout still compiles but makes bind fail at runtime.
            id = R.id.iv_blood_oxygen_icon;
            ImageView ivBloodOxygenIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBloodOxygenIcon == null) {
                break missingId;
            }

            id = R.id.iv_blood_pressure_icon;
            ImageView ivBloodPressureIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBloodPressureIcon == null) {
                break missingId;
            }

            id = R.id.iv_blood_pressure_record;
            ImageView ivBloodPressureRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivBloodPressureRecord == null) {
                break missingId;
            }

            id = R.id.iv_expand_today_data;
            ImageView ivExpandTodayData = ViewBindings.findChildViewById(rootView, id);
            if (ivExpandTodayData == null) {
                break missingId;
            }

            id = R.id.iv_heart_rate_record;
            ImageView ivHeartRateRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivHeartRateRecord == null) {
                break missingId;
            }

            // The paired image ids are checked with the last-7-day entry first, following the
            // alphabetical order of the field names.
            id = R.id.iv_home_last_7_day_blood_oxygen;
            ImageView ivHomeLast7DayBloodOxygen = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLast7DayBloodOxygen == null) {
                break missingId;
            }

            id = R.id.iv_home_last_7_day_blood_pressure;
            ImageView ivHomeLast7DayBloodPressure = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLast7DayBloodPressure == null) {
                break missingId;
            }

            id = R.id.iv_home_last_7_day_sleep;
            ImageView ivHomeLast7DaySleep = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLast7DaySleep == null) {
                break missingId;
            }

            id = R.id.iv_home_last_blood_oxygen;
            ImageView ivHomeLastBloodOxygen = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLastBloodOxygen == null) {
                break missingId;
            }

            id = R.id.iv_home_last_blood_pressure;
            ImageView ivHomeLastBloodPressure = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLastBloodPressure == null) {
                break missingId;
            }

            id = R.id.iv_home_last_sleep;
            ImageView ivHomeLastSleep = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLastSleep == null) {
                break missingId;
            }

            id = R.id.iv_home_step_bg;
            ImageView ivHomeStepBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeStepBg == null) {
                break missingId;
            }

            id = R.id.iv_home_weather_icon;
            ImageView ivHomeWeatherIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeWeatherIcon == null) {
                break missingId;
            }

            id = R.id.iv_sleep_icon;
            ImageView ivSleepIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSleepIcon == null) {
                break missingId;
            }

            id = R.id.iv_step_record;
            ImageView ivStepRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivStepRecord == null) {
                break missingId;
            }

            // A LinearLayout lookup. If a view of another class sits under this id, the assignment
            // throws a ClassCastException instead of taking the missing-view path.
            id = R.id.ll_top_activity_time;
            LinearLayout llTopActivityTime = ViewBindings.findChildViewById(rootView, id);
            if (llTopActivityTime == null) {
                break missingId;
            }

            // From here the lookups target the RelativeLayout containers. None of these views is
            // optional, so a missing container stops binding just as a missing label does.
            id = R.id.rl_heart_rate;
            RelativeLayout rlHeartRate = ViewBindings.findChildViewById(rootView, id);
            if (rlHeartRate == null) {
                break missingId;
            }

            id = R.id.rl_home_blood_oxygen;
            RelativeLayout rlHomeBloodOxygen = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeBloodOxygen == null) {
                break missingId;
            }

            id = R.id.rl_home_blood_pressure;
            RelativeLayout rlHomeBloodPressure = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeBloodPressure == null) {
                break missingId;
            }

            // rl_home_last_7_day is checked before its _activity_time, _blood_oxygen and
            // _blood_pressure variants, because a name that is a prefix of another sorts first.
            id = R.id.rl_home_last_7_day;
            RelativeLayout rlHomeLast7Day = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeLast7Day == null) {
                break missingId;
            }

            id = R.id.rl_home_last_7_day_activity_time;
            RelativeLayout rlHomeLast7DayActivityTime = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeLast7DayActivityTime == null) {
                break missingId;
            }

            id = R.id.rl_home_last_7_day_blood_oxygen;
            RelativeLayout rlHomeLast7DayBloodOxygen = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeLast7DayBloodOxygen == null) {
                break missingId;
            }

            id = R.id.rl_home_last_7_day_blood_pressure;
            RelativeLayout rlHomeLast7DayBloodPressure = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeLast7DayBloodPressure == null) {
                break missingId;
            }

            id = R.id.rl_home_last_activity_time;
            RelativeLayout rlHomeLastActivityTime = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeLastActivityTime == null) {
                break missingId;
            }

            id = R.id.rl_home_last_blood_oxygen;
            RelativeLayout rlHomeLastBloodOxygen = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeLastBloodOxygen == null) {
                break missingId;
            }

            id = R.id.rl_home_last_blood_pressure;
            RelativeLayout rlHomeLastBloodPressure = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeLastBloodPressure == null) {
                break missingId;
            }

            id = R.id.rl_home_last_day;
            RelativeLayout rlHomeLastDay = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeLastDay == null) {
                break missingId;
            }

            id = R.id.rl_home_last_workout;
            RelativeLayout rlHomeLastWorkout = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeLastWorkout == null) {
                break missingId;
            }

            id = R.id.rl_home_sleep;
            RelativeLayout rlHomeSleep = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeSleep == null) {
                break missingId;
            }

            id = R.id.rl_home_step;
            RelativeLayout rlHomeStep = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeStep == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // TextView lookups start here and run in the same alphabetical order as the TextView
            // fields.
            id = R.id.tv_avg_heart_rate;
            TextView tvAvgHeartRate = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgHeartRate == null) {
                break missingId;
            }

            id = R.id.tv_blood_oxygen_value;
            TextView tvBloodOxygenValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBloodOxygenValue == null) {
                break missingId;
            }

            id = R.id.tv_blood_pressure_unit;
            TextView tvBloodPressureUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvBloodPressureUnit == null) {
                break missingId;
            }

            id = R.id.tv_blood_pressure_value;
            TextView tvBloodPressureValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBloodPressureValue == null) {
                break missingId;
            }

            id = R.id.tv_heart_rate_range;
            TextView tvHeartRateRange = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartRateRange == null) {
                break missingId;
            }

            id = R.id.tv_home_today_activity_time;
            TextView tvHomeTodayActivityTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTodayActivityTime == null) {
                break missingId;
            }

            id = R.id.tv_home_today_calories;
            TextView tvHomeTodayCalories = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTodayCalories == null) {
                break missingId;
            }

            id = R.id.tv_home_today_distance;
            TextView tvHomeTodayDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTodayDistance == null) {
                break missingId;
            }

            id = R.id.tv_home_today_step;
            TextView tvHomeTodayStep = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTodayStep == null) {
                break missingId;
            }

            // Checked after tv_home_today_step; if both are missing, the exception names
            // tv_home_today_step because its check runs first.
            id = R.id.tv_home_today_step_2;
            TextView tvHomeTodayStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTodayStep2 == null) {
                break missingId;
            }

            id = R.id.tv_last_7_day;
            TextView tvLast7Day = ViewBindings.findChildViewById(rootView, id);
            if (tvLast7Day == null) {
                break missingId;
            }

            id = R.id.tv_last_7_day_activity_time_hour_val;
            TextView tvLast7DayActivityTimeHourVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLast7DayActivityTimeHourVal == null) {
                break missingId;
            }

            id = R.id.tv_last_7_day_blood_oxygen_val;
            TextView tvLast7DayBloodOxygenVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLast7DayBloodOxygenVal == null) {
                break missingId;
            }

            id = R.id.tv_last_7_day_blood_pressure_val;
            TextView tvLast7DayBloodPressureVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLast7DayBloodPressureVal == null) {
                break missingId;
            }

            id = R.id.tv_last_7_day_calories_val;
            TextView tvLast7DayCaloriesVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLast7DayCaloriesVal == null) {
                break missingId;
            }

            id = R.id.tv_last_7_day_distance_val;
            TextView tvLast7DayDistanceVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLast7DayDistanceVal == null) {
                break missingId;
            }

            id = R.id.tv_last_7_day_heart_rate_val;
            TextView tvLast7DayHeartRateVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLast7DayHeartRateVal == null) {
                break missingId;
            }

            id = R.id.tv_last_7_day_sleep_hour_val;
            TextView tvLast7DaySleepHourVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLast7DaySleepHourVal == null) {
                break missingId;
            }

            id = R.id.tv_last_7_day_sleep_minute_val;
            TextView tvLast7DaySleepMinuteVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLast7DaySleepMinuteVal == null) {
                break missingId;
            }

            id = R.id.tv_last_7_day_steps_val;
            TextView tvLast7DayStepsVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLast7DayStepsVal == null) {
                break missingId;
            }

            id = R.id.tv_last_day;
            TextView tvLastDay = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDay == null) {
                break missingId;
            }

            // The last-day lookups mirror the last-7-day ones in names and order. If both groups
            // lack a view, the message names the last-7-day id, because that group is checked
            // earlier.
            id = R.id.tv_last_day_activity_time_hour_val;
            TextView tvLastDayActivityTimeHourVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDayActivityTimeHourVal == null) {
                break missingId;
            }

            id = R.id.tv_last_day_blood_oxygen_val;
            TextView tvLastDayBloodOxygenVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDayBloodOxygenVal == null) {
                break missingId;
            }

            id = R.id.tv_last_day_blood_pressure_val;
            TextView tvLastDayBloodPressureVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDayBloodPressureVal == null) {
                break missingId;
            }

            id = R.id.tv_last_day_calories_val;
            TextView tvLastDayCaloriesVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDayCaloriesVal == null) {
                break missingId;
            }

            id = R.id.tv_last_day_distance_val;
            TextView tvLastDayDistanceVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDayDistanceVal == null) {
                break missingId;
            }

            id = R.id.tv_last_day_heart_rate_val;
            TextView tvLastDayHeartRateVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDayHeartRateVal == null) {
                break missingId;
            }

            id = R.id.tv_last_day_sleep_hour_val;
            TextView tvLastDaySleepHourVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDaySleepHourVal == null) {
                break missingId;
            }

            id = R.id.tv_last_day_sleep_minute_val;
            TextView tvLastDaySleepMinuteVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDaySleepMinuteVal == null) {
                break missingId;
            }

            id = R.id.tv_last_day_steps_val;
            TextView tvLastDayStepsVal = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDayStepsVal == null) {
                break missingId;
            }

            // The last-workout lookups run after all per-day ones; a missing workout view is
            // reported only if every earlier lookup succeeded.
            id = R.id.tv_last_workout_avg_pace;
            TextView tvLastWorkoutAvgPace = ViewBindings.findChildViewById(rootView, id);
            if (tvLastWorkoutAvgPace == null) {
                break missingId;
            }

            id = R.id.tv_last_workout_calorie;
            TextView tvLastWorkoutCalorie = ViewBindings.findChildViewById(rootView, id);
            if (tvLastWorkoutCalorie == null) {
                break missingId;
            }

            id = R.id.tv_last_workout_date;
            TextView tvLastWorkoutDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLastWorkoutDate == null) {
                break missingId;
            }

            id = R.id.tv_last_workout_distance;
            TextView tvLastWorkoutDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvLastWorkoutDistance == null) {
                break missingId;
            }

            id = R.id.tv_last_workout_time;
            TextView tvLastWorkoutTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastWorkoutTime == null) {
                break missingId;
            }

            id = R.id.tv_sleep_hour_unit;
            TextView tvSleepHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepHourUnit == null) {
                break missingId;
            }

            id = R.id.tv_sleep_hour_value;
            TextView tvSleepHourValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepHourValue == null) {
                break missingId;
            }

            id = R.id.tv_sleep_minute_unit;
            TextView tvSleepMinuteUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepMinuteUnit == null) {
                break missingId;
            }

            id = R.id.tv_sleep_minute_value;
            TextView tvSleepMinuteValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepMinuteValue == null) {
                break missingId;
            }

            id = R.id.tv_target_step;
            TextView tvTargetStep = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetStep == null) {
                break missingId;
            }

            id = R.id.tv_today_date;
            TextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayDate == null) {
                break missingId;
            }

            id = R.id.tv_weather_temperature;
            TextView tvWeatherTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherTemperature == null) {
                break missingId;
            }

            // The final required lookup. Getting past its check means every earlier lookup
            // succeeded.
            id = R.id.view_top_line_activity_time;
            View viewTopLineActivityTime = ViewBindings.findChildViewById(rootView, id);
            if (viewTopLineActivityTime == null) {
                break missingId;
            }

            // Reached only when every lookup is non-null. rootView is cast again here, which
            // cannot fail because the same cast already succeeded for clContainer, and the
            // argument order must line up with the constructor's parameters.
            return new FragmentHomeBinding((ConstraintLayout) rootView, arcSeekbar, clContainer,
                    binding_includeHeader, ivBloodOxygenIcon, ivBloodPressureIcon,
                    ivBloodPressureRecord, ivExpandTodayData, ivHeartRateRecord,
                    ivHomeLast7DayBloodOxygen, ivHomeLast7DayBloodPressure, ivHomeLast7DaySleep,
                    ivHomeLastBloodOxygen, ivHomeLastBloodPressure, ivHomeLastSleep, ivHomeStepBg,
                    ivHomeWeatherIcon, ivSleepIcon, ivStepRecord, llTopActivityTime, rlHeartRate,
                    rlHomeBloodOxygen, rlHomeBloodPressure, rlHomeLast7Day,
                    rlHomeLast7DayActivityTime, rlHomeLast7DayBloodOxygen,
                    rlHomeLast7DayBloodPressure, rlHomeLastActivityTime, rlHomeLastBloodOxygen,
                    rlHomeLastBloodPressure, rlHomeLastDay, rlHomeLastWorkout, rlHomeSleep,
                    rlHomeStep, swipeRefreshLayout, tvAvgHeartRate, tvBloodOxygenValue,
                    tvBloodPressureUnit, tvBloodPressureValue, tvHeartRateRange,
                    tvHomeTodayActivityTime, tvHomeTodayCalories, tvHomeTodayDistance,
                    tvHomeTodayStep, tvHomeTodayStep2, tvLast7Day, tvLast7DayActivityTimeHourVal,
                    tvLast7DayBloodOxygenVal, tvLast7DayBloodPressureVal, tvLast7DayCaloriesVal,
                    tvLast7DayDistanceVal, tvLast7DayHeartRateVal, tvLast7DaySleepHourVal,
                    tvLast7DaySleepMinuteVal, tvLast7DayStepsVal, tvLastDay,
                    tvLastDayActivityTimeHourVal, tvLastDayBloodOxygenVal,
                    tvLastDayBloodPressureVal, tvLastDayCaloriesVal, tvLastDayDistanceVal,
                    tvLastDayHeartRateVal, tvLastDaySleepHourVal, tvLastDaySleepMinuteVal,
                    tvLastDayStepsVal, tvLastWorkoutAvgPace, tvLastWorkoutCalorie,
                    tvLastWorkoutDate, tvLastWorkoutDistance, tvLastWorkoutTime, tvSleepHourUnit,
                    tvSleepHourValue, tvSleepMinuteUnit, tvSleepMinuteValue, tvTargetStep,
                    tvTodayDate, tvWeatherTemperature, viewTopLineActivityTime);
        }
        // Reached only through a break. getResourceName turns the numeric id left in id into its
        // package:type/entry name, so the message shows a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a binding with a null field is never returned, which keeps every
        // @NonNull field annotation true for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
