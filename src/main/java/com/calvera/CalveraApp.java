/*
 * Runs once when the process starts. It initialises the network engine, stores the screen width
 * and density in EntryNavigator's static fields, and registers the news and question modules.
 */
package com.calvera;

import android.app.Application;
import android.util.DisplayMetrics;

import com.calvera.baselibrary.config.EntryNavigator;
import com.calvera.baselibrary.engine.net.PostEngine;

import modules.NewsModule;
import modules.QuestionModule;

/** The app: sets up the server connection before any screen starts. */
public class CalveraApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PostEngine.init(this);
        // the screen size the home tab lays its entries and banner out by
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        EntryNavigator.maxWidth = metrics.widthPixels;
        // the three-picture tile is maxHeight wide, so it takes the screen's width
        EntryNavigator.maxHeight = metrics.widthPixels;
        // density is the number of pixels per dp: for example, 3.0 on a screen where 1 dp spans 3
        // pixels.
        EntryNavigator.scale = metrics.density;
        // the modules that hand on news and questions (stand-ins)
        NewsModule.register();
        QuestionModule.register();
    }
}
