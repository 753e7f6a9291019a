/*
 * Binds the news_item_pie_chart layout, which holds a divider, a PieView and a RecyclerView under
 * a LinearLayout root. Either inflate overload produces the view tree and passes it to bind. bind
 * resolves the three children in sequence and constructs the binding only if all are found. The
 * public fields give direct access to the chart and the list for the code that fills them.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.pieView.PieView;

/**
 * Each reference is final and assigned once, so a binding stays tied to the one tree it was built
 * from.
 */
public final class NewsItemPieChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View componentDivider;

    @NonNull
    public final PieView pieChart;

    @NonNull
    public final RecyclerView recyclerView;

    private NewsItemPieChartBinding(@NonNull LinearLayout rootView, @NonNull View componentDivider,
            @NonNull PieView pieChart, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.componentDivider = componentDivider;
        this.pieChart = pieChart;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemPieChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemPieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout params, because the attach argument is false. Adding
        // the view happens in the branch below, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.news_item_pie_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemPieChartBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups follow the order component_divider, pie_chart, recycler_view. If only
        // recycler_view is missing, both earlier lookups succeed, id ends up as
        // R.id.recycler_view, and that is the name reported.
        missingId: {
            id = R.id.component_divider;
            View componentDivider = rootView.findViewById(id);
            if (componentDivider == null) {
                break missingId;
            }

            id = R.id.pie_chart;
            PieView pieChart = rootView.findViewById(id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast to LinearLayout comes last; a different root type raises ClassCastException
            // instead of the missing-view error.
            return new NewsItemPieChartBinding((LinearLayout) rootView, componentDivider, pieChart, recyclerView);
        }
        // Only a break leads here, and it reports the view that stopped the block by its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
