package adapters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.streaming.StreamingActionClickListener;

/**
 * A row of series or animes: one card per title; a tap opens the title's details screen (passed
 * under the "movie" extra).
 */
public class AnimeAdapter extends PosterAdapter<Media> {
    public final Context context;

    public AnimeAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected String titleOf(Media item) {
        return mediaTitle(item);
    }

    @Override
    protected String imageOf(Media item) {
        return item.getPosterPath();
    }

    @Override
    public void onBindViewHolder(@NonNull PosterHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new StreamingActionClickListener(1, this, shown().get(position)));
    }
}
