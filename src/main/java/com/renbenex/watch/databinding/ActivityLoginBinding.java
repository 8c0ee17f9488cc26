/*
 * Wraps the inflated login layout in one object whose final fields point at its form views, links,
 * background and header, so callers reach each view without doing their own lookups. Both inflate
 * overloads create the layout and pass its root to bind. bind finds every required view under that
 * root in a fixed order, and it throws with the resource name of the first view it cannot find.
 * Callers use getRoot for the content view and the public fields for listeners and input, and they
 * reach the header through its own nested binding.
 */
package com.renbenex.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbenex.watch.R;

/**
 * Binding for activity_login. Holds the login form, its links and the shared header.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The same object bind received, kept private and exposed only through getRoot; bind casts it
     * to ConstraintLayout, so a root of any other type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final Button btnSkip;

    @NonNull
    public final CheckBox cbAgreePolicy;

    @NonNull
    public final EditText editEmail;

    @NonNull
    public final EditText editPassword;

    /**
     * Holds the nested binding built from the include_header view, not the view itself; the
     * header's own children are reached through it.
     */
    @NonNull
    public final IncludeHeaderBinding includeHeader;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvPrivacyAgreement;

    @NonNull
    public final TextView tvRegister;

    /**
     * Private, so instances come only from bind, which passes in views it has already found; the
     * constructor stores the references and checks nothing itself.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
            @NonNull Button btnSkip, @NonNull CheckBox cbAgreePolicy, @NonNull EditText editEmail,
            @NonNull EditText editPassword, @NonNull IncludeHeaderBinding includeHeader,
            @NonNull ImageView ivBg, @NonNull TextView tvAppName,
            @NonNull TextView tvForgotPassword, @NonNull TextView tvPrivacyAgreement,
            @NonNull TextView tvRegister) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnSkip = btnSkip;
        this.cbAgreePolicy = cbAgreePolicy;
        this.editEmail = editEmail;
        this.editPassword = editPassword;
        this.includeHeader = includeHeader;
        this.ivBg = ivBg;
        this.tvAppName = tvAppName;
        this.tvForgotPassword = tvForgotPassword;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvRegister = tvRegister;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attachment, so the root is created without layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take its layout params from
        // parent; attaching happens separately below, and attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id first, so when a lookup returns null and breaks out of
        // this block, id names that view; if btn_login is found but btn_skip is not, id holds
        // R.id.btn_skip and the message reads "Missing required view with ID:
        // <package>:id/btn_skip".
        missingId: {
            id = R.id.btn_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            Button btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.cb_agree_policy;
            CheckBox cbAgreePolicy = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreePolicy == null) {
                break missingId;
            }

            id = R.id.edit_email;
            EditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.edit_password;
            EditText editPassword = ViewBindings.findChildViewById(rootView, id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.include_header;
            // Found as a plain View and only then handed to IncludeHeaderBinding.bind; a null here
            // reports include_header before the nested bind runs.
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(includeHeader);

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_forgot_password;
            TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.tv_privacy_agreement;
            TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyAgreement == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnSkip,
                    cbAgreePolicy, editEmail, editPassword, binding_includeHeader, ivBg, tvAppName,
                    tvForgotPassword, tvPrivacyAgreement, tvRegister);
        }
        // Reached only by a break, never after the return above; getResourceName turns the numeric
        // id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
