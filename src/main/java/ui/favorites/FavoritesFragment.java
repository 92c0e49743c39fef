package ui.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import app.binding.GridItemBinding;
import app.binding.ListLayoutBinding;
import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;
import app.ui.browse.FragmentTabAdapter;
import app.ui.callbacks.LiveDataObserver;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.local.entity.Stream;
import com.welririo.ateia.di.Injectable;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdManager;
import repository.ApiClient;
import repository.AuthRepository;
import repository.UserFavoritesFunction;
import session.AppSession;

/**
 * My list, as the home drawer opens it: its pages, the favourite movies (MoviesFavoritesFragment)
 * and the favourite series (SeriesFavoritesFragment), under their tabs as the browse screen's. A
 * page of movies shows the favourite movies, kept on the device (table "favoritemovies"), or on the
 * server for a signed-in account when the online favourites setting is on, in a grid of three columns.
 * The list is read again each time the view is created; LiveDataObserver (type 3) hands it to the
 * adapter. The injector sets apiClient, appSession, adManager and authRepository.
 */
public class FavoritesFragment extends Fragment implements Injectable {

    public ApiClient apiClient;
    public AppSession appSession;
    public AdManager adManager;
    public AuthRepository authRepository;

    public ListLayoutBinding binding;
    public FavoriteMoviesAdapter adapter;
    public final MutableLiveData<List<Media>> favorites = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // My list itself holds the pages; a page (a subclass) is the grid below.
        if (getClass() == FavoritesFragment.class) {
            View root = inflater.inflate(R.layout.favorites_pages, container, false);
            FragmentTabAdapter pages = new FragmentTabAdapter(getChildFragmentManager(), getLifecycle());
            pages.addFragment(new MoviesFavoritesFragment());
            pages.addFragment(new SeriesFavoritesFragment());
            ViewPager2 pager = root.findViewById(R.id.view_pager);
            pager.setAdapter(pages);
            pager.setOffscreenPageLimit(pages.getItemCount());
            new TabLayoutMediator(root.findViewById(R.id.tab_layout), pager,
                    (tab, position) -> tab.setText(position == 0 ? R.string.movies : R.string.series)).attach();
            return root;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout, container, false);
        adapter = new FavoriteMoviesAdapter(apiClient, appSession, authRepository, adManager);
        adapter.context = requireActivity();
        binding.listView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.listView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dimenPx(requireActivity(), 0)));
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        favorites.observe(viewOwner, new LiveDataObserver(this, 3));
        if (appSession.getSettings().getFavoriteOnline() == 1 && adManager.getUser() != null) {
            // Signed in with online favourites: the account's list on the server (user/{id}/movies),
            // read as SeriesFavoritesFragment reads the series, once the account's id is known.
            disposables.add(authRepository.requestInterface.getUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> new UserFavoritesFunction(authRepository, "movies")
                                    .invoke(String.valueOf(user.getId()))
                                    .observe(viewOwner, favorites::setValue),
                            error -> favorites.setValue(java.util.Collections.emptyList())));
            return binding.getRoot();
        }
        // The DAO may not run on the main thread; a failed read leaves the list empty.
        disposables.add(Single.fromCallable(apiClient.favoritesDao::getFavoriteMovies)
                .subscribeOn(Schedulers.io())
                .subscribe(favorites::postValue, error -> favorites.postValue(java.util.Collections.emptyList())));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Grid adapter of the favourite live channels. A row's removal (ActionDialogListener, mode 0)
     * deletes the channel through the fragment's apiClient.
     */
    public final class StreamsAdapter extends RecyclerView.Adapter<StreamsAdapter.StreamViewHolder> {
        public final CompositeDisposable disposables = new CompositeDisposable();
        public final FavoritesFragment fragment = FavoritesFragment.this;
        public List<Stream> items;

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public StreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            GridItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_fav, parent, false);
            return new StreamViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
            Stream stream = items.get(position);
            holder.binding.titleText.setText(stream.getName());
            AppUtils.loadImage(requireActivity(), stream.getPosterPath(), holder.binding.gridImage);
        }

        /** A row of the channels grid; listeners reach the adapter through it. */
        public final class StreamViewHolder extends RecyclerView.ViewHolder {
            public final GridItemBinding binding;
            public final StreamsAdapter adapter = StreamsAdapter.this;

            public StreamViewHolder(@NonNull GridItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
