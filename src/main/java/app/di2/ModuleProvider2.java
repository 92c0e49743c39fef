/*
 * Supplies a new Analytics for caseIndex 0. Any other index returns the static ServiceHolder.store
 * after checking target, which must then be a NetworkModule.
 */
package app.di2;

import eb.Analytics;
import dv.Store;
import c3.NetworkModule;
import dagger.internal.Factory;
import wu.ServiceHolder;

public final class ModuleProvider2 implements Factory {
    public final int caseIndex;
    public final Object target;

    public ModuleProvider2(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch(this.caseIndex) {
            case 0:
                ((AdsDialogHandler)this.target).getClass();
                return new Analytics();
            
            default:
                ((NetworkModule)this.target).getClass();
                // This is a shared static, so every call returns the same object until the field
                // is reassigned.
                Store store = ServiceHolder.store;
                // A null store throws NullPointerException here.
                dagger.internal.Preconditions.checkNotNullFromProvides(store);
                return store;
            
        }
    }
}
