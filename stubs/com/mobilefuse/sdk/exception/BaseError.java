// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk.exception;

/** An SDK error. */
public class BaseError {
}
