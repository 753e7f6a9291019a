/*
 * Binds the news_item_topic_child_scrool layout, which holds a BLFrameLayout, a rounded cover
 * image and a title under a FrameLayout root. Both inflate overloads end in bind. bind resolves
 * fl_stroke, iv_cover and tv_title in that order, then casts the root and builds the binding. A
 * missing child stops it with a NullPointerException naming the resource.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.background.view.BLFrameLayout;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;

/**
 * The three child references and the root are final, and each is non-null once bind has returned.
 */
public final class NewsItemTopicChildScroolBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BLFrameLayout flStroke;

    @NonNull
    public final RoundCornerImageView ivCover;

    @NonNull
    public final AppCompatTextView tvTitle;

    private NewsItemTopicChildScroolBinding(@NonNull FrameLayout rootView, @NonNull BLFrameLayout flStroke,
            @NonNull RoundCornerImageView ivCover, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.flStroke = flStroke;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemTopicChildScroolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemTopicChildScroolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent provides layout params only, since attach is false here; addView below
        // attaches the view when the flag is set, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.news_item_topic_child_scrool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemTopicChildScroolBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run fl_stroke, then iv_cover, then tv_title. For example, a layout without
        // iv_cover breaks at the second check, and the message names iv_cover even if tv_title is
        // also absent.
        missingId: {
            id = R.id.fl_stroke;
            BLFrameLayout flStroke = rootView.findViewById(id);
            if (flStroke == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            RoundCornerImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all three children are found, so a root
            // of another type throws ClassCastException here.
            return new NewsItemTopicChildScroolBinding((FrameLayout) rootView, flStroke, ivCover, tvTitle);
        }
        // Only reached via a break; the ID left in id is resolved to its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
