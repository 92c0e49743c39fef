/*
 * Vungle listener whose b method resets the static AppUtils.adCounter to 0. Its other callback
 * methods are empty.
 */
package app.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.h0_2 {
    @Override
    public final void a(VungleException vungleException, String s) {
    }

    @Override
    public final void b(String id) {
        // The counter is static and shared, so this reset applies to every place in the app that
        // reads it.
        AppUtils.adCounter = 0;
    }

    @Override
    public final void c(String s) {
    }

    @Override
    public final void d(String s) {
    }

    @Override
    public final void e(String s) {
    }

    @Override
    public final void f(String s) {
    }

    @Override
    public final void g(String s, boolean b, boolean b1) {
    }

    @Override
    public final void h(String s) {
    }

    @Override
    public final void i(String s) {
    }
}
