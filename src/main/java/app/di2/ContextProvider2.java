/*
 * Supplies one of two values, chosen by caseIndex. Case 0 decodes a fixed Base64 literal into a
 * String. Any other index wraps the Context from a Provider in a new ContextAdapter.
 */
package app.di2;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import javax.inject.Provider;
import dagger.internal.Factory;
import hb.SettingsKeys;
import tk.ContextAdapter;

public final class ContextProvider2 implements Factory {
    public final int caseIndex;
    /**
     * AdsDialogHandler when caseIndex is 0, a Provider of Context otherwise; a mismatch throws
     * ClassCastException in get().
     */
    public final Object target;

    public ContextProvider2(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch(this.caseIndex) {
            case 0:
                ((AdsDialogHandler)this.target).getClass();
                OkHttpClient okHttpClient = SettingsKeys.client;
                // Flag 0 is Base64.DEFAULT; the literal is decoded again on every call, and new
                // String uses the platform charset, UTF-8 on Android.
                byte[] decoded = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
                return new String(decoded);
            
            default:
                Provider provider = (Provider)this.target;
                Context context = (Context)provider.get();
                return new ContextAdapter(context);
            
        }
    }
}
