/*
 * Gives typed access to the views of the news_item_channel layout, so callers do not repeat
 * findViewById lookups. Both inflate overloads build the view tree and pass its root to bind,
 * which looks up each required child by ID, casts the root to RelativeLayout and builds the
 * instance. bind can also be called on a tree that was inflated elsewhere. If a child is missing,
 * construction stops with a NullPointerException that names the resource.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;

/**
 * Holds the root and three children plus a second handle to the root, each set once by the private
 * constructor that only bind calls.
 */
public final class NewsItemChannelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final AppCompatImageView ivMore;

    /**
     * This is the same object as rootView, exposed under the root's layout ID, so it needs no
     * lookup of its own.
     */
    @NonNull
    public final RelativeLayout reAll;

    @NonNull
    public final AppCompatTextView tvNewsName;

    private NewsItemChannelBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivHead,
            @NonNull AppCompatImageView ivMore, @NonNull RelativeLayout reAll,
            @NonNull AppCompatTextView tvNewsName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.reAll = reAll;
        this.tvNewsName = tvNewsName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_width and layout_height are not turned into params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, while false
        // keeps it from attaching; attaching is done by hand next. A true attachToParent needs a
        // non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.news_item_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemChannelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before searching. A break out of this labeled block
        // therefore leaves id naming the first missing view in the order iv_head, iv_more,
        // tv_news_name.
        missingId: {
            id = R.id.iv_head;
            AppCompatImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            // The root stands in for reAll. A root that is not a RelativeLayout fails here with a
            // ClassCastException rather than the missing-view message.
            RelativeLayout reAll = (RelativeLayout) rootView;

            id = R.id.tv_news_name;
            AppCompatTextView tvNewsName = rootView.findViewById(id);
            if (tvNewsName == null) {
                break missingId;
            }

            return new NewsItemChannelBinding((RelativeLayout) rootView, ivHead, ivMore, reAll, tvNewsName);
        }
        // This is reached only through a break, and it turns the stored int ID into its full
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
