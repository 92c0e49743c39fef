// Stand-in for a Stripe SDK internal, named by the app's merged provider app.di2.MultiFactory.
package tl;

/** A repository over two sources (PackageNameProvider calls it SettingsRepository). */
public class a_2 {
    public final s_2 first;
    public final e_2 second;

    public a_2(s_2 first, e_2 second) {
        this.first = first;
        this.second = second;
    }
}
