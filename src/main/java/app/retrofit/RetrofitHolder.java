package app.retrofit;

import retrofit2.Retrofit;

/**
 * The Retrofit of the backend: its base URL, RxJava 2 calls and Gson answers.
 */
public final class RetrofitHolder {
    public final Retrofit retrofit;

    public RetrofitHolder(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
