/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so Retrofit builds the implementation
 * and each method makes one request. Each {name} in a relative path is filled from the matching
 * @Path argument, and @Query arguments are appended to the URL. @Field or @Part arguments go into
 * a form-encoded or multipart body. Methods that return Observable send their request on each
 * subscription and need an RxJava 2 call adapter on the Retrofit instance; methods that return
 * Call send nothing until execute or enqueue, and one Call runs once unless cloned. Every path
 * resolves against the instance's base URL and passes through its client's interceptors.
 */
package app.api;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.data.model.collections.MediaCollection;
import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.data.model.genres.GenresByID;
import com.welririo.ateia.data.model.languages.Languages;
import com.welririo.ateia.data.model.media.Resume;
import com.welririo.ateia.data.model.report.Report;
import com.welririo.ateia.data.model.suggestions.Suggest;
import com.welririo.ateia.data.model.upcoming.Upcoming;

import api.models.AdsResponse;
import api.models.CommentResponse;
import api.models.CreditsResponse;
import api.models.DeleteResponse;
import api.models.ExternalIdsResponse;
import api.models.FavoriteResult;
import api.models.LanguageItem;
import api.models.MediaCatalog;
import api.models.MediaTypeResponse;
import api.models.MessageResponse;
import api.models.ParamsResponse;
import api.models.RatingResponse;
import api.models.SearchResponse;
import api.models.SearchResultItem;
import api.models.SeasonEpisodesResponse;
import settings.SettingsResponse;
import streams.StreamLink;
import streams.StreamSource;
import api.models.SubscriptionResponse;
import app.response.MediaPageResponse;

import retrofit2.Call;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observable;

public interface ApiService {

    /**
     * Sends no arguments; the converter on the Retrofit instance turns the JSON body into
     * ParamsResponse.
     */
    @GET("params")
    Observable<ParamsResponse> getParams();

    @GET("ads")
    Observable<AdsResponse> getAds();

    /**
     * The code argument is URL-encoded into a single path segment; the response shares its type
     * with getInstallStore and checkHash.
     */
    @GET("settings/{code}")
    Observable<SettingsResponse> getSettings(@Path("code") String code);

    @GET("installs/store")
    Observable<SettingsResponse> getInstallStore();

    /**
     * Sends three body parts: the avatar part as given, which carries its own form-data name and
     * content type, and two RequestBody parts whose form-data names come from the annotations, id
     * and id2.
     */
    @Multipart
    @POST("user/avatarProfile")
    Observable<UserAuthInfo> uploadProfileAvatar(@Part MultipartBody.Part avatar,
                                          @Part("id") RequestBody id1,
                                          @Part("id2") RequestBody id2);

    /**
     * Unlike uploadProfileAvatar, this sends only the avatar part and returns a Call, so nothing
     * is sent until the caller executes or enqueues it.
     */
    @Multipart
    @POST("user/avatar")
    Call<UserAuthInfo> uploadAvatar(@Part MultipartBody.Part avatar);

    /**
     * DELETE with the profile id in the path and no body.
     */
    @DELETE("user/profile/delete/{profile_id}")
    Observable<DeleteResponse> deleteProfile(@Path("profile_id") String profileId);

    /**
     * The single form field name is sent in the body; the updated account comes back as
     * UserAuthInfo.
     */
    @FormUrlEncoded
    @POST("user/profile/create")
    Observable<UserAuthInfo> createProfile(@Field("name") String name);

    /**
     * Sends the serial number, model and name as three form fields in one request body.
     */
    @FormUrlEncoded
    @POST("user/device/create")
    Observable<UserAuthInfo> createDevice(@Field("serial_number") String serialNumber,
                                   @Field("model") String model,
                                   @Field("name") String name);

    @DELETE("user/device/delete/{id}")
    Observable<DeleteResponse> deleteDevice(@Path("id") String id);

    /**
     * A POST with no parameters, so Retrofit sends it with an empty body.
     */
    @POST("email/resend")
    Observable<UserAuthInfo> resendEmail();

    @GET("user/logout")
    Observable<UserAuthInfo> logout();

    /**
     * Deletes the account of whoever the request is sent as, because no id is passed.
     */
    @DELETE("user/delete")
    Observable<MessageResponse> deleteUser();

    /**
     * Username and password travel as form fields in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<MessageResponse> login(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("checkHash")
    Observable<SettingsResponse> checkHash(@Field("signature") String signature);

    /**
     * The field is sent under the name app_password; the result reuses the FavoriteResult type.
     */
    @FormUrlEncoded
    @POST("passwordcheck")
    Observable<FavoriteResult> checkPassword(@Field("app_password") String password);

    @FormUrlEncoded
    @POST("register")
    Observable<MessageResponse> register(@Field("name") String name,
                                  @Field("email") String email,
                                  @Field("password") String password);

    /**
     * Returns a Call like resetPassword below, so both are run by the caller with execute or
     * enqueue.
     */
    @FormUrlEncoded
    @POST("password/email")
    Call<MessageResponse> sendPasswordEmail(@Field("email") String email);

    /**
     * Four form fields, with the confirmation sent separately under password_confirmation.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<MessageResponse> resetPassword(@Field("token") String token,
                                        @Field("email") String email,
                                        @Field("password") String password,
                                        @Field("password_confirmation") String confirmation);

    /**
     * The token from the sign-in provider is posted as the form field token; loginFacebook below
     * follows the same shape.
     */
    @FormUrlEncoded
    @POST("social/loginGoogle")
    Observable<MessageResponse> loginGoogle(@Field("token") String token);

    @FormUrlEncoded
    @POST("social/loginFacebook")
    Observable<MessageResponse> loginFacebook(@Field("token") String token);

    /**
     * Both subscription checks are bodiless GETs and return different types: SubscriptionResponse
     * here, FavoriteResult for isExpired.
     */
    @GET("account/isSubscribed")
    Observable<SubscriptionResponse> isSubscribed();

    @GET("subscription/checkexpiration")
    Observable<FavoriteResult> isExpired();

    /**
     * The two cancel calls are GETs with no parameters and return the updated UserAuthInfo.
     */
    @GET("cancelSubscriptionPaypal")
    Observable<UserAuthInfo> cancelPaypalSubscription();

    @GET("cancelSubscription")
    Observable<UserAuthInfo> cancelSubscription();

    @GET("user")
    Observable<UserAuthInfo> getUser();

    /**
     * id and type each fill one path segment, so ("7", "movies", 1) requests user/7/movies?page=1.
     */
    @GET("user/{id}/{type}")
    Call<MediaPageResponse> getUserMedia(@Path("id") String id,
                                         @Path("type") String type,
                                         @Query("page") Integer page);

    /**
     * Shares its path with getMediaByTypePage below; the two differ only in the type the body is
     * converted to, MediaTypeResponse here and MediaPageResponse there.
     */
    @GET("media/{type}/{code}")
    Call<MediaTypeResponse> getMediaByType(@Path("type") String type,
                                           @Path("code") String code,
                                           @Query("page") Integer page);

    /** A list of titles by its key (movies, series, animes, streaming, or a home row such as trending), by pages. */
    @GET("media/{type}/{code}")
    Call<MediaPageResponse> getMediaByTypePage(@Path("type") String type,
                                               @Path("code") String code,
                                               @Query("page") Integer page);

    /**
     * The body is a JSON array, converted straight to a List rather than to a wrapper object.
     */
    @GET("collections/data/{code}")
    Observable<List<MediaCollection>> getCollections(@Path("code") String code);

    /**
     * Categories, networks and genres below are all converted into the same GenresByID type.
     */
    @GET("categories/list/{code}")
    Observable<GenresByID> getCategoryList(@Path("code") String code);

    @GET("networks/lists/{code}")
    Observable<GenresByID> getNetworkList(@Path("code") String code);

    @GET("genres/list/{code}")
    Observable<GenresByID> getGenreList(@Path("code") String code);

    @GET("languages/datalibrary/{code}")
    Observable<List<Languages>> getLanguageLibrary(@Path("code") String code);

    /**
     * Unlike most list endpoints here, this path has no {code} segment.
     */
    @GET("collections/media/show/{id}")
    Call<MediaPageResponse> getCollectionMedia(@Path("id") String id, @Query("page") Integer page);

    @GET("networks/media/show/{id}/{code}")
    Call<MediaPageResponse> getNetworkMedia(@Path("id") String id,
                                            @Path("code") String code,
                                            @Query("page") Integer page);

    /**
     * Returns an Observable Cast; the same person's titles come page by page through
     * getFilmography.
     */
    @GET("cast/detail/{id}/{code}")
    Observable<Cast> getCastDetail(@Path("id") String id, @Path("code") String code);

    @GET("filmographie/detail/{id}/{code}")
    Call<MediaPageResponse> getFilmography(@Path("id") String id,
                                           @Path("code") String code,
                                           @Query("page") Integer page);

    /**
     * This method and the eleven after it share the pattern {kind}/{order}/{code} for animes,
     * series and movies, ordered by views, rating, year or latest added. Each takes page as an
     * int, so it is always sent.
     */
    @GET("animes/byviews/{code}")
    Call<MediaPageResponse> getAnimesByViews(@Path("code") String code, @Query("page") int page);

    @GET("series/byviews/{code}")
    Call<MediaPageResponse> getSeriesByViews(@Path("code") String code, @Query("page") int page);

    @GET("movies/byviews/{code}")
    Call<MediaPageResponse> getMoviesByViews(@Path("code") String code, @Query("page") int page);

    @GET("animes/byrating/{code}")
    Call<MediaPageResponse> getAnimesByRating(@Path("code") String code, @Query("page") int page);

    @GET("series/byrating/{code}")
    Call<MediaPageResponse> getSeriesByRating(@Path("code") String code, @Query("page") int page);

    @GET("movies/byrating/{code}")
    Call<MediaPageResponse> getMoviesByRating(@Path("code") String code, @Query("page") int page);

    @GET("animes/byyear/{code}")
    Call<MediaPageResponse> getAnimesByYear(@Path("code") String code, @Query("page") int page);

    @GET("series/byyear/{code}")
    Call<MediaPageResponse> getSeriesByYear(@Path("code") String code, @Query("page") int page);

    @GET("movies/byyear/{code}")
    Call<MediaPageResponse> getMoviesByYear(@Path("code") String code, @Query("page") int page);

    @GET("animes/latestadded/{code}")
    Call<MediaPageResponse> getLatestAnimes(@Path("code") String code, @Query("page") int page);

    @GET("series/latestadded/{code}")
    Call<MediaPageResponse> getLatestSeries(@Path("code") String code, @Query("page") int page);

    @GET("movies/latestadded/{code}")
    Call<MediaPageResponse> getLatestMovies(@Path("code") String code, @Query("page") int page);

    /**
     * Same path as getGenreMedia below, which takes an Integer id and sends no page parameter.
     */
    @GET("genres/media/show/{id}/{code}")
    Call<MediaPageResponse> getMediaGenre(@Path("id") String id,
                                          @Path("code") String code,
                                          @Query("page") Integer page);

    /** The first page of one genre's movies, for the player's genre list. */
    @GET("genres/media/show/{id}/{code}")
    Observable<MediaPageResponse> getGenreMedia(@Path("id") Integer id, @Path("code") String code);

    @GET("genres/media/type/{id}/{code}")
    Call<MediaPageResponse> getMediaTypeGenre(@Path("id") String id,
                                              @Path("code") String code,
                                              @Query("page") Integer page);

    /**
     * The genre name fills a path segment, so a name with spaces is sent percent-encoded; the
     * network and language searches below work the same way.
     */
    @GET("genres/media/names/{name}/{code}")
    Call<MediaPageResponse> searchGenreMedia(@Path("name") String name,
                                             @Path("code") String code,
                                             @Query("page") Integer page);

    @GET("networks/media/names/{name}/{code}")
    Call<MediaPageResponse> searchNetworkMedia(@Path("name") String name,
                                               @Path("code") String code,
                                               @Query("page") Integer page);

    @GET("languages/media/names/{name}/{code}")
    Call<MediaPageResponse> searchLanguageMedia(@Path("name") String name,
                                                @Path("code") String code,
                                                @Query("page") Integer page);

    /**
     * The search text is passed as id and becomes a path segment, not a query parameter.
     */
    @GET("search/{id}/{code}")
    Observable<SearchResponse> search(@Path("id") String id, @Path("code") String code);

    /**
     * getGenreCast below requests this same path and converts the body to Cast instead of
     * MediaPageResponse.
     */
    @GET("genres/{type}/all/{code}")
    Call<MediaPageResponse> getGenresByType(@Path("type") String type,
                                            @Path("code") String code,
                                            @Query("page") Integer page);

    @GET("genres/{type}/all/{code}")
    Call<Cast> getGenreCast(@Path("type") String type,
                            @Path("code") String code,
                            @Query("page") Integer page);

    /**
     * The three methods from here fix the {type} segment of getGenresByType to movies, series or
     * animes.
     */
    @GET("genres/movies/all/{code}")
    Call<MediaPageResponse> getMovieGenres(@Path("code") String code,
                                           @Query("page") Integer page);

    @GET("genres/series/all/{code}")
    Call<MediaPageResponse> getSeriesGenres(@Path("code") String code,
                                            @Query("page") Integer page);

    @GET("genres/animes/all/{code}")
    Call<MediaPageResponse> getAnimeGenres(@Path("code") String code,
                                           @Query("page") Integer page);

    @GET("genres/series/show/{id}/{code}")
    Call<MediaPageResponse> getSeriesGenre(@Path("id") String id,
                                           @Path("code") String code,
                                           @Query("page") Integer page);

    @GET("genres/animes/show/{id}/{code}")
    Call<MediaPageResponse> getAnimeGenre(@Path("id") String id,
                                          @Path("code") String code,
                                          @Query("page") Integer page);

    /**
     * Fills three path segments in the order id, type, code, then adds page.
     */
    @GET("genres/mediaLibrary/show/{id}/{type}/{code}")
    Call<MediaPageResponse> getLibraryGenre(@Path("id") String id,
                                            @Path("type") String type,
                                            @Path("code") String code,
                                            @Query("page") Integer page);

    /**
     * getStreamingCategoryMedia below requests the same path with an Integer id and no page, so it
     * gets whatever the server returns without a page parameter.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Call<MediaPageResponse> getStreamingCategory(@Path("id") String id,
                                                 @Path("code") String code,
                                                 @Query("page") Integer page);

    @GET("categories/streaming/show/{id}/{code}")
    Observable<MediaPageResponse> getStreamingCategoryMedia(@Path("id") Integer id,
                                                     @Path("code") String code);

    @GET("languages/media/show/{id}/{code}")
    Call<MediaPageResponse> showLanguageMedia(@Path("id") String id,
                                              @Path("code") String code,
                                              @Query("page") Integer page);

    @GET("languages/data/{code}")
    Observable<List<LanguageItem>> getLanguageData(@Path("code") String code);

    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    @Headers("User-Agent: TemporaryUserAgent")
    Observable<List<SearchResultItem>> searchEpisode(@Path("epnumber") String episode,
                                              @Path("imdb") String imdb,
                                              @Path("seasonnumber") String season);

    /**
     * Carries the same fixed User-Agent header as searchEpisode.
     */
    @GET("search/imdbid-{imdb}")
    @Headers("User-Agent: TemporaryUserAgent")
    Observable<List<SearchResultItem>> searchByImdb(@Path("imdb") String imdb);

    /**
     * The three player genre methods take an Integer id that must not be null because it fills the
     * path, plus an int page that is always sent.
     */
    @GET("genres/movies/showPlayer/{id}/{code}")
    Observable<MediaPageResponse> getMovieGenrePlayer(@Path("id") Integer id,
                                               @Path("code") String code,
                                               @Query("page") int page);

    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<MediaPageResponse> getSeriesGenrePlayer(@Path("id") Integer id,
                                                @Path("code") String code,
                                                @Query("page") int page);

    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<MediaPageResponse> getAnimeGenrePlayer(@Path("id") Integer id,
                                               @Path("code") String code,
                                               @Query("page") int page);

    /**
     * getMediaStreams below requests this same path; both convert the body into the local Media
     * entity.
     */
    @GET("media/detail/{tmdb}/{code}")
    Observable<Media> getMediaDetail(@Path("tmdb") String tmdb, @Path("code") String code);

    /** The same details, read for their stream links (the lists' play buttons). */
    @GET("media/detail/{tmdb}/{code}")
    Observable<Media> getMediaStreams(@Path("tmdb") String tmdb, @Path("code") String code);

    @GET("series/show/{tmdb}/{code}")
    Observable<Media> getSeries(@Path("tmdb") String tmdb, @Path("code") String code);

    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnimeShow(@Path("id") String id, @Path("code") String code);

    /**
     * The argument named imdb fills {id}; profileId is an int, so 3 gives a segment of "3".
     */
    @GET("movies/getUserProfileResumeById/show/{id}/{profileId}/{code}")
    Observable<Resume> getProfileResume(@Path("id") String imdb,
                                 @Path("profileId") int profileId,
                                 @Path("code") String code);

    /**
     * Code goes in the path and the seven other values go as form fields. The ints are sent as
     * decimal text, so a resumePosition of 90000 becomes "90000".
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    Observable<Resume> sendResume(@Path("code") String code,
                           @Field("user_resume_id") int userResumeId,
                           @Field("tmdb") String tmdb,
                           @Field("resumeWindow") int resumeWindow,
                           @Field("resumePosition") int resumePosition,
                           @Field("movieDuration") int movieDuration,
                           @Field("deviceId") String deviceId,
                           @Field("profileId") int profileId);

    /**
     * getEpisodeResume below uses the same path, so the only difference is which id the caller
     * passes.
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable<Resume> getMovieResume(@Path("id") String id, @Path("code") String code);

    /** An episode's resume point: the same store, keyed by the episode id. */
    @GET("movies/resume/show/{id}/{code}")
    Observable<Resume> getEpisodeResume(@Path("id") String id, @Path("code") String code);

    /**
     * The related and comment endpoints take the id as an int and convert the body into
     * MediaCatalog.
     */
    @GET("media/relateds/{id}/{code}")
    Observable<MediaCatalog> getMediaRelated(@Path("id") int id, @Path("code") String code);

    @GET("series/relateds/{id}/{code}")
    Observable<MediaCatalog> getSeriesRelated(@Path("id") int id, @Path("code") String code);

    @GET("animes/relateds/{id}/{code}")
    Observable<MediaCatalog> getAnimeRelated(@Path("id") int id, @Path("code") String code);

    @GET("streaming/relateds/{id}/{code}")
    Observable<MediaCatalog> getStreamingRelated(@Path("id") int id, @Path("code") String code);

    /**
     * getComments near the end of this interface requests this same path.
     */
    @GET("media/detail/comments/{id}/{code}")
    Observable<MediaCatalog> getMediaComments(@Path("id") int id, @Path("code") String code);

    @GET("media/series/detail/comments/{id}/{code}")
    Observable<MediaCatalog> getSeriesComments(@Path("id") int id, @Path("code") String code);

    @GET("media/episodes/comments/{id}/{code}")
    Observable<MediaCatalog> getEpisodeComments(@Path("id") int id, @Path("code") String code);

    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<MediaCatalog> getAnimeComments(@Path("id") int id, @Path("code") String code);

    @GET("media/episodesanimes/comments/{id}/{code}")
    Observable<MediaCatalog> getAnimeEpisodeComments(@Path("id") int id, @Path("code") String code);

    /**
     * All five add-comment methods post the target's id under the form name movie_id, whatever
     * kind of title it is.
     */
    @FormUrlEncoded
    @POST("media/addcomment")
    Observable<CommentResponse> addComment(@Field("comments_message") String message,
                                    @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable<CommentResponse> addSeriesComment(@Field("comments_message") String message,
                                          @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/episode/addcomment")
    Observable<CommentResponse> addEpisodeComment(@Field("comments_message") String message,
                                           @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable<CommentResponse> addAnimeComment(@Field("comments_message") String message,
                                         @Field("movie_id") String movieId);

    @FormUrlEncoded
    @POST("media/episodeAnime/addcomment")
    Observable<CommentResponse> addAnimeEpisodeComment(@Field("comments_message") String message,
                                                @Field("movie_id") String movieId);

    /**
     * Removes by the id in the path with a DELETE, and returns a FavoriteResult rather than a
     * CommentResponse.
     */
    @DELETE("media/delete/comments/{movie_id}")
    Observable<FavoriteResult> deleteMediaComment(@Path("movie_id") String movieId);

    @GET("media/suggestedcontent/{code}")
    Observable<MediaCatalog> getSuggestedContent(@Path("code") String code);

    /**
     * Pages through one anime season's episodes; the series and anime season methods below return
     * an Observable MediaCatalog with no paging.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<SeasonEpisodesResponse> getAnimeSeasons(@Path("seasons_id") String seasonId,
                                                 @Path("code") String code,
                                                 @Query("page") Integer page);

    /**
     * The episode's id fills {episode_tmdb}; getAnimeEpisode below uses the same pattern under
     * animes.
     */
    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<MediaCatalog> getSeriesEpisodeShow(@Path("episode_tmdb") String episodeTmdb,
                                           @Path("code") String code);

    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<MediaCatalog> getAnimeEpisode(@Path("episode_tmdb") String animeTmdb,
                                      @Path("code") String code);

    /**
     * The argument seasonsId fills the {id} segment.
     */
    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<MediaCatalog> getSeriesEpisodeNotif(@Path("id") String seasonsId,
                                            @Path("code") String code);

    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<MediaCatalog> getAnimeEpisodeNotif(@Path("id") String seasonId,
                                           @Path("code") String code);

    @GET("series/season/{seasons_id}/{code}")
    Observable<MediaCatalog> getSeriesSeason(@Path("seasons_id") String seasonsId,
                                      @Path("code") String code);

    @GET("animes/season/{seasons_id}/{code}")
    Observable<MediaCatalog> getAnimeSeason(@Path("seasons_id") String seasonsId,
                                     @Path("code") String code);

    /**
     * Returns a StreamLink, while the subtitle request below converts the body into Media.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    Observable<StreamLink> getSeriesEpisode(@Path("episode_imdb") String imdb, @Path("code") String code);

    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<Media> getSeriesSubtitle(@Path("episode_imdb") String imdb,
                                        @Path("code") String code);

    @GET("upcoming/latest/{code}")
    Observable<MediaCatalog> getLatestUpcoming(@Path("code") String code);

    @GET("media/mobile/{code}")
    Observable<MediaCatalog> getMobileMedia(@Path("code") String code);

    /**
     * Takes the id as an int; getStream below takes it as a String.
     */
    @GET("upcoming/show/{id}/{code}")
    Observable<Upcoming> getUpcoming(@Path("id") int id, @Path("code") String code);

    @GET("stream/show/{id}/{code}")
    Observable<Media> getStream(@Path("id") String id, @Path("code") String code);

    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<StreamLink> getAnimeEpisodeDetail(@Path("episode_imdb") String imdb, @Path("code") String code);

    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<Media> getAnimeSubtitle(@Path("episode_imdb") String imdb,
                                       @Path("code") String code);

    /**
     * Report and suggestion send the same title and message fields with code in the path; only the
     * path and the response type differ.
     */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<Report> sendReport(@Path("code") String code,
                           @Field("title") String title,
                           @Field("message") String message);

    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable<Suggest> sendSuggestion(@Path("code") String code,
                                @Field("title") String title,
                                @Field("message") String message);

    /**
     * All five values are sent as text, so the price goes exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<UserAuthInfo> addPlanToUser(@Field("stripe_token") String stripe_token,
                                     @Field("stripe_plan_id") String stripe_plan_id,
                                     @Field("stripe_plan_price") String stripe_plan_price,
                                     @Field("pack_name") String pack_name,
                                     @Field("pack_duration") String pack_duration);

    /**
     * Five form fields; the result is returned as a Call, like addPlanToUser.
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<UserAuthInfo> updatePaypal(@Field("pack_id") String pack_id,
                                    @Field("transaction_id") String transaction_id,
                                    @Field("pack_name") String pack_name,
                                    @Field("pack_duration") String pack_duration,
                                    @Field("type") String type);

    /**
     * Sends the coupon code together with an explicit user id field.
     */
    @FormUrlEncoded
    @POST("coupons/apply")
    Observable<UserAuthInfo> applyCoupon(@Field("coupon_code") String coupon_code,
                                  @Field("user_id") String user_id);

    /**
     * The favorite methods use one pattern per kind (movie, serie, anime, streaming): add is a
     * bodiless POST, remove a DELETE and the check a GET, all keyed by the {movieid} segment.
     */
    @POST("movie/addtofav/{movieid}")
    Observable<FavoriteResult> addMovieFavorite(@Path("movieid") String movieId);

    @POST("serie/addtofav/{movieid}")
    Observable<FavoriteResult> addSeriesFavorite(@Path("movieid") String movieId);

    @POST("anime/addtofav/{movieid}")
    Observable<FavoriteResult> addAnimeFavorite(@Path("movieid") String movieId);

    @POST("streaming/addtofav/{movieid}")
    Observable<FavoriteResult> addStreamingFavorite(@Path("movieid") String movieId);

    /**
     * addFavorite and removeFavorite at the end of this interface send the same requests as the
     * movie add and remove here.
     */
    @DELETE("movie/removefromfav/{movieid}")
    Observable<FavoriteResult> removeMovieFavorite(@Path("movieid") String movieId);

    @DELETE("serie/removefromfav/{movieid}")
    Observable<FavoriteResult> removeSeriesFavorite(@Path("movieid") String movieId);

    @DELETE("anime/removefromfav/{movieid}")
    Observable<FavoriteResult> removeAnimeFavorite(@Path("movieid") String movieId);

    @DELETE("streaming/removefromfav/{movieid}")
    Observable<FavoriteResult> removeStreamingFavorite(@Path("movieid") String movieId);

    @GET("movie/isMovieFavorite/{movieid}")
    Observable<FavoriteResult> isMovieFavorite(@Path("movieid") String movieId);

    @GET("serie/isMovieFavorite/{movieid}")
    Observable<FavoriteResult> isSeriesFavorite(@Path("movieid") String movieId);

    @GET("anime/isMovieFavorite/{movieid}")
    Observable<FavoriteResult> isAnimeFavorite(@Path("movieid") String movieId);

    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<FavoriteResult> isStreamingFavorite(@Path("movieid") String movieId);

    /**
     * The double is sent as its text form, so 4.5 becomes "4.5" and 4.0 becomes "4.0".
     */
    @FormUrlEncoded
    @POST("media/addrating")
    Observable<RatingResponse> addRating(@Field("media_id") String mediaId,
                                  @Field("rating") double rating,
                                  @Field("type") String type);

    /**
     * PUT with a form body holding one id field.
     */
    @FormUrlEncoded
    @PUT("account/phone/update")
    Observable<UserAuthInfo> updatePhone(@Field("id") String id);

    /**
     * Same path as updateAccountWithPassword below; this one sends no password field.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<UserAuthInfo> updateAccount(@Field("name") String name,
                                     @Field("email") String email);

    @FormUrlEncoded
    @PUT("account/update")
    Call<UserAuthInfo> updateAccountWithPassword(@Field("name") String name,
                                     @Field("email") String email,
                                                 @Field("password") String password);

    @GET("plans/plans/{code}")
    Observable<MediaCatalog> getPlans(@Path("code") String code);

    /**
     * The token is added as the query parameter api_key, so it appears in the URL: id 5 gives
     * tv/5/credits?api_key= followed by the token.
     */
    @GET("tv/{id}/credits")
    Observable<CreditsResponse> getTvCredits(@Path("id") int id, @Query("api_key") String token);

    /**
     * Converts into CreditsResponse, whereas getTvExternalIds below uses ExternalIdsResponse and
     * takes a String id.
     */
    @GET("person/{id}/external_ids")
    Observable<CreditsResponse> getPersonExternalIds(@Path("id") int id, @Query("api_key") String token);

    @GET("tv/{id}/external_ids")
    Observable<ExternalIdsResponse> getTvExternalIds(@Path("id") String id, @Query("api_key") String token);

    @GET("movie/{id}/credits")
    Observable<CreditsResponse> getMovieCredits(@Path("id") int id, @Query("api_key") String token);

    /**
     * The body is a JSON array converted straight to a List of LanguageItem.
     */
    @GET("configuration/languages")
    Observable<List<LanguageItem>> getConfigLanguages(@Query("api_key") String token);

    // The movie details screen reaches these movie endpoints under its own names.

    @POST("movie/addtofav/{movieid}")
    Observable<FavoriteResult> addFavorite(@Path("movieid") String movieId);

    /**
     * Sends the same request as removeMovieFavorite; change both paths together, or the two
     * screens will stop agreeing.
     */
    @DELETE("movie/removefromfav/{movieid}")
    Observable<FavoriteResult> removeFavorite(@Path("movieid") String movieId);

    /**
     * Same request as getMediaComments.
     */
    @GET("media/detail/comments/{id}/{code}")
    Observable<MediaCatalog> getComments(@Path("id") int id, @Path("code") String code);

    /**
     * Same request as addComment.
     */
    @FormUrlEncoded
    @POST("media/addcomment")
    Observable<CommentResponse> postMovieComment(@Field("comments_message") String message,
                                                 @Field("movie_id") String movieId);

    /** Same as addSeriesComment (the name the episode list's comment dialog uses). */
    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable<CommentResponse> postSerieComment(@Field("comments_message") String message,
                                                 @Field("movie_id") String movieId);

}
