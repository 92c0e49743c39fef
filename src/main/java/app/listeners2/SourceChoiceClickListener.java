/*
 * Click handler for two quality-choice dialogs, selected by mode. Mode 0 holds a LatestEpisodes
 * and a QualityChoiceListener and opens the episode player with the URL of the chosen source. Mode
 * 1 holds a StreamSource and an EpisodeQualityListener and hands the URL of the first source and
 * the first video link to the listener's owner. Both modes hide the dialog after playback starts.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welririo.ateia.data.model.episode.LatestEpisodes;

import streams.StreamLink;
import streams.StreamSource;
import app.listeners.AppUtils;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import session.AppSession;
import app.ui.listeners3.EpisodeQualityListener;

import java.util.ArrayList;

public final class SourceChoiceClickListener implements View.OnClickListener {

   public final Dialog dialog;

   public final ArrayList sources;

   public final int index;

   public final Object item;

   /**
    * The constructor that runs fixes this value, and onClick casts host and item to match it.
    */
   public final int mode;

   public final VideoResolver.ResolveCallback host;

   public SourceChoiceClickListener(int index, Dialog dialog, LatestEpisodes item, ArrayList sources, QualityChoiceListener host) {
      this.mode = 0;
      this.host = host;
      this.sources = sources;
      this.index = index;
      this.item = item;
      this.dialog = dialog;
   }

   public SourceChoiceClickListener(int index, Dialog dialog, ArrayList sources, StreamSource item, EpisodeQualityListener host) {
      this.mode = 1;
      this.host = host;
      this.item = item;
      this.index = index;
      this.sources = sources;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
      case 0: {
         EpisodesAdapter.EpisodeViewHolder holder = ((QualityChoiceListener) this.host).holder;
         Context context = holder.adapter.context;
         // Here index picks the quality option, so index 2 plays the URL of the third entry in
         // sources.
         String url = ((QualityOption) this.sources.get(this.index)).url;
         AppSession settings = holder.adapter.settings;
         AppUtils.startEpisodePlayer(context, url, (LatestEpisodes) this.item);
         this.dialog.hide();
         return;
      }
      default: {
         EpisodeQualityListener listener = (EpisodeQualityListener) this.host;
         // In mode 1 index is not a list position; it is passed to startEpisode, while the URL and
         // the link both come from position 0.
         String url = ((QualityOption) this.sources.get(0)).url;
         StreamSource source = (StreamSource) this.item;
         StreamLink link = source.getVideos().get(0);
         listener.owner.startEpisode(this.index, url, source, link);
         this.dialog.hide();
         return;
      }
      }
   }
}
