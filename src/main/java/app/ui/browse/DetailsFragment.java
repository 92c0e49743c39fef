package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.ui.feature.home.adapters.d_2;
import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

import app.listeners.AppUtils;
import paging.ListResults;

/**
 * The poster grid of a browse tab: the paged titles of the chosen sort or genre, each with its title
 * under the poster; a tap opens the title's details screen. results holds the list shown.
 */
public class DetailsFragment extends RecyclerView.Adapter<DetailsFragment.PosterHolder> {

    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Context context;
    public final ListResults<Media> results = new ListResults<>(this, DIFF_CALLBACK);

    public DetailsFragment(Context context) {
        this.context = context;
    }

    /** Shows the given list in place of the current one. */
    public void submitList(PagedList<Media> list) {
        results.submitList(list);
    }

    @Override
    public int getItemCount() {
        return results.getItemCount();
    }

    @NonNull
    @Override
    public PosterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated in the grid's (the screen's) context: the graph builds this adapter on the
        // Application, and a tapped poster starts the details screen from its view's context.
        return new PosterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PosterHolder holder, int position) {
        // Reading the item near the end of the loaded pages asks for the next page.
        Media media = results.getItem(position);
        if (media == null) {
            holder.poster.setImageDrawable(null);
            holder.title.setText(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        AppUtils.loadImage(context, media.getPosterPath(), holder.poster);
        holder.title.setText(media.getName() != null ? media.getName() : media.getTitle());
        holder.itemView.setOnClickListener(new d_2(2, this, media));
    }

    /** One poster and its title. */
    public static final class PosterHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;

        PosterHolder(@NonNull View view) {
            super(view);
            poster = view.findViewById(R.id.item_movie_image);
            title = view.findViewById(R.id.movietitle);
        }
    }
}
