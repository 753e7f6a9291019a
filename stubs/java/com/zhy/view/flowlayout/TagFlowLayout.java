// A small working replacement of hongyang's flowlayout TagFlowLayout for this app, written from the app's calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of the adapter's tags. A tap toggles the tag's selection (a Checkable tag is
 * checked, any other view selected), tells the adapter, then the click listener.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::showTags);
        showTags();
    }

    /** The positions of the selected tags, in the order they were selected. */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    private void showTags() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = tagView(adapter, i);
            addView(tag);
            if (startsSelected(adapter, i)) {
                selected.add(i);
                mark(tag, true);
            }
            tag.setOnClickListener(v -> {
                if (selected.contains(position)) {
                    adapter.unSelected(position, v);
                    selected.remove(position);
                    mark(v, false);
                } else {
                    adapter.onSelected(position, v);
                    selected.add(position);
                    mark(v, true);
                }
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private <T> boolean startsSelected(TagAdapter<T> adapter, int position) {
        return adapter.setSelected(position, adapter.getItem(position));
    }

    private static void mark(View tag, boolean on) {
        if (tag instanceof Checkable) ((Checkable) tag).setChecked(on);
        else tag.setSelected(on);
    }
}
