/*
 * Wraps a data adapter so that header views take the first positions and the data items follow.
 * setAdapter installs a HeaderAdapter that gives each header a negative view type derived from its
 * index, builds a holder around the header view itself, and shifts data positions by the header
 * count before delegating. setLayoutManager makes each header span all grid columns. addHeaderView
 * sends no notification, so a header added after the list is shown appears at the next full data
 * change.
 */
package com.calvera.baseresource.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with header views above the data items (a header spans a whole grid row) and a
 * click listener for the data items. Load-more and refresh are switches of the pull-to-refresh list;
 * this list has neither, so they do nothing.
 */
public class IRecyclerView extends RecyclerView {
    /**
     * List order sets position: header i sits at adapter position i and gets view type -1 - i.
     */
    private final List<View> headers = new ArrayList<>();
    private OnDataItemClickListener listener;

    /** Called with the tapped item's position among the data items. */
    public interface OnDataItemClickListener {
        void onDataItemClick(View view, int position);
    }

    public IRecyclerView(Context context) {
        super(context);
    }

    public void addHeaderView(View header) {
        headers.add(header);
    }

    public void setEnableLoadMore(boolean enable) {
    }

    public void setEnableRefresh(boolean enable) {
    }

    public void setOnDataItemClickListener(OnDataItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the header count live. For example, with 2 headers and 3 columns,
                    // positions 0 and 1 take 3 spans each and every data item takes 1.
                    return position < headers.size() ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * This overloads rather than overrides RecyclerView.setAdapter, because its parameter type
     * differs; only this overload adds the header wrapper.
     */
    public void setAdapter(IAdapter<?> adapter) {
        super.setAdapter(new HeaderAdapter(adapter));
    }

    /** Shows the headers, then the data adapter's items. */
    private class HeaderAdapter extends Adapter<ViewHolder> {
        private final IAdapter<?> inner;

        HeaderAdapter(IAdapter<?> inner) {
            this.inner = inner;
            // Only onChanged is forwarded, and it is forwarded as a full refresh; IAdapter.setData
            // raises exactly that change.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Header types run -1, -2, and so on, kept apart from inner types that are zero or
            // more. For example, with 2 headers, position 1 has type -2 and position 5 asks the
            // inner adapter about position 3.
            return position < headers.size() ? -1 - position : inner.getItemViewType(position - headers.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType < 0) {
                // Maps the type back to the header index: type -2 gives header 1.
                View header = headers.get(-1 - viewType);
                // A View can have only one parent, so the header is detached from any former
                // parent before it is wrapped again.
                if (header.getParent() != null) ((ViewGroup) header.getParent()).removeView(header);
                return new ViewHolder(header) { };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Headers need no binding, because their holder wraps the header view itself.
            if (position < headers.size()) return;
            int dataPosition = position - headers.size();
            // The cast requires every non-header holder to come from the inner IAdapter, whose
            // holders are IViewHolder instances.
            inner.onBindViewHolder((IViewHolder) holder, dataPosition);
            // The listener is set again on each bind, so a recycled row reports its current data
            // position, with the header offset already removed.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onDataItemClick(v, dataPosition);
            });
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount();
        }
    }
}
