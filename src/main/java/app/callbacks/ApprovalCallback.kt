/*
 * Each override casts the stored target to the one type its callback expects and forwards to it.
 * An instance therefore works only for the interface that matches the object it was built with;
 * calling any other override throws ClassCastException. The PayPal approval path continues in
 * CaptureCallback. The dialog path runs a background action and then updates the fragment.
 */
package app.callbacks

import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import app.home.HomeFragment2
import com.welririo.ateia.data.model.upcoming.Upcoming
import com.welririo.ateia.ui.payment.Payment
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.applovin.impl.a30
import com.criteo.publisher.s_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2
import com.ironsource.mediationsdk.p_2
import com.ironsource.wq_2
import com.paypal.checkout.approve.Approval
import com.paypal.checkout.approve.OnApprove
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.completable.CompletableObserveOn
import dialogs.ActionDialog
import com.welririo.ateia.data.local.entity.Notification as ActionItem
import kotlin.jvm.internal.Ref
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ApprovalCallback(val target: Any?): Consumer<Any?>, ApsAsyncUtil.ApsReturnRunnable<Any?>, s_2.a_2, p_2.c_2, ActionDialog.DialogAttachListener, OnApprove {
    override fun a_6(): Any? {
        val y = target as s_2
        return s_2.E1(y)
    }

    override fun accept(p0: Any?) {
        val ua = target as MutableLiveData<Upcoming>
        val vla = p0 as Upcoming
        // postValue may be called from any thread, and observers get the value later on the main
        // thread. If several posts arrive before delivery, only the last one is dispatched.
        ua.postValue(vla)
    }

    override fun onDialogAttached(p0: ActionItem, p1: Dialog) {
        val y = target as HomeFragment2
        val vla = f_2(y, p0)
        // The action runs on the io scheduler, and completion is observed on the main thread. The
        // handlers below therefore reach the fragment only from the main thread.
        val ax = CompletableFromAction(vla).subscribeOn(Schedulers.io())
        val lx = AndroidSchedulers.mainThread()
        val cx = CompletableObserveOn(ax, lx)
        val lo = SubtitleDownloadCallback(2, y, p1)
        val vl = a30(3)
        // CallbackCompletableObserver takes the error consumer first and the completion action
        // second. So a30(3) handles failures, and SubtitleDownloadCallback runs after the action
        // completes.
        val mx = CallbackCompletableObserver(vl, lo)
        cx.subscribe(mx)
        // Registering the observer lets the fragment cancel the pending work when it clears
        // disposables. updateUi runs at once, before the background action has finished.
        y.disposables.add(mx)
        y.updateUi()
    }

    override fun onApprove(p0: Approval) {
        val y = target as Payment
        val vx = CaptureCallback(y)
        // The capture result goes to a CaptureCallback holding the same Payment, whose
        // onCaptureComplete continues the flow.
        p0.getOrderActions().capture(vx)
    }

    override fun run_2(): Any? {
        return ApsAsyncUtil.e(target)
    }

    override fun a(p0: String) {
        val x = target as Ref.ObjectRef<*>
        wq_2.b(x, p0)
    }
}
