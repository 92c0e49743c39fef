/*
 * Gives, per user id, a LiveData that is filled in later. invoke starts one asynchronous request
 * through the repository's api and returns at once. The Retrofit callback then posts either the
 * items or an empty list. Each call makes its own request and its own LiveData, and nothing is
 * cached between calls.
 */
package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.local.entity.Series;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.response.MediaPageResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Maps a user id to that user's favourites of one kind ("movies", "series", ...), read from
 * user/{id}/{type}. For "series" the items are Series, as the series grid expects; otherwise Media.
 * A failed request gives an empty list.
 */
public final class UserFavoritesFunction implements Function1<String, LiveData<List<Media>>> {
    public final AuthRepository repository;
    public final String type;

    public UserFavoritesFunction(AuthRepository repository, String type) {
        this.repository = repository;
        this.type = type;
    }

    @Override
    public LiveData<List<Media>> invoke(String userId) {
        MutableLiveData<List<Media>> result = new MutableLiveData<>();
        repository.api.getUserMedia(userId, type, null).enqueue(new Callback<MediaPageResponse>() {
            @Override
            public void onResponse(Call<MediaPageResponse> call, Response<MediaPageResponse> response) {
                MediaPageResponse body = response.body();
                // Retrofit gives a null body for a non-2xx response, so an error status ends the
                // same way as a network failure: with an empty list. The posted value is never
                // null.
                if (body == null || body.getData() == null) {
                    result.postValue(Collections.emptyList());
                    return;
                }
                List<Media> items = new ArrayList<>();
                Gson gson = new Gson();
                for (Media media : body.getData()) {
                    // The Media is written to a JSON tree and read back as Series. Only fields
                    // whose JSON names both classes share carry over, and Series fields that Media
                    // lacks keep their defaults.
                    items.add("series".equals(type) ? gson.fromJson(gson.toJsonTree(media), Series.class) : media);
                }
                result.postValue(items);
            }

            @Override
            public void onFailure(Call<MediaPageResponse> call, Throwable error) {
                result.postValue(Collections.emptyList());
            }
        });
        // This returns before the callback runs, so observers see a value only once postValue runs
        // from the callback.
        return result;
    }
}
