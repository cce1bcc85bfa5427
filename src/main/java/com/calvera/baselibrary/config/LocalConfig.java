/*
 * Keeps one SharedPreferences holder in a static field. init must run before get, which returns
 * null until then and the latest instance afterwards.
 */
package com.calvera.baselibrary.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's local settings (shared preferences local_config), set up once by init. */
public final class LocalConfig {
    private static LocalConfig instance;
    public final SharedPreferences preferences;

    private LocalConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static LocalConfig get(Context context) {
        return instance;
    }

    public static void init(Context context) {
        // MODE_PRIVATE makes the file readable only by this app.
        instance = new LocalConfig(context.getSharedPreferences("local_config", Context.MODE_PRIVATE));
    }
}
