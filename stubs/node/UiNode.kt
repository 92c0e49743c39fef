// Stand-in for Compose UI's ComposeUiNode (androidx.compose.ui.node), which Compose keeps internal to its
// module: the node that app.ui.compose.emitNode creates and the setters the composer applies to it.
package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** A layout node as emitNode builds it: it keeps the values the composer last applied to it. */
class UiNode {
    var measurePolicy: MeasurePolicy? = null
    var compositionLocalMap: CompositionLocalMap? = null
    var modifier: Modifier = Modifier
    var compositeKeyHash: Int = 0

    companion object {
        val Constructor: () -> UiNode = { UiNode() }
        val SetMeasurePolicy: UiNode.(MeasurePolicy) -> Unit = { measurePolicy = it }
        val SetCompositionLocals: UiNode.(CompositionLocalMap) -> Unit = { compositionLocalMap = it }
        val SetModifier: UiNode.(Modifier) -> Unit = { modifier = it }
        val SetKeyHash: UiNode.(Int) -> Unit = { compositeKeyHash = it }
    }
}
