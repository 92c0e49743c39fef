/*
 * Returns a Boolean for kind 0, true when the UI mode is television, and for any other kind a
 * DispatcherHolder over a new OkHttp Dispatcher.
 */
package app.module;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import app.dispatch.DispatcherHolder;
import dagger.internal.Factory;
import okhttp3.Dispatcher;

/**
 * Kind 0 provides whether the app runs on a TV; kind 1 the request dispatcher the backend clients
 * share.
 */
public final class IsTvOrDispatcherFactory implements Factory {
    public final AppModule module;
    public final int kind;

    public IsTvOrDispatcherFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            UiModeManager uiMode = (UiModeManager) module.application.getSystemService(Context.UI_MODE_SERVICE);
            // A missing UiModeManager counts as not a TV rather than failing; on a phone the mode
            // type is normal, giving false.
            return uiMode != null && uiMode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        }
        // Each call makes a new Dispatcher with OkHttp's default limits of 64 concurrent requests
        // and 5 per host.
        return new DispatcherHolder(new Dispatcher());
    }
}
