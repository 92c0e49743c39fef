/*
 * Shows channel categories as vertical rows, each holding a horizontal strip of that category's
 * channels. The view model's genres LiveData refills the shared categories list, and CategoryRows
 * reads that list for its rows. Binding a row starts that category's channel request on the io
 * scheduler and delivers the result on the main thread. Each request's subscription goes into
 * disposables, which is cleared when the view is destroyed. viewModel is set in onCreateView
 * before loadGenres, so it exists before any row binds and reaches the repository.
 */
package live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.di.Injectable;
import com.welririo.ateia.ui.streaming.StreamingGenresHomeAdapter;
import com.welririo.ateia.ui.viewmodels.StreamingGenresViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The live TV tab in its list layout (settings' streaming layout 1): one row per channel category,
 * each with that category's channels side by side (GET categories/streaming/show/{id}). A tap on a
 * channel opens its details.
 */
public class LiveChannelsFragment extends Fragment implements Injectable {

    /**
     * Must be injected before onCreateView, which builds the view model with it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Scoped to this fragment; bound rows reach its repository for the channel requests.
     */
    public StreamingGenresViewModel viewModel;
    /**
     * Gets one subscription per row bind, and holds each until onDestroyView.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The rows' backing list; each genres emission replaces its whole content.
     */
    public final List<Genre> categories = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_live_channels, container, false);
        RecyclerView rows = root.findViewById(R.id.live_categories);
        View empty = root.findViewById(R.id.live_empty);
        rows.setLayoutManager(new LinearLayoutManager(requireActivity()));
        CategoryRows adapter = new CategoryRows();
        rows.setAdapter(adapter);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        // Tied to the view lifecycle, so the observer stops with the view and is registered again
        // on the next onCreateView.
        viewModel.genres.observe(getViewLifecycleOwner(), genres -> {
            // Clearing first means a null emission or a null genre list leaves zero rows, so the
            // empty view shows.
            categories.clear();
            if (genres != null && genres.getGenres() != null) {
                categories.addAll(genres.getGenres());
            }
            empty.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
            // The whole list was replaced, so every row is redrawn.
            adapter.notifyDataSetChanged();
        });
        // Called after observe, so the result reaches the observer above.
        viewModel.loadGenres();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, not dispose, stops pending channel loads but leaves the composite usable for a
        // later view.
        disposables.clear();
    }

    /** The category rows; each loads its channels when bound. */
    final class CategoryRows extends RecyclerView.Adapter<CategoryRows.Row> {

        final class Row extends RecyclerView.ViewHolder {
            final TextView title;
            final RecyclerView channels;

            Row(View view) {
                super(view);
                title = view.findViewById(R.id.category_title);
                channels = view.findViewById(R.id.category_channels);
                // Set once per holder, because holders are recycled across categories and only
                // their adapter changes.
                channels.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
            }
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_live_category, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            Genre category = categories.get(position);
            row.title.setText(category.getName());
            // A fresh adapter per bind means a recycled row starts empty instead of showing the
            // previous category's channels until its own request returns.
            StreamingGenresHomeAdapter channels = new StreamingGenresHomeAdapter(requireActivity());
            row.channels.setAdapter(channels);
            disposables.add(viewModel.repository.api.getStreamingCategoryMedia(category.getId(), viewModel.repository.code())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(page -> channels.submitList(page.getData()), error -> channels.submitList(null)));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }
}
