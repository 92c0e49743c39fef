/*
 * Shows languages in a four-column grid. onCreateView inflates the layout, sets up the
 * RecyclerView with the adapter field and starts one language library request. GenreListSubscriber
 * writes the result into that same adapter. adapter, viewModel and its settings must be set before
 * onCreateView, since each is used there.
 */
package app.ui.browse;

import app.binding.AnimeAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;

import com.welririo.ateia.R;
import com.welririo.ateia.di.Injectable;

import languages.LanguageAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import repository.ApiClient;

import io.reactivex.schedulers.Schedulers;

public class LanguagesFragment extends Fragment implements Injectable {
    public AnimeAdapter binding;
    public LanguageAdapter adapter;
    public ApiClient viewModel;
    public ViewModelProvider.Factory viewModelFactory;

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AnimeAdapter layoutBinding = (AnimeAdapter) DataBindingUtil.inflate(layoutInflater, R.layout.layout_languages, viewGroup, false, null);
        this.binding = layoutBinding;
        // Fixed size lets the RecyclerView skip re-measuring itself when adapter content changes.
        layoutBinding.languagesRecyclerView.setHasFixedSize(true);
        // Span count 4 puts four languages in each row, e.g. ten items fill three rows.
        this.binding.languagesRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        this.binding.languagesRecyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.languagesRecyclerView.setAdapter(this.adapter);
        ApiClient client = this.viewModel;
        // The request runs on the io scheduler and delivers on the main thread, so the subscriber
        // can touch views. A new request starts each time the view is created, e.g. on return from
        // the back stack.
        client.apiService.getLanguageLibrary(client.settings.getSettings().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenreListSubscriber(this));
        return this.binding.getRoot();
    }
}
