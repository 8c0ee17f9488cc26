/*
 * Inflates or wraps the fragment_me layout and holds typed references to its header include,
 * avatar, settings rows and text views, so callers avoid repeated id lookups. An instance comes
 * from either inflate overload, which build the view tree and hand it to bind, or from calling
 * bind directly on a tree that is already inflated. bind resolves every required view in a fixed
 * order. It either returns a fully populated instance or throws on the first absent id, so no
 * field is ever left null. The object does not change after construction, and getRoot returns the
 * same LinearLayout that llContainer holds.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renbenex.watch.R;

public final class FragmentMeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeHeaderBinding includeHeader;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llVersion;

    @NonNull
    public final RelativeLayout rlBirthday;

    @NonNull
    public final RelativeLayout rlCloud;

    @NonNull
    public final RelativeLayout rlGender;

    @NonNull
    public final RelativeLayout rlGoals;

    @NonNull
    public final RelativeLayout rlGoogleHealth;

    @NonNull
    public final RelativeLayout rlHeight;

    @NonNull
    public final RelativeLayout rlManual;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final RelativeLayout rlUnitOfMeasure;

    @NonNull
    public final RelativeLayout rlWeight;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvCloudFunctionTitle;

    /**
     * Typed as a plain View, matching how bind looks it up, so TextView methods need a cast on
     * this field.
     */
    @NonNull
    public final View tvDot;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvGoogleHealthStatus;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWeight;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so every argument is
     * non-null. The parameter order must match the argument order at that single call.
     */
    private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull IncludeHeaderBinding includeHeader,
            @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout llContainer,
            @NonNull LinearLayout llVersion, @NonNull RelativeLayout rlBirthday,
            @NonNull RelativeLayout rlCloud, @NonNull RelativeLayout rlGender,
            @NonNull RelativeLayout rlGoals, @NonNull RelativeLayout rlGoogleHealth,
            @NonNull RelativeLayout rlHeight, @NonNull RelativeLayout rlManual,
            @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlUnitOfMeasure,
            @NonNull RelativeLayout rlWeight, @NonNull TextView tvAppVersion,
            @NonNull TextView tvBirthday, @NonNull TextView tvCloudFunctionTitle,
            @NonNull View tvDot, @NonNull TextView tvGender, @NonNull TextView tvGoogleHealthStatus,
            @NonNull TextView tvHeight, @NonNull TextView tvLogout, @NonNull TextView tvName,
            @NonNull TextView tvWeight) {
        this.rootView = rootView;
        this.includeHeader = includeHeader;
        this.ivAvatar = ivAvatar;
        this.llContainer = llContainer;
        this.llVersion = llVersion;
        this.rlBirthday = rlBirthday;
        this.rlCloud = rlCloud;
        this.rlGender = rlGender;
        this.rlGoals = rlGoals;
        this.rlGoogleHealth = rlGoogleHealth;
        this.rlHeight = rlHeight;
        this.rlManual = rlManual;
        this.rlName = rlName;
        this.rlUnitOfMeasure = rlUnitOfMeasure;
        this.rlWeight = rlWeight;
        this.tvAppVersion = tvAppVersion;
        this.tvBirthday = tvBirthday;
        this.tvCloudFunctionTitle = tvCloudFunctionTitle;
        this.tvDot = tvDot;
        this.tvGender = tvGender;
        this.tvGoogleHealthStatus = tvGoogleHealthStatus;
        this.tvHeight = tvHeight;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.tvWeight = tvWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching and adds the view afterward, so parent here
        // only supplies layout params. bind then runs on the root whether or not it was added.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each break leaves this labeled block with id still holding the lookup that failed, skips
        // the return and falls through to the error path below. Reaching the return means every
        // lookup succeeded.
        missingId: {
            View includeHeader;
            id = R.id.include_header;
            // The header is found as a plain View and is wrapped only once it is known to exist.
            // The wrapping happens before the remaining lookups, so anything it raises comes
            // before a later missing id is reported.
            includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

            id = R.id.iv_avatar;
            // findChildViewById returns the type of the variable it is assigned to. If iv_avatar
            // names a view that is not a RoundedImageView, the implicit cast throws
            // ClassCastException rather than the missing-id error.
            RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The root itself serves as llContainer, with no lookup. This unchecked cast throws
            // ClassCastException if the layout's root is not a LinearLayout. It sits after two
            // lookups, so a missing include_header or iv_avatar is reported first.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.ll_version;
            LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
            if (llVersion == null) {
                break missingId;
            }

            id = R.id.rl_birthday;
            RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
            if (rlBirthday == null) {
                break missingId;
            }

            id = R.id.rl_cloud;
            RelativeLayout rlCloud = ViewBindings.findChildViewById(rootView, id);
            if (rlCloud == null) {
                break missingId;
            }

            id = R.id.rl_gender;
            RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
            if (rlGender == null) {
                break missingId;
            }

            id = R.id.rl_goals;
            RelativeLayout rlGoals = ViewBindings.findChildViewById(rootView, id);
            if (rlGoals == null) {
                break missingId;
            }

            id = R.id.rl_google_health;
            RelativeLayout rlGoogleHealth = ViewBindings.findChildViewById(rootView, id);
            if (rlGoogleHealth == null) {
                break missingId;
            }

            id = R.id.rl_height;
            RelativeLayout rlHeight = ViewBindings.findChildViewById(rootView, id);
            if (rlHeight == null) {
                break missingId;
            }

            id = R.id.rl_manual;
            RelativeLayout rlManual = ViewBindings.findChildViewById(rootView, id);
            if (rlManual == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.rl_unit_of_measure;
            RelativeLayout rlUnitOfMeasure = ViewBindings.findChildViewById(rootView, id);
            if (rlUnitOfMeasure == null) {
                break missingId;
            }

            id = R.id.rl_weight;
            RelativeLayout rlWeight = ViewBindings.findChildViewById(rootView, id);
            if (rlWeight == null) {
                break missingId;
            }

            id = R.id.tv_app_version;
            TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_cloud_function_title;
            TextView tvCloudFunctionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCloudFunctionTitle == null) {
                break missingId;
            }

            id = R.id.tv_dot;
            View tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_google_health_status;
            TextView tvGoogleHealthStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvGoogleHealthStatus == null) {
                break missingId;
            }

            id = R.id.tv_height;
            TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            // rootView is cast again for the root field while root fills llContainer, so both
            // fields reference the same LinearLayout.
            return new FragmentMeBinding((LinearLayout) rootView, binding_includeHeader, ivAvatar,
                    root, llVersion, rlBirthday, rlCloud, rlGender, rlGoals, rlGoogleHealth,
                    rlHeight, rlManual, rlName, rlUnitOfMeasure, rlWeight, tvAppVersion, tvBirthday,
                    tvCloudFunctionTitle, tvDot, tvGender, tvGoogleHealthStatus, tvHeight, tvLogout,
                    tvName, tvWeight);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // tv_weight is reported as id/tv_weight with its package. This call itself throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Every absent required view ends here as a NullPointerException whose message carries the
        // full resource name of the first id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
