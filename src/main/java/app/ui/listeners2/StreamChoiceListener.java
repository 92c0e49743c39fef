/*
 * Handles a pick from the stream quality dialog, where which indexes the streams list. With player
 * type 1 it opens a bottom dialog offering four players, each wired to a listener that gets the
 * owner, streams, index and history. Otherwise it starts the built-in player straight away with
 * the chosen stream's url.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.graphics.Color;

import api.models.MediaCatalog;
import app.quality.QualityOption;
import app.player.dialogs.DismissDialogListener;
import app.player.dialogs.ExternalPlayerListener;
import app.player.dialogs.SourcePlayClickListener;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.animes.AnimeDetailsActivity;
import com.welririo.ateia.ui.animes.AnimeObserverHolder;

import java.util.ArrayList;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {

  public final AnimeObserverHolder owner;
  public final ArrayList streams;
  public final History history;
  public final MediaCatalog episodes;
  public final Media media;

  public StreamChoiceListener(AnimeObserverHolder owner, ArrayList streams, History history, MediaCatalog episodes, Media media) {
    this.owner = owner;
    this.streams = streams;
    this.history = history;
    this.episodes = episodes;
    this.media = media;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Player type 1 shows the chooser; other values skip it.
    if (owner.observer.outer.settings.getSettings().getPlayerType() == 1) {
      final Dialog custom = new Dialog(owner.observer.outer);
      custom.requestWindowFeature(Window.FEATURE_NO_TITLE);
      custom.setContentView(R.layout.dialog_bottom_stream);
      // Not cancelable, so back press and outside touches leave it open; bt_close is given a
      // DismissDialogListener holding this dialog.
      custom.setCancelable(false);
      // e_2.setBackground returns the layout params that are adjusted below and applied to the
      // window after show().
      WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.setBackground(custom.getWindow(), Color.TRANSPARENT);
      com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(custom, params);
      params.gravity = Gravity.BOTTOM;
      params.width = ViewGroup.LayoutParams.FILL_PARENT;
      params.height = ViewGroup.LayoutParams.FILL_PARENT;
      LinearLayout playWithVLC = custom.findViewById(R.id.vlc);
      LinearLayout playWithMX = custom.findViewById(R.id.mxPlayer);
      LinearLayout playWithEasyPlex = custom.findViewById(R.id.easyplexPlayer);
      LinearLayout playWithWebCast = custom.findViewById(R.id.webCast);

      // The web cast option uses CastOrRewardClickListener mode 0, whose index argument comes
      // first.
      playWithWebCast.setOnClickListener(new CastOrRewardClickListener(which,0, owner,streams,history));
      playWithVLC.setOnClickListener(new ExternalPlayerListener(owner,streams,which,history,custom,1));
      playWithMX.setOnClickListener(new SourcePlayClickListener(owner,streams,which,history,custom));
      // Only the built-in player option also receives the episodes catalog and media.
      playWithEasyPlex.setOnClickListener(new StreamHistoryClickListener(owner,streams,which,history,episodes,media,custom));
      custom.show();
      // Attributes are applied after show(); the show and apply pair runs again after the close
      // button is wired.
      custom.getWindow().setAttributes(params);
      custom.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(custom,1));
      custom.show();
      custom.getWindow().setAttributes(params);
    } else {
      // A which outside the list, or an element that is not a QualityOption, throws an exception.
      AnimeDetailsActivity.startPlayerWithUrl(owner.observer.outer, ((QualityOption) streams.get(which)).url, history, episodes, media);
    }
  }
}
