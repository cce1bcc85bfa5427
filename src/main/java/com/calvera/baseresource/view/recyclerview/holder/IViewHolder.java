/*
 * Wraps one item view. createViewHolder inflates a layout for it, and getView looks up a child
 * view by id, with the type chosen by the caller.
 */
package com.calvera.baseresource.view.recyclerview.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A holder of one inflated item layout; finds its views by id. */
public class IViewHolder extends RecyclerView.ViewHolder {

    public IViewHolder(View itemView) {
        super(itemView);
    }

    public static IViewHolder createViewHolder(ViewGroup parent, int layoutId, Context context) {
        // With attachToRoot false, the parent only supplies layout params; RecyclerView attaches
        // the view itself.
        return new IViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // where the caller assigns the result.
        return (T) itemView.findViewById(id);
    }
}
