// Stand-ins for Firebase Remote Config internals under their minified member names (the served artifact
// keeps these fields private), read by the merged activate branch of the app's ConfigCallbackAdapter.
// Nothing in the app reaches that branch, so these only need to exist.
package app.callbacks

import com.google.android.gms.tasks.Task
import com.google.firebase.abt.FirebaseABTesting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import android.content.Context
import org.json.JSONArray

private fun internal(): Nothing = throw UnsupportedOperationException("Firebase Remote Config internal")

val FirebaseRemoteConfig.d: ConfigCacheClient get() = internal()
val FirebaseRemoteConfig.b: FirebaseABTesting? get() = internal()
val FirebaseRemoteConfig.k: RolloutsStateSubscriptionsHandler get() = internal()
var ConfigCacheClient.c: Task<*>?
    get() = internal()
    set(@Suppress("UNUSED_PARAMETER") value) = internal()
val ConfigCacheClient.b: ConfigStorageClient get() = internal()
val ConfigStorageClient.a: Context get() = internal()
val ConfigStorageClient.b: String get() = internal()
val ConfigContainer.d: JSONArray get() = internal()
fun FirebaseABTesting.b(@Suppress("UNUSED_PARAMETER") experiments: List<Map<String, String>>): Unit = internal()
fun toExperimentInfoMaps(@Suppress("UNUSED_PARAMETER") experiments: JSONArray): List<Map<String, String>> = internal()
