package app.listing;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.di.AppInjector;
import com.welririo.ateia.ui.viewmodels.MoviesListViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.di.ApplicationComponent;
import app.home.HomeFragment2;
import app.player.dialogs.HistoryAdapter;
import managers.NetworkStatus;
import session.AppSession;

/**
 * The whole watch history ("history" from the home drawer or the settings, "continuewatching"
 * from the row's "More"), over the screen it is opened from: the local history the home row shows (the profile's, as the row
 * picks it), most recent first, in the history list (HistoryAdapter), where a tap plays an entry
 * and the close button removes it. The list follows the history as entries go.
 */
public class HistoryListFragment extends Fragment {
    public HistoryAdapter adapter;

    /** The history screen, titled title. */
    public static HistoryListFragment newInstance(String title) {
        HistoryListFragment fragment = new HistoryListFragment();
        Bundle args = new Bundle();
        args.putString(ListingFragment.ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_listing, container, false);
        ((TextView) root.findViewById(R.id.listing_title)).setText(requireArguments().getString(ListingFragment.ARG_TITLE));
        View empty = root.findViewById(R.id.listing_empty);
        RecyclerView list = root.findViewById(R.id.listing_grid);
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));

        // The app's graph holds the account, the settings and the view model factory; the home
        // screen below, when there is one (not under the settings screen), resumes its slider after an ad.
        ApplicationComponent graph = AppInjector.component();
        AppSession session = graph.appSessionProvider.get();
        NetworkStatus account = graph.paginatorProvider.get();
        SharedPreferences preferences = graph.sharedPreferencesProvider.get();
        Fragment home = getParentFragmentManager().findFragmentByTag(HomeFragment2.class.getSimpleName());
        adapter = new HistoryAdapter(requireActivity(), session, account, graph.providesApiProvider.get(),
                preferences, null, home);
        list.setAdapter(adapter);
        MoviesListViewModel model = new ViewModelProvider(this, graph.viewModelProviderFactoryProvider.get()).get(MoviesListViewModel.class);
        boolean profile = session.getSettings().getProfilesEnabled() == 1 && account.getAuth() != null
                && !preferences.getBoolean("main_account", false);
        LiveData<List<History>> history = profile ? model.profileHistoryLiveData : model.historyLiveData;
        history.observe(getViewLifecycleOwner(), entries -> {
            // The history is kept oldest first.
            List<History> items = new ArrayList<>(entries);
            Collections.reverse(items);
            adapter.items = items;
            adapter.notifyDataSetChanged();
            empty.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        });
        return root;
    }
}
