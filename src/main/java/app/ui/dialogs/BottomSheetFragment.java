package app.ui.dialogs;

import app.listeners2.MediaGridAdapter;
import app.viewmodel.DetailViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import managers.NetworkStatus;
import session.AppSession;

/**
 * A bottom sheet the graph injects through ByteArrayMembersInjector (made by
 * BottomSheetSubcomponentFactory). No screen shows it yet; it only holds what it is given.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {
    public AppSession appSession;
    public MediaGridAdapter repository;
    public NetworkStatus paginator;
    public DetailViewModel appExecutors;
}
