package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.welririo.ateia.ui.animes.AnimeDetailsActivity;

import io.reactivex.Observer;
import sources.SourceInfo;
import util.PlayerUtils;

public final class VlcPlayClickListener implements View.OnClickListener {
    public final int type;
    public final Observer observer;
    public final SourceInfo sourceInfo;
    /**
     * Index into the first source's items; it must be in range for both types.
     */
    public final int position;
    public final Dialog dialog;

    public VlcPlayClickListener(Observer observer, SourceInfo sourceInfo, int i, Dialog dialog, int i2) {
        this.type = i2;
        this.observer = observer;
        this.sourceInfo = sourceInfo;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SourceInfo info = this.sourceInfo;
        int i = this.position;
        switch (this.type) {
            case 0:
                PlayerFragment.PlayerFragmentHelper helper = ((PlayerFragment.PlayerFragmentHelper.SourceOptionHolder) this.observer).helper;
                PlayerUtils.openSource(helper.fragment.context, info.getSources().get(0).getItems().get(i).getUrl(), info.getSources().get(0));
                this.dialog.hide();
                return;
            default:
                Dialog dialog = this.dialog;
                AnimeDetailsActivity.StreamsObserver holder = (AnimeDetailsActivity.StreamsObserver) this.observer;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(info.getSources().get(0).getItems().get(i).getUrl()), "video/*");
                // Naming the package means Android resolves no other app, so a missing package
                // raises ActivityNotFoundException.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", info.getSources().get(0).getTitle());
                intent.putExtra("poster", info.getSources().get(0).getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = holder.outer;
                com.applovin.impl.adview.h0_2.putUserAgent(activity.settings, bundle, "User-Agent");
                // The bundle passed to the helper along with the activity's settings is attached
                // under both the platform HTTP headers key and a plain "headers" key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        activity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return;
                }
        }
    }
}
