/*
 * Adapts one delegate to four callback interfaces, with each method casting target and forwarding
 * to a static helper or callback. There is no kind selector, so an instance only works for the
 * interface its delegate's type fits. accept only logs the error's message at debug level.
 */
package app.callbacks;

import com.applovin.impl.ve_2;
import com.applovin.impl.xe_2;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

    public final class ForwardingCallback
            implements Consumer, ve_2.a_2, com.criteo.publisher.s_2.a_2, LoginClient.OnCompletedListener {

        /**
         * Its runtime type decides which method is usable; a(...) needs it to be a Long.
         */
        public final Object target;

        public ForwardingCallback(Object delegate) {
            this.target = delegate;
        }

        @Override
        public Object a_6() {
            return com.criteo.publisher.s_2.k((com.criteo.publisher.s_2) target);
        }

        @Override
        public void accept(Object p1) {
            Timber.d("In onError()%s", new Object[]{((Throwable) p1).getMessage()});
        }

        @Override
        public void onCompleted(LoginClient.Result token) {
            LoginFragment.o((LoginFragment) target, token);
        }

        @Override
        public Object a(Object p1) {
            // Both the stored value and the argument must be Longs, and both are passed to a
            // static helper.
            return xe_2.c((Long) target, (Long) p1);
        }
    }
