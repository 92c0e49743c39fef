package app.brush

import graphics.Brush
import graphics.BrushValue
import graphics.SizeConstants

data class BrushStyle(
    val value: BrushValue,
    override val alpha: Float
) : Style {

    override val brush: Brush
        get() = value

    /**
     * Size never comes from the brush and is always Unspecified.
     */
    override val size: Long
        get() = SizeConstants.Unspecified
}
