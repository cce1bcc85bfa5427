/*
 * Keeps its own list of items and counts them for RecyclerView; subclasses create and bind
 * IViewHolder rows and read their items through getItem.
 */
package com.calvera.baseresource.view.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;

import java.util.ArrayList;
import java.util.List;

/** An adapter over a list of data items. */
public abstract class IAdapter<T> extends RecyclerView.Adapter<IViewHolder> {
    private final List<T> data = new ArrayList<>();

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Replaces the whole list and raises one full change, which IRecyclerView's header wrapper
     * forwards. A null list clears the items.
     */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
