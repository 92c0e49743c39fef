package repository;

import androidx.lifecycle.MutableLiveData;

import com.welririo.ateia.data.model.auth.UserAuthInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of an account update (PUT account/update): the account the server returns goes into the
 * live data the editing screen observes; a refused or failed request posts null.
 */
public class ProfileUpdateCallback implements Callback<UserAuthInfo> {
    public final MutableLiveData result;

    public ProfileUpdateCallback(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<UserAuthInfo> call, Response<UserAuthInfo> response) {
        result.setValue(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call<UserAuthInfo> call, Throwable error) {
        result.setValue(null);
    }
}
