/*
 * Routes a click by vị_trí to one of four actions, each casting obj0 and obj1 to the types it
 * needs. The actions edit a bookmark, open settings and dismiss a dialog, show cast details, or
 * move the selection in a payment method list.
 */
package app.ui.callbacks

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.browser.BookmarkEditActivity
import app.listeners2.CastOwner
import app.listeners2.LatestEpisodesFragment
import collections.CollectionOps
import com.welririo.ateia.data.model.credits.Cast
import com.welririo.ateia.ui.casts.CastDetailsActivity
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity
import com.welririo.ateia.ui.settings.SettingsActivity
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.s_2

class ActionClickListener(
    private val vị_trí: Int,
    private val obj0: Any?,
    private val obj1: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = obj0
        when (vị_trí) {
            0 -> {
                val activity = context as BrowserActivity
                // obj1 may be null, in which case the click does nothing.
                val bookmark = obj1 as BrowserBookmark?
                if (bookmark != null) {
                    val intent = Intent(activity, BookmarkEditActivity::class.java)
                    intent.putExtra("bookmark", bookmark)
                    activity.editBookmarkLauncher.launch(intent, null)
                }
            }
            1 -> {
                val owner = context as LatestEpisodesFragment.LatestEpisodesAdapter
                val fragment = owner.fragment
                fragment.hostContext.startActivity(Intent(fragment.hostContext, SettingsActivity::class.java))
                (obj1 as Dialog).dismiss()
            }
            2 -> {
                val holder = context as CastOwner.CastViewHolder
                val owner = holder.castOwner
                val intent = Intent(owner.hostContext, CastDetailsActivity::class.java)
                intent.putExtra("cast", obj1 as Cast)
                owner.hostContext.startActivity(intent)
            }
            else -> {
                val adapter = context as s_2
                val holder = obj1 as RecyclerView.ViewHolder
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no
                // longer bound to the adapter.
                val position = (holder as s_2.b_2.d_2).bindingAdapterPosition
                val paymentMethods = adapter.m
                // Index of the currently selected payment method, or -1 when none matches.
                var selectedIndex = -1
                // Scans adapter.m for the first item whose b equals adapter.n; duplicates resolve
                // to the lowest index.
                for ((index, item) in paymentMethods.withIndex()) {
                    item as PaymentMethod
                    if (item.b == adapter.n) {
                        selectedIndex = index
                        break
                    }
                }
                // Only a click on a different row changes n. For example, selectedIndex 2 and
                // position 0 redraw row 2, set n to item 0's b, then redraw row 0; clicking the
                // selected row again only redraws it.
                if (selectedIndex != position) {
                    adapter.notifyItemChanged(selectedIndex)
                    val method = CollectionOps.getOrNull(position, paymentMethods) as PaymentMethod?
                    adapter.n = method?.b
                }
                adapter.notifyItemChanged(position)
                val listener = adapter.o
                // The listener o, when set, receives adapter.e(position) on every click, repeats
                // included.
                if (listener != null) listener.b(adapter.e(position))
            }
        }
    }
}
