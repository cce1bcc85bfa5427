/*
 * Sets a named boolean in a value sequence and returns the inspector's properties; the listener
 * event only type-checks its argument.
 */
package androidx.compose.foundation;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class f implements ListenerSet.Event {
    public static ValueElementSequence a(boolean z, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        // Writes to the passed sequence, which may not be the property sequence returned below.
        valueElementSequence.set(name, z);
        return inspectorInfo.getProperties();
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
