/*
 * Supplies the image base address as a String.
 */
package app.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the address the images are served from.
 */
public final class ImageUrlFactory implements Factory<String> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ImageUrlFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        // AppModule does not read the application and returns the static AppConfig.baseUrl, so the
        // result is whatever that field holds when get() runs.
        return module.provideImageUrl(applicationProvider.get());
    }
}
