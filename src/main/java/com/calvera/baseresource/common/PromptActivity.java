/*
 * Shows one string extra in a TextView built in code, with no layout resource and 48 pixels of
 * padding on every side.
 */
package com.calvera.baseresource.common;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the "prompt" extra: the page for entries this app holds no page for. */
public class PromptActivity extends AppCompatActivity {
    public static int launchMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        // A missing extra gives null, which leaves the view empty.
        text.setText(getIntent().getStringExtra("prompt"));
        setContentView(text);
    }
}
