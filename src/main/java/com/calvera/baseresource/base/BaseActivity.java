/*
 * Subclasses call setContentView with their own layout and get it inside a shared title layout
 * whose back button finishes the screen. The title text follows getTitle at set-up, and every
 * later setTitle through onTitleChanged. One progress dialog is made on first use and reused. The
 * user can't cancel it, so each show needs a matching dismissProgressDialog call.
 */
package com.calvera.baseresource.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calvera.baselibrary.tools.ToastBase;
import com.calvera.baseresource.R;

/**
 * Base of the view screens: a title bar with back over the content, toast, a progress dialog and
 * click dispatch (the activity is the click listener of its views).
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private AlertDialog loadingDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.base_activity_title);
        // The subclass layout goes into base_content, so its views are still found by findViewById
        // on the activity.
        getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.base_content));
        findViewById(R.id.base_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.base_title_text)).setText(getTitle());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // The title view exists only after setContentView; before that, this override changes
        // nothing.
        TextView titleText = findViewById(R.id.base_title_text);
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public void showTitleBack() {
        // Needs setContentView to have run, or the view is missing and this throws.
        findViewById(R.id.base_title_back).setVisibility(View.VISIBLE);
    }

    public void showContentView(boolean show) {
        // INVISIBLE keeps the content's space, so the title bar and layout don't shift.
        findViewById(R.id.base_content).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void toast(String message) {
        ToastBase.show(this, 0, message);
    }

    public void showProgressDialog() {
        // Built once per activity and reused, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(this).setMessage("加载中...").setCancelable(false).create();
        }
        loadingDialog.show();
    }

    public void dismissProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** The views a screen registers with itself land here. */
    @Override
    public void onClick(View v) {
    }
}
