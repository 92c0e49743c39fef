package feature;

/**
 * What SwitchingProvider builds from a FeatureComponent's dependency. Nothing reads it yet.
 */
public final class FeatureRepository {
    public final Object dependency;

    public FeatureRepository(Object dependency) {
        this.dependency = dependency;
    }
}
