/*
 * Binds the center_activity_group_set layout to twelve typed view fields under a LinearLayout
 * root. inflate creates the tree and bind resolves each child by id in a fixed order, from
 * btn_exit_group to view_divider_1. The holder is built only once all of them are found. The first
 * missing id stops the lookups and is reported through a NullPointerException, so a holder never
 * has a null field.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.background.view.BLTextView;
import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityGroupSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLTextView btnExitGroup;

    @NonNull
    public final TextView btnModifyGroup;

    @NonNull
    public final TextView btnSaveGroup;

    @NonNull
    public final ConstraintLayout clAddGroup;

    @NonNull
    public final ConstraintLayout clModifyGroup;

    @NonNull
    public final EditText etGroup;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvGroupTitle;

    @NonNull
    public final TextView tvGroupTitle1;

    /**
     * Held as a plain View, so any view class under view_divider is accepted; the same holds for
     * viewDivider1.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDivider1;

    /**
     * Private; bind is the only caller and passes views that have all been null-checked.
     */
    private CenterActivityGroupSetBinding(@NonNull LinearLayout rootView,
            @NonNull BLTextView btnExitGroup, @NonNull TextView btnModifyGroup,
            @NonNull TextView btnSaveGroup, @NonNull ConstraintLayout clAddGroup,
            @NonNull ConstraintLayout clModifyGroup, @NonNull EditText etGroup,
            @NonNull TitleBar titleBar, @NonNull TextView tvGroup, @NonNull TextView tvGroupTitle,
            @NonNull TextView tvGroupTitle1, @NonNull View viewDivider,
            @NonNull View viewDivider1) {
        this.rootView = rootView;
        this.btnExitGroup = btnExitGroup;
        this.btnModifyGroup = btnModifyGroup;
        this.btnSaveGroup = btnSaveGroup;
        this.clAddGroup = clAddGroup;
        this.clModifyGroup = clModifyGroup;
        this.etGroup = etGroup;
        this.titleBar = titleBar;
        this.tvGroup = tvGroup;
        this.tvGroupTitle = tvGroupTitle;
        this.tvGroupTitle1 = tvGroupTitle1;
        this.viewDivider = viewDivider;
        this.viewDivider1 = viewDivider1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root instead of parent. Attachment is
        // done by the addView call below, which needs parent when the flag is true.
        View root = inflater.inflate(R.layout.center_activity_group_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterActivityGroupSetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several views are missing:
            // btn_exit_group is checked first and view_divider_1 last.
            id = R.id.btn_exit_group;
            // The lookup result is assigned to BLTextView, so a view of another class under
            // btn_exit_group throws ClassCastException here rather than reaching the null check.
            BLTextView btnExitGroup = rootView.findViewById(id);
            if (btnExitGroup == null) {
                break missingId;
            }

            id = R.id.btn_modify_group;
            TextView btnModifyGroup = rootView.findViewById(id);
            if (btnModifyGroup == null) {
                break missingId;
            }

            id = R.id.btn_save_group;
            TextView btnSaveGroup = rootView.findViewById(id);
            if (btnSaveGroup == null) {
                break missingId;
            }

            id = R.id.cl_add_group;
            ConstraintLayout clAddGroup = rootView.findViewById(id);
            if (clAddGroup == null) {
                break missingId;
            }

            id = R.id.cl_modify_group;
            ConstraintLayout clModifyGroup = rootView.findViewById(id);
            if (clModifyGroup == null) {
                break missingId;
            }

            id = R.id.et_group;
            EditText etGroup = rootView.findViewById(id);
            if (etGroup == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // As with the other typed lookups, the view under titleBar must be a TitleBar, or this
            // assignment throws ClassCastException.
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_group;
            TextView tvGroup = rootView.findViewById(id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tv_group_title;
            TextView tvGroupTitle = rootView.findViewById(id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            id = R.id.tv_group_title_1;
            TextView tvGroupTitle1 = rootView.findViewById(id);
            if (tvGroupTitle1 == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_divider_1;
            View viewDivider1 = rootView.findViewById(id);
            if (viewDivider1 == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new CenterActivityGroupSetBinding((LinearLayout) rootView, btnExitGroup,
                btnModifyGroup, btnSaveGroup, clAddGroup, clModifyGroup, etGroup, titleBar, tvGroup,
                tvGroupTitle, tvGroupTitle1, viewDivider, viewDivider1);
        }
        // For example, if view_divider is absent, the ten earlier lookups pass, id is
        // R.id.view_divider, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
