/*
 * Lets the user choose live or on-site attendance and returns the choice as a result. The caller
 * passes both fee labels as extras; a tap on either row returns RESULT_OK with business_type set
 * and closes the screen.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;

/**
 * 选择参会方式: online (live) or on site, with their fees (extras online_tuition_fee,
 * offline_tuition_fee); answers business_type live or scene.
 */
public class ConferenceApplyTypeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conf_apply_type);
        setTitle("选择参会方式");
        showTitleBack();
        TextView online = findViewById(R.id.conf_apply_type_online);
        TextView offline = findViewById(R.id.conf_apply_type_offline);
        // A missing extra shows as "null" inside the label, because string concatenation prints
        // null that way.
        online.setText("线上参会（" + getIntent().getStringExtra("online_tuition_fee") + "）");
        offline.setText("现场参会（" + getIntent().getStringExtra("offline_tuition_fee") + "）");
        online.setOnClickListener(this);
        offline.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent data = new Intent();
        // Any clicked view other than the online row counts as on site; only the two rows are
        // given this listener.
        data.putExtra("business_type", v.getId() == R.id.conf_apply_type_online ? "live" : "scene");
        setResult(RESULT_OK, data);
        finish();
    }
}
