/*
 * Binds the news_item_component_apply_tab layout, which holds a CommonTabLayout and a text view
 * under a LinearLayoutCompat root. inflate creates the tree and delegates to bind, which resolves
 * both children and then builds the binding. If either child is absent, the process stops with a
 * NullPointerException naming the missing resource.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.tablayout.CommonTabLayout;

/**
 * Only the private constructor sets these fields, and bind reaches that constructor only after
 * both lookups succeed.
 */
public final class NewsItemComponentApplyTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CommonTabLayout applyTabLayout;

    @NonNull
    public final AppCompatTextView myApply;

    private NewsItemComponentApplyTabBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CommonTabLayout applyTabLayout, @NonNull AppCompatTextView myApply) {
        this.rootView = rootView;
        this.applyTabLayout = applyTabLayout;
        this.myApply = myApply;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemComponentApplyTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemComponentApplyTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false supplies layout params without attaching; addView below
        // does the attaching only when asked.
        View root = inflater.inflate(R.layout.news_item_component_apply_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemComponentApplyTabBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // apply_tabLayout is checked before my_apply. id always holds the ID of the lookup that
        // was last attempted, and that is the one reported on a break.
        missingId: {
            id = R.id.apply_tabLayout;
            CommonTabLayout applyTabLayout = rootView.findViewById(id);
            if (applyTabLayout == null) {
                break missingId;
            }

            id = R.id.my_apply;
            AppCompatTextView myApply = rootView.findViewById(id);
            if (myApply == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; any other root type throws ClassCastException
            // here.
            return new NewsItemComponentApplyTabBinding((LinearLayoutCompat) rootView, applyTabLayout, myApply);
        }
        // This point is reached only when a lookup returned null, and the ID is converted to its
        // resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
