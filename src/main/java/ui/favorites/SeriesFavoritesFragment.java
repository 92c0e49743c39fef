package ui.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ListLayoutBinding;
import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;

import com.welririo.ateia.R;
import com.welririo.ateia.di.Injectable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.AdManager;
import repository.ApiClient;
import repository.AuthRepository;
import session.AppSession;

/**
 * The favourite series, in a grid of three columns. Signed in with online favourites, the user is
 * fetched first; UserInfoObserver then attaches the adapter and follows that user's "series"
 * favourites. Otherwise, as the movies' page, the series kept on the device (ApiClient.historyApi).
 * The injector sets apiClient, appSession, adManager and authRepository.
 */
public class SeriesFavoritesFragment extends Fragment implements Injectable {

    public ApiClient apiClient;
    public AppSession appSession;
    public AdManager adManager;
    public AuthRepository authRepository;

    public ListLayoutBinding binding;
    public FavoriteSeriesAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_layout, container, false);
        adapter = new FavoriteSeriesAdapter(apiClient);
        adapter.context = requireActivity();
        binding.listView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.listView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dimenPx(requireActivity(), 0)));
        if (appSession.getSettings().getFavoriteOnline() != 1 || adManager.getUser() == null) {
            binding.listView.setAdapter(adapter);
            binding.listView.setEmptyView(binding.emptyView);
            apiClient.historyApi.getAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(series -> {
                        adapter.items = series;
                        adapter.notifyDataSetChanged();
                    }, error -> { });
            return binding.getRoot();
        }
        // The user id is set on the main thread, as UserInfoObserver requires.
        authRepository.requestInterface.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoObserver(this));
        return binding.getRoot();
    }
}
