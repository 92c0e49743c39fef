package app.util

import kotlin.jvm.internal.Intrinsics

object StringBuilderFactory {
    // Throws a NullPointerException naming [name] when [value] is null.
    @JvmStatic
    fun newStringBuilder(value: String?, name: String): StringBuilder {
        Intrinsics.checkNotNullExpressionValue(value, name)
        // The returned builder is always empty; value is only checked, never appended.
        return StringBuilder()
    }
}
