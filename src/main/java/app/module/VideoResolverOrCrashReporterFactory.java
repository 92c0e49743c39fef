/*
 * One factory serves two bindings chosen by kind: 0 yields a VideoResolver built on the
 * application context, and any other value yields a CrashReporter holding the version string from
 * AppModule.provideAppVersion. Both branches read the Application from the provider first.
 */
package app.module;

import android.app.Application;

import javax.inject.Provider;

import app.core.CrashReporter;
import app.resolver.VideoResolver;
import dagger.internal.Factory;

/**
 * Kind 0 provides the hoster-link resolver; kind 1 what identifies this build in crash reports.
 */
public final class VideoResolverOrCrashReporterFactory implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;
    public final int kind;

    public VideoResolverOrCrashReporterFactory(AppModule module, Provider<Application> applicationProvider, int kind) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        // Only 0 is tested, so kind 1 and any other number reach the CrashReporter branch; get()
        // returns Object, and each caller casts to its binding's type.
        if (kind == 0) {
            return new VideoResolver(application.getApplicationContext());
        }
        return new CrashReporter(module.provideAppVersion(application));
    }
}
