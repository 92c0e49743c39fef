package languages;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.languages.Languages;

import java.util.List;

import app.home.SuggestionUpdateObserver;
import app.listeners.ObservableState;
import app.listeners2.MediaGridAdapter;
import app.media.paging.MediaPageSource;
import repository.ApiClient;

/**
 * The languages of the browse-by-language screen, one tile each with the language's name. Tapping
 * a tile opens a full-screen dialog with the language's titles, page by page (GET
 * languages/media/show/{id}/{code}). The screen sets items and activity, then notifies. A null
 * items list counts as empty.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    /** Where a language's titles are fetched from. */
    public final ApiClient repository;
    public final ObservableState state;
    public List<Languages> items;
    /** The screen's activity, set with the items. */
    public Context activity;
    /** The context the tiles were created in. */
    public Context context;
    /** The paged grid of the tapped language's titles; one for all tiles. */
    public PagedListAdapter itemsAdapter;

    public LanguageAdapter(ApiClient repository, ObservableState state) {
        this.repository = repository;
        this.state = state;
    }

    /** The same, with the grid of the tapped language's titles given (app.di2.ResolverProvider). */
    public LanguageAdapter(ApiClient repository, MediaGridAdapter itemsAdapter) {
        this(repository, new ObservableState());
        this.itemsAdapter = itemsAdapter;
    }

    /** One language tile. */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final LanguageAdapter outer = LanguageAdapter.this;
        public final TextView name;

        public ViewHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.language_name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Languages language = items.get(position);
        holder.name.setText(language.getName());
        holder.itemView.setOnClickListener(v -> showTitles(holder, language));
    }

    /** The language's titles in a dialog; the list lives as long as the screen's activity. */
    public void showTitles(ViewHolder holder, Languages language) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_movies_by_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(language.getName());
        if (itemsAdapter == null) {
            itemsAdapter = new MediaGridAdapter(context);
        }
        String id = String.valueOf(language.getId());
        DataSource.Factory<Integer, Media> titles = new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                return new MediaPageSource(page -> repository.api.showLanguageMedia(id, repository.code(), page));
            }
        };
        LiveData<PagedList<Media>> pages = new LivePagedListBuilder<>(titles,
                new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(false).build()).build();
        pages.observe((LifecycleOwner) context,
                new SuggestionUpdateObserver(holder, dialog.findViewById(R.id.rv_movies_genres), 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
