/*
 * Dispatches a click by kind: kind 0 launches the download helper with the stored directory, kinds
 * 1 and 2 forward to a popup helper or dismiss their target, and every other kind opens the
 * "recommended" list from the home fragment.
 */
package app.ui.listeners;

import android.net.Uri;
import android.view.View;

import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.facebook.login.widget.ToolTipPopup;

import app.home.HomeFragment2;

public final class RecommendClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public RecommendClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The directory Uri kept in the view model's params is what the launcher receives.
                Uri url = ((EasyPlexEpisodeClickListener) target).viewModel.params.dirPath;
                ((EasyPlexEpisodeClickListener) target).downloadHelper.launch(url, null);
                break;
            }
            case 1: {
                ToolTipPopup.a((ToolTipPopup) target, v);
                break;
            }
            case 2: {
                ((com.chivorn.smartmaterialspinner.a_2) target).dismiss();
                break;
            }
            default: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // Follows the same openList pattern as the pinned, trending and choosed lists,
                // only with the "recommended" key and title.
                AppUtils.openList(fragment.requireActivity(), "recommended", fragment.requireActivity().getString(R.string.recommended_for_you), fragment.settingsManager, fragment.authManager);

                break;
            }
        }
    }
}
