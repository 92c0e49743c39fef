package app.ui.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Measure policy of the childless node that emitNode builds: each side takes the size the constraints fix,
 * or zero when they leave it open, and nothing is placed.
 */
object MeasureBlocks : MeasurePolicy {
	override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
		val width = if (constraints.hasFixedWidth) constraints.maxWidth else 0
		val height = if (constraints.hasFixedHeight) constraints.maxHeight else 0
		return layout(width, height) {}
	}
}
