package app.input

import android.view.MotionEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerHoverIcon
import pointer.PointerIcon

fun defaultPointerIcon(): PointerIcon = PointerIcon(null)

fun MotionEvent.isButtonPressed(buttonMask: Int): Boolean {
    // A zero mask would match every button state, because any value and 0 is 0.
    if (buttonMask == 0) return false
    // Every bit in the mask must be pressed, not just one of them.
    return (buttonState and buttonMask) == buttonMask
}

fun Modifier.pointerHoverIcon(icon: androidx.compose.ui.input.pointer.PointerIcon): Modifier {
    return this.pointerHoverIcon(icon, false)
}

/**
 * Compute the next selection.
 *
 * - If multi-select keys are pressed:
 *   * [lead] is picked if [ancestors] contains it, else [anchor] if it is contained, else nothing.
 *   * If [lead] was picked and [existingSelection] is [anchor], the result is null.
 *   * Else [existingSelection] is kept, or the picked value is used when there is none.
 * - If multi-select keys are not pressed:
 *   * [existingSelection], if any, is added to [ancestors] and the result is taken from that set.
 */
fun <T> pickSelected(
    ancestors: Set<T>,
    lead: T,
    anchor: T,
    existingSelection: T?,
    multiSelectKeysPressed: Boolean,
): T? {
    return if (multiSelectKeysPressed) {
        val picked = when {
            ancestors.contains(lead) -> lead
            ancestors.contains(anchor) -> anchor
            else -> null
        }
        when {
            // Picking the lead while the anchor is already selected clears the selection.
            picked == lead && existingSelection == anchor -> null
            else -> existingSelection ?: picked
        }
    } else {
        val candidates = if (existingSelection != null) {
            (ancestors + existingSelection).toSet()
        } else {
            ancestors
        }
        // The result depends on the set's iteration order. With no existing selection and empty
        // ancestors, there is nothing to pick.
        candidates.lastOrNull()
    }
}
