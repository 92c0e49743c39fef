/*
 * A layout modifier node that fixes its child to a fraction of the incoming maximum along the
 * orientation's axis, leaving the other axis's constraints as they are. It then places the child
 * at the origin.
 */
package app.ui.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class FractionSizeModifier :
	Modifier.Node(),
	LayoutModifierNode {
	/**
	 * This must be set before the first measure, because reading a lateinit property before it is
	 * set throws.
	 */
	lateinit var orientation: Orientation
	var fraction: Float = 0f

	override fun MeasureScope.measure(
		measurable: Measurable,
		constraints: Constraints
	): MeasureResult {
		val minWidth: Int
		val maxWidth: Int
		// Width is fixed only when it is bounded and the orientation is horizontal. Example:
		// maxWidth 400 with fraction 0.5 rounds to 200, giving min = max = 200. The coerceIn keeps
		// the result within the incoming range, so a fraction above 1 still produces valid
		// constraints.
		if (!constraints.hasBoundedWidth || orientation == Orientation.Vertical) {
			minWidth = constraints.minWidth
			maxWidth = constraints.maxWidth
		} else {
			val width = Math.round(constraints.maxWidth * fraction)
				.coerceIn(constraints.minWidth, constraints.maxWidth)
			minWidth = width
			maxWidth = width
		}

		val minHeight: Int
		val maxHeight: Int
		// Height follows the same rule for a vertical orientation. An unbounded maxHeight is
		// passed through unchanged, since a fraction of infinity has no size.
		if (!constraints.hasBoundedHeight || orientation == Orientation.Horizontal) {
			minHeight = constraints.minHeight
			maxHeight = constraints.maxHeight
		} else {
			val height = Math.round(constraints.maxHeight * fraction)
				.coerceIn(constraints.minHeight, constraints.maxHeight)
			minHeight = height
			maxHeight = height
		}
		val child = measurable.measure(Constraints(minWidth, maxWidth, minHeight, maxHeight))
		return layout(child.width, child.height) {
			child.place(0, 0)
		}
	}
}
