// Stand-in for a Stripe SDK internal, named by the app's merged provider app.di2.MultiFactory; no member is called.
package tl;

/** The second source tl.a_2 is built from (PackageNameProvider calls it RemoteSource). */
public class e_2 {
}
