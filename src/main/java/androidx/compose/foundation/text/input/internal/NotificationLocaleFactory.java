/*
 * Provides static factories for a decorated custom-view notification style and for a LocaleList
 * built from a Locale array.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.Notification;
import android.os.LocaleList;

import java.util.Locale;

public final class NotificationLocaleFactory {
    public static Notification.DecoratedCustomViewStyle createDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        // LocaleList throws on a null element or on duplicate locales.
        return new LocaleList(locales);
    }
}
