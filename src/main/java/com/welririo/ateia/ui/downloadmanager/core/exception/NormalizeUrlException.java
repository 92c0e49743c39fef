package com.welririo.ateia.ui.downloadmanager.core.exception;

/** The link of a new download is not a usable http(s) address. */
public class NormalizeUrlException extends Exception {
    public NormalizeUrlException(String message) {
        super(message);
    }
}
