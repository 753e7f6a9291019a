/*
 * Binds the news_item_topic_children layout, which holds a rounded image and a title under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up iv_image and
 * then tv_title, and constructs the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;

/**
 * Only the private constructor fills these fields, and bind calls it only after every lookup has
 * succeeded.
 */
public final class NewsItemTopicChildrenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerImageView ivImage;

    @NonNull
    public final AppCompatTextView tvTitle;

    private NewsItemTopicChildrenBinding(@NonNull ConstraintLayout rootView, @NonNull RoundCornerImageView ivImage,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemTopicChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemTopicChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the layout's own root comes back for bind; attaching to parent is
        // done below only on request.
        View root = inflater.inflate(R.layout.news_item_topic_children, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemTopicChildrenBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // iv_image is checked before tv_title, so if both are missing the message names iv_image.
        missingId: {
            id = R.id.iv_image;
            RoundCornerImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast requires a ConstraintLayout root; any other type raises
            // ClassCastException.
            return new NewsItemTopicChildrenBinding((ConstraintLayout) rootView, ivImage, tvTitle);
        }
        // Converts the ID from the failed lookup into its package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
