package ui.favorites;

import androidx.lifecycle.ViewModelProvider;
import app.listeners2.MediaGridAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import repositories.Navigator;
import repository.AnimeRepository;
import session.AppSession;

/**
 * A bottom sheet the graph injects through SettingsSheetMembersInjector (made by
 * SubcomponentFactorySwitch). No screen shows it yet; it only holds what it is given.
 */
public class SettingsBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public ViewModelProvider.Factory viewModelFactory;
    public AnimeRepository playerSource;
    public Navigator navigator;
    public AppSession appSession;
    public MediaGridAdapter repository;
}
