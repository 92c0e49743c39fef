/*
 * Reacts to a genre picked in the spinner of a GenresFragment. It reveals the content area, shows
 * the genre's name, and points the view model's query at the genre id. It then observes a paged
 * list of series derived from that query through a StateObserver of kind 0.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.callbacks.GenresSearchPagingFactory;

import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.ui.viewmodels.GenresViewModel;

public final class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
  public final GenresFragment fragment;

  /**
   * The LiveData from the last selection, kept so that the next selection can detach its
   * observers; it is null until the first pick.
   */
  private LiveData genreResults;

  public GenreSpinnerListener(GenresFragment paramGenresFragment) {
    this.fragment = paramGenresFragment;
  }

  @Override
  public final void onItemSelected(AdapterView<?> adapterView, View paramView, int paramInt, long paramLong) {
    GenresFragment frag = this.fragment;
    frag.binding.hintLayout.setVisibility(View.GONE);
    frag.binding.contentLayout.setVisibility(View.VISIBLE);
    // The spinner's items must be Genre objects; anything else makes this cast throw.
    Genre genre = (Genre)adapterView.getItemAtPosition(paramInt);
    int genreId = genre.getId();
    String genreTitle = genre.getName();
    frag.binding.selectedTitle.setText(genreTitle);
    // The previous genre's list stops being observed before the new id is set, so it doesn't load
    // once more.
    if (genreResults != null) {
      genreResults.removeObservers(frag.getViewLifecycleOwner());
    }
    frag.viewModel.query.setValue(String.valueOf(genreId));
    GenresViewModel viewModel = frag.viewModel;
    StateObserver stateObserver = new StateObserver(0, this, genreTitle);
    // Each selection builds a fresh switchMap over the same query LiveData, paging results of type
    // "serie" for the current id.
    genreResults = Transformations.switchMap(viewModel.query, new GenresSearchPagingFactory(viewModel, "serie"));
    genreResults.observe(frag.getViewLifecycleOwner(), stateObserver);
  }

  @Override
  public final void onNothingSelected(AdapterView<?> paramAdapterView) {}
}
