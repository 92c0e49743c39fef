// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves.
package com.google.android.gms.ads;

/** The main asset (image or video) of a native ad. */
public interface MediaContent {
}
