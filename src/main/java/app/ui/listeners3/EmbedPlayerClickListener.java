/*
 * Handles a click on a player choice by playing the quality option picked at linkIndex on the
 * given server, then hiding the dialog.
 */
package app.ui.listeners3;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityOption;
import streams.StreamLink;
import streams.StreamSource;

public final class EmbedPlayerClickListener implements View.OnClickListener {
    public final QualityChoiceListener presenter;
    public final StreamSource server;
    public final int index;
    public final ArrayList links;
    public final int linkIndex;
    public final Dialog dialog;

    public EmbedPlayerClickListener(QualityChoiceListener presenter, StreamSource server, int index, ArrayList links, int linkIndex, Dialog dialog) {
        this.presenter = presenter;
        this.server = server;
        this.index = index;
        this.links = links;
        this.linkIndex = linkIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The URL comes from the picked QualityOption, but the fourth argument is always the
        // server's first link whatever linkIndex is. links must hold QualityOption items or the
        // cast throws.
        presenter.owner.playLink(index, ((QualityOption) links.get(linkIndex)).url, server, server.getLinks().get(0));
        dialog.hide();
    }
}
