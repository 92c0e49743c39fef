package com.welririo.ateia.ui.streaming

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.switchMap
import app.callbacks.StreamingGenresPagingFactory
import com.welririo.ateia.data.model.genres.Genre

/**
 * Hides the spinner again when a genre is picked, shows the chosen title, and starts observing
 * paged results for that genre.
 */
class GenreSelectionListener(@JvmField val fragment: StreamingFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(fragment) {
            binding.genreSpinner.visibility = View.GONE
            binding.genreSelector.visibility = View.VISIBLE
            // The adapter must hold Genre items. A null parent makes this cast throw.
            val selectedGenre = parent?.getItemAtPosition(position) as Genre
            val genreId = selectedGenre.id

            val genreName = selectedGenre.name
            binding.selectedGenreTitle.text = genreName
            // The id is stored as a string. selectedGenreId is the value the paged results are
            // built from. The earlier genre's results are let go first, so they don't load it too.
            genreResults?.removeObservers(viewLifecycleOwner)
            viewModel.selectedGenreId.value = genreId.toString()
            val pagedResults = viewModel.selectedGenreId.switchMap(StreamingGenresPagingFactory(viewModel))
            pagedResults.observe(viewLifecycleOwner, SearchResultObserver(this@GenreSelectionListener, genreName))
            genreResults = pagedResults
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
