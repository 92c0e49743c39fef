package callbacks;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;
import app.ui.listeners3.CommentAdapter;
import app.ui.listeners3.QualityChoiceListener;
import streams.StreamSource;

/**
 * Web Video Caster option of the player sheet of a series episode (kind 1, from
 * QualityChoiceListener): sends the first resolved quality there, with the settings' user agent.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final QualityChoiceListener owner;
    public final ArrayList items;
    public final StreamSource source;
    public final Dialog dialog;
    public final int kind;

    public WebCastClickListener(QualityChoiceListener owner, ArrayList items, StreamSource source, Dialog dialog, int kind) {
        this.owner = owner;
        this.items = items;
        this.source = source;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        CommentAdapter adapter = owner.owner.adapter;
        AppUtils.openEpisodeInWebCast(adapter.context, ((QualityOption) items.get(0)).url, source, adapter.settings);
        dialog.hide();
    }
}
