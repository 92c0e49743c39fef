// Stand-in for an SDK internal that R8 merged into the app's provider app.di2.ModuleProvider2; only the
// members that provider names.
package dv;

/** The store the SDK keeps in wu.ServiceHolder. */
public class Store {
}
