/*
 * Receives a Media emitted by an RxJava stream for a MediaListAdapter row and decides whether it
 * may play. After checking that a first stream exists, is enabled and has links, it weighs the
 * media's premium flag, the user's premium status from AccessChecker and the watch-ads-to-unlock
 * setting. It then plays at once, opens a watch-to-unlock dialog, or shows a message. Completion,
 * subscription and errors are ignored.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;
import android.view.Window;
import android.graphics.Color;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import access.AccessChecker;
import app.listeners.ToastUtils;
import app.player.dialogs.DismissClickListener2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class MediaObserver implements Observer
{
    public final MediaListAdapter.MediaViewHolder holder;

    public MediaObserver(final MediaListAdapter.MediaViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onComplete(){

    }

    @Override
    public void onSubscribe(@NotNull Disposable d){

    }

    @Override
    public void onNext(@NotNull Object value)
    {
        // Only the first stream of the first video is checked. Without at least one video
        // with at least one stream, the stream-unavailable message is shown.
        final Media media = (Media) value;
        if (media.getSeasons() == null || media.getSeasons().isEmpty() || media.getSeasons().get(0).getStreams() == null
                || media.getSeasons().get(0).getStreams().isEmpty()) {
            Toast.makeText(holder.adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        // Enabled is checked before the links, so a disabled stream reports unavailable even when
        // it has links.
        if (media.getSeasons().get(0).getStreams().get(0).getEnabled() == 1) {
            if (!media.getSeasons().get(0).getStreams().get(0).getLinks().isEmpty()) {
                // Premium media plays at once only for a user whose status is 1.
                if (media.getPremium() == 1 && AccessChecker.getPremiumStatus(holder.adapter.prefs) == 1) {
                    holder.adapter.adConfig.getUserData();
                    MediaListAdapter.playMedia(holder.adapter, media);
                } else if (holder.adapter.settings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && AccessChecker.getPremiumStatus(holder.adapter.prefs) == 0) {
                    // Reached when ad unlocking is on, the media is not premium and the user's
                    // status is 0; for example premium 0, status 0 and setting 1 open this dialog
                    // instead of playing.
                    final Dialog dialog = new Dialog(holder.adapter.context);
                    // shared helpers prepare the dialog window and its layout params
                    final WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.setBackground(
                            com.applovin.impl.adview.h0_2.setUpDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.watch_to_unlock, false), Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, lp);
                    // WRAP_CONTENT in both directions sizes the window to the watch_to_unlock
                    // layout rather than the screen.
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // ShowAdClickListener receives the dialog so it can dismiss it after starting
                    // the chosen ad network.
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ShowAdClickListener(holder, media, dialog));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.c_2(5, holder, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 6));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else if (holder.adapter.settings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    // With ad unlocking off, free media plays for anyone; for example premium 0,
                    // setting 0 and status 0 play here.
                    MediaListAdapter.playMedia(holder.adapter, media);
                } else if (AccessChecker.getPremiumStatus(holder.adapter.prefs) == 1 && media.getPremium() == 0) {
                    MediaListAdapter.playMedia(holder.adapter, media);
                } else {
                    // Every other case lands here, for example premium 1 with status 0, or premium
                    // 2 with setting 0 and status 1.
                    ToastUtils.showPremiumRequired(holder.adapter.context);
                }
            } else {
                ToastUtils.showStreamUnavailable(holder.adapter.context);
            }
        } else {
            Toast.makeText(holder.adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NotNull Throwable e){

    }

}
