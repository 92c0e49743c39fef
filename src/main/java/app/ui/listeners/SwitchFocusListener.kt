/*
 * Handles focus changes for two targets chosen by kind, casting target on every event.
 */
package app.ui.listeners

import android.text.TextUtils
import android.view.View
import com.stripe.android.view.CardMultilineWidget

class SwitchFocusListener(
    val target: Any?,
    val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val self = target as EasyPlexEpisodeClickListener
                // When focus is lost, an empty input field is refilled with the view model's
                // numPieces value, so it does not stay blank. A non-empty value is left as typed.
                if (!hasFocus) {
                    if (TextUtils.isEmpty(self.binding.inputField.text)) {
                        self.binding.inputField.setText(self.viewModel.params.numPieces.toString())
                    }
                }
            }
            else -> {
                val widget = target as CardMultilineWidget
                // Every kind other than 0 lands here, and it reacts only when focus is gained and
                // b is true.
                if (widget.b && hasFocus) {
                    widget.o?.a(com.stripe.android.view.h_2.a_2.PostalCode)
                }
            }
        }
    }
}
