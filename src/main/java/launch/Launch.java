/*
 * Throws LaunchException, naming the launch mode, when the given Context is not an Activity;
 * otherwise returns without doing anything.
 */
package launch;

import android.app.Activity;
import android.content.Context;

/** Checks that a module page can be launched from the context. */
public final class Launch {
    public static void start(Context context, int mode) throws LaunchException {
        if (!(context instanceof Activity)) {
            throw new LaunchException("launch mode " + mode + " needs an Activity");
        }
    }
}
