package app.callbacks;

import com.welririo.ateia.ui.viewmodels.MoviesListViewModel;

import io.reactivex.functions.Action;

public final class MoviesAccountRunnable implements Action {
	public final MoviesListViewModel viewModel;
	public final boolean useAlternateSource;

	public MoviesAccountRunnable(final MoviesListViewModel viewModel, final boolean useAlternateSource) {
		this.viewModel = viewModel;
		this.useAlternateSource = useAlternateSource;
	}

	@Override
    public final void run() {
		final var b = viewModel;
		// The flag picks the id: the account's own when true, the chosen profile's otherwise; with
		// neither (signed out) there is no history to clear.
		final var accountId = useAlternateSource ? b.preferencesManager.getUser().getId()
									: b.preferencesManager.getProfile().getId();
		if (accountId == null) {
			return;
		}
		final var apiClient = b.repository;
		// A missing "main_account" entry counts as the main account while no profile is chosen (the
		// player stores that account's entries under the user id alone), else the profile's is cleared.
		final boolean useMainAccount = apiClient.prefs.getBoolean("main_account",
				b.preferencesManager.getProfile().getId() == null);
		final var accountsDb = apiClient.historyDao;
		if (!useMainAccount) {
			accountsDb.deleteProfileHistory(String.valueOf(accountId));
		} else {
			accountsDb.deleteUserHistory(String.valueOf(accountId));
		}
    }
}
