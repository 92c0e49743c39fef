package com.welririo.ateia.ui.downloadmanager.core.exception;

import java.io.IOException;

/** A server answered a download's request with an error status ({@link #responseCode}, 0 when unknown). */
public class HttpException extends IOException {
    public final int responseCode;

    public HttpException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }
}
