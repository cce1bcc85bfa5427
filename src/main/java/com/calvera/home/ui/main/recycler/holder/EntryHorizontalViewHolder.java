/*
 * Prepares a recycler item whose root LinearLayout lays its children out in a row with a bottom
 * gap of one normal line height, and sends taps on tagged child views to EntryNavigator.
 */
package com.calvera.home.ui.main.recycler.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.config.EntryNavigator;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.R;

/**
 * 横向排列的条目
 */
public class EntryHorizontalViewHolder extends EntryBaseViewHolder implements View.OnClickListener {


    /**
     * ViewHolder的根View
     */
    public LinearLayout rootLayout;
    public int lineHeight;

    public EntryHorizontalViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public final void setupView(View itemView) {
        // The item view must be a LinearLayout, or this cast throws ClassCastException.
        rootLayout = (LinearLayout) itemView;
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);

        lineHeight = context.getResources().getDimensionPixelSize(R.dimen.line_normal_height);

        //设置间距
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bottom margin equals the normal line height, which spaces this row from the next
        // item.
        params.bottomMargin = lineHeight;
        rootLayout.setLayoutParams(params);
    }

    @Override
    public final void onClick(View v) {
        try {
            // The tapped view's tag must hold a MainEntry; any other tag makes the cast throw, and
            // the catch below only logs it, so nothing opens.
            MainEntry entry = (MainEntry) v.getTag();

            //跳转
            EntryNavigator.navigateToEntry(context, entry, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
