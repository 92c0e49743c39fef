/*
 * Acts as a one-argument function whose behavior and input type are picked by mode, with source
 * carrying whatever the chosen branch needs.
 */
package app.input

import descriptors.FunctionNode
import descriptors.ValueParameter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DispatchFunction1(
    val source: Any?,
    val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (mode) {
            // Stores a state that is both targetable and in range into the shared ObjectRef, so a
            // later match overwrites an earlier one. This branch returns true for every input.
            0 -> {
                val state = input as ValueState
                if (state.isTargetable && state.isInRange) {
                    (source as Ref.ObjectRef<Any?>).element = state
                }
                true
            }
            1 -> {
                val node = input as FunctionNode
                // Looks up the node's parameter at the index of the source parameter and returns
                // that parameter's type.
                node.valueParameters[(source as ValueParameter).index].type
            }
            else -> {
                val out = input as MutableList<Any?>
                // Any mode other than 0 and 1 lands here. A null from the supplier returns false
                // and leaves the list unchanged.
                val value = (source as Function0<Float?>).invoke() ?: return false
                out.add(value)
                true
            }
        }
    }
}
