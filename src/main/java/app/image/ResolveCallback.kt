package app.image

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the image behind a url for AsyncImage.
 */
fun interface ResolveCallback {
    /**
     * Returns the decoded image, at most [width] by [height] pixels (-1 where AsyncImage has no bound).
     * Runs off the main thread and throws when the image cannot be had.
     */
    fun resolve(url: String, width: Int, height: Int): Bitmap
}

/**
 * Loads this url through [imageLoader] on the IO dispatcher. A failure becomes [Failure] instead of being
 * thrown; cancellation still propagates.
 */
suspend fun String.painter(imageLoader: ResolveCallback, width: Int, height: Int): Result<Painter, Throwable> {
    val url = this
    return withContext(Dispatchers.IO) {
        try {
            Success(BitmapPainter(imageLoader.resolve(url, width, height).asImageBitmap()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
