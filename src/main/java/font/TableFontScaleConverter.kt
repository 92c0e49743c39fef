/*
 * Converts between sp and dp through a pair of equal-length lookup tables, interpolating linearly
 * between entries. Both directions share Interpolator, which swaps the tables for dp to sp, so
 * both tables must be sorted ascending for its binary search. Negative inputs are converted by
 * magnitude and keep their sign. Values past the last entry scale by the last pair's ratio.
 */
package font

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import java.util.Arrays

/** Implementation of [FontScaleConverter] backed by a lookup table. */
class TableFontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : FontScaleConverter {

    init {
        // Empty or mismatched tables would make interpolate index past the end of an array.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertSpToDp(sp: Float): Float {
        return Interpolator.interpolate(sp, fromSpValues, toDpValues)
    }

    override fun convertDpToSp(dp: Float): Float {
        // The reverse lookup uses toDpValues as its keys, so that table must be ascending too.
        return Interpolator.interpolate(dp, toDpValues, fromSpValues)
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other == null || other !is TableFontScaleConverter) {
            false
        } else {
            fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
        }
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
    }

    object Interpolator {
        fun interpolate(fromValue: Float, fromAxis: FloatArray, toAxis: FloatArray): Float {
            val absFromValue = Math.abs(fromValue)
            val signum = Math.signum(fromValue)
            // binarySearch returns the match index, or minus the insertion point minus one when
            // the value is absent. The else branch recovers the insertion point as nextIndex.
            val nonNegativeRes = Arrays.binarySearch(fromAxis, absFromValue)
            return if (nonNegativeRes >= 0) {
                signum * toAxis[nonNegativeRes]
            } else {
                val nextIndex = -(nonNegativeRes + 1)
                // Example: with sp [10, 20] mapped to dp [15, 40], input 30 gives nextIndex 2.
                // That is past the last entry, so the result is 30 * 40 / 20 = 60.
                if (nextIndex - 1 >= fromAxis.size - 1) {
                    // Past the last entry: scale by the ratio of the last pair
                    if (fromAxis[fromAxis.size - 1] == 0f) {
                        0f
                    } else {
                        val ratio = toAxis[fromAxis.size - 1] / fromAxis[fromAxis.size - 1]
                        fromValue * ratio
                    }
                } else {
                    val previousKey: Float
                    val previousValue: Float
                    val nextKey: Float
                    val nextValue: Float
                    // Example: input 5 gives nextIndex 0, so the result interpolates from (0, 0)
                    // to (10, 15) and gives 7.5.
                    if (nextIndex - 1 == -1) {
                        // Below the first entry: interpolate from zero
                        previousKey = 0f
                        previousValue = 0f
                        nextKey = fromAxis[0]
                        nextValue = toAxis[0]
                    } else {
                        previousKey = fromAxis[nextIndex - 1]
                        nextKey = fromAxis[nextIndex]
                        previousValue = toAxis[nextIndex - 1]
                        nextValue = toAxis[nextIndex]
                    }

                    val keyRange = nextKey - previousKey
                    val valueRange = nextValue - previousValue
                    // Example: input 15 gives nextIndex 1 and fraction (15 - 10) / 10 = 0.5, so
                    // the result is 15 + 0.5 * 25 = 27.5. Equal keys give fraction 0, which avoids
                    // dividing by zero.
                    val progressFraction = if (previousKey == nextKey) 0f else (absFromValue - previousKey) / keyRange
                    val progressValue = previousValue + progressFraction.coerceIn(0f, 1f) * valueRange
                    // A negative input such as -15 follows the same path on 15 and returns -27.5.
                    signum * progressValue
                }
            }
        }
    }
}
