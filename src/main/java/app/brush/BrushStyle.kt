/*
 * Wraps a shader brush and an alpha as a Style whose size is always the unspecified size constant.
 */
package app.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush
import graphics.SizeConstants

data class BrushStyle(
    val value: ShaderBrush,
    override val alpha: Float
) : Style {

    override val brush: Brush
        get() = value

    override val size: Long
        get() = SizeConstants.Unspecified
}
