/*
 * Describes a drawing style with a size, an alpha and an optional brush, plus a merge in which any
 * BrushStyle side wins over a style of another kind.
 */
package app.brush

import androidx.compose.ui.graphics.Brush
import graphics.SizeConstants

interface Style {
    val size: Long

    val alpha: Float
    val brush: Brush?

    fun takeOrElse(block: () -> Style): Style = if (this != Unspecified) this else block()

    /**
     * When both sides are BrushStyle, the result takes other's brush and also other's alpha unless
     * that alpha is NaN, so merging alpha 0.5 with NaN keeps 0.5. When exactly one side is a
     * BrushStyle, that side is returned. When neither is, the result is other unless other is
     * Unspecified.
     */
    fun merge(other: Style): Style {
        return when {
            other is BrushStyle && this is BrushStyle -> {
                BrushStyle(
                    value = other.value,
                    alpha = if (other.alpha.isNaN()) this.alpha else other.alpha
                )
            }
            other !is BrushStyle && this is BrushStyle -> (this)
            other is BrushStyle && this !is BrushStyle -> (other)
            else -> other.takeOrElse { this }
        }
    }

    /**
     * A [Style] without a brush and with an unset (NaN) alpha.
     */
    object Unspecified : Style {

        override val size: Long
            get() = SizeConstants.Unspecified

        /**
         * NaN marks the alpha as unset, which merge detects with isNaN.
         */
        override val alpha: Float
            get() = Float.NaN

        override val brush: Brush?
            get() = null
    }
}
