/*
 * A vertical RecyclerView that shows entries through EntryAdapter and measures itself to its full
 * content height, leaving scrolling to its container.
 */
package com.calvera.home.view.entrysimple;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.ui.main.recycler.EntryAdapter;

import java.util.List;

/** The third entry column: the entries laid out by EntryAdapter's holders. */
public class EntrySimpleView extends RecyclerView {
    public EntrySimpleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setNestedScrollingEnabled(false);
    }

    /**
     * In the list header the height given is only what is left below, so the column lays out all
     * its rows.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Replaces the given height with a large AT_MOST bound. Integer.MAX_VALUE >> 2 still fits
        // in a measure spec's size bits, so every row is measured and laid out.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public void setData(List<MainEntry> entries) {
        // Each call builds a new adapter over the given list.
        setAdapter(new EntryAdapter(getContext(), entries));
    }
}
