package feature;

/**
 * The feature graph SwitchingProvider and ProviderSwitch build from (ids other than 0): it hands
 * its dependency to the repository and the manager they make.
 */
public final class FeatureComponent {
    public final Object dependency;

    public FeatureComponent(Object dependency) {
        this.dependency = dependency;
    }
}
