/*
 * A single LiveData observer whose behaviour depends on kind. Kind 0 follows the paged series list
 * for a genre picked in GenreSpinnerListener: it submits the list and shows a no-results message
 * when it is empty. Any other kind checks a login code result for a LoginActivity and either
 * proceeds, asks for the login form, or shows the code error. The owner must match the kind, or
 * the cast throws.
 */
package app.ui.browse;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.Observer;

import com.welririo.ateia.ui.login.LoginActivity;

import java.util.AbstractCollection;
import java.util.Objects;

import app.listeners.AppConfig;
import api.models.FavoriteResult;
import paging.ListResults;
import androidx.paging.PagedList;

public final class StateObserver implements Observer {

  public final int kind;
  public final Object owner;
  /**
   * Not read for kind 0; for other kinds, the string saved under AppConfig.LOGIN_PREF_KEY on a
   * match without a token.
   */
  public final String query;

  public StateObserver(int paramInt, Object owner, String query) {
    this.kind = paramInt;
    this.owner = owner;
    this.query = query;
  }

  @Override
  public final void onChanged(Object result) {
    String query = this.query;
    Object owner = this.owner;

    // kind 0: paged results for the selected genre; otherwise: login code check
    switch (this.kind) {

      case 0: {
        PagedList requestState = (PagedList) result;
        GenreSpinnerListener tabSpinnerListener = (GenreSpinnerListener) owner;

        if (requestState != null) {
          GenresFragment genresFragment = tabSpinnerListener.fragment;
          genresFragment.adapter.submitList(requestState);

          // The adapter's snapshot is preferred, with currentList as the fallback; if both are
          // null, requireNonNull throws NullPointerException.
          ListResults listResults = genresFragment.adapter.results;
          AbstractCollection items = listResults.snapshot;

          if (items == null) {
            items = listResults.currentList;
          }

          Objects.requireNonNull(items);
          // An empty list shows a message built from the title on screen, for example "No Results
          // found for Drama".
          if (items.isEmpty()) {
            genresFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
            genresFragment.binding.noResultsText.setText("No Results found for " + genresFragment.binding.selectedTitle.getText());
          } else {
            genresFragment.binding.noResultsLayout.setVisibility(View.GONE);
          }
        }
        break;
      }

      // Kind 1 and any other value share this branch.
      case 1:
      default: {
        FavoriteResult loginResult = (FavoriteResult) result;
        LoginActivity activity = (LoginActivity) owner;

        if (loginResult != null) {
          // A match with a saved token logs in straight away; a match without one stores the
          // string and shows the login form.
          if (loginResult.getStatus().equals("match")) {
            if (activity.settingsManager.getSettings().getToken() != null) {
              activity.binding.codeError.setVisibility(View.GONE);
              activity.proceedLogin();
            } else {
              SharedPreferences.Editor editor = activity.preferences.edit();
              activity.editor = editor;
              editor.putString(AppConfig.LOGIN_PREF_KEY, query);
              activity.editor.apply();
              activity.binding.codeError.setVisibility(View.GONE);
              activity.binding.loginForm.setVisibility(View.VISIBLE);
            }
            return;
          }
        }

        // Reached for a null result or any status other than "match": the progress bar and form
        // are hidden and the code error is shown.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.codeError.setVisibility(View.VISIBLE);
        activity.binding.loginForm.setVisibility(View.GONE);
        break;
      }
    }
  }
}
