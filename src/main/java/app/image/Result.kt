package app.image

/**
 * State of an image load in AsyncImage: still [Loading], a [Success] with the loaded value, or a
 * [Failure] with what went wrong.
 */
sealed class Result<out V, out E>

class Success<out V>(val value: V) : Result<V, Nothing>()

class Failure<out E>(val error: E) : Result<Nothing, E>()

object Loading : Result<Nothing, Nothing>()
