/*
 * Keeps its own copy of the items. Each row is bound by passing the row's binding, position and
 * item to the listener stored in its view holder. Subclasses supply onCreateViewHolder, which
 * chooses the binding and listener for each row.
 */
package com.calvera.baselibrary.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list of items; each row is a binding filled by its listener. */
public abstract class Adapter<T> extends RecyclerView.Adapter<Adapter.VH<T>> {
    private final List<T> dataSource = new ArrayList<>();

    /**
     * Items are copied into the internal list, so later changes to the caller's list are not seen.
     * Passing null empties the adapter.
     */
    public void setDataSource(List<T> items) {
        dataSource.clear();
        if (items != null) dataSource.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH<T> holder, int position) {
        holder.listener.bind(holder.binding, position, dataSource.get(position));
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    /** Fills a row's binding with its item. */
    public interface OnBindingListener<T> {
        void bind(@Nullable ViewDataBinding binding, int position, T item);
    }

    public static class VH<T> extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        final OnBindingListener<T> listener;

        public VH(ViewDataBinding binding, OnBindingListener<T> listener) {
            // The binding's root becomes the row view.
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }
}
