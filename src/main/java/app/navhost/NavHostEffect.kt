package app.navhost

import androidx.navigation.d_2
import y.a1_2
import y.t0_2
import y.w0_2

suspend fun NavHostEffect(
    delay: Float,
    backStackState: w0_2<d_2>,
    dialogToStack: d_2
) {
    // Only a positive or exactly zero delay does anything; a negative delay matches neither branch
    // and returns at once.
    if (delay > 0.0f) {
        backStackState.m(delay, backStackState.b.getValue())
    }
    if (delay == 0.0f) {
        val navController = backStackState.e ?: return
        val from = backStackState.c.getValue()
        val to = dialogToStack
        // Nothing to do when both the current and the target state already are this entry
        if (from == to && backStackState.b.getValue() == to) {
            return
        }
        t0_2.a(backStackState.k, a1_2(backStackState, to, navController, null))
    }
}
