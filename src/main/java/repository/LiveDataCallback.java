package repository;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the backend's answer to a Retrofit call into a LiveData: the body when the call succeeds,
 * null when it fails or the backend refuses it (so an observer always hears back once).
 */
public class LiveDataCallback<T> implements Callback<T> {
    private final MutableLiveData<? super T> liveData;

    public LiveDataCallback(MutableLiveData<? super T> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        liveData.postValue(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        liveData.postValue(null);
    }
}
