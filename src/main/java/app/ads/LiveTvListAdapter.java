/*
 * Lists live TV channels inside the player screen and starts the chosen channel's stream. Binding
 * fills each row's poster, title and overview. On the first bind after adShown was last cleared,
 * it also prepares whichever interstitial network the settings name. Detaching the list or any row
 * clears that flag and destroys Appodeal's banner, interstitial and rewarded units. A row click
 * goes to StreamingClickHandler. startPlayback is the shared end point: it hides the panel and
 * then offers a server list, opens an embed page or hands a PlaybackRequest to the player
 * activity.
 */
package app.ads;

import app.list.DiffListAdapter;
import app.binding.RowLiveTvBinding;
import app.home.ActionClickListener;
import app.listeners.AppConfig;
import app.listeners.AppUtils;
import app.listeners.ToastUtils;
import app.player.AppodealInitCallback;
import managers.AdManager;
import session.AppSession;
import managers.NetworkStatus;
import app.playback.PlaybackRequest;
import app.listeners.DialogDismissListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.Window;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.welririo.ateia.ui.streaming.StreamingClickHandler;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import org.jetbrains.annotations.NotNull;

public final class LiveTvListAdapter extends DiffListAdapter {

    /**
     * Rows are matched by Media id, so a channel whose fields change keeps its row and is rebound
     * only when Media.equals reports a difference.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Media) oldItem).equals((Media) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((Media) oldItem).getId().equals(((Media) newItem).getId());
        }
    };

    /**
     * Source of the settings read here: ad network name, placement ids, app keys, and the
     * multi-server and quality-picker switches.
     */
    public final AppSession appConfig;
    public final AdManager userPrefs;
    public final Context context;
    public final NetworkStatus preferencesA;
    /**
     * Cast to EasyPlexMainPlayer in startPlayback to hide the episode controls and the live TV
     * panel.
     */
    public final PlayerHost2 activity;
    /** The signed-in account again, under the name the streaming screen's premium checks read. */
    public final NetworkStatus subscriptionManager;

    /**
     * Created only when the settings name AppLovin; for every other network it stays null.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * True means an interstitial network has been prepared for this list, not that an ad was
     * shown; it gates the preparation step in onBindViewHolder.
     */
    public boolean adShown = false;

    public LiveTvListAdapter(Context context, PlayerHost2 activity, NetworkStatus preferencesA, AppSession appConfig, AdManager userPrefs) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.activity = activity;
        this.preferencesA = preferencesA;
        this.subscriptionManager = preferencesA;
        this.appConfig = appConfig;
        this.userPrefs = userPrefs;


    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        LiveTvViewHolder movieViewHolder = (LiveTvViewHolder) holder;
        Media media = (Media) getItem(position);



        // A null poster path falls back to the backdrop path; a non-null but empty poster path is
        // still passed to the image loader.
        if (media.getPosterPath() != null) {
            AppUtils.loadImage(context, media.getPosterPath(), movieViewHolder.binding.poster);

        } else {
            AppUtils.loadImage(context, media.getBackdropPath(), movieViewHolder.binding.poster);
        }

        movieViewHolder.binding.title.setText(media.getName());
        movieViewHolder.binding.subtitle.setText(media.getOverview());

        // The configured interstitial network is prepared once until the list is detached
        if (!adShown) {

            // The network name is compared against the app's string resources. A value matching
            // none of them prepares nothing but still sets adShown below.
            String network = appConfig.getSettings().getAdNetwork();

            if (context.getString(R.string.vungle).equals(network)) {
                Vungle.loadAd(appConfig.getSettings().getVunglePlacementId(), new VungleLoadListener());
            } else if (context.getString(R.string.applovin).equals(network)) {
                // The context must be an EasyPlexMainPlayer, because the AppLovin interstitial is
                // built against that activity; any other context fails this cast.
                interstitialAd = new MaxInterstitialAd(appConfig.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                interstitialAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(network)) {
                // IronSource and Appodeal are set up only when their app key is present. A missing
                // key skips loading yet still marks the list as prepared.
                if (appConfig.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init(context, appConfig.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();
                }
            } else if (context.getString(R.string.appodeal).equals(network)) {
                if (appConfig.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize(context, appConfig.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new AppodealInitCallback(1));
                }
            }
            adShown = true;
        }
        // Each bind attaches a fresh handler holding this holder and channel, so a recycled row
        // never keeps the click target of its previous channel.
        StreamingClickHandler listener = new StreamingClickHandler( movieViewHolder ,media , 3 );

        movieViewHolder.binding.card.setOnClickListener(listener);

    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingFlags = RowLiveTvBinding.BINDING_FLAGS;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflated with attachToRoot false, because RecyclerView adds the row view to the list
        // itself.
        RowLiveTvBinding binding = (RowLiveTvBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_player_livetv, parent, false, null);
        return new LiveTvViewHolder(binding);
    }


    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag after destroying the Appodeal units lets the next bind prepare an
        // interstitial network again.
        adShown = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((LiveTvViewHolder) holder);
        // This runs for every row that scrolls out of view, so ordinary scrolling is enough to
        // make the next bind prepare the network again.
        adShown = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }


    /**
     * Row holder that owns the inflated binding and can raise the watch-to-unlock dialog for a
     * channel.
     */
    public final class LiveTvViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final RowLiveTvBinding binding;
        /** The enclosing adapter, as the listeners outside this class read it. */
        public final LiveTvListAdapter adapter = LiveTvListAdapter.this;

        public LiveTvViewHolder(@NonNull RowLiveTvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }



        /**
         * Opens a title-less, transparent watch_to_unlock dialog. Its watch-ad button goes to
         * InterstitialClickListener with this row, the channel and the dialog. Its go-pro text
         * goes to ActionClickListener, and its close button goes to DialogDismissListener.
         */
        public final void showUnlockDialog(Media media) {
            android.app.Dialog adDialog = new android.app.Dialog(context);
            WindowManager.LayoutParams wmlp = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(adDialog, Window.FEATURE_NO_TITLE, R.layout.watch_to_unlock, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(adDialog, wmlp);
            // The dialog sizes itself to its layout.
            wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            adDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new InterstitialClickListener(this , media , adDialog));

            adDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(3 , this ,adDialog ));
            adDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(adDialog ,2 ));
            adDialog.show();
            // The adjusted layout params are written back to the window after show, so the
            // wrap-content size is what the visible dialog uses.
            adDialog.getWindow().setAttributes(wmlp);
        }



    }

    /**
     * Clears adShown so the list prepares an ad again on its next bind, then hides the episode
     * controls and live TV panel. It then routes by the multi-server setting: 1 uses the channel's
     * video list, and any other value uses its direct link. Either route shows a no-stream toast
     * when there is nothing to play.
     */
    public static void startPlayback(LiveTvListAdapter adapter, Media media) {

        adapter.adShown  = false;
        ((EasyPlexMainPlayer )  adapter.activity).hideEpisodeControls();
        ((EasyPlexMainPlayer )  adapter.activity).binding.liveTvPanel.setVisibility(View.GONE);
        if( adapter.appConfig.getSettings().getMultiServersEnabled() == 1 ){
            if( media.getVideos() != null  && !media.getVideos().isEmpty() ){

                // Either let the user pick a server or play the first one directly
                if( adapter.appConfig.getSettings().getQualityPickerEnabled() == 1   ){

                    // Each entry joins server and quality label; for example, server Main with
                    // label HD gives "Main - HD". The tapped entry's index is what
                    // QualityClickListener receives from the dialog.
                    String[] qualityArray = new String[media.getVideos().size()];

                    for (int i = 0; i < media.getVideos().size(); i++) {
                        qualityArray[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getQualityLabel();
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, com.welririo.ateia.R.style.MyAlertDialogTheme);
                    builder.setTitle(adapter.context.getString(com.welririo.ateia.R.string.select_qualities));

                    builder.setCancelable(true);
                    builder.setItems(qualityArray, new com.welririo.ateia.ui.base.QualityClickListener( 2 , adapter , media ) );
                    builder.show();

                }else{

                    // Headers go into AppConfig's static fields only when non-empty; otherwise
                    // whatever an earlier playback stored there stays in place.
                    if (media.getVideos().get(0).getRequestHeader()!= null&& !media.getVideos().get(0).getRequestHeader().isEmpty()){
                        AppConfig.requestHeader  = media.getVideos().get(0).getRequestHeader();
                    }

                    if (media.getVideos().get(0).getExtraHeader()!= null&& !media.getVideos().get(0).getExtraHeader().isEmpty()){
                        AppConfig.extraHeader = media.getVideos().get(0).getExtraHeader();
                    }

                    // An embed value of 1 opens the first video's link in EmbedActivity. Any other
                    // value builds a PlaybackRequest from that video's link, HLS flag and DRM
                    // UUID, license URI and flag.
                    if (media.getVideos().get(0).getEmbed() == 1) {

                        adapter.openEmbed(media.getVideos().get(0).getLink());
                    } else {
                        PlaybackRequest data = PlaybackRequest.create(media.getId(), null, null, "streaming", media.getName(), media.getVideos().get(0).getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getVideoType(), media.getVideos().get(0).getHls(), null, null, 0, 0, null, null, 0.0f, media.getVideos().get(0).getDrmUuid(), media.getVideos().get(0).getDrmLicenseUri(), media.getVideos().get(0).getDrm());
                        ((EasyPlexMainPlayer )  adapter.context).startPlayback(data);

                    }
                }

            }else{
                ToastUtils.showNoStreamAvailable(adapter.context) ;
            }

        } else {

            // Without multi-server mode only the direct link counts. An embed flag of 1 opens it
            // in EmbedActivity; otherwise it plays with the HLS and DRM arguments passed as 0 or
            // null.
            if( media.getDirectLink() != null  && !media.getDirectLink().isEmpty() ){

                if (  media.getEmbedFlag() ==  1 ){
                    adapter.openEmbed( media.getDirectLink() );

                }else {

                    PlaybackRequest data = PlaybackRequest.create(media.getId(), null, null, "streaming", media.getName(), media.getDirectLink() , media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getVideoType(), 0, null, null, 0, 0, null, null, 0.0f, null, null, 0);
                    ((EasyPlexMainPlayer)  adapter.context).startPlayback(data);

                }

            }else{
                ToastUtils.showNoStreamAvailable(adapter.context) ;
            }

        }

    }


    /**
     * Starts EmbedActivity from the adapter's context, with the link stored under the "link"
     * extra.
     */
    public final void openEmbed(String embedLink){

        Intent bks = new Intent(context ,  EmbedActivity.class) ;
        bks.putExtra("link", embedLink);
        context.startActivity(bks);

    }


}
