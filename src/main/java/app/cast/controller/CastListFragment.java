package app.cast.controller;

/**
 * The cast list screen: a fragment the app's injector knows (see CastListFragmentInjectorFactory). It asks
 * for nothing injected and adds nothing to the framework's fragment.
 */
public class CastListFragment extends androidx.fragment.app.Fragment {
}
