package com.calvera;

import android.app.Application;

import com.calvera.baselibrary.engine.net.PostEngine;

/** The app: sets up the server connection before any screen starts. */
public class CalveraApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PostEngine.init(this);
    }
}
