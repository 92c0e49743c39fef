/*
 * Turns a collection id into a live paged list of that collection's titles. Each invoke builds a
 * new page-source factory whose page calls ask the repository for that id, so every id gets its
 * own list.
 */
package mediacollections;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.welririo.ateia.data.local.entity.Media;

import app.media.paging.MediaPageSourceFactory;
import app.response.MediaPageResponse;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;

/**
 * Maps a collection id to the paged list of the collection's titles
 * (GET collections/media/show/{id}?page=n), 12 titles a page.
 */
public final class MoviesByGenreFunction implements Function1<String, LiveData<PagedList<Media>>> {
    public final MediaCollectionAdapter adapter;

    public MoviesByGenreFunction(MediaCollectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String collectionId) {
        MediaPageSourceFactory factory = new MediaPageSourceFactory(adapter.repository.api, adapter.repository.settings) {
            @Override
            public Call<MediaPageResponse> page(int page) {
                return repository.getCollectionMedia(collectionId, page);
            }
        };
        // The builder uses 12 as the page size.
        return new LivePagedListBuilder<>(factory, 12).build();
    }
}
