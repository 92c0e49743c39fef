/*
 * Handles a pick from a list dialog in one of two modes, set by the constructor used. In mode 0 it
 * stores the picked link's header and user agent in shared static config. It then routes the link,
 * in a fixed order, to an embed screen, the video resolver, a Cast session or a local player. In
 * mode 1 it builds a PlaybackRequest from a Media episode and a chosen quality url and passes it
 * to the main player activity.
 */
package app.ui.listeners2;

import android.content.DialogInterface;
import android.content.Intent;

import app.quality.QualityOption;
import streams.StreamSource;
import app.playback.PlaybackRequest;
import app.resolver.VideoResolver;
import session.AppSession;
import app.ads.MediaListAdapter2;
import app.listeners.AppConfig;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.applovin.impl.ResolverKeys;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class EpisodeSourceClickListener implements DialogInterface.OnClickListener {

  public final int mode;
  public final Object target;
  public final Object source;
  /**
   * A CastSession in mode 0, an ArrayList of QualityOption in mode 1.
   */
  public final Object castSession;

  /**
   * Episode position; in mode 0 it is passed on to the player calls, while which selects the link.
   */
  public final int position;

  public EpisodeSourceClickListener(AnimeDetailsPresenter.PresenterAdCallback target, StreamSource source, CastSession castSession, int position) {
    this.mode = 0;
    this.target = target;
    this.source = source;
    this.castSession = castSession;
    this.position = position;
  }

  public EpisodeSourceClickListener(MediaListAdapter2 target, Media source, int position, ArrayList castSession) {
    this.mode = 1;
    this.target = target;
    this.source = source;
    this.position = position;
    this.castSession = castSession;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {

    switch (mode) {
      case 0: {
        final StreamSource response = (StreamSource) source;
        // presenter.this$0 is the AnimeDetailsPresenter whose context, session and resolver are
        // used below.
        final AnimeDetailsPresenter.PresenterAdCallback presenter = (AnimeDetailsPresenter.PresenterAdCallback) target;

        presenter.getClass();

        // Header and user agent are written to the shared AppConfig only when non-empty. A missing
        // or empty value clears the earlier one so it does not reach later playback.
        if (response.getLinks().get(which).getHeader() != null && !response.getLinks().get(which).getHeader().isEmpty()) {
          AppConfig.header = response.getLinks().get(which).getHeader();
        } else {
          AppConfig.header = null;
        }

        if (response.getLinks().get(which).getUserAgent() != null && !response.getLinks().get(which).getUserAgent().isEmpty()) {
          AppConfig.userAgent = response.getLinks().get(which).getUserAgent();
        } else {
          AppConfig.userAgent = null;
        }

        final CastSession castSession = (CastSession) this.castSession;
        // The checks are ordered, so a link with both embed and resolve set to 1 opens the embed
        // screen and is never resolved.
        if (response.getLinks().get(which).getEmbed() == 1) {
          // Process embedded sources
          Intent embedIntent = new Intent(presenter.this$0.context, EmbedActivity.class);
          embedIntent.putExtra("link", response.getLinks().get(which).getLink());
          presenter.this$0.context.startActivity(embedIntent);
        } else if (response.getLinks().get(which).getResolve() == 1) {
          // Resolve the link before playing it
          presenter.this$0.videoResolver = new VideoResolver(presenter.this$0.context);
          AppSession session = presenter.this$0.appSession;
          AnimeDetailsPresenter adapter = presenter.this$0;
          // VideoResolver.token is static and is set only when a resolver key exists and
          // ResolverKeyCheck.isEmpty is false; otherwise the value it already holds stays.
          if (session.getSettings().getResolverKey() != null) {
            if (!androidx.fragment.app.ResolverKeyCheck.isEmpty(session)) {
              VideoResolver.token = ResolverKeys.forResolver(session, adapter.videoResolver);
            }
          }
          // Also static, so this user agent applies to every resolver instance, not just the one
          // created above.
          VideoResolver.userAgent = AppConfig.resolverUserAgent;
          presenter.this$0.videoResolver.callback = new QualityChoiceCallback(presenter, response, which);
          presenter.this$0.videoResolver.resolve(response.getLinks().get(which).getLink());
        } else if (castSession != null && castSession.isConnected()) {
          // Process if connected to Cast Service
          presenter.startCast(response, castSession, response.getLinks().get(which).getLink());
        } else {

          // Player type 1 shows a chooser of players; any other value starts the player directly
          // with the episode position.
          int playerType = presenter.this$0.appSession.getSettings().getPlayerType();

          // Process Default Sources
          if (playerType == 1) {
            presenter.showPlayerChooser(response, position, response.getLinks().get(which).getLink());
          } else {
            presenter.startPlayer(position, response.getLinks().get(which).getLink(), response, response.getLinks().get(which));
          }
        }
        break;
      }
      default: {
        Media media = (Media) source;
        MediaListAdapter2 adapter = (MediaListAdapter2) target;
        adapter.getClass();

        // position picks the episode for name, number and season data, while which picks the
        // quality url; either one outside its list throws IndexOutOfBoundsException.
        PlaybackRequest request = PlaybackRequest.create(
            media.getId(),null,
            media.getEpisodes().get(position).getName(),
            "0",media.getTitle(),
            ((ArrayList<QualityOption>)castSession).get(which).url,
        media.getType(), null, null, null, null,
            null, null,
            null, null,
            null, media.getPremium(),
            media.getEpisodes().get(position).getNumber(), media.getBackdropPath(),
            media.getPosterPath(), media.getVip(),
            media.getHls(), adapter.genreName,
        null,media.getDrm(),
            media.getEpisodes().get(position).getSeasonId(),
            media.getEpisodes().get(position).getSeasonNumber(),
            media.getEpisodes().get(position).getSeasonName()
            );

        ((EasyPlexMainPlayer) adapter.activity).playMedia(request);
      }
        break;
    }
  }
}
