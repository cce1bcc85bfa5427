/*
 * Shows a comment prompt popup from an inflated layout with three buttons. The "give good" and
 * "not show" buttons go to the caller's listener and do not close the popup themselves, while
 * "next comment" only dismisses it. The window takes focus, closes on outside touches over a
 * translucent dark background, and on every dismiss resets the activity window alpha to 1.
 */
package com.calvera.home.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.baselibrary.tools.WindowAlphaUtils;
import com.calvera.home.R;

/**
 * 显示评价的弹出框界面
 */

public final class CommentPopWindow extends PopupWindow {

    public final View contentView;

    public CommentPopWindow(final Activity context, View.OnClickListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.item_app_comment_popwindow, null);

        ((TextView) contentView.findViewById(R.id.tv_give_good)).setOnClickListener(listener);
        ((TextView) contentView.findViewById(R.id.tv_next_comment)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView) contentView.findViewById(R.id.tv_not_show)).setOnClickListener(listener);

        setContentView(contentView);

        // 设置弹窗宽高
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is sized by its own content, not by the screen.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体可获得焦点
        setFocusable(true);

        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.PopupAnimation);

        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // setAlpha scales the colour's own alpha of 0xb0 (176) by 204/255, giving about 140 out of
        // 255.
        dw.setAlpha(204);

        setBackgroundDrawable(dw);
        // A touch outside the popup closes it, which also runs the dismiss listener below.
        setOutsideTouchable(true);

        //添加pop窗口关闭事件
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for every kind of dismissal (button, outside touch or back key), so the
                // window alpha always returns to fully opaque.
                WindowAlphaUtils.setBackgroundAlpha(1f, context);
            }
        });

    }
}
