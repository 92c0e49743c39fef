package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;
import streams.StreamSource;

/**
 * The Web Video Caster row of an anime episode's player sheet (QualityChoiceCallback): the first
 * resolved quality goes to that app with the user agent of the settings, then the sheet hides.
 * kind names the sheet it belongs to (0: the anime episodes list).
 */
public final class WebCastOptionClickListener implements View.OnClickListener {
    public final QualityChoiceCallback holder;
    public final ArrayList qualities;
    public final StreamSource episode;
    public final Dialog dialog;
    public final int kind;

    public WebCastOptionClickListener(QualityChoiceCallback holder, ArrayList qualities, StreamSource episode, Dialog dialog, int kind) {
        this.holder = holder;
        this.qualities = qualities;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsPresenter presenter = holder.holder.presenter;
        String url = ((QualityOption) qualities.get(0)).url;
        AppUtils.openEpisodeInWebCast(presenter.context, url, episode, presenter.session);
        dialog.hide();
    }
}
