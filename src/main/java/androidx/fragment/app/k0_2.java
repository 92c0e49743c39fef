package androidx.fragment.app;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Outlined composer step: remembers a node's key hash and applies it to the node being emitted.
 */
public final class k0_2 {

    /**
     * Stores {@code remembered} in the composer's current slot, then applies {@code value} to the current
     * node through {@code block}.
     */
    public static <T> void d(int remembered, Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
        composer.updateRememberedValue(remembered);
        composer.<Integer, T>apply(value, block);
    }
}
