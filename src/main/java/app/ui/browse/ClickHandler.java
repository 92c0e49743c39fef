/*
 * Handles taps for three kinds of rows, chosen by kind. Kind 0 opens a full-screen dialog for a
 * network tile and fills its grid from a paged list that follows the adapter's selectedGenre
 * value. Kind 1 opens a media item's details from a series details screen. Any other kind acts on
 * a StreamLink row of SubtitleAdapter3: an embed link opens EmbedActivity, a link that needs
 * resolving goes to VideoResolver, and any other link becomes a PlaybackRequest that is played at
 * once. The holder and item passed to the constructor must match the kind, or the casts throw
 * ClassCastException.
 */
package app.ui.browse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import androidx.fragment.app.ResolverKeyCheck;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.QualityListCallback3;
import app.ads.SubtitleAdapter3;
import app.callbacks.PagingFactory;
import app.player.dialogs.DialogDismissListener2;
import app.listeners.AppConfig;
import app.listeners.AppUtils;
import app.playback.PlaybackRequest;
import app.resolver.VideoResolver;
import session.AppSession;
import streams.StreamLink;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.model.networks.Network;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.welririo.ateia.ui.seriedetails.SerieDetailsActivity;
import com.applovin.impl.adview.h0_2;

public final class ClickHandler implements View.OnClickListener {
  /**
   * Branch selector: 0 for a network tile, 1 for a series details item, any other value for a
   * stream link.
   */
  public final int kind;
  /**
   * A NetworkAdapter.ViewHolder for kind 0, a SerieDetailsActivity for kind 1, and a
   * SubtitleAdapter3.SubtitleViewHolder otherwise.
   */
  public final Object holder;
  public final Object item;

  public ClickHandler(int paramInt, Object holder, Object item) {
    this.kind = paramInt;
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View paramView) {
    switch (kind) {
      case 0: {
        // network tile: show the media of that network in a full-screen dialog
        NetworkAdapter.ViewHolder viewHolder = (NetworkAdapter.ViewHolder)this.holder;
        NetworkAdapter adapter = viewHolder.adapter;
        // The dialog is built on the adapter's context, so that context has to be set before any
        // tile is clicked.
        Dialog dialog = new Dialog(adapter.context);
        WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(
            h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
        com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, layoutParams);
        // The dialog covers the full screen.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_movies_genres);
        TextView titleView = (TextView)dialog.findViewById(R.id.movietitle);
        Network network = (Network)this.item;
        titleView.setText(network.getName());
        // The network id is written as a string (id 12 becomes "12"). The switchMap below loads
        // the media for that id. It is set before the switchMap is built, so the first observe
        // already has an id to load. All tiles of the adapter share this LiveData, so each click
        // replaces the previous id.
        MutableLiveData<String> selectedGenre = adapter.selectedGenre;
        selectedGenre.setValue(String.valueOf(network.getId()));
        MoviesGridObserver moviesGridObserver = new MoviesGridObserver(viewHolder, recyclerView);
        // The adapter's context must be a BaseActivity. The observer is removed when the dialog
        // is dismissed.
        LiveData pagedList = Transformations.switchMap(selectedGenre, new PagingFactory(adapter, 1));
        pagedList.observe((BaseActivity)adapter.context, moviesGridObserver);
        // Without this removal, the observer, which is tied to the activity's lifecycle, would
        // keep filling the closed dialog's RecyclerView on every new list.
        dialog.setOnDismissListener(d -> pagedList.removeObserver(moviesGridObserver));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        DialogDismissListener2 dialogDismissListener2 = new DialogDismissListener2(dialog, 2);
        dialog.findViewById(R.id.bt_close).setOnClickListener(dialogDismissListener2);
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        return;
      }
      case 1: {
        // For kind 1 the holder is the activity itself, which supplies both the context and its
        // settings session; the media is opened with the type string "serie".
        SerieDetailsActivity details = (SerieDetailsActivity)this.holder;
        AppSession appSession = details.settings;
        AppUtils.openMediaDetails(details, (Media)this.item, appSession, "serie");
        return;
      }
      default: {
        SubtitleAdapter3.SubtitleViewHolder viewHolder = (SubtitleAdapter3.SubtitleViewHolder)this.holder;
        StreamLink streamLink = (StreamLink)this.item;
        // Embed is checked first, so a link flagged both as embed and as needing resolve always
        // opens EmbedActivity.
        int embed = streamLink.getEmbed();
        SubtitleAdapter3 subtitleAdapter3 = viewHolder.adapter;
        if (embed == 1) {
          Intent intent = new Intent(subtitleAdapter3.context, EmbedActivity.class);
          intent.putExtra("link", streamLink.getLink());
          subtitleAdapter3.context.startActivity(intent);
        } else if (streamLink.getNeedsResolve() == 1) {
          // the link has to be resolved before it can be played
          VideoResolver videoResolver = new VideoResolver(subtitleAdapter3.context);
          // apiKey is static and shared by every VideoResolver. It is overwritten only when the
          // session has a non-null key that also passes ResolverKeyCheck; otherwise the earlier
          // value stays.
          if (subtitleAdapter3.session.getSettings().getApiKey() != null
              && !ResolverKeyCheck.isEmpty(subtitleAdapter3.session)) {
            VideoResolver.apiKey = subtitleAdapter3.session.getSettings().getApiKey();
          }
          // baseUrl is static too and is reset to AppConfig.BASE_URL on each resolve.
          VideoResolver.baseUrl = AppConfig.BASE_URL;
          // The callback must be in place before resolve is called; it keeps this row and the
          // link.
          videoResolver.callback = new QualityListCallback3(viewHolder, streamLink);
          videoResolver.resolve(streamLink.getLink());
        } else {
          // In this branch the adapter's context must be the player activity itself. Its
          // controller must be a PlayerViewModel2 for the observable fields read below.
          EasyPlexMainPlayer player = (EasyPlexMainPlayer)subtitleAdapter3.context;
          String serverLabel = player.getPlayerController().getServerLabel();
          String resolutionLabel = player.getPlayerController().getResolutionLabel();
          String sourceLabel = player.getPlayerController().getSourceLabel();
          String selectSubsLabel = player.getPlayerController().getSelectSubsLabel();
          String videoUri = String.valueOf(player.getPlayerController().getVideoUri());
          // Only the link and the header come from the clicked stream. Every other value is copied
          // from the player's current state, and the request is also stored on the adapter.
          PlaybackRequest request = subtitleAdapter3.request = PlaybackRequest.create(serverLabel, resolutionLabel,
              selectSubsLabel, sourceLabel, player.getPlayerController().getSubtitleText(),
              streamLink.getLink(), videoUri, null, null, null,
              player.getPlayerController().getSubtitlesLabel(),
              player.getPlayerController().getThumbnailLabel(),
              player.getPlayerController().getGenreLabel(), null,
              ((app.player2.PlayerViewModel2)player.getPlayerController()).currentState.get(),
              player.getPlayerController().getSubtitlesLabel(),
              player.getPlayerController().getVideoWidth(), streamLink.getHeader(),
              player.getPlayerController().getCastName(),
              player.getPlayerController().getErrorText(),
              ((app.player2.PlayerViewModel2)player.getPlayerController()).chapterIndex.get(),
              ((app.player2.PlayerViewModel2)player.getPlayerController()).chapterCount.get(),
              player.getPlayerController().getTitleLabel(),
              player.getPlayerController().getAudioTrackLabel(),
              ((app.player2.PlayerViewModel2)player.getPlayerController()).seekProgress.get(),
              player.getPlayerController().getHeaderText(),
              player.getPlayerController().getExtraLabel(),
              ((app.player2.PlayerViewModel2)player.getPlayerController()).playbackStateObs.get());
          // After playback starts, the adapter's playerView, which must also be an
          // EasyPlexMainPlayer, is told that playback began.
          player.startPlayback(request);
          ((EasyPlexMainPlayer)subtitleAdapter3.playerView).onPlaybackStarted();
        }
        return;
      }
    }
  }
}
