/*
 * Sets up a TabHost with the home and question_list tabs, shows the title bar only on the home
 * tab, and fetches the home entries before placing HomeFragment. Entries are stored in AppData,
 * and HomeFragment is added only after the answer arrives, on success or failure, so it reads
 * whatever entries are present by then. instance is a static reference to the last created
 * activity.
 */
package com.calvera.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import androidx.appcompat.app.AppCompatActivity;

import com.calvera.baselibrary.data.AppData;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.tools.ToastBase;
import com.calvera.home.R;
import com.calvera.home.ui.main.HomeFragment;

import java.util.Arrays;

/**
 * The launcher: a title bar over the tabs "home" (HomeFragment) and "question_list". The home
 * entries are loaded first, since the home tab lays them out when it is made.
 */
public class HomeActivity extends AppCompatActivity {
    public static HomeActivity instance;
    public TabHost tabHost;
    public View titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every creation and never cleared in this class, so it can outlive the activity.
        instance = this;
        setContentView(R.layout.home_activity);
        titleBar = findViewById(R.id.home_title_bar);
        tabHost = findViewById(android.R.id.tabhost);
        // setup must come before addTab when the TabHost comes from a layout rather than a
        // TabActivity.
        tabHost.setup();
        tabHost.addTab(tabHost.newTabSpec("home").setIndicator(getString(R.string.home_tab_home)).setContent(R.id.home_tab_home));
        tabHost.addTab(tabHost.newTabSpec("question_list").setIndicator(getString(R.string.home_tab_question)).setContent(R.id.home_tab_question));
        // Only toggles the title bar; TabHost swaps the tab content itself.
        tabHost.setOnTabChangedListener(tag -> titleBar.setVisibility("home".equals(tag) ? View.VISIBLE : View.GONE));
        // On recreation, the fragment manager restores HomeFragment, so the entries are not loaded
        // again.
        if (savedInstanceState == null) loadEntries();
    }

    private void loadEntries() {
        PostEngine.requestObject("/entry/query", new BaseQO<String>(), new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResult) {
                // Arrays.asList gives a fixed-size list backed by the answer's array.
                AppData.getInstance().setEntries(Arrays.asList(jsonResult.getObject(MainEntry[].class)));
                showHome();
            }

            @Override
            public void onFailed(JSONResultO jsonResult) {
                // A failure still shows home; this call stores no entries in AppData.
                ToastBase.show(HomeActivity.this, 0, jsonResult.getMessage());
                showHome();
            }
        });
    }

    private void showHome() {
        // The answer can arrive after the activity is finishing or has saved its state; committing
        // then would throw, so the fragment is skipped.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) return;
        // commitNow adds the fragment synchronously, and the tag "home" lets it be found later.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_tab_home, new HomeFragment(), "home").commitNow();
    }
}
