package com.ibm.icu.util;

import dagger.internal.Preconditions;

/**
 * Outlined Dagger null checks used by the app's providers and injection callbacks.
 */
public final class v_2 {

    private v_2() {
    }

    /**
     * Fails if reference is null, with template formatted with arg (its %s).
     */
    public static <T> T c(T reference, String template, Object arg) {
        return Preconditions.checkNotNull(reference, template, arg);
    }

    /**
     * Fails with message if reference is null.
     */
    public static <T> T d(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /**
     * Fails if a @Provides method returned null; otherwise returns the value.
     */
    public static <T> T e(T instance) {
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
