/*
 * Receives Vungle ad events for a single stream row and holds that row's holder, stream, position
 * and autoplay flag. When g fires, it requests the next ad for the configured placement and then
 * either plays the stream or opens its stream dialog, chosen by the flag.
 */
package app.ui.listeners3;

import streams.StreamSource;
import app.ui.listeners3.CommentAdapter.CommentHolder;
import app.listeners.AppUtils;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.welririo.ateia.R;

/**
 * Only g continues the stream flow; a says the ad is not ready and every other callback is empty.
 */
public final class VungleRewardListener implements com.vungle.warren.h0_2 {

        public final boolean autoPlay;
        public final StreamSource media;
        public final int position;
        public final CommentHolder holder;

        public VungleRewardListener(final CommentHolder commentHolder,final boolean z,final StreamSource streamSource,final int i) {
            this.holder = commentHolder;
            this.autoPlay = z;
            this.media = streamSource;
            this.position = i;
        }

        @Override
        public void e(final String s) {
        }

        @Override
        public void f(final String s) {
        }

        @Override
        public void d(final String s) {
        }

        @Override
        public void g(final String s, final boolean b, final boolean b2) {
            // The next ad is requested before continuing, with a callback that ignores whether it
            // loads.
            Vungle.loadAd(holder.adapter.appSession.getSettings().getVunglePlacementId(), new VungleLoadCallback());
            // True plays the stream at the stored position directly; false opens the stream dialog
            // instead.
            if (autoPlay) {
                holder.playAfterAd(media, position);
            }
            else {
                CommentAdapter.showStreamDialog(holder.adapter, media);
            }
        }

        @Override
        public void i(final String s) {
        }

        @Override
        public void c(final String s) {
        }

        @Override
        public void b(final String s) {
        }

        @Override
        public void a(final VungleException ex, final String s) {
            // Only a toast is shown; the stream flow does not continue after this callback.
            AppUtils.showToast(holder.adapter.context, holder.adapter.context.getString(R.string.rewards_ads_not_ready));
        }

        @Override
        public void h(final String s) {
        }
}
