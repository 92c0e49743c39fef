/*
 * Binds paged media into PosterAdapter's card holder, so the grid's cards are built and drawn the
 * same way as the home rows. PagedListAdapter takes each submitted PagedList and uses DIFF to work
 * out which cards moved, appeared or changed. Binding reads only the media and imageLoader, so its
 * image setting applies here as in the rows.
 */
package adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.welririo.ateia.data.local.entity.Media;

import java.util.Objects;

import managers.AdManager;
import managers.NetworkStatus;
import repository.ApiClient;
import session.AppSession;
import app.listeners.AppViewModel;

/**
 * The paged poster grid the home screen's "more" dialogs show (a section's full list, page by
 * page), with the account and settings its cards need.
 */
public class WatchlistController extends PagedListAdapter<Media, PosterAdapter.PosterHolder> {
    /** Two media are the same card when their ids are equal. */
    public static final DiffUtil.ItemCallback<Media> DIFF = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media a, @NonNull Media b) {
            // Objects.equals makes two null ids count as the same item. Identity decides moves and
            // inserts, while the next method decides whether a kept card is rebound.
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media a, @NonNull Media b) {
            // Whether a changed title or poster triggers a rebind depends on how Media defines
            // equals.
            return a.equals(b);
        }
    };

    public final Context activity;
    public final ApiClient userRepository;
    public final AppSession session;
    public final NetworkStatus networkStatus;
    public final AdManager adManager;
    public final ApiClient tokenStore;
    public final AppViewModel imageLoader;

    public WatchlistController(Context activity, ApiClient userRepository, AppSession session,
                               NetworkStatus networkStatus, AdManager adManager, ApiClient tokenStore,
                               AppViewModel imageLoader) {
        // The paging adapter runs the DIFF comparison off the main thread when a new list is
        // submitted.
        super(DIFF);
        this.activity = activity;
        this.userRepository = userRepository;
        this.session = session;
        this.networkStatus = networkStatus;
        this.adManager = adManager;
        this.tokenStore = tokenStore;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public PosterAdapter.PosterHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
        return PosterAdapter.PosterHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PosterAdapter.PosterHolder holder, int position) {
        // A page still loading leaves its positions empty.
        Media media = getItem(position);
        // getItem also asks the paged list to load around this position, so a null here is later
        // bound once that page arrives and the adapter is notified.
        if (media != null) {
            holder.bind(PosterAdapter.mediaTitle(media), media.getPosterPath(), imageLoader);
        }
    }
}
