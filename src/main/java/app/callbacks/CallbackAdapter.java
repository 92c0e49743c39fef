/*
 * Adapts one stored target to several callback interfaces, so a single instance can be handed to
 * RxJava, Play Services tasks, PayPal checkout or the Criteo interface. Each method casts target
 * to the type its callback needs and forwards to it. The cast therefore depends on which method is
 * called, so the target must match the interface the instance is registered under, or a
 * ClassCastException follows.
 */
package app.callbacks;

import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.ui.payment.PaymentPaypal;
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.services.firebase.FirebaseService$c;
import com.google.android.gms.tasks.OnSuccessListener;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import app.ui.browse.MultiObserver;
import timber.log.Timber;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Consumer, OnSuccessListener, com.criteo.publisher.s_2.a_2, OnCaptureComplete, Action {
    /**
     * Held untyped; its real type depends on which callback method will be invoked.
     */
    public final Object target;
    
    public CallbackAdapter(final Object target){
		this.target = target;
    }

	@Override
    public Object a_6(){
        return com.criteo.publisher.s_2.e((com.criteo.publisher.s_2)target);
    }

	/**
	 * postValue lets the emitted Media reach LiveData observers from a background emission thread.
	 */
	@Override
    public void accept(Object o){
        ((MutableLiveData<Media>)target).postValue((Media)o);
    }

    @Override
    public void onCaptureComplete(CaptureOrderResult cm){
		final PaymentPaypal b = (PaymentPaypal)target;
		b.getClass();
		final Object[] os = { cm };
		Timber.d("CaptureOrderResult: %s", os);
		// After capture, a subscription is created for the chosen plan (id as a string, a fixed
		// "1", name, price) and observed with the activity as lifecycle owner.
		b.viewModel.createSubscription(String.valueOf(b.plan.getPlanId()), "1", b.plan.getName(), b.plan.getPrice()).observe(b, new MultiObserver(b, 1));
    }

	@Override
	public void onSuccess(Object r){
		final Function1 function1 = (Function1)target;
		FirebaseService$c.a(function1, r);
    }

	@Override
	public void run(){
		final var b = (EasyPlexMainPlayer)target;
		// Saves the player's current watch history entry through the repository.
		b.mediaRepository.insert(b.watchHistory);
	}
}
