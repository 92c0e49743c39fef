/*
 * Handles a click in one of two unrelated ways, chosen by mode. Mode 0 is the clear-all button of
 * the notifications dialog that DialogClickListener opens. It runs an action built from the home
 * fragment on an I/O thread, observes the movies again and closes the dialog. Any other mode acts
 * on a StreamLink picked in a SubtitleAdapter row. A type-1 link opens in EmbedActivity, and a
 * source-1 link goes through a VideoResolver first. Any other link restarts the player with its
 * current state, swapping in the picked URL and quality.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.k1_2;

import app.ads.QualityResultCallback;
import app.ads.SubtitleAdapter;
import app.listeners.AppConfig;
import streams.StreamLink;
import app.playback.PlaybackRequest;
import app.player2.PlayerViewModel2;
import app.resolver.VideoResolver;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.welririo.ateia.ui.player.activities.EmbedActivity;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.schedulers.Schedulers;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * In mode 0 this is the HomeFragment2; in other modes it is a
     * SubtitleAdapter.SubtitleViewHolder. If the type does not match the mode, the cast in onClick
     * throws ClassCastException.
     */
    public final Object owner;
    /**
     * Only 0 is special: every other value, such as 1 or -1, takes the default branch.
     */
    public final int mode;
    /**
     * In mode 0 this is the Dialog to dismiss; in other modes it is the picked StreamLink.
     */
    public final Object extra;

    public ActionClickListener2(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i  = this.mode;
        Object obj  = this.owner;
        Object obj2 = this.extra;
        switch (i) {
            case 0:
                HomeFragment2.Companion companion = HomeFragment2.companion;
                HomeFragment2 homeFragment = (HomeFragment2) obj;
                final Dialog dialog = (Dialog) obj2;

                // The action runs on an RxJava I/O thread, and its outcome is then moved to the
                // main thread.
                Completable subscribed = new CompletableFromAction(new app.callbacks.DetailCallback(homeFragment)).subscribeOn(Schedulers.io());
                Completable observeOn = new CompletableObserveOn(subscribed, AndroidSchedulers.mainThread());
                com.criteo.publisher.i0_2 onError = new com.criteo.publisher.i0_2(homeFragment, 5);
                k1_2 observer = new k1_2();
                // RxJava's two-argument CallbackCompletableObserver takes the error consumer first
                // and the completion action second.
                final CallbackCompletableObserver callbackObserver = new CallbackCompletableObserver(observer, onError);

                observeOn.subscribe(callbackObserver);
                // The subscription is held with the fragment's other disposables so it can be
                // disposed together with them.
                homeFragment.disposables.add(callbackObserver);
                // This runs straight after subscribing, without waiting. The background action may
                // still be running when the movies are observed again and the dialog closes.
                homeFragment.observeMovies();
                dialog.dismiss();
                return;

            default:
                SubtitleAdapter.SubtitleViewHolder subtitleViewHolder = (SubtitleAdapter.SubtitleViewHolder) obj;
                StreamLink eplayer2 = (StreamLink) obj2;

                // Type is tested before source, so a type-1 link opens the embed screen whatever
                // its source is.
                if (eplayer2.getType() == 1) {
                    String link = eplayer2.getUrl();
                    Intent intent = new Intent(subtitleViewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    subtitleViewHolder.adapter.context.startActivity(intent);
                } else if (eplayer2.getSource() == 1) {
                    VideoResolver currentResolver = new VideoResolver(subtitleViewHolder.adapter.context);

                    // apiKey and easyplexBaseUrl are static fields shared by every VideoResolver.
                    // If the account key is null, or the settings check reports empty, the static
                    // key keeps whatever value it held before.
                    if (subtitleViewHolder.adapter.settings.getAccount().getApiKey() != null) {
                        if (!androidx.fragment.app.ResolverKeyCheck.isEmpty(subtitleViewHolder.adapter.settings)) {
                            VideoResolver.apiKey = subtitleViewHolder.adapter.settings.getAccount().getApiKey();
                        }
                    }

                    VideoResolver.easyplexBaseUrl = AppConfig.baseUrl;
                    // The callback is set before resolve() starts, and it is built from this row
                    // and the picked stream.
                    currentResolver.callback = new QualityResultCallback(subtitleViewHolder, eplayer2);
                    currentResolver.resolve(eplayer2.getUrl());
                } else {
                    // Rebuilds the playback request from the player's view model, replacing only
                    // the URL and the quality with the picked stream's values. Every other value
                    // is copied, and the null slots stay empty. A null video URI becomes the
                    // string "null" through String.valueOf. The adapter's context must be an
                    // EasyPlexMainPlayer whose view model is a PlayerViewModel2, or the casts
                    // throw ClassCastException.
                    PlaybackRequest playbackInfo = PlaybackRequest.create(
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).getServerLabel(),
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).getResolutionLabel(),
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).getSelectSubsLabel(),
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).getSourceLabel(),
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).getSubtitleText(),

                            eplayer2.getUrl(),
                            String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).getVideoUri()),
                            null,null,null,
                            null,null,null,null,null,null,
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).getVideoWidth(),
                            eplayer2.getQuality(),
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).getCastName(),
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).getErrorText(),

                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).chapterIndex.get(),
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).chapterCount.get(),
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).getTitleLabel(),
                            null,
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).seekProgress.get(),
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).getHeaderText(),
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).getExtraInfo(),
                            ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getViewModel()).playbackStateObs.get()
                    );
                    // The request is stored on the adapter before the player restarts with that
                    // same object. The loading view is then hidden on the adapter's activity,
                    // which must also be an EasyPlexMainPlayer.
                    subtitleViewHolder.adapter.streamInfo = playbackInfo;
                    ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).restartPlayback(playbackInfo);
                    ((EasyPlexMainPlayer) subtitleViewHolder.adapter.activity).hideLoadingView();
                }
                return;
        }
    }
}
