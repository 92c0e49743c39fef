package app.cast.controller;

import androidx.fragment.app.Fragment;
import com.welririo.ateia.ui.receiver.NetworkChangeReceiver;
import repository.ApiClient;
import session.AppSession;

/**
 * The base of the video fragments the graph injects (VideoMembersInjector, BaseVideoFragmentInjector):
 * the backend client, the connectivity receiver and the session. No screen shows one yet.
 */
public class BaseVideoFragment extends Fragment {
    public ApiClient api;
    public NetworkChangeReceiver networkChangeReceiver;
    public AppSession appSession;
}
