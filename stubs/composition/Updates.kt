// Stand-in for the Compose runtime code that app.ui.compose.emitNode calls by name: Updater.set (inline in
// the runtime, so compiled code has no call to it) and invalidApplier (internal to the runtime).
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Applies [block] with [value] to the current node when inserting or when [value] changed. */
fun <T, V> applyUpdate(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/** Stops the composition: its applier does not build the nodes being emitted. */
fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
