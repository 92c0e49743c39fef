/*
 * Adapts one held object to several callbacks: genre LiveData posting, a piecewise inverse curve,
 * a card CVC check, dialog and reward handlers, and a Remote Config activation continuation. Each
 * method casts target to its own type, so an instance serves only the callbacks that match its
 * target. The continuation is the longest path. After a successful task it resets the cache's held
 * task and deletes the stored file. It then pushes the new experiments to A/B testing and
 * publishes rollout state to every subscriber.
 */
package app.callbacks

import android.util.Log

import com.welririo.ateia.data.model.genres.GenresByID
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.AbtException
import com.google.firebase.abt.FirebaseABTesting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.paypal.pyplcheckout.ui.utils.DialogPresets
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.StripeEditText

import kotlin.jvm.functions.Function0

import org.json.JSONArray
import org.json.JSONException
import io.reactivex.functions.Consumer

class ConfigCallbackAdapter(@JvmField val target: Any) :
    Consumer<Any?>,
    com.appodeal.ads.adapters.iab.unified.c_2,
    com.criteo.publisher.s_2.a_2,
    Continuation<Any?, Boolean>,
    DialogMaker.PositiveClickListener,
    OnUserEarnedRewardListener,
    q1.i_2,
    StripeEditText.a_2 {

    override fun a_6(): Any? = com.criteo.publisher.s_2.H1(target as com.criteo.publisher.s_2)

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as androidx.lifecycle.MutableLiveData<GenresByID>).postValue(value as GenresByID)
    }

    // Inverse of a power curve that turns linear below the threshold.
    override fun b(value: Double): Double {
        val params = target as q1.p_2
        val scale = params.b
        val threshold = params.e
        val slope = params.d
        // Example with a=2, b=1, c=0, d=4 and e=0.5: the switch point is e*d = 2. The value 9
        // takes the power branch, giving (3-0)/1 = 3. The value 1 takes the linear branch, giving
        // 1/4 = 0.25.
        return if (value >= threshold * slope) {
            (Math.pow(value, 1.0 / params.a) - params.c) / scale
        } else {
            value / slope
        }
    }

    override fun d(text: String) {
        (target as CardInputWidget).brand.isMaxCvc(text)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPositiveClick(dialog: DialogMaker) {
        DialogPresets.a(target as Function0<Unit>, dialog)
    }

    override fun onUserEarnedReward(item: RewardItem) {
        com.wortise.ads.rewarded.modules.a_2.a(target as com.wortise.ads.rewarded.modules.a_2, item)
    }

    override fun a(value: Any?) {
        (target as com.appodeal.ads.adapters.iab.unified.i_2).a(value)
    }

    /**
     * Returns true whenever the task succeeded, even if its result is null or the A/B and rollout
     * updates fail. A failed task returns false and leaves the cache and storage untouched.
     */
    override fun then(task: Task<Any?>): Boolean {
        val remoteConfig = target as FirebaseRemoteConfig
        val activated: Boolean
        if (task.isSuccessful) {
            val cache: ConfigCacheClient = remoteConfig.d
            // The cache's held task is replaced with an already-completed null task while holding
            // the cache's lock. This keeps the swap from interleaving with other code that locks
            // the same object.
            synchronized(cache) {
                cache.c = Tasks.forResult(null)
            }
            val storage: ConfigStorageClient = cache.b
            synchronized(storage) {
                storage.a.deleteFile(storage.b)
            }
            // A null result is only logged, and the method still reports success.
            val result = task.result as ConfigContainer?
            if (result != null) {
                val experiments: JSONArray = result.d
                val abTesting: FirebaseABTesting? = remoteConfig.b
                if (abTesting != null) {
                    try {
                        // JSON parse errors are logged as errors and A/B testing failures as
                        // warnings. Neither one stops the rollout publishing below.
                        abTesting.b(toExperimentInfoMaps(experiments))
                    } catch (e: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (e: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
                val handler: RolloutsStateSubscriptionsHandler = remoteConfig.k
                try {
                    // The state is built once, and each subscriber gets its own task on handler.b
                    // carrying that same state. If building the state throws, no subscriber is
                    // notified.
                    val state: RolloutsState = handler.a.a(result)
                    for (subscriber: RolloutsStateSubscriber in handler.c) {
                        handler.b.execute(com.amazon.device.ads.u_2(subscriber, state))
                    }
                } catch (e: FirebaseRemoteConfigException) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                        e
                    )
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            activated = true
        } else {
            activated = false
        }
        return activated
    }
}
