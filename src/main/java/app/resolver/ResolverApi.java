package app.resolver;

import com.google.gson.JsonObject;

import app.extract.ApiResponse;
import app.model.ResponseModel;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The resolver's JSON APIs. fetchByPath and fetchResolved are the app backend's resolver (at
 * VideoResolver.apiBaseUrl, the app's base URL); the others are file hosts' own APIs, each on its
 * host's base URL.
 */
public interface ResolverApi {

    /** The stream of a video id (a vidsrc link's last path segment, a TMDB id). */
    @GET("resolve/{id}")
    Call<ResponseModel> fetchByPath(@Path("id") String id);

    /** The direct link of a shared file link (Google Drive). */
    @GET("resolve")
    Call<ResponseModel> fetchResolved(@Query("url") String url);

    /** streamsb: the qualities of a file ("o", "n", "h", "l" in result). */
    @GET("direct/{key}/{id}")
    Call<ApiResponse> fetchDirect(@Path("key") String key, @Path("id") String id);

    /** hxfile: the direct link of a file code. */
    @GET("direct_link")
    Call<JsonObject> fetchFile(@Query("key") String key, @Query("file_code") String fileCode);

    /** uptobox: the download link of a file code. */
    @GET("link")
    Call<JsonObject> fetchWithKey(@Query("file_code") String fileCode, @Query("token") String token);
}
