/*
 * Rebuilds its children from a list of MainEntry on each setEntryList call, hiding itself when the
 * list is null or empty. Each entry gets a view inflated for the current orientation, and thin
 * separator views sit between entries, sized from EntryNavigator.scale and maxHeight. Every entry
 * view carries its entry as a tag. Taps read that tag and pass it to the listener given to
 * setOnEntryClickListener.
 */
package com.calvera.home.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.baselibrary.config.EntryNavigator;
import com.calvera.baselibrary.engine.image.IMGLoader;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.R;

import java.util.List;

/**
 * 首页顶部条目视图
 */
public class TopEntryView extends LinearLayout {

    /**
     * 上下文
     */
    public final Context context;

    public TopEntryView(Context context) {
        this(context, null, 0);
    }

    public TopEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * 设置条目
     */
    public void setEntryList(List<MainEntry> entryList) {
        //判空
        if (entryList == null || entryList.size() == 0) {
            // Returning here skips removeAllViews, so the earlier children stay in place but
            // hidden.
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        // Clearing first stops repeated calls from piling up views.
        this.removeAllViews();

        //如果就一个视图，则设置为纵向的
        if (entryList.size() == 1) {
            // A single entry forces vertical layout. Otherwise the current orientation is kept,
            // including vertical from an earlier one-entry call. Each call replaces the children.
            this.setOrientation(LinearLayout.VERTICAL);
        }

        //参数
        int orientation = this.getOrientation();
        LayoutParams lineParams = null;
        // In a row, each entry wraps its content with weight 1 so the entries share the width. In
        // a column, each entry takes the full width. One params object is shared by every entry
        // view.
        LayoutParams entryParams = (orientation == HORIZONTAL)
                ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (orientation == HORIZONTAL) {
            entryParams.weight = 1;
        }

        for (int i = 0; i < entryList.size(); i++) {
            MainEntry entry = entryList.get(i);

            //第2个起，添加分隔线
            if (i > 0) {
                // A separator comes only before the second and later entries, so n entries give
                // 2n-1 children.
                View line = new View(context);
                line.setBackgroundResource(R.color.line_normal_color);
                // The thickness is 0.5 times scale, truncated: scale 3 gives 1 px, and scale 1
                // gives 0 px.
                lineParams = (orientation == HORIZONTAL)
                        ? new LayoutParams((int) (0.5 * EntryNavigator.scale), LayoutParams.MATCH_PARENT) : new LayoutParams(LayoutParams.MATCH_PARENT, (int) (0.5 * EntryNavigator.scale));
                if (orientation == HORIZONTAL) {
                    // Row separators are inset at top and bottom by 10 times scale, for example 30
                    // px at scale 3.
                    lineParams.bottomMargin = (int) (10f * EntryNavigator.scale);
                    lineParams.topMargin = (int) (10f * EntryNavigator.scale);
                }

                line.setLayoutParams(lineParams);
                this.addView(line);
            }

            //添加条目
            View view;
            if (orientation == HORIZONTAL) {
                // The view is inflated with no parent, so its layout params are set later from
                // entryParams.
                view = inflate(context,R.layout.home_item_top_entry_horizontal, null);
            } else {
                view = inflate(context,R.layout.home_item_top_entry_vertical, null);
            }

            ImageView iconImageView = (ImageView) view.findViewById(R.id.home_top_entry_icon);
            TextView nameTextView = (TextView) view.findViewById(R.id.home_top_entry_name);
            TextView leftDescTextView = (TextView) view.findViewById(R.id.home_top_entry_description);
            TextView rightDescTextView = (TextView) view.findViewById(R.id.home_top_entry_description_minor);

            //图片高度初始化

            ViewGroup.LayoutParams p = iconImageView.getLayoutParams();
            // Both branches give a square icon of maxHeight/8 in integer division, so 400 gives
            // 50.
            if (orientation == HORIZONTAL) {
                p.width = EntryNavigator.maxHeight / 8;
                p.height = EntryNavigator.maxHeight / 8;
            } else {
                p.width = EntryNavigator.maxHeight / 8;
                p.height = EntryNavigator.maxHeight / 8;
            }
            iconImageView.setLayoutParams(p);
            //控件赋值
            IMGLoader.getInstance().displayImage(entry.getIconMap().get("unselected"), iconImageView, null);
            nameTextView.setText(entry.getName());
            String key = entry.getKey();

            // INVISIBLE keeps the space the descriptions take. Only the keys "doctor" and
            // "question" show text, and a null key throws NullPointerException at the switch.
            leftDescTextView.setVisibility(View.INVISIBLE);
            rightDescTextView.setVisibility(View.INVISIBLE);
            switch (key) {
                case "doctor":
                    leftDescTextView.setText("轻松帮您找专家");
                    rightDescTextView.setText("Find a doctor");
                    leftDescTextView.setVisibility(View.VISIBLE);
                    rightDescTextView.setVisibility(View.VISIBLE);
                    break;
                case "question":
                    leftDescTextView.setText("最专业的全科问诊");
                    rightDescTextView.setText("Free Consultation");
                    leftDescTextView.setVisibility(View.VISIBLE);
                    rightDescTextView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            view.setLayoutParams(entryParams);
            // The tag lets the click handler recover this entry without keeping a separate list.
            view.setTag(entry);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        MainEntry entry = (MainEntry) v.getTag();
                        // The listener is read at click time, so one set after setEntryList still
                        // works. With none set, the NullPointerException is caught and only
                        // printed.
                        entryClickListener.onEntryClick(entry);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            this.addView(view);
        }
    }

    /**
     * 概要条目点击事件监听
     */
    public OnEntryClickListener entryClickListener;

    public void setOnEntryClickListener(OnEntryClickListener listener) {
        this.entryClickListener = listener;
    }

    /**
     * 概要条目点击事件
     */
    public interface OnEntryClickListener {
        /**
         * Receives the MainEntry stored in the tapped view's tag.
         */
        void onEntryClick(MainEntry entry);
    }


}
