package g9;

import android.content.Context;

import app.listeners.AppViewModel;
import session.AppSession;

/**
 * The cue-point binding app.di2.DatabaseDaoProvider2 builds for its kind 0 from the application
 * context, a view model and the session, a new one on every call. Nothing reads it yet.
 */
public final class CuepointManager {
    public final Context context;
    public final AppViewModel viewModel;
    public final AppSession session;

    public CuepointManager(Context context, AppViewModel viewModel, AppSession session) {
        this.context = context;
        this.viewModel = viewModel;
        this.session = session;
    }
}
