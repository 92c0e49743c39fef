/*
 * Handles a tap on one entry of a stream list dialog, where which is an index into the media's
 * videos. It first copies that video's header and user agent into the global fields of AppConfig
 * and then picks a route. Embed links open EmbedActivity, and resolvable links go to the
 * controller's VideoResolver. Plain links are cast to a connected CastSession, offered in a bottom
 * player-chooser dialog, or played directly by the holder. The list dialog is dismissed at the end
 * of every route.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import app.listeners.AppConfig;
import app.resolver.VideoResolver;

public final class StreamChoiceDialogListener implements DialogInterface.OnClickListener {

   public final Media media;
   public final CastSession castSession;
   public final CastDialogController.CastDialogCallback parentHolder;

   public StreamChoiceDialogListener(CastDialogController.CastDialogCallback holder, Media media, CastSession castSession) {
      this.parentHolder = holder;
      this.media = media;
      this.castSession = castSession;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      CastDialogController.CastDialogCallback holder = this.parentHolder;

      Media media = this.media;

      // Only non-empty values overwrite AppConfig.currentHeader, so a video without a header keeps
      // the value left by an earlier selection; the user agent below follows the same rule.
      if (media.getVideos().get(which).getHeader() != null && !media.getVideos().get(which).getHeader().isEmpty()) {
         AppConfig.currentHeader = media.getVideos().get(which).getHeader();
      }

      if (media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty()) {
         AppConfig.currentUserAgent = media.getVideos().get(which).getUserAgent();
      }

      int embed = media.getVideos().get(which).getEmbed();
      CastDialogController controller = holder.controller;
      // The embed flag is checked before the resolvable flag, so a video marked both opens in
      // EmbedActivity and is never resolved.
      if (embed == 1) {
         Intent intent = new Intent(controller.context, EmbedActivity.class);
         intent.putExtra("link", media.getVideos().get(which).getLink());
         controller.context.startActivity(intent);
         dialog.dismiss();
      } else if (media.getVideos().get(which).getResolvable() == 1) {
         // the link has to be resolved before it can be played
         VideoResolver resolver = controller.resolver;
         // The resolver holds one callback field, so this assignment replaces any earlier one;
         // ResolverHost receives the holder, the media, the chosen video and its index.
         resolver.callback = new ResolverHost(holder, media, media.getVideos().get(which), which);
         resolver.resolve(media.getVideos().get(which).getLink());
      } else {
         CastSession session = this.castSession;
         // A connected cast session takes precedence over the player-chooser setting.
         if (session != null && session.isConnected()) {
            holder.startCasting(media, session, media.getVideos().get(which).getLink());
         } else if (controller.settingsManager.getSettings().getPlayerChooser() == 1) {
            final Dialog dialog2 = new Dialog(controller.context);
            WindowManager.LayoutParams layoutParams = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(dialog2,
                  Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog2, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.webCast);
            // Each of the four player rows gets its own listener class, and every one carries the
            // holder, the media, the index and this chooser dialog.
            linearLayout.setOnClickListener(new MediaItemClickListener(holder, media, which, dialog2));
            linearLayout2.setOnClickListener(new MediaSourceListener(holder, media, which, dialog2));
            linearLayout4.setOnClickListener(new SourceSelectClickListener(holder, media, which, dialog2));
            easyplexPlayer.setOnClickListener(new SourceChoiceClickListener2(holder, media, which, dialog2));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 0));

            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
         } else {
            // With no connected session and the chooser setting not 1, the holder plays the raw
            // link itself.
            holder.playMedia(which, media, media.getVideos().get(which).getLink());
         }
      }

      // This runs after every route, so the list dialog closes even while resolution is still
      // pending or the chooser dialog is open.
      dialog.dismiss();
   }
}
