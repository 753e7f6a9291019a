/*
 * Binds the layout_interaction_view layout: a LinearLayoutCompat root with an image view and a
 * text view. inflate creates the tree and bind finds iv_pic and tv_text by id. The root is exposed
 * twice, through getRoot() and as the root field. bind returns a holder only when both children
 * exist and throws otherwise.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.basiclib.R;

public final class LayoutInteractionViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivPic;

    /**
     * Same object as rootView and getRoot(); it is cast from the view passed to bind, not looked
     * up by id.
     */
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatTextView tvText;

    private LayoutInteractionViewBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivPic, @NonNull LinearLayoutCompat root,
            @NonNull AppCompatTextView tvText) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.root = root;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInteractionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInteractionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned View is the layout root; a true
        // attachToParent then adds it by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_interaction_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInteractionViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_pic;
            AppCompatImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            // Taken from rootView itself rather than found by id, so no null check is needed; the
            // cast throws ClassCastException if the root is not a LinearLayoutCompat.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;

            id = R.id.tv_text;
            AppCompatTextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            return new LayoutInteractionViewBinding((LinearLayoutCompat) rootView, ivPic, root,
                tvText);
        }
        // On a missing iv_pic or tv_text, id still holds that view's id, and its resource name is
        // put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
