package app.ui.listeners2;

import androidx.fragment.app.Fragment;

/**
 * A fragment the app graph registers for injection (ApplicationComponent.dispatchingInjector). No
 * screen shows it yet, and it asks for nothing injected.
 */
public class EpisodeListener extends Fragment {
}
