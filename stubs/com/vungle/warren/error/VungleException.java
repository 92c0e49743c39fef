// Stand-in for the Vungle 6 ad SDK (com.vungle.warren), which no registry serves.
package com.vungle.warren.error;

/** An SDK error, identified by its code. */
public class VungleException extends Exception {

    /** No ad is available for the placement. */
    public static final int NO_SERVE = 1;

    private final int exceptionCode;

    public VungleException(int exceptionCode) {
        super("Vungle error " + exceptionCode);
        this.exceptionCode = exceptionCode;
    }
}
