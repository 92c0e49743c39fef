package androidx.fragment.app;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Outlined lookup of the Cast session the app is connected to.
 */
public final class CastSessions {

    private CastSessions() {
    }

    /**
     * Returns the current Cast session, or null when no receiver is connected.
     */
    public static CastSession current(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }
}
