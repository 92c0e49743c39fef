/*
 * Adapts one delegate to four interfaces by casting target in each method. accept logs an error's
 * message at debug level, and applyEotf runs the delegate colour space's EOTF on one value. A
 * Volley error is reported through the holder's callback, and no details from the VolleyError are
 * passed along.
 */
package app.callbacks;

import android.graphics.ColorSpace;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.extract.CallbackHolder;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

    public final class GenresCallback
            implements Consumer, com.criteo.publisher.s_2.a_2, colors.TransferFunction, Response.ErrorListener {

        public final Object target;

        public GenresCallback(Object delegate) {
            this.target = delegate;
        }

        @Override
        public Object a_6() {
            return com.criteo.publisher.s_2.y1((com.criteo.publisher.s_2) target);
        }

        @Override
        public void accept(Object p1) {
            Timber.d("In onError()%s", new Object[]{((Throwable) p1).getMessage()});
        }

        @Override
        public double applyEotf(double p1) {
            // target must be a ColorSpace.Rgb, whose EOTF is a DoubleUnaryOperator applied here to
            // p1.
            return ((ColorSpace.Rgb) target).getEotf().applyAsDouble(p1);
        }

        /**
         * onError receives no arguments, so the callback cannot tell which request failed or why.
         */
        @Override
        public void onErrorResponse(VolleyError error) {
            ((CallbackHolder) target).callback.onError();
        }
    }
