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
import repository.ApiClient;
import repository.AuthRepository;

/**
 * The signed-in user's favourite series, in a grid of three columns. The user is fetched first;
 * UserInfoObserver then attaches the adapter and follows that user's "series" favourites. The
 * injector sets apiClient and authRepository.
 */
public class SeriesFavoritesFragment extends Fragment implements Injectable {

    public ApiClient apiClient;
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
        // The user id is set on the main thread, as UserInfoObserver requires.
        authRepository.requestInterface.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoObserver(this));
        return binding.getRoot();
    }
}
