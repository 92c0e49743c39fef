/*
 * Creates a new manager on every get call, choosing by switchId. Id 0 builds a ComponentManager
 * from an ApplicationComponent owner, and the owner's type must match the id or the cast throws.
 */
package app.di;

import feature.FeatureComponent;
import feature.FeatureManager;

import javax.inject.Provider;

// Creates the binding selected by switchId for the owning component.
public final class ProviderSwitch implements Provider {
    public final int switchId;
    public final Object owner;

    public ProviderSwitch(
            Object owner,
            int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public Object get() {
        switch (switchId) {
            case 0:
                return new ComponentManager(((
                        ApplicationComponent) owner).self);
            // Every id other than 0, negatives included, lands here and expects a FeatureComponent
            // owner.
            default:
                return new FeatureManager(((FeatureComponent) owner).dependency);
        }
    }
}
