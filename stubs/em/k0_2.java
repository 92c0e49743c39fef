// Stand-in for a library internal, named by the app's merged provider app.di2.StoreFactory.
package em;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

/** Built from a Context and the CoroutineContext its work runs in; no member is called. */
public class k0_2 {
    public final Context context;
    public final CoroutineContext workContext;

    public k0_2(Context context, CoroutineContext workContext) {
        this.context = context;
        this.workContext = workContext;
    }
}
