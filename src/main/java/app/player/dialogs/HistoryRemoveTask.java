/*
 * Deletes one history entry on the server when run, choosing between the main account and the
 * active profile. The fragment's preferences decide which id is sent: the user id for the main
 * account, the profile id otherwise. The ApiClient's own preferences then decide whether
 * deleteHistory or deleteProfileHistory is called.
 */
package app.player.dialogs;

import com.welririo.ateia.data.local.entity.History;

import repository.ApiClient;
import io.reactivex.functions.Action;

public final class HistoryRemoveTask implements Action {
    public final PlayerFragment.PlayerFragmentHelper helper;
    public final History history;

    public HistoryRemoveTask(PlayerFragment.PlayerFragmentHelper playerFragmentHelper, History history) {
        this.helper = playerFragmentHelper;
        this.history = history;
    }

    @Override
    public final void run() throws Exception {
        String id;
        int accountId;
        // Without the flag, an account that has chosen no profile counts as its main account: the
        // player stores its entries under the user id alone.
        boolean noProfile = this.helper.fragment.repository.getProfile().getId() == null;
        boolean mainAccount = this.helper.fragment.preferences.getBoolean("main_account", noProfile);
        PlayerFragment fragment = this.helper.fragment;
        History history = this.history;
        // Main-account path: the account id is the user's id.
        if (mainAccount) {
            ApiClient apiClient = fragment.apiClient;
            id = history.getId();
            accountId = fragment.repository.getUser().getId().intValue();
            // The same preference, read again through ApiClient with the same default, selects
            // which delete request is sent.
            if (apiClient.preferences.getBoolean("main_account", noProfile)) {
                apiClient.requester.deleteHistory(accountId, id);
                return;
            } else {
                apiClient.requester.deleteProfileHistory(accountId, id);
                return;
            }
        }
        ApiClient apiClient = fragment.apiClient;
        id = history.getId();
        // Profile path: the profile id is unboxed to int, so a null profile id here throws
        // NullPointerException.
        accountId = fragment.repository.getProfile().getId();
        // Here the default is false, so when no flag is stored the profile request is sent.
        if (apiClient.preferences.getBoolean("main_account", false)) {
            apiClient.requester.deleteHistory(accountId, id);
        } else {
            apiClient.requester.deleteProfileHistory(accountId, id);
        }
    }
}
