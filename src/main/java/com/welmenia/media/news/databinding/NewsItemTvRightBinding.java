/*
 * Binds the news_item_tv_right layout, which holds a more icon and two text views under a
 * RelativeLayout root that is also exposed as reAll. inflate produces the tree and calls bind.
 * bind finds iv_more, tv_lookback and tv_news_name, casts the root, and builds the instance. A
 * missing child ends in a NullPointerException that names its resource.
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
 * This stores the root both as rootView and as reAll, and these are one and the same
 * RelativeLayout.
 */
public final class NewsItemTvRightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivMore;

    /**
     * This is taken from the root cast in bind rather than from a lookup, so it is identical to
     * what getRoot returns.
     */
    @NonNull
    public final RelativeLayout reAll;

    @NonNull
    public final AppCompatTextView tvLookback;

    @NonNull
    public final AppCompatTextView tvNewsName;

    private NewsItemTvRightBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivMore,
            @NonNull RelativeLayout reAll, @NonNull AppCompatTextView tvLookback,
            @NonNull AppCompatTextView tvNewsName) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.reAll = reAll;
        this.tvLookback = tvLookback;
        this.tvNewsName = tvNewsName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemTvRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemTvRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent shapes the layout params only, because attach is false. The branch below adds
        // the view, and with a true flag it needs a non-null parent.
        View root = inflater.inflate(R.layout.news_item_tv_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemTvRightBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup. If iv_more is found but tv_lookback is not, the break
        // leaves R.id.tv_lookback, and that is what gets reported.
        missingId: {
            id = R.id.iv_more;
            AppCompatImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            // The root takes the place of reAll. This cast sits between the lookups, so a root
            // that is not a RelativeLayout throws before tv_lookback is checked.
            RelativeLayout reAll = (RelativeLayout) rootView;

            id = R.id.tv_lookback;
            AppCompatTextView tvLookback = rootView.findViewById(id);
            if (tvLookback == null) {
                break missingId;
            }

            id = R.id.tv_news_name;
            AppCompatTextView tvNewsName = rootView.findViewById(id);
            if (tvNewsName == null) {
                break missingId;
            }

            return new NewsItemTvRightBinding((RelativeLayout) rootView, ivMore, reAll, tvLookback, tvNewsName);
        }
        // This is reached only through a break, and it names the missing view by its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
