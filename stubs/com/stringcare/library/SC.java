// Stand-in for StringCare (com.stringcare.library), a string-protection library no registry serves.
package com.stringcare.library;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain version of the library's entry point: strings are kept and returned as they are (no
 * obfuscation, nothing is decoded). The application hands it its context on start-up and then
 * tells the listeners waiting for it.
 */
public final class SC {

    /** Holds the application context once the application has started. */
    public static a_2 a;

    /** Listeners waiting for the context; the application tells each once it is set. */
    public static final List<ContextListener> b = new ArrayList<>();

    private SC() {
    }

    /** The string to use for {@code value}: the value itself. */
    public static String b(String value) {
        return value;
    }

    /** Told when the application context is available. */
    public interface ContextListener {

        void onContextReady();
    }
}
