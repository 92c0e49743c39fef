// Stand-in for a library internal, named by the app's merged provider app.di2.ResourcesProvider (index 0
// builds one); no member is called.
package ads;

/** Built anew by each ResourcesProvider call with index 0. */
public class AdsProvider {
}
