/*
 * Holds one untyped target that serves five unrelated callback interfaces. An instance works only
 * through the method whose cast matches its target, and calling any other method throws
 * ClassCastException. The Consumer path stops the browser page and passes a chosen download link
 * to the add-download screen. The transform path evaluates a two-piece curve from the target's
 * fields.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.webkit.WebView;

import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.welririo.ateia.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.welririo.ateia.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.applovin.impl.tl_2;
import com.criteo.publisher.s_2;
import com.google.android.gms.cast.framework.CastStateListener;

import colors.DoubleTransform;
import color.CurveParameters;

import io.reactivex.functions.Consumer;

import mapping.Mapper;

/**
 * Shared callback; each method casts the wrapped target to the type it serves.
 */
public final class BrowserActivityCallbacks implements
        CastStateListener,
        Consumer,
        Mapper,
        DoubleTransform,
        s_2.a_2 {

    public final Object target;

    public BrowserActivityCallbacks(Object target) {
        this.target = target;
    }

    // CastStateListener: Cast State Changed
    @Override
    public void onCastStateChanged(int state) {
        int requestCode = BaseActivity.REQUEST_CODE;
        BaseActivity activity = (BaseActivity) target;
        if (state != 1) {
            activity.getClass();
        } else {
            activity.getClass();
        }
    }

    // Consumer: download link selected in the browser
    @Override
    public void accept(Object o) {
        BrowserViewModel.DownloadLink linkSelectedEmitter = (BrowserViewModel.DownloadLink) o;
        BrowserActivity activity = (BrowserActivity) target;
        BrowserViewModel viewModel = activity.viewModel;
        WebView webView = activity.webView;
        viewModel.getClass();
        // Loading stops first, then the view model is marked stopped. postValue delivers UNKNOWN
        // on the main thread later, not during this call.
        webView.stopLoading();
        viewModel.loadingStopped = true;
        viewModel.fetchState.postValue(BrowserViewModel.DownloadFetchState.UNKNOWN);

        String url = linkSelectedEmitter.url;

        // A link with no URL still stops the page, but nothing is opened.
        if (url != null) {
            AddInitParams addInitParams = new AddInitParams();
            addInitParams.url = url;

            Intent intent = new Intent(activity, AddDownloadActivity.class);
            intent.putExtra("init_params", addInitParams);
            // The add-download screen is started for a result with request code 0 and receives its
            // parameters in the init_params extra.
            activity.startActivityForResult(intent, 0);
        }
    }

    // Criteo publisher callback
    @Override
    public Object a_6() {
        return s_2.h((s_2) target);
    }

    // Piecewise transfer function: power segment from the threshold up, linear below it
    @Override
    public double transform(double progress) {
        CurveParameters qualityData = (CurveParameters) target;
        double result;
        // A progress equal to e takes the power branch. Example with a=2, b=1, c=0, f=0, d=0.5,
        // g=0, e=1: progress 2 gives 2^2 = 4, and progress 0.5 gives 0.25.
        if (progress >= qualityData.e) {
            // If b*progress+c is negative and a is not a whole number, Math.pow returns NaN, and
            // the result is NaN.
            result = Math.pow(qualityData.b * progress + qualityData.c, qualityData.a) + qualityData.f;
        } else {
            result = qualityData.d * progress + qualityData.g;
        }
        return result;
    }

    // Mapper: delegates to the AppLovin ad
    @Override
    public Object apply(Object cycleState) {
        // Casts target and the argument to the ad types and returns the static call's result
        // unchanged.
        return com.applovin.impl.sdk.ad.b_2.z(
                (com.applovin.impl.sdk.ad.b_2) target,
                (tl_2) cycleState
        );
    }
}
