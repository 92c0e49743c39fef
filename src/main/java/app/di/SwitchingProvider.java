/*
 * Builds a new repository on every get call, chosen by switchId. Id 0 makes a ComponentRepository
 * from an ApplicationComponent owner; a mismatched owner type throws ClassCastException.
 */
package app.di;

import feature.FeatureComponent;
import feature.FeatureRepository;

import javax.inject.Provider;

// Creates the binding selected by switchId for the owning component.
public final class SwitchingProvider implements Provider {
    public final int switchId;
    public final Object owner;

    public SwitchingProvider(
            Object owner,
            int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public Object get() {
        switch(switchId) {
            case 0: return new ComponentRepository(((
                    ApplicationComponent) owner).self);
            // Any id but 0, negatives included, builds a FeatureRepository and needs a
            // FeatureComponent owner.
            default: return new FeatureRepository(((FeatureComponent)
                    owner).dependency);
        }
    }
}
