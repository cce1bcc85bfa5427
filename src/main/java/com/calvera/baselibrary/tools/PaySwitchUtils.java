/*
 * Reads one switch per business from the pay_switch preferences. The key is the business name plus
 * _point or _money, e.g. conference_point or conference_money.
 */
package com.calvera.baselibrary.tools;

import android.content.Context;

/** Which ways of paying are switched on for a business ("conference", ...); on unless switched off. */
public final class PaySwitchUtils {
    private static final String PREFS = "pay_switch";

    public static boolean isPointPayEnabled(Context context, String business) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(business + "_point", true);
    }

    public static boolean isMoneyPayEnabled(Context context, String business) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(business + "_money", true);
    }
}
