/*
 * Supplies an InterceptorHolder around a new AuthInterceptor.
 */
package app.module;

import app.api.AuthInterceptor;
import app.json.InterceptorHolder;
import dagger.internal.Factory;

/**
 * Provides the interceptor that adds the authorization header.
 */
public final class InterceptorHolderFactory implements Factory<InterceptorHolder> {
    public final AppModule module;
    public final int kind;

    public InterceptorHolderFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public InterceptorHolder get() {
        // A fresh interceptor per call; AuthApiFactory creates its own, so the two are separate
        // instances.
        return new InterceptorHolder(new AuthInterceptor());
    }
}
