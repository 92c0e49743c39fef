/*
 * A WindowInsets that gives, for each side, the first insets minus the second, floored at zero. It
 * measures how much of first extends beyond second. equals and hashCode compare both operands, so
 * two instances built from equal insets compare equal.
 */
package app.ui.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ClampedDifference(
	val first: WindowInsets,
	val second: WindowInsets
) : WindowInsets {
	override fun getTop(density: Density): Int {
		val value = first.getTop(density) - second.getTop(density)
		// Example: a top of 48 minus 24 gives 24, while 24 minus 48 gives -24, which is clamped to
		// 0. The other three sides follow the same rule.
		return if (value < 0) 0 else value
	}

	override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
		val value =
			first.getLeft(density, layoutDirection) - second.getLeft(density, layoutDirection)
		return if (value < 0) 0 else value
	}

	override fun getBottom(density: Density): Int {
		val value = first.getBottom(density) - second.getBottom(density)
		return if (value < 0) 0 else value
	}

	override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
		val value =
			first.getRight(density, layoutDirection) - second.getRight(density, layoutDirection)
		return if (value < 0) 0 else value
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ClampedDifference) return false
		return other.first == first && other.second == second
	}

	override fun hashCode(): Int {
		return first.hashCode() * 31 + second.hashCode()
	}

	override fun toString(): String {
		return "($first - $second)"
	}
}
