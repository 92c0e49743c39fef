// Stand-in for the IronSource / LevelPlay 7.x ad SDK (com.ironsource.mediationsdk), which no registry serves.
package com.ironsource.mediationsdk.logger;

/** An SDK error: a code and a message. */
public class IronSourceError {

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "errorCode:" + errorCode + ", errorMessage:" + errorMessage;
    }
}
