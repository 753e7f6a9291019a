/*
 * Binds the center_item_change_bottom_activity layout, a RelativeLayout root with an image view
 * and a name text view. inflate builds the tree and bind finds iv_choose and tv_name by id. The
 * root is exposed both through getRoot() and as reBg. A holder is returned only when both children
 * exist.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;

public final class CenterItemChangeBottomActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivChoose;

    /**
     * Same object as rootView, taken from the bound root rather than found by id.
     */
    @NonNull
    public final RelativeLayout reBg;

    @NonNull
    public final AppCompatTextView tvName;

    private CenterItemChangeBottomActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivChoose, @NonNull RelativeLayout reBg,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivChoose = ivChoose;
        this.reBg = reBg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterItemChangeBottomActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterItemChangeBottomActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout root; addView attaches it afterward when
        // asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.center_item_change_bottom_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterItemChangeBottomActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_choose;
            AppCompatImageView ivChoose = rootView.findViewById(id);
            if (ivChoose == null) {
                break missingId;
            }

            // No null check is needed because rootView is the argument itself; the cast throws
            // ClassCastException if it is not a RelativeLayout.
            RelativeLayout reBg = (RelativeLayout) rootView;

            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new CenterItemChangeBottomActivityBinding((RelativeLayout) rootView, ivChoose,
                reBg, tvName);
        }
        // id is R.id.iv_choose or R.id.tv_name, whichever lookup failed first, and its resource
        // name forms the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
