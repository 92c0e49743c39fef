package adapters;

import android.content.Context;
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

import java.util.List;

import app.details.MediaItemClickListener;
import app.listeners.AppViewModel;

/**
 * A row of the home screen: one card (poster and title) per item of items. The screen sets items
 * and activity, then notifies. Subclasses say which text and image an item shows; a tap on the card
 * of a title, episode, actor or upcoming title opens it, one on another item does what tapOf gives.
 */
public abstract class PosterAdapter<T> extends RecyclerView.Adapter<PosterAdapter.PosterHolder> {
    public List<T> items;
    public Context activity;
    /** The lists' shared state (its imageOptimization setting); may be null. */
    public AppViewModel imageLoader;

    /** The card of one item. */
    public static final class PosterHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;

        public PosterHolder(@NonNull View view) {
            super(view);
            poster = view.findViewById(R.id.item_poster);
            title = view.findViewById(R.id.item_title);
        }

        /**
         * Shows the text and the image (the placeholder when there is none). With the image
         * optimization setting on, images are decoded at 16 bits a pixel, half the memory.
         */
        public void bind(String text, String image, AppViewModel state) {
            title.setText(text);
            if (image == null || image.isEmpty()) {
                poster.setImageResource(R.drawable.ic_poster_placeholder);
                return;
            }
            boolean optimize = state != null && Boolean.TRUE.equals(state.imageOptimization.get());
            Glide.with(poster).load(image)
                    .format(optimize ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.DEFAULT)
                    .placeholder(R.drawable.ic_poster_placeholder)
                    .into(poster);
        }

        public static PosterHolder create(ViewGroup parent) {
            return new PosterHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_poster, parent, false));
        }
    }

    protected abstract String titleOf(T item);

    protected abstract String imageOf(T item);

    /** The list shown; the items field unless a subclass keeps several. */
    protected List<T> shown() {
        return items;
    }

    @NonNull
    @Override
    public PosterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PosterHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PosterHolder holder, int position) {
        T item = shown().get(position);
        holder.bind(titleOf(item), imageOf(item), imageLoader);
        // A tap on a title, episode, actor or upcoming title opens its screen.
        if (item instanceof Parcelable) {
            holder.itemView.setOnClickListener(new MediaItemClickListener(0, (Parcelable) item, holder.itemView.getContext()));
        } else if (tapOf(item) != null) {
            holder.itemView.setOnClickListener(tapOf(item));
        }
    }

    /** The tap on the card of an item that is no title (a network, language or collection); none here. */
    protected View.OnClickListener tapOf(T item) {
        return null;
    }

    @Override
    public int getItemCount() {
        List<T> list = shown();
        return list == null ? 0 : list.size();
    }

    /** A media's display name: its name when it has one (series), else its title (movies). */
    public static String mediaTitle(com.welririo.ateia.data.local.entity.Media media) {
        return media.getName() != null ? media.getName() : media.getTitle();
    }
}
