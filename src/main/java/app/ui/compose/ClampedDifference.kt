package app.ui.compose

import units.Density
import units.Extent

/**
 * Intrinsic sizes are the first child's value minus the second's, floored at zero so a larger
 * second child never yields a negative size.
 */
class ClampedDifference(
	val first: IntrinsicMeasurable,
	val second: IntrinsicMeasurable
) : IntrinsicMeasurable {
	override fun minFirstWidth(density: Density): Int {
		val value = first.minFirstWidth(density) - second.minFirstWidth(density)
		// Example: 40 - 60 gives -20, which is returned as 0.
		return if (value < 0) 0 else value
	}

	override fun minFirstHeight(density: Density, extent: Extent): Int {
		val value =
			first.minFirstHeight(density, extent) - second.minFirstHeight(density, extent)
		return if (value < 0) 0 else value
	}

	override fun maxFirstWidth(density: Density): Int {
		val value = first.maxFirstWidth(density) - second.maxFirstWidth(density)
		return if (value < 0) 0 else value
	}

	override fun maxFirstHeight(density: Density, extent: Extent): Int {
		val value =
			first.maxFirstHeight(density, extent) - second.maxFirstHeight(density, extent)
		return if (value < 0) 0 else value
	}

	/**
	 * Equality is structural and matches hashCode, so wrappers of equal children compare equal.
	 */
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
