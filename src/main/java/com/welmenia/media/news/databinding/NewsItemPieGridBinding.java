/*
 * Binds the news_item_pie_grid layout, which holds a color swatch and two text views under a
 * ConstraintLayout root that is also exposed as the field root. inflate builds the tree and calls
 * bind. bind finds color_view, text_number and text_status, casts the root, and builds the
 * instance. A missing child ends in a NullPointerException that names its resource.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;

/**
 * This holds the root twice, as the private rootView and the public root, and both refer to the
 * same ConstraintLayout.
 */
public final class NewsItemPieGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View colorView;

    /**
     * This is the same object that getRoot returns; it is taken from the root cast, not from a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textNumber;

    @NonNull
    public final TextView textStatus;

    private NewsItemPieGridBinding(@NonNull ConstraintLayout rootView, @NonNull View colorView,
            @NonNull ConstraintLayout root, @NonNull TextView textNumber, @NonNull TextView textStatus) {
        this.rootView = rootView;
        this.colorView = colorView;
        this.root = root;
        this.textNumber = textNumber;
        this.textStatus = textStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemPieGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemPieGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false the inflater returns the layout's own root, which is what bind
        // expects. Attaching to parent happens below only when requested.
        View root = inflater.inflate(R.layout.news_item_pie_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemPieGridBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each check writes its ID to id first, so a break leaves the ID of the first missing
        // view. If color_view is present but text_number is absent, the message names text_number.
        missingId: {
            id = R.id.color_view;
            View colorView = rootView.findViewById(id);
            if (colorView == null) {
                break missingId;
            }

            // The cast here runs before the text lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException before text_number and text_status are checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.text_number;
            TextView textNumber = rootView.findViewById(id);
            if (textNumber == null) {
                break missingId;
            }

            id = R.id.text_status;
            TextView textStatus = rootView.findViewById(id);
            if (textStatus == null) {
                break missingId;
            }

            return new NewsItemPieGridBinding((ConstraintLayout) rootView, colorView, root, textNumber, textStatus);
        }
        // This turns the failing int ID into its resource name so the exception says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
