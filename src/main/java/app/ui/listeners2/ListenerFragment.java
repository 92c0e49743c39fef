package app.ui.listeners2;

import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.listeners2.MediaGridAdapter;
import managers.NetworkStatus;
import repository.ApiClient;
import session.AppSession;

/**
 * A fragment the graph injects through ComponentMembersInjector (made by ActivityInjectorFactory).
 * No screen shows it yet; it only holds what it is given.
 */
public class ListenerFragment extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;
    public MediaGridAdapter repository;
    public ApiClient api;
    public SharedPreferences sharedPreferences;
    public NetworkStatus paginator;
    public AppSession appSession;
    public ApiClient networkClient;
}
