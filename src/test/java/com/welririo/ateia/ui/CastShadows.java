package com.welririo.ateia.ui;

import android.content.Context;
import android.view.KeyEvent;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;

/**
 * Robolectric shadows for the Cast framework, which needs Google Play services to start: the
 * shared CastContext exists, no cast device is ever found and there is no session. Screens that
 * start the Cast framework in onCreate use them in tests ({@code @Config(shadows = {...})}).
 */
public final class CastShadows {
    private static CastContext context;
    private static SessionManager sessionManager;

    private CastShadows() {
    }

    /**
     * Makes an instance without running the class's constructor (the framework's needs services)
     * and gives it its shadow, as Robolectric does for the instances it constructs.
     */
    @SuppressWarnings("unchecked")
    static <T> T allocate(Class<T> type, Object shadow) {
        try {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            T instance = (T) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
            Field data = type.getDeclaredField("__robo_data__");
            data.setAccessible(true);
            data.set(instance, shadow);
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implements(CastContext.class)
    public static class ShadowCastContext {
        @Implementation
        protected static CastContext getSharedInstance(Context unused) {
            if (context == null) {
                context = allocate(CastContext.class, new ShadowCastContext());
            }
            return context;
        }

        @Implementation
        protected static CastContext getSharedInstance() {
            return getSharedInstance(null);
        }

        @Implementation
        protected SessionManager getSessionManager() {
            if (sessionManager == null) {
                sessionManager = allocate(SessionManager.class, new ShadowSessionManager());
            }
            return sessionManager;
        }

        /** The default options (the cast button reads them when it is set up). */
        @Implementation
        protected CastOptions getCastOptions() {
            return new CastOptions.Builder().build();
        }

        /** No route to offer: the cast button keeps its empty selector. */
        @Implementation
        protected MediaRouteSelector getMergedSelector() {
            return null;
        }

        @Implementation
        protected void addCastStateListener(CastStateListener listener) {
        }

        @Implementation
        protected void removeCastStateListener(CastStateListener listener) {
        }

        @Implementation
        protected boolean onDispatchVolumeKeyEventBeforeJellyBean(KeyEvent event) {
            return false;
        }
    }

    @Implements(SessionManager.class)
    public static class ShadowSessionManager {
        @Implementation
        protected <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        }

        @Implementation
        protected <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        }

        @Implementation
        protected CastSession getCurrentCastSession() {
            return null;
        }

        @Implementation
        protected Session getCurrentSession() {
            return null;
        }
    }
}
