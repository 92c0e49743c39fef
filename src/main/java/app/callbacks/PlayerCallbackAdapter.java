/*
 * Single-target adapter in which accept sets an ExtractResult into LiveData and run saves the
 * player's watch history. Each remaining method forwards the cast target to a static helper of a
 * library class. With no kind field, every method assumes the target is its own expected type.
 */
package app.callbacks;

import android.os.Bundle;

import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer;
import com.appsflyer.internal.AFb1tSDK;
import com.appsflyer.internal.AFf1mSDK;
import com.appsflyer.internal.AFf1oSDK;
import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;
import com.paypal.pyplcheckout.domain.featureflag.OnExperimentsFetched;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.PostAuthSuccessHandler;

import extract.ExtractResult;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class PlayerCallbackAdapter implements Consumer, AFf1mSDK, com.criteo.publisher.s_2.a_2, WebDialog.OnCompleteListener, OnExperimentsFetched, Action {
    public final Object target;

    @Override // com.criteo.publisher.s_2.a_2
    public final Object a_6() {
        return com.criteo.publisher.s_2.K1((com.criteo.publisher.s_2) this.target);
    }

    /**
     * setValue must be called on the main thread, unlike postValue.
     */
    @Override // sq.c_2
    public final void accept(Object obj) {
        ((androidx.lifecycle.MutableLiveData) this.target).setValue((ExtractResult) obj);
    }

    @Override // com.paypal.pyplcheckout.domain.featureflag.OnExperimentsFetched
    public final void invoke() {
        // Forwards the target to PostAuthSuccessHandler's static a once experiments are fetched.
        PostAuthSuccessHandler.a((PostAuthSuccessHandler) this.target);
    }

    @Override // com.facebook.internal.WebDialog.OnCompleteListener
    public final void onComplete(Bundle bundle, FacebookException facebookException) {
        // Forwards the fragment target and the dialog's result bundle or error to
        // FacebookDialogFragment's static o.
        FacebookDialogFragment.o((FacebookDialogFragment) this.target, bundle, facebookException);
    }

    @Override // com.appsflyer.internal.AFf1mSDK
    public final void onRemoteConfigUpdateFinished(AFf1oSDK aFf1oSDK) {
        // Passes the target and the updated remote-config object to AFb1tSDK's static c.
        AFb1tSDK.c((AFb1tSDK) this.target, aFf1oSDK);
    }

    @Override // sq.a_2
    public final void run() {
        // Saves whatever watchHistory holds when run() fires.
        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
        easyPlexMainPlayer.mediaRepository.addHistory(easyPlexMainPlayer.watchHistory);
    }

    public PlayerCallbackAdapter(Object obj) {
        this.target = obj;
    }
}
