/*
 * Wraps one untyped obj and satisfies several callback interfaces, each method casting obj to the
 * type it needs. An instance therefore works only for the interface that matches the object it was
 * built with. A saved bookmark gets a snackbar with an edit action, a download is deleted through
 * the adapter's callback DAO, and FLAC time is mapped to a sample.
 */
package app.ui.callbacks

import io.reactivex.functions.Action
import download.DownloadAdapter as CommentAdapter
import com.welririo.ateia.R
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity
import com.applovin.impl.gc_2
import com.applovin.impl.r0_2
import com.applovin.impl.s0_2
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.util.Util
import com.google.android.material.snackbar.Snackbar
import com.ironsource.kd_2
import com.ironsource.od_2
import com.ironsource.sdk.controller.v_2
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.StripeEditText
import io.reactivex.functions.Consumer

class CallbackAdapter(private val obj: Any?) :
    Consumer<Any?>, gc_2.a_2,
    od_2, Action, StripeEditText.a_2 {

    override fun a(event: kd_2) {
        v_2.a(obj as v_2, event)
    }

    override fun accept(obj0: Any?) {
        obj0 as BrowserBookmark
        obj as BrowserActivity
        val snack = Snackbar.make(obj.rootLayout, R.string.browser_bookmark_added, -1)
        // The edit action reuses ActionClickListener branch 0 with the same activity and bookmark,
        // which opens BookmarkEditActivity.
        val listener = ActionClickListener(0, obj, obj0)
        snack.setAction(R.string.browser_bookmark_edit_menu, listener)
        snack.show()
        // isBookmarked becomes true only when the saved url equals the view model's current url,
        // so a bookmark saved for another page leaves it false.
        obj.isBookmarked = obj0.url.equals(obj.viewModel.url.get())
    }

    override fun d(text: String) {
        obj as CardMultilineWidget
        // text is ignored; the inner call happens only when t or usZipCodeRequired holds and b is
        // also set.
        if (obj.t || obj.usZipCodeRequired) {
            if (obj.b) obj.h.d()
        }
    }

    override fun run() {
        val adapter = obj as CommentAdapter
        val repository = adapter.callback
        val download = adapter.download
        // The delete runs on whatever thread calls run.
        repository.downloadDao.delete(download)
    }

    override fun a(event: Any?) {
        r0_2.S(obj as s0_2.a_2, event as s0_2)
    }

    // Converts a time in microseconds to a sample index clamped to the stream length.
    fun timeUsToTargetTime(timeUs: Long): Long {
        obj as FlacStreamMetadata
        // Multiplying before dividing keeps precision: timeUs 500_000 and obj.sampleRate 44_100 give
        // 22_050_000_000 / 1_000_000 = 22_050, then clamped to 0..obj.totalSamples - 1.
        return Util.constrainValue(timeUs * obj.sampleRate / 1_000_000L, 0L, obj.totalSamples - 1)
    }

}
