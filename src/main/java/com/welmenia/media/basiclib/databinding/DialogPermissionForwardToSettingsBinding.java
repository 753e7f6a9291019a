/*
 * Binds the dialog_permission_forward_to_settings layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up five required child views by id and wraps them,
 * with the ConstraintLayout root, in an immutable holder. If a child id is missing or the root is
 * of another type, bind throws instead of returning a partial holder, so callers can use every
 * field without null checks.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.basiclib.R;

/**
 * 跳转系统设置权限弹框
 */

public final class DialogPermissionForwardToSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout permissionsLayout;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvSure;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so an instance exists only after bind has found every view.
     */
    private DialogPermissionForwardToSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout permissionsLayout, @NonNull ScrollView svContent,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSure,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.permissionsLayout = permissionsLayout;
        this.svContent = svContent;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionForwardToSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Short form with no parent, so the root gets no layout params from a container and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionForwardToSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the returned View is the layout's own root
        // rather than parent; parent, when given, only supplies layout params. Attaching is done
        // by hand below, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_permission_forward_to_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionForwardToSettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.permissionsLayout;
            LinearLayout permissionsLayout = rootView.findViewById(id);
            if (permissionsLayout == null) {
                break missingId;
            }

            id = R.id.sv_content;
            ScrollView svContent = rootView.findViewById(id);
            if (svContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            AppCompatTextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new DialogPermissionForwardToSettingsBinding((ConstraintLayout) rootView, permissionsLayout, svContent,
                tvCancel, tvSure, tvTitle);
        }
        // For example, if tv_sure is absent, the permissionsLayout, sv_content and tv_cancel
        // lookups pass, id is R.id.tv_sure, and its package:type/entry name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
