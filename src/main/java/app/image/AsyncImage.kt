/*
 * Shows the image for a URL inside a BoxWithConstraints and sizes the request from the box's
 * bounded constraints. A remembered state starts as Loading, or as Success with the preview
 * painter in inspection mode. A LaunchedEffect replaces it with the result of url.painter, and the
 * when block draws the error slot, the loading slot or an Image.
 */
package app.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
fun AsyncImage(
    url: String,
    imageLoader: ResolveCallback,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
    previewPainter: Painter? = null,
    error: @Composable (BoxWithConstraintsScope.() -> Unit)? = { },
    loading: @Composable (BoxWithConstraintsScope.() -> Unit)? = { }
) {
    BoxWithConstraints(modifier = modifier) {
        val inspecting = LocalInspectionMode.current
        // Only a positive, finite max width counts. Float.POSITIVE_INFINITY.toInt() is
        // Int.MAX_VALUE, the value of an unbounded constraint, so an unbounded or zero width
        // becomes -1.
        val w = if (constraints.maxWidth > 0 && constraints.maxWidth < Float.POSITIVE_INFINITY.toInt()) {
            constraints.maxWidth
        } else -1

        val h = if (constraints.maxHeight > 0 && constraints.maxHeight < Float.POSITIVE_INFINITY.toInt()) {
            constraints.maxHeight
        } else -1

        // An unbounded dimension falls back to the other one
        val width = if (w == -1) h else w
        // This uses the already resolved width, so a 300 px wide box with unbounded height
        // requests 300 x 300. If both sides are unbounded, both stay -1.
        val height = if (h == -1) width else h

        val state = if (inspecting && previewPainter != null) {
            Success(previewPainter)
        } else {
            Loading
        }

        val stateImg = remember {
            mutableStateOf<Result<Painter, Throwable>>(value = state)
        }

        // The effect restarts only when url changes, not when width or height change.
        LaunchedEffect(
            key1 = url,
            block = {
                stateImg.value = url.painter(imageLoader = imageLoader, width = width, height = height)
            }
        )
        when (val painter = stateImg.value) {
            is Failure -> error?.invoke(this)
            is Loading -> loading?.invoke(this)
            is Success -> Image(
                painter = painter.value,
                contentDescription = null,
                modifier = Modifier,
                contentScale = contentScale,
                colorFilter = colorFilter
            )
        }
    }
}
