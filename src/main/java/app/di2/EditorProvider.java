/*
 * Opens the private "Preferences" file and returns an Editor from edit() on each get(). Changes
 * made through it take effect only after apply() or commit().
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public class EditorProvider implements Factory {
    public final AdsDialogHandler module;
    public final Provider<Application> applicationProvider;

    public EditorProvider(final AdsDialogHandler adsDialogHandler, final Provider<Application> provider) {
        this.module = adsDialogHandler;
        this.applicationProvider = provider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        this.module.getClass();
        SharedPreferences sharedPreferences = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Throws NullPointerException rather than returning a null editor.
        dagger.internal.Preconditions.checkNotNullFromProvides(editor);
        return editor;
    }
}
