/*
 * Runs one deferred action chosen by an integer kind fixed at construction, casting the stored
 * target to the type that kind expects. The branches are independent and share no state, and a
 * target that does not match its kind throws ClassCastException. The HomeFragment2 branch adjusts
 * the padding of a toolbar button. The ContentLoadingBar branch hides a progress bar but keeps a
 * minimum display time. Unmatched kinds forward to an EventNotifier's listener.
 */
package com.welririo.ateia.ui.streaming

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import androidx.core.widget.ContentLoadingProgressBar
import app.events.EventNotifier
import app.home.HomeFragment2
import com.applovin.impl.sdk.j_2
import com.facebook.internal.FetchedAppSettingsManager
import com.inmobi.media.b6_2
import com.inmobi.media.h2_2
import com.inmobi.media.q7_2

class MultiRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Turns off the pull-to-refresh spinner.
            0 -> (target as StreamingFragment).binding.swipeContainer.isRefreshing = false
            1 -> j_2.r(target as j_2)
            2 -> FetchedAppSettingsManager.c(target as FetchedAppSettingsManager.FetchedAppSettingsCallback)
            3 -> b6_2.b(target as b6_2)
            4 -> h2_2.b_2.a.a(target as WebView)
            5 -> q7_2.a(target as q7_2)
            6 -> (target as HomeFragment2).apply {
                // Only the first ImageButton found in the toolbar gets the new top padding,
                // because the loop breaks after it.
                for (i in 0 until binding.toolbarLayout.toolbar.getChildCount()) {
                    val childView: View = binding.toolbarLayout.toolbar.getChildAt(i)
                    if (childView is ImageButton) {
                        val layoutParams = childView.layoutParams as ViewGroup.MarginLayoutParams
                        // Convert the 22dp top padding to pixels
                        val paddingPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22.toFloat(), resources.displayMetrics).toInt()
                        // Left, right and bottom padding are kept; on a screen of density 3.0, for
                        // example, the 22 dp top becomes 66 px.
                        childView.setPadding(childView.paddingLeft, paddingPixels, childView.paddingRight, childView.paddingBottom)
                        childView.layoutParams = layoutParams
                        break
                    }
                }
            }
            7 -> (target as progress.ContentLoadingBar).apply {
                // Setting mDismissed and removing the pending show keep a delayed show from making
                // the bar visible after this hide request.
                mDismissed = true
                removeCallbacks(mDelayedShow)
                mPostedShow = false
                val now = System.currentTimeMillis()

                // Example: a bar shown at t=1000 and hidden at t=1200 gives diff 200, so the hide
                // is posted 300 ms later. An mStartTime of -1 means the bar was never shown, so it
                // is hidden at once.
                val diff = now - mStartTime

                // Keep the bar visible for at least 500 ms once shown
                if (diff < 500 && mStartTime != -1L) {
                    // mPostedHide keeps repeated calls within the window from posting more than
                    // one delayed hide.
                    if (!mPostedHide) {
                        postDelayed(mDelayedHide, 500 - diff)
                        mPostedHide = true
                    }
                } else {
                    visibility = View.GONE
                }
            }
            else ->
                (target as EventNotifier).listener.onEvent()
        }
    }
}
