/*
 * Base for the entry holders: it keeps the context and item view, then calls the subclass's
 * setupView from the constructor.
 */
package com.calvera.home.ui.main.recycler.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** An entry holder: setupView finds its views once the content view is kept. */
public abstract class EntryBaseViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final View contentView;

    public EntryBaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.contentView = itemView;
        // This call runs before any subclass field initializer, so a subclass field with an
        // initializer would overwrite what setupView stored in it.
        setupView(itemView);
    }

    public abstract void setupView(View itemView);
}
