package languages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.languages.Languages;

import java.util.List;

import app.listeners.ObservableState;
import repository.ApiClient;

/**
 * The languages of the browse-by-language screen, one tile each with the language's name. The
 * screen sets items and activity, then notifies. A null items list counts as empty.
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
        holder.name.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
