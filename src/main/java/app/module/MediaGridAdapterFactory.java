/*
 * Builds a MediaGridAdapter from the application.
 */
package app.module;

import android.app.Application;

import javax.inject.Provider;

import app.listeners2.MediaGridAdapter;
import dagger.internal.Factory;

/**
 * Provides the media grid adapter of the browse, search and main screens (their repository).
 */
public final class MediaGridAdapterFactory implements Factory<MediaGridAdapter> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;
    public final int kind;

    public MediaGridAdapterFactory(AppModule module, Provider<Application> applicationProvider, int kind) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.kind = kind;
    }

    @Override
    public MediaGridAdapter get() {
        // The application is resolved only inside get(), so the factory can be built before the
        // Application is needed, and each call returns a separate adapter.
        return new MediaGridAdapter(applicationProvider.get());
    }
}
