package com.welririo.ateia.ui.downloadmanager.core.exception;

/** The folder of a new download has less free space than the file needs. */
public class FreeSpaceException extends Exception {
    public FreeSpaceException() {
        super("Not enough free space");
    }
}
