/*
 * Binds the news_item_component_apply_marquee layout, which holds a Banner, two divider views, a
 * rounded icon and a right-hand image under a LinearLayout root. inflate builds the tree and hands
 * it to bind. bind looks up the five children in a fixed order, fails on the first one that is
 * absent, and otherwise builds the instance. Callers then use the public fields for content and
 * getRoot to place the tree.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;
import com.youth.banner.Banner;

/**
 * Every field is final and non-null once bind returns, so callers can use them without null
 * checks.
 */
public final class NewsItemComponentApplyMarqueeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final View componentDivider;

    @NonNull
    public final View div;

    @NonNull
    public final RoundCornerImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivRight;

    private NewsItemComponentApplyMarqueeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull View componentDivider, @NonNull View div, @NonNull RoundCornerImageView ivIcon,
            @NonNull AppCompatImageView ivRight) {
        this.rootView = rootView;
        this.banner = banner;
        this.componentDivider = componentDivider;
        this.div = div;
        this.ivIcon = ivIcon;
        this.ivRight = ivRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemComponentApplyMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no container, so it gives the same result as passing a null parent
        // with attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemComponentApplyMarqueeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView separately lets the binding
        // be built from the layout's own root. A true flag with a null parent throws when addView
        // is reached.
        View root = inflater.inflate(R.layout.news_item_component_apply_marquee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemComponentApplyMarqueeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in the order banner, component_divider, div, iv_icon, iv_right. If both
        // banner and div are missing, the message names banner, because the first break ends the
        // block.
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.component_divider;
            View componentDivider = rootView.findViewById(id);
            if (componentDivider == null) {
                break missingId;
            }

            id = R.id.div;
            View div = rootView.findViewById(id);
            if (div == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            RoundCornerImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_right;
            AppCompatImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a root of the wrong type
            // gives a ClassCastException, not a missing-ID message.
            return new NewsItemComponentApplyMarqueeBinding((LinearLayout) rootView, banner, componentDivider, div,
                    ivIcon, ivRight);
        }
        // getResourceName yields the package:type/entry form, so the message reads "Missing
        // required view with ID: " followed by that full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
