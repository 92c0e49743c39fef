/*
 * Handles a click by branching on an integer kind fixed at construction and casting the stored
 * target to the type that kind expects, so one listener class serves several screens. Kind 0
 * reloads genres in StreamingFragment and opens its spinner, kind 2 deletes the dialog's bookmark
 * off the main thread, kind 3 starts a card payment, and unmatched kinds hide the player's
 * overlay. The branches share no state, and a target that does not match its kind throws
 * ClassCastException.
 */
package com.welririo.ateia.ui.streaming

import android.view.View
import app.browser.EditBookmarkDialogFragment
import app.payment.PaymentHelper
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.welririo.ateia.ui.payment.Payment
import com.welririo.ateia.ui.payment.PaymentMethodCallback
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.exoplayer2.analytics.a_2
import com.google.android.exoplayer2.analytics.e0_2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections

class MultiClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as StreamingFragment).apply {
                viewModel.loadGenres()

                // Observers left by an earlier click are removed first, so repeated taps don't
                // stack GenresObserver instances on the same LiveData.
                viewModel.genres.removeObservers(viewLifecycleOwner)
                viewModel.genres.observe(viewLifecycleOwner, GenresObserver(this))
                // Opens the spinner's list as if the user had tapped it.
                binding.genreSpinner.performClick()

            }
            1 ->
                MaxNativeAdView.b(target as MaxNativeAd, view)
            2 -> (target as EditBookmarkDialogFragment).apply {

                // arguments!! throws if the dialog has no arguments; a missing "bookmark" entry
                // gives null, and the delete is then skipped.
                val bookmark: BrowserBookmark? = arguments!!.getParcelable<BrowserBookmark>("bookmark")
                bookmark?.let {

                    // The delete runs on the IO scheduler and its result is delivered on the main
                    // thread; the subscription is held in disposables.
                    disposables.add(viewModel.repository.db.bookmarkDao().deleteBookmarks(Collections.singletonList(bookmark))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(e0_2(this, bookmark), a_2(this, bookmark)))
                }
            }
            3 -> (target as Payment).apply {
                // The pay button is hidden and the loader shown before the request starts, so the
                // button can't be tapped again while the request is pending.
                binding!!.payButton.visibility = View.GONE
                binding!!.loader.visibility = View.VISIBLE

                // The params are read from the card widget before its hint is changed;
                // PaymentMethodCallback receives the outcome.
                val paymentMethodCreateParams = binding!!.cardInputWidget.paymentMethodCreateParams
                binding!!.cardInputWidget.setCardHint("12121")
                PaymentHelper.createPaymentMethod(paymentHelper, paymentMethodCreateParams, PaymentMethodCallback(this))
            }
            else -> (target as EasyPlexMainPlayer).apply {
                binding.overlayLayout.visibility = View.GONE
            }
        }
    }
}
