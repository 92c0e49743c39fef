package com.applovin.impl.sdk;

/**
 * Outlined step that precedes each download notification channel the application registers.
 */
public final class h0_2 {

    private h0_2() {
    }

    /**
     * Nothing has to be prepared before a channel is built; the call only marks each channel's
     * set-up in the application's start.
     */
    public static void b() {
    }
}
