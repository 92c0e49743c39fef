// Stand-in for an SDK internal that R8 merged into the app's provider app.di2.ContextProvider2; only the
// members that provider names.
package tk;

/** An adapter over a context. */
public class ContextAdapter {
    public final android.content.Context context;

    public ContextAdapter(android.content.Context context) {
        this.context = context;
    }
}
