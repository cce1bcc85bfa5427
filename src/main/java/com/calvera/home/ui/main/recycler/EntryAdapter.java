/*
 * Turns a flat list of home entries into RecyclerView rows. getItemCount, getItemViewType and
 * onBindViewHolder share one rule, set by triangles(): with three or more entries, row 0 is the
 * tile holding entries 0 to 2, and each later row holds the next four; with fewer, every row is
 * four-wide. onBindViewHolder uses the same rule to find a row's first entry, so changing PER_ROW
 * or the tile size means changing all three together. The list is kept by reference and read on
 * every bind, so it must not shift while bound.
 */
package com.calvera.home.ui.main.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.image.IMGLoader;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.R;
import com.calvera.home.ui.main.recycler.holder.EntryBaseViewHolder;
import com.calvera.home.ui.main.recycler.holder.EntryHorizontalViewHolder;
import com.calvera.home.ui.main.recycler.holder.EntryTriangleViewHolder;

import java.util.List;

/**
 * The home entries as rows: the first three as a three-picture tile, the others side by side,
 * four to a row. A tap goes to the holder, which opens the entry.
 */
public class EntryAdapter extends RecyclerView.Adapter<EntryBaseViewHolder> {
    /**
     * TRIANGLE and HORIZONTAL are the two view types; PER_ROW is the cell count of a plain row and
     * the divisor in getItemCount.
     */
    private static final int TRIANGLE = 0, HORIZONTAL = 1, PER_ROW = 4;
    private final Context context;
    private final List<MainEntry> entries;

    public EntryAdapter(Context context, List<MainEntry> entries) {
        this.context = context;
        this.entries = entries;
    }

    /**
     * 1 when the tile row exists, else 0; it serves both as a row count and as the multiplier for
     * the three tile entries.
     */
    private int triangles() {
        return entries != null && entries.size() >= 3 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        if (entries == null) return 0;
        // Ceiling division of the entries left after the tile. Ten entries: 1 + (10 - 3 + 3) / 4 =
        // 3 rows; two entries: 0 + (2 + 3) / 4 = 1 row; none: 0 rows.
        return triangles() + (entries.size() - 3 * triangles() + PER_ROW - 1) / PER_ROW;
    }

    @Override
    public int getItemViewType(int position) {
        return position < triangles() ? TRIANGLE : HORIZONTAL;
    }

    @Override
    public EntryBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TRIANGLE) {
            // The tile layout is inflated with no parent, and binding reads three views from the
            // holder's imageViews, so that list must hold at least three.
            return new EntryTriangleViewHolder(context, View.inflate(context, R.layout.home_item_entry_triangle, null));
        }
        // The row is a bare LinearLayout; its cells are added at bind time.
        return new EntryHorizontalViewHolder(context, new LinearLayout(context));
    }

    @Override
    public void onBindViewHolder(EntryBaseViewHolder holder, int position) {
        // The tile always shows entries 0 to 2, whatever the position, because it can only be row
        // 0.
        if (holder instanceof EntryTriangleViewHolder) {
            EntryTriangleViewHolder triangle = (EntryTriangleViewHolder) holder;
            for (int i = 0; i < 3; i++) {
                ImageView image = triangle.imageViews.get(i);
                MainEntry entry = entries.get(i);
                // The map's "unselected" entry is the icon address; with no map, null is passed
                // on.
                IMGLoader.getInstance().display(entry.getIconMap() == null ? null : entry.getIconMap().get("unselected"), image, null);
                image.setContentDescription(entry.getName());
                // The entry goes on the view's tag and the holder becomes the click listener for
                // the tap.
                image.setTag(entry);
                image.setOnClickListener(triangle);
            }
            return;
        }
        EntryHorizontalViewHolder row = (EntryHorizontalViewHolder) holder;
        // Holders are reused, so the previous row's cells are dropped before new ones are built.
        row.rootLayout.removeAllViews();
        // Index of this row's first entry. With ten entries, position 2 gives 3 + (2 - 1) * 4 = 7,
        // so cells for entries 7 to 10 are built.
        int start = 3 * triangles() + (position - triangles()) * PER_ROW;
        for (int i = start; i < start + PER_ROW; i++) {
            View cell = View.inflate(context, R.layout.home_item_entry_secondly, null);
            if (i < entries.size()) {
                MainEntry entry = entries.get(i);
                ((TextView) cell.findViewById(R.id.home_tv_entry_secondly)).setText(entry.getName());
                IMGLoader.getInstance().display(entry.getIconMap() == null ? null : entry.getIconMap().get("unselected"),
                        (ImageView) cell.findViewById(R.id.home_img_entry_secondly), null);
                cell.setTag(entry);
                cell.setOnClickListener(row);
            } else {
                // Past the end of the list the cell is kept but hidden; INVISIBLE still takes
                // space, so a short last row keeps the same cell widths. In the example above, the
                // cell for index 10 is hidden.
                cell.setVisibility(View.INVISIBLE);
            }
            // Zero width with weight 1 splits the row into PER_ROW equal columns.
            row.rootLayout.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
