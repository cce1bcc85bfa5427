/*
 * Runs one of three actions on target, chosen by kind: 0 passes it to RippleHostView.a, 1 counts
 * down a d_2 under its lock, and any other value starts the target's m.
 */
package androidx.compose.material.ripple;

import com.google.android.exoplayer2.mediacodec.d_2;
import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

public final class RippleDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 1:
                d_2 callback = (d_2) this.target;
                synchronized (callback.a) {
                    // Unless l is set, k drops by one; reaching exactly 0 calls a(), and going
                    // below 0 calls b with an IllegalStateException. For example, k = 1 becomes 0
                    // and calls a(), while k = 3 becomes 2 and nothing else happens.
                    if (!callback.l) {
                        long remaining = callback.k - 1;
                        callback.k = remaining;
                        boolean drained = true;
                        if (remaining > 0) {
                            drained = false;
                        }
                        if (drained) {
                            if (remaining < 0) {
                                callback.b(new IllegalStateException());
                            } else {
                                callback.a();
                            }
                        }
                    }
                }
                return;
            default:
                ((StyledPlayerControlViewLayoutManager) this.target).m.start();
                return;
        }
    }

    public RippleDispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
