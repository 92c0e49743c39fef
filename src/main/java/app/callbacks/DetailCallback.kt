/*
 * Several callback interfaces are routed to one stored target, which each override casts to the
 * type it needs. So each instance suits only the callback whose target type it was built with. The
 * error consumer logs the message without a stack trace. The action empties the fragment's user
 * cache.
 */
package app.callbacks

import androidx.fragment.app.h1_2
import app.home.HomeFragment2
import com.welririo.ateia.ui.users.UserProfilesAdapter
import com.welririo.ateia.ui.viewmodels.StreamingDetailViewModel
import com.applovin.impl.h4_2
import com.criteo.publisher.s_2
import timber.log.Timber
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import signals.CancelSignal

class DetailCallback(val target: Any?):
    Consumer<Any?>,
    CancelSignal.CancelListener,
    h4_2.b_2,
    s_2.a_2,
    Action,
    UserProfilesAdapter.ItemListener {

    override fun a_6(): Any? {
        val y = target as s_2
        return s_2.w1(y)
    }

    override fun accept(p0: Any?) {
        target as StreamingDetailViewModel
        val vx = p0 as Throwable
        Timber.d("In onError()%s", vx.message)
    }

    override fun onCancel() {
        val da = target as h1_2.b_2
        da.a()
    }

    override fun run() {
        val y = target as HomeFragment2
        // Only userRepository.cache is emptied; nothing else on the fragment is touched.
        y.userRepository.cache.clear()
    }

    override fun a(p0: h4_2.a_2) {
        val x = target as h4_2
        h4_2.a(x, p0)
    }
}
