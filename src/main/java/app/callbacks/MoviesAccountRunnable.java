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
		// The flag picks the id source: the user's profile id when true, the settings' account id
		// otherwise.
		final var accountId = useAlternateSource ? b.preferencesManager.getUser().getProfileId()
									: b.preferencesManager.getSettings().getAccountId();
		final var apiClient = b.repository;
		// A missing "main_account" entry defaults to false, so selectAccount is used.
		final boolean useMainAccount = apiClient.prefs.getBoolean("main_account", false);
		final var accountsDb = apiClient.localStore;
		if (!useMainAccount) {
			accountsDb.selectAccount(accountId);
		} else {
			accountsDb.selectMainAccount(accountId);
		}
    }
}
