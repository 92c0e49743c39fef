/*
 * Feeds the search field's text into DiscoverFragment. It shows the back button only for non-blank
 * text, and after each edit it either resets the screen for an empty query or shows the progress
 * bar and emits the query to queryRelay, which DiscoverFragment debounces and searches on.
 */
package com.welririo.ateia.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import io.reactivex.subjects.PublishSubject

class SearchTextWatcher(val fragment: DiscoverFragment, val queryRelay: PublishSubject<String?>?) : TextWatcher
{

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Trimming with it <= ' ' drops spaces and control characters, so "  " counts as empty and
        // hides the back button.
        val length = s.toString().trim { it <= ' ' }.length
        if (length == 0) {
            fragment.binding.backButton.visibility = View.GONE
        } else {
            fragment.binding.backButton.visibility = View.VISIBLE
        }


    }

    override fun afterTextChanged(editable: Editable) {

        // Clearing happens only when mediaList exists; a null list leaves the header and error
        // views as they are.
        if (editable.toString() == "") {
            // Clear the previous results once the query is removed
            if (fragment.mediaList != null) {
                fragment.mediaList!!.clear()
                fragment.binding.headerLayout.visibility = View.VISIBLE
                fragment.binding.errorLayout.visibility = View.GONE
                fragment.binding.backButton.visibility = View.GONE
            }
        }

        if (editable.toString().isEmpty()) {
            //Check if it empty then hide suggestions
            fragment.hideSuggestions()
        } else {
            fragment.binding.progressBar.visibility = View.VISIBLE
            // The raw, untrimmed text is emitted, so "  " is sent too; a null relay throws here.
            queryRelay!!.onNext(editable.toString())
        }
    }
}
