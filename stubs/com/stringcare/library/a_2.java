// Stand-in for StringCare (com.stringcare.library), a string-protection library no registry serves.
package com.stringcare.library;

import android.content.Context;

/** Keeps the application context for the library (its minified name). */
public final class a_2 {

    private final Context context;

    public a_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
