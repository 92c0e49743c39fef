package androidx.fragment.app;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Outlined lookup of the Cast session the app is connected to.
 */
public final class q_2 {

    private q_2() {
    }

    /**
     * Returns the current Cast session, or null when no receiver is connected.
     */
    public static CastSession f(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }
}
