/*
 * Handles two click actions on a fragment target: kind 0 closes the add-download dialog,
 * cancelling any pending fetch first, and every other kind opens the "choosed" list from the home
 * fragment.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.clipboard.IntentResultHandler;
import app.listeners.AppUtils;

import com.welririo.ateia.R;

import app.home.HomeFragment2;

public final class FragmentActionClickListener implements View.OnClickListener {

    /**
     * Typed as Fragment, but each branch narrows it further, so a mismatched kind and target throw
     * on click.
     */
    public final Fragment target;
    public final int kind;

    public FragmentActionClickListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                EasyPlexEpisodeClickListener fragmentDownloadAdd = (EasyPlexEpisodeClickListener) target;
                Intent returnIntent = new Intent();
                IntentResultHandler.ResultCode resultCode = IntentResultHandler.ResultCode.OK;

                // The cancel runs only when a fetch exists, so the dialog closes with no fetch
                // left pending.
                if (fragmentDownloadAdd.viewModel.fetchTask != null) {
                    fragmentDownloadAdd.viewModel.fetchTask.cancel(true);
                }

                fragmentDownloadAdd.dismiss();
                break;
            }
            default: {
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openList(fragment.requireActivity(), "choosed", fragment.requireActivity().getString(R.string.choosed_for_you), fragment.settingsManager, fragment.authManager);
                break;
            }
        }
    }
}
