package media;

import android.app.Application;

import session.AppSession;

/** What InstantAppsProvider builds for the media picker: the application and the session settings. */
public class MediaPickerAdapter {
    public final Application application;
    public final AppSession session;

    public MediaPickerAdapter(Application application, AppSession session) {
        this.application = application;
        this.session = session;
    }
}
