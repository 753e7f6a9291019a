/*
 * Wraps the center_flow_text layout, whose whole tree is a single CheckedTextView, so there are no
 * child lookups and the root is the only view held.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;

/**
 * 流式布局的 ui
 */

public final class CenterFlowTextBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    private CenterFlowTextBinding(@NonNull CheckedTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterFlowTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterFlowTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the CheckedTextView itself is returned; addView then
        // attaches it on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.center_flow_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterFlowTextBinding bind(@NonNull View rootView) {
        // The only failure bind reports by message; the cast below throws ClassCastException if
        // the root is not a CheckedTextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CenterFlowTextBinding((CheckedTextView) rootView);
    }
}
