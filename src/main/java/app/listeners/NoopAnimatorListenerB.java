/*
 * Inherits AnimatorListenerAdapter unchanged, so every animator event it gets is ignored.
 */
package app.listeners;

import android.animation.AnimatorListenerAdapter;

public final class NoopAnimatorListenerB extends AnimatorListenerAdapter {

}
