/*
 * Supplies count, item and id from a public list that subclasses fill and then render in getView.
 */
package com.calvera.baselibrary.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over a list of items. */
public abstract class BASEAdapter<T> extends BaseAdapter {
    public final Context context;
    public final List<T> list = new ArrayList<>();

    public BASEAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are removed.
        return position;
    }
}
