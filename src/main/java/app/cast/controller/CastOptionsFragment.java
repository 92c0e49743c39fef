package app.cast.controller;

/**
 * The cast options screen: a fragment the app's injector knows (see CastOptionsFragmentInjectorFactory).
 * It asks for nothing injected and adds nothing to the framework's fragment.
 */
public class CastOptionsFragment extends androidx.fragment.app.Fragment {
}
