package ui.favorites;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.listeners2.MediaGridAdapter;
import repositories.Navigator;
import repository.ApiClient;
import session.AppSession;

/**
 * A fragment the graph injects through ShowMembersInjector (made by PlayerSubcomponentFactory). No
 * screen shows it yet; it only holds what it is given.
 */
public class ShowsFragment extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;
    public ApiClient api;
    public Navigator navigator;
    public MediaGridAdapter repository;
    public AppSession appSession;
}
