package app.module;

import dagger.internal.Factory;

/**
 * Provides the purchase code the licence check verifies. The app holds none of its own, so it is
 * null.
 */
public final class PurchaseKeyFactory implements Factory<String> {
    public final AppModule module;

    public PurchaseKeyFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return null;
    }
}
