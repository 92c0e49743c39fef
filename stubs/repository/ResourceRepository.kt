// Stand-in for a Stripe SDK internal (its shared resource repository), named by the app's merged
// provider app.di2.ApiServiceProvider.
package repository

import android.content.res.Resources

/** The repository every caller shares; ApiServiceProvider.provideResourceRepository creates it once. */
class ResourceRepository(val arguments: Arguments) {

    /** What the repository is built from. */
    class Arguments(val resources: Resources)

    companion object {
        /** The shared instance, null until the first provideResourceRepository call. */
        @Volatile
        @JvmStatic
        var instance: ResourceRepository? = null
    }
}
