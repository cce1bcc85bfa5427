/*
 * A vertical stack of rows built from views the caller makes: setData groups them four to a row,
 * each view a quarter of the row wide.
 */
package com.calvera.home.view.entryview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/** The entry column: the given entry views, four to a row. */
public class EntryView extends LinearLayout {
    public EntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<View> entryViews) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < entryViews.size(); i++) {
            // Every fourth view starts a new row. With an empty list, row stays null, which also
            // skips the filler loop below.
            if (i % 4 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(entryViews.get(i), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // an unfilled last row keeps the cells a quarter wide
        for (int i = entryViews.size(); row != null && i % 4 != 0; i++) {
            // With six views, the second row gets views 4 and 5, and then fillers for i = 6 and i
            // = 7.
            row.addView(new View(getContext()), new LayoutParams(0, 0, 1));
        }
    }
}
