/*
 * Finds the three grid images in contentView and sizes them from EntryNavigator.maxHeight, so that
 * one square image is paired with two smaller tiles. It keeps the three images in imageViews for
 * later filling. Taps on tagged views open the tag's MainEntry through EntryNavigator, with errors
 * only logged.
 */
package com.calvera.home.ui.main.recycler.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.calvera.baselibrary.config.EntryNavigator;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.R;

import java.util.ArrayList;

/**
 * 三格图片条目
 */
public class EntryTriangleViewHolder extends EntryBaseViewHolder implements View.OnClickListener {


    /**
     * 存储图片的view
     */
    public ArrayList<ImageView> imageViews;

    public EntryTriangleViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public final void setupView(View itemView) {
        // The list keeps the order of grid ids 0, 1, 2, so index i in the list is grid i.
        imageViews = new ArrayList<>();
        ImageView imgGrid0 = (ImageView) contentView.findViewById(R.id.home_img_grid_0);
        ImageView imgGrid1 = (ImageView) contentView.findViewById(R.id.home_img_grid_1);
        ImageView imgGrid2 = (ImageView) contentView.findViewById(R.id.home_img_grid_2);

        // With maxHeight 400, grid 0 is 200 by 200, and grids 1 and 2 are 200 wide and 100 tall,
        // so those two together match grid 0's height. The int cast truncates, so 401 gives 200
        // and 100.
        imgGrid0.getLayoutParams().width = (int) (EntryNavigator.maxHeight / 2f);
        imgGrid0.getLayoutParams().height = (int) (EntryNavigator.maxHeight / 2f);
        imgGrid1.getLayoutParams().width = (int) (EntryNavigator.maxHeight / 2f);
        imgGrid2.getLayoutParams().width = (int) (EntryNavigator.maxHeight / 2f);
        imgGrid1.getLayoutParams().height = (int) (EntryNavigator.maxHeight / 4f);
        imgGrid2.getLayoutParams().height = (int) (EntryNavigator.maxHeight / 4f);
        imageViews.add(imgGrid0);
        imageViews.add(imgGrid1);
        imageViews.add(imgGrid2);
    }

    @Override
    public final void onClick(View v) {
        try {
            // Same rule as elsewhere: the tag must be a MainEntry, and a failed cast or navigation
            // is only printed.
            MainEntry entry = (MainEntry) v.getTag();

            //跳转
            EntryNavigator.navigateToEntry(context, entry, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
