package app.home;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.welririo.ateia.data.local.entity.Media;

import app.media.paging.MediaPageSourceFactory;
import app.response.MediaPageResponse;
import kotlin.jvm.functions.Function1;
import repository.ApiClient;
import retrofit2.Call;

/**
 * Maps the name of a home language row, whose "all" link was tapped, to the paged list of that
 * language's titles (GET languages/media/names/{name}/{code}?page=n), 12 titles a page.
 */
public final class GenreMapper implements Function1<String, LiveData<PagedList<Media>>> {
    public final HomeFragment2 fragment;

    public GenreMapper(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String name) {
        ApiClient client = fragment.userRepository;
        MediaPageSourceFactory factory = new MediaPageSourceFactory(client.api, client.settings) {
            @Override
            public Call<MediaPageResponse> page(int page) {
                return repository.searchLanguageMedia(name, code(), page);
            }
        };
        return new LivePagedListBuilder<>(factory, 12).build();
    }
}
