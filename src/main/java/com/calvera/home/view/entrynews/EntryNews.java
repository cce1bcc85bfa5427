/*
 * A vertical news block: the layout inflated into this view supplies a "more" button and an item
 * container. setData clears the container and adds one inflated title row for each news map.
 */
package com.calvera.home.view.entrynews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.home.R;

import java.util.List;
import java.util.Map;

import checkmore.OnCheckMoreListener;

/** The news column: a header with "more" and the titles of the latest news. */
public class EntryNews extends LinearLayout {
    private final LinearLayout items;

    public EntryNews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflates into this view, so home_news_items and home_news_more are found among its own
        // children.
        inflate(context, R.layout.home_view_entry_news, this);
        items = findViewById(R.id.home_news_items);
    }

    public void setCheckMoreListener(final OnCheckMoreListener listener) {
        // Each call replaces the earlier listener on the button.
        findViewById(R.id.home_news_more).setOnClickListener(v -> listener.onCheckMore());
    }

    /** Each news is a map with its "title"; null shows none. */
    public void setData(List<Map<String, String>> newsList) {
        items.removeAllViews();
        if (newsList == null) return;
        for (Map<String, String> news : newsList) {
            // The item layout's root must be a TextView for this cast to hold.
            TextView title = (TextView) inflate(getContext(), R.layout.home_item_news, null);
            title.setText(news.get("title"));
            items.addView(title);
        }
    }
}
