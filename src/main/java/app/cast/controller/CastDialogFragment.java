package app.cast.controller;

/**
 * The cast dialog screen: a dialog fragment the app's injector knows (see CastDialogFragmentInjectorFactory).
 * It asks for nothing injected and adds nothing to the framework's dialog.
 */
public class CastDialogFragment extends androidx.fragment.app.DialogFragment {
}
