/*
 * Shows paged Cast items in poster cells: the paging library compares pages with DIFF, each cell
 * comes from PosterAdapter.PosterHolder.create and is bound to the member's name, and a tap hands
 * the member to a MediaItemClickListener.
 */
package casters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.welririo.ateia.data.model.credits.Cast;

import java.util.Objects;

import adapters.PosterAdapter;
import app.details.MediaItemClickListener;
import app.listeners.AppViewModel;

/**
 * The paged grid of cast members (the home screen's "popular casters" dialog), by name; a tap opens
 * the actor's screen.
 */
public class CastersAdapter extends PagedListAdapter<Cast, PosterAdapter.PosterHolder> {
    /**
     * Rows are matched by id; a matched row is redrawn only when its name changes, since the name
     * is the only field the cell binds.
     */
    public static final DiffUtil.ItemCallback<Cast> DIFF = new DiffUtil.ItemCallback<Cast>() {
        @Override
        public boolean areItemsTheSame(@NonNull Cast a, @NonNull Cast b) {
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Cast a, @NonNull Cast b) {
            return Objects.equals(a.getName(), b.getName());
        }
    };

    public Context context;
    public int layoutMode;
    public AppViewModel imageLoader;

    /**
     * Sets only the image loader; context stays null and layoutMode stays 0.
     */
    public CastersAdapter(AppViewModel imageLoader) {
        super(DIFF);
        this.imageLoader = imageLoader;
    }

    /**
     * Leaves imageLoader null, so cells built through this adapter pass null to holder.bind.
     */
    public CastersAdapter(Context context, int layoutMode) {
        super(DIFF);
        this.context = context;
        this.layoutMode = layoutMode;
    }

    @NonNull
    @Override
    public PosterAdapter.PosterHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
        return PosterAdapter.PosterHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PosterAdapter.PosterHolder holder, int position) {
        Cast cast = getItem(position);
        // getItem returns null for placeholders of pages not yet loaded; such a cell is neither
        // bound nor given a click listener.
        if (cast != null) {
            holder.bind(cast.getName(), null, imageLoader);
            holder.itemView.setOnClickListener(new MediaItemClickListener(0, cast, holder.itemView.getContext()));
        }
    }
}
