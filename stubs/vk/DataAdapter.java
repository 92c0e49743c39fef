// Stand-in for an SDK internal that R8 merged into the app's provider app.di2.AdapterProvider; only the
// members that provider names.
package vk;

/** An adapter over an ml.ServiceSource. */
public class DataAdapter {
    public final ml.ServiceSource source;

    public DataAdapter(ml.ServiceSource source) {
        this.source = source;
    }
}
