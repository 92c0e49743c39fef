package feature;

/**
 * What ProviderSwitch builds from a FeatureComponent's dependency. Nothing reads it yet.
 */
public final class FeatureManager {
    public final Object dependency;

    public FeatureManager(Object dependency) {
        this.dependency = dependency;
    }
}
