package clicks;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.payment.PaymentPaypal;
import com.welririo.ateia.ui.splash.SplashActivity;

/**
 * The close button of the paid-plan dialog on PaymentPaypal (kind 3): like its "start watching"
 * button, it leaves the payment screen for the splash screen, which reads the new subscription.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RetryClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PaymentPaypal activity = (PaymentPaypal) target;
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
