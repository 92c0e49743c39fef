/*
 * Handles a pick from a list dialog, where which indexes the items of the first stream source. It
 * first copies a non-empty user agent and referer from the chosen item into AppConfig's static
 * fields, which other code reading AppConfig will see. It then routes the item. Embed items open
 * EmbedActivity with the link. Items that need resolving start a SourceFetcher whose
 * QualityPickerCallback continues once links arrive. Other items either go straight to the player
 * or, when the stream dialog setting is 1, open a bottom sheet of player choices.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import com.applovin.impl.ResolverKeys;

import app.player.dialogs.PlayerFragment.PlayerFragmentHelper;
import app.resolver.SourceFetcher;
import sources.SourceInfo;
import app.listeners.AppConfig;

public final class SourceChoiceDialogListener implements DialogInterface.OnClickListener {
    public final PlayerFragmentHelper.SourceOptionHolder holder;
    public final SourceInfo source;
    public final History history;

    public SourceChoiceDialogListener(PlayerFragmentHelper.SourceOptionHolder holder, SourceInfo source, History history) {
        this.holder = holder;
        this.source = source;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PlayerFragmentHelper.SourceOptionHolder holder = this.holder;
        SourceInfo source = this.source;
        // A null or empty value leaves the previous global value in place, so a user agent set for
        // one item carries over to a later item that has none.
        if (source.getSources().get(0).getItems().get(which).getUserAgent() != null && !source.getSources().get(0).getItems().get(which).getUserAgent().isEmpty()) {
            AppConfig.userAgent = source.getSources().get(0).getItems().get(which).getUserAgent();
        }

        if (source.getSources().get(0).getItems().get(which).getReferer() != null && !source.getSources().get(0).getItems().get(which).getReferer().isEmpty()) {
            AppConfig.referer = source.getSources().get(0).getItems().get(which).getReferer();
        }

        // Embed is checked before resolve, so an item with both flags set opens the embed page.
        if (source.getSources().get(0).getItems().get(which).getEmbed() == 1) {
            PlayerFragmentHelper helper = holder.helper;
            Intent intent = new Intent(helper.fragment.context, EmbedActivity.class);
            intent.putExtra("link", source.getSources().get(0).getItems().get(which).getLink());
            helper.fragment.context.startActivity(intent);
        } else {
            History history = this.history;
            if (source.getSources().get(0).getItems().get(which).getResolve() == 1) {
                PlayerFragmentHelper helper = holder.helper;
                // A new fetcher is created on each pick and stored on the fragment, replacing any
                // earlier one.
                helper.fragment.sourceFetcher = new SourceFetcher(helper.fragment.context);
                PlayerFragment frag = helper.fragment;
                // resolverKey is set only when appContext's settings hold a key that is not empty.
                // Otherwise the static value from an earlier fetch stays.
                if (frag.appContext.getSettings().getResolverKey() != null && !androidx.fragment.app.ResolverKeyCheck.isEmpty(frag.appContext)) {
                    SourceFetcher.resolverKey = ResolverKeys.forResolver(frag.appContext, frag.sourceFetcher);
                }

                // The header and resolver key are static, so they must be set before fetch is
                // called.
                SourceFetcher.requestHeader = AppConfig.header;
                // The callback is attached before fetch so the result reaches it; it keeps the
                // holder, history and chosen index, and the source is cast to MediaCatalog.
                helper.fragment.sourceFetcher.callback = new QualityPickerCallback(holder, (api.models.MediaCatalog) source, history, which);
                helper.fragment.sourceFetcher.fetch(source.getSources().get(0).getItems().get(which).getLink());
            } else if (holder.helper.fragment.appContext.getSettings().getStreamDialogEnabled() != 1) {
                // Any setting value other than 1 skips the chooser and starts the player with the
                // chosen item's link.
                PlayerFragmentHelper.startPlayer(holder.helper, source, history, which, source.getSources().get(0).getItems().get(which).getLink());
            } else {
                Dialog streamDialog = new Dialog(holder.helper.fragment.context);
                // The helper calls set up the dialog without a title, using the bottom stream
                // layout and a transparent background, and return the layout params adjusted
                // below.
                WindowManager.LayoutParams wlp = androidx.datastore.preferences.protobuf.e_2.setBackground(com.applovin.impl.adview.h0_2.setUpDialog(streamDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(streamDialog, wlp);
                                // Gravity and size are set on the params object, which takes
                                // effect only when it is applied with setAttributes after show.
                                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout btvl = (LinearLayout)streamDialog.findViewById(R.id.vlc);
                LinearLayout btmx = (LinearLayout)streamDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplxplayer = (LinearLayout)streamDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout)streamDialog.findViewById(R.id.webCast);
                // Each chooser button gets a listener built with the same holder, source and item
                // index, so every player option acts on the item picked in the list.
                btvl.setOnClickListener(new AdShowClickListener(holder, source, which, streamDialog, 0));
                btmx.setOnClickListener(new VlcPlayClickListener(holder, source, which, streamDialog, 0));
                webCast.setOnClickListener(new PlayerChoiceClickListener(holder, source, which, streamDialog, 1));
                easyplxplayer.setOnClickListener(new EpisodeClickListener2(holder, source, history, which, streamDialog));
                streamDialog.show();
                streamDialog.getWindow().setAttributes(wlp);
                // The close button dismisses the chooser through a mode 0 dismiss listener.
                streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(streamDialog, 0));
                streamDialog.show();
                streamDialog.getWindow().setAttributes(wlp);
            }
        }

    }
}
