package app.upcoming;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.welririo.ateia.R;
import com.welririo.ateia.data.model.upcoming.Upcoming;
import com.welririo.ateia.ui.upcoming.UpcomingTitlesActivity;

import java.util.List;

import app.browser.BookmarkClickListener;
import app.listeners.AppViewModel;
import session.AppSession;

/**
 * The carousel of the upcoming screen: one page per title, its backdrop and title, and a trailer
 * button (the title's YouTube trailer, see BookmarkClickListener). Tapping a page opens the title's
 * screen with the title in the extra "movie". A null list counts as empty.
 */
public class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.UpcomingViewHolder> {
    /** The lists' shared state (its imageOptimization setting); may be null. */
    public final AppViewModel preferences;
    /** The settings the trailer is played with; set with the items. */
    public AppSession settingsManager;
    public List<Upcoming> items;

    public UpcomingAdapter(AppViewModel preferences) {
        this.preferences = preferences;
    }

    /** One page. */
    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final UpcomingAdapter outer = UpcomingAdapter.this;
        public final ImageView backdrop;
        public final TextView title;
        public final View playTrailer;

        public UpcomingViewHolder(@NonNull View view) {
            super(view);
            backdrop = view.findViewById(R.id.image_upcoming);
            title = view.findViewById(R.id.upcoming_title);
            playTrailer = view.findViewById(R.id.play_trailer);
        }
    }

    @NonNull
    @Override
    public UpcomingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UpcomingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upcoming, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingViewHolder holder, int position) {
        Upcoming upcoming = items.get(position);
        holder.title.setText(upcoming.getTitle());
        // With the image optimization setting on, backdrops are decoded at 16 bits a pixel.
        boolean optimize = preferences != null && Boolean.TRUE.equals(preferences.imageOptimization.get());
        Glide.with(holder.backdrop).load(upcoming.getBackdropPath())
                .format(optimize ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.DEFAULT)
                .into(holder.backdrop);
        holder.itemView.setOnClickListener(v -> {
            Context context = v.getContext();
            context.startActivity(new Intent(context, UpcomingTitlesActivity.class).putExtra("movie", (Parcelable) upcoming));
        });
        holder.playTrailer.setOnClickListener(new BookmarkClickListener(holder, upcoming, holder.itemView.getContext(), 2));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
