package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;
import streams.StreamSource;

/**
 * The MX Player row of an anime episode's player sheet (QualityChoiceCallback): the first resolved
 * quality opens in MX Player with the episode's name and still (or goes to Web Video Caster with the
 * user agent of the settings, for WebCastOptionClickListener), then the sheet hides. kind names
 * the sheet it belongs to (0: the anime episodes list).
 */
public class MxPlayerClickListener implements View.OnClickListener {
    public final QualityChoiceCallback holder;
    public final ArrayList qualities;
    public final StreamSource episode;
    public final Dialog dialog;
    public final int kind;
    private final boolean webCast;

    public MxPlayerClickListener(QualityChoiceCallback holder, ArrayList qualities, StreamSource episode, Dialog dialog, int kind) {
        this(holder, qualities, episode, dialog, kind, false);
    }

    MxPlayerClickListener(QualityChoiceCallback holder, ArrayList qualities, StreamSource episode, Dialog dialog, int kind,
                          boolean webCast) {
        this.holder = holder;
        this.qualities = qualities;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
        this.webCast = webCast;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityOption) qualities.get(0)).url;
        AnimeDetailsPresenter presenter = holder.holder.presenter;
        if (webCast) {
            AppUtils.openEpisodeInWebCast(presenter.context, url, episode, presenter.session);
        } else {
            AppUtils.openEpisodeInMxPlayer(presenter.context, url, episode);
        }
        dialog.hide();
    }
}
