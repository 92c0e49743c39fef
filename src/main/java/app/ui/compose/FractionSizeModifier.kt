package app.ui.compose

import androidx.compose.ui.d_2
import layout.Measurable
import layout.MeasureResult
import layout.MeasureScope
import node.LayoutModifierNode
import units.Constraints
import units.createConstraints

/**
 * Sizes the child to a fraction of the incoming maximum. An axis passes through unchanged when it
 * is unbounded or excluded by orientation.
 */
class FractionSizeModifier :
	d_2.c_2(),
	LayoutModifierNode {
	/**
	 * Must be assigned before measure runs, or the lateinit access throws.
	 */
	lateinit var orientation: Orientation
	var fraction: Float = 0f

	override fun measure(
		measureScope: MeasureScope,
		measurable: Measurable,
		constraints: Constraints
	): MeasureResult {
		val minWidth: Int
		val maxWidth: Int
		if (!constraints.hasBoundedWidth || orientation == Orientation.Vertical) {
			minWidth = constraints.minWidth
			maxWidth = constraints.maxWidth
		} else {
			// Example: maxWidth 300 and fraction 0.5 give 150. The clamp keeps fractions above 1
			// or below 0 inside the constraints, and equal min and max make the width exact.
			val width = Math.round(constraints.maxWidth * fraction)
				.coerceIn(constraints.minWidth, constraints.maxWidth)
			minWidth = width
			maxWidth = width
		}

		val minHeight: Int
		val maxHeight: Int
		if (!constraints.hasBoundedHeight || orientation == Orientation.Horizontal) {
			minHeight = constraints.minHeight
			maxHeight = constraints.maxHeight
		} else {
			val height = Math.round(constraints.maxHeight * fraction)
				.coerceIn(constraints.minHeight, constraints.maxHeight)
			minHeight = height
			maxHeight = height
		}
		val child = measurable.measure(createConstraints(minWidth, maxWidth, minHeight, maxHeight))
		return measureScope.layout(child.width, child.height) {
			it.place(child, 0, 0)
		}
	}
}
