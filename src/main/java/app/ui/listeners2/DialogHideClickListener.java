/*
 * Starts the stream for a fixed StreamSource through the presenter reached from the
 * QualityChoiceCallback, using the label of the first quality option, then hides the dialog
 * without dismissing it.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.quality.QualityOption;
import session.AppSession;
import streams.StreamSource;

public final class DialogHideClickListener implements View.OnClickListener {

    public final QualityChoiceCallback holder;
    public final ArrayList items;
    public final StreamSource group;
    public final Dialog dialog;

    public DialogHideClickListener(QualityChoiceCallback outerRef, ArrayList items,
                                    StreamSource group, Dialog dialog) {
        this.holder = outerRef;
        this.items = items;
        this.group = group;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsPresenter.PresenterAdCallback handler = holder.holder;
        AppSession session = handler.presenter.session;
        // items must hold at least one QualityOption. An empty list throws before hide runs, so
        // the dialog stays on screen.
        AppUtils.startStream(
                handler.presenter.context,
                ((ArrayList<QualityOption>) items).get(0).label,
                group);
        dialog.hide();
    }
}
