/*
 * Dispatches a click to one of six actions by kind, casting target to the type each action needs.
 * Kinds 1 and 2 pass the clicked view on to static handlers. Kind 3 forwards a click to an action
 * view, and any kind above 4 or below 0 triggers back navigation on a player activity.
 */
package app.ui.listeners

import android.view.View
import app.listeners2.CastDialogController
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer
import com.appodeal.ads.e5_2
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment

class SwitchClickListener(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val self = target as EasyPlexEpisodeClickListener
                val layout = self.binding.expandableLayout
                // Toggle the layout according to its current state.
                val state = layout.g
                // State values other than 2 and 3 take the true branch. The header's expanded flag
                // is then inverted whichever branch ran.
                if (state != 2 && state != 3) {
                    layout.a(true)
                } else {
                    layout.a(false)
                }
                val header = self.binding.expansionHeader
                header.setExpanded(!header.expanded, true)
            }
            1 -> e5_2.a(target as e5_2, view)
            2 -> OtpPhoneFragment.o(target as OtpPhoneFragment, view)
            3 -> (target as CastDialogController.CastDialogCallback).binding.actionView.performClick()
            4 -> {
                val widget = target as com.stripe.android.view.s_2
                // Clears the field first and then calls c only if o is non-null.
                widget.n = null
                widget.o?.c()
            }
            else -> (target as EasyPlexMainPlayer).onBackPressed()
        }
    }
}
