/*
 * Binds the news_item_search_hot layout, which holds a single text view under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind, which finds content_view and wraps it with
 * the root. If the text view is absent, bind throws a NullPointerException naming the missing
 * resource.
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

import com.welmenia.media.news.R;

/**
 * The binding holds only the root and content_view, both assigned once by the private constructor.
 */
public final class NewsItemSearchHotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView contentView;

    private NewsItemSearchHotBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach false, so it affects only layout params; the view is
        // added to parent below only when attachToParent is true.
        View root = inflater.inflate(R.layout.news_item_search_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemSearchHotBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // content_view is the only lookup, so on any break id holds R.id.content_view.
        missingId: {
            id = R.id.content_view;
            AppCompatTextView contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // the lookup has succeeded.
            return new NewsItemSearchHotBinding((ConstraintLayout) rootView, contentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
