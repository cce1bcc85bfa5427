/*
 * Supplies a plain ListView as the pulled child. Because the base constructor creates it,
 * getRefreshableView can configure the list as soon as construction returns.
 */
package com.calvera.baseresource.view.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView to pull. */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // attrs are not passed on, so XML attributes apply only to the outer layout.
        return new ListView(context);
    }
}
