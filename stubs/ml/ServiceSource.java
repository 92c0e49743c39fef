// Stand-in for an SDK internal that R8 merged into the app's provider app.di2.AdapterProvider; only the
// members that provider names.
package ml;

/** The source vk.DataAdapter is built from. */
public class ServiceSource {
}
