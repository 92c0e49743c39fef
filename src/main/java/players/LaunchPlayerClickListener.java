package players;

import android.content.DialogInterface;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.listeners.AppUtils;

/**
 * The player screen's "launch with" chooser: the picked app (VLC, MX Player or Web Video Caster, in
 * the order of names) opens the stream that is playing. Nothing opens while no stream plays.
 */
public final class LaunchPlayerClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final List names;

    public LaunchPlayerClickListener(EasyPlexMainPlayer player, List names) {
        this.player = player;
        this.names = names;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (player.currentRequest == null || player.media == null) {
            return;
        }
        String url = player.currentRequest.videoUrl;
        Media media = player.media;
        switch (which) {
            case 0:
                AppUtils.openMediaInVlc(player, url, media);
                break;
            case 1:
                AppUtils.openMediaInMxPlayer(player, url, media);
                break;
            default:
                AppUtils.playOnWebCaster(player, url, media);
                break;
        }
    }
}
