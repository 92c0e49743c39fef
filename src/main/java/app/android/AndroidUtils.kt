/*
 * Holds a shared application Context slot and a set of standalone helpers: argument checks that
 * throw with formatted messages, packing of two ints into one long, a suspend wrapper that keeps
 * an earlier failure attached to a new one, offset rounding and a main-thread check. The helpers
 * share no state with each other. Only appContext is mutable, and it starts as null.
 */
package app.android

import android.content.Context
import android.os.Looper
import geometry.OffsetOps
import kotlinx.coroutines.flow.FlowCollector
import text.Messages

object AndroidUtils {
    /**
     * Starts as null, so every reader must handle the null case until some caller assigns it.
     */
    var appContext: Context? = null
}

/** Packs two ints into one long, the receiver in the high 32 bits. */
fun Int.packInts(second: Int): Long = ((this.toLong() and 0xFFFFFFFFL) shl 32) or
    (second.toLong() and 0xFFFFFFFFL)

/**
 * Accepts only 0 through size - 1. For a list of 3 elements, both -1 and 3 throw
 * IndexOutOfBoundsException, and an empty list rejects every index.
 */
fun checkIndex(index: Int, list: List<*>) {
    val size = list.size
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(
            Messages.format(index, size, "Index ", " is out of bounds. The list has ", " elements.")
        )
    }
}

/**
 * Checks a half-open range where fromIndex equal to toIndex is an empty but valid range. Order is
 * tested first, so (5, 2) fails with IllegalArgumentException even when both indices are out of
 * bounds.
 */
fun checkRange(list: List<*>, fromIndex: Int, toIndex: Int) {
    val size = list.size
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(
            Messages.format(
                fromIndex, toIndex, "Indices are out of order. fromIndex (",
                ") is greater than toIndex (", ")."
            )
        )
    }
    if (fromIndex < 0) {
        throw IndexOutOfBoundsException(
            com.unity3d.services.core.webview.bridge.a_2.join(fromIndex, "fromIndex (", ") is less than 0.")
        )
    }
    // toIndex may equal size because the end is exclusive. For a size of 4, toIndex 4 passes and 5
    // throws.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}

/** Runs [action]; a failure from it gets [cause] attached as suppressed before it is rethrown. */
suspend fun invokeAction(
    callback: FlowCollector<*>,
    action: suspend (FlowCollector<*>, Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        action(callback, cause)
    } catch (e: Throwable) {
        // The identity check skips the case where the action rethrows cause itself, because
        // addSuppressed throws IllegalArgumentException when a throwable is asked to suppress
        // itself.
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}

/** Rounds both coordinates of a packed offset and packs them again as ints. */
fun roundOffset(packed: Long): Long {
    // y is masked to its low 32 bits so a negative y cannot sign-extend over x, and x is shifted
    // into the high half, the same layout packInts produces. For (1.5, -2.4), x rounds to 2 and y
    // rounds to -2.
    val x = Math.round(OffsetOps.getX(packed))
    return (Math.round(OffsetOps.getY(packed)).toLong() and 0xFFFFFFFFL) or (x.toLong() shl 32)
}

fun checkMainThread() {
    // A thread with no Looper gets null from myLooper, so it fails this identity check as well.
    if (Looper.myLooper() !== Looper.getMainLooper()) {
        throw IllegalStateException("Must be invoked from the main thread.")
    }
}

fun checkLineLimits(minLines: Int, maxLines: Int) {
    // Zero or negative limits fail first, and order is checked only after that. So (0, 2) throws
    // for the sign rule, while (3, 2) throws for the order rule.
    if (minLines <= 0 || maxLines <= 0) {
        throw IllegalArgumentException(
            Messages.format(minLines, maxLines, "both minLines ", " and maxLines ", " must be greater than zero")
        )
    }
    if (minLines > maxLines) {
        throw IllegalArgumentException(
            com.amazon.aps.ads.util.adview.d_2.b(
                minLines, maxLines, "minLines ",
                " must be less than or equal to maxLines "
            )
        )
    }
}
