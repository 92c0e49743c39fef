package mediacollections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.collections.MediaCollection;
import com.welririo.ateia.ui.streaming.GenreDialogClickListener;

import java.util.List;

import app.listeners2.MediaGridAdapter;
import repository.ApiClient;

/**
 * The home row of the media collections: one card per collection (its name). A tap opens a sheet
 * with the collection's titles in a three-column poster grid (pageAdapter), paged from the backend
 * for the collection id put in genreLiveData.
 */
public class MediaCollectionAdapter extends RecyclerView.Adapter<MediaCollectionAdapter.CollectionViewHolder> {
    public List<MediaCollection> items;
    /** Set by the home screen with the items. */
    public FragmentActivity activity;
    /** The screen the sheet opens over; it is also the lifecycle owner of the sheet's list. */
    public final Context context;
    public final ApiClient repository;
    /** The id of the collection whose titles the sheet shows. */
    public final MutableLiveData<String> genreLiveData = new MutableLiveData<>();
    /** The sheet's poster grid. */
    public final MediaGridAdapter pageAdapter;

    public MediaCollectionAdapter(Context context, ApiClient repository) {
        this.context = context;
        this.repository = repository;
        this.pageAdapter = new MediaGridAdapter(context);
    }

    /** The card of one collection. */
    public static final class CollectionViewHolder extends RecyclerView.ViewHolder {
        public final MediaCollectionAdapter owner;
        public final TextView title;

        public CollectionViewHolder(MediaCollectionAdapter owner, @NonNull View view) {
            super(view);
            this.owner = owner;
            this.title = view.findViewById(R.id.item_title);
        }
    }

    @NonNull
    @Override
    public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectionViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionViewHolder holder, int position) {
        MediaCollection collection = items.get(position);
        holder.title.setText(collection.getName());
        holder.itemView.setOnClickListener(new GenreDialogClickListener(holder, collection.getName(), collection));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
