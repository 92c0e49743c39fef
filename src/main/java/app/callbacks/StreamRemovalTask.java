/*
 * An RxJava Action that writes one Stream entity, fixed at construction, to a DAO each time it
 * runs. kind picks the path: -1 deletes and 0 inserts through the detail view model's repository,
 * and any other value deletes through the favourites fragment's ApiClient, reached from a row view
 * holder. Running the same task twice repeats the write.
 */
package app.callbacks;

import com.welririo.ateia.data.local.entity.Stream;
import com.welririo.ateia.ui.viewmodels.StreamingDetailViewModel;

import ui.favorites.FavoritesFragment;
import io.reactivex.functions.Action;
import timber.log.Timber;

    public final class StreamRemovalTask implements Action {

        /**
         * target's type must match: a StreamingDetailViewModel for -1 and 0, and a
         * StreamViewHolder for every other value.
         */
        public final int kind;
        public final Object target;
        public final Stream stream;

        public StreamRemovalTask(Object owner, Stream item, int type) {
            this.kind = type;
            this.target = owner;
            this.stream = item;
        }

        /** Deletes the stream through the detail view model (the details screen's favourite toggle). */
        public StreamRemovalTask(StreamingDetailViewModel owner, Stream item) {
            // Fixes kind at -1, so only the delete branch can run.
            this(owner, item, -1);
        }

        @Override
        public final void run() {
            switch (kind) {
                case -1:
                    ((StreamingDetailViewModel) target).repository.streamDao.delete(stream);
                    return;
                case 0:
                    ((StreamingDetailViewModel) target).repository.streamDao.insert(stream);
                    return;
                default:
                    // Walks from the view holder to its adapter and then to the owning fragment to
                    // reach the fragment's ApiClient.
                    repository.ApiClient apiClient = ((FavoritesFragment.StreamsAdapter.StreamViewHolder) target).adapter.fragment.apiClient;
                    Stream stream2 = stream;
                    Timber.d("Removing %s to database", new Object[]{stream2.getName()});
                    apiClient.streamDao.delete(stream2);
                    return;
            }
        }
    }
