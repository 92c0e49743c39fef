package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks.ForwardingCallback;

import com.welririo.ateia.data.model.auth.UserAuthInfo;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import repository.AuthRepository;
import repository.PaypalCallback;

import api.models.FavoriteResult;

import api.models.SubscriptionResponse;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Holds auth state. Requests from loadUserInfo and checkExpired are tracked in disposables;
 * loginWithPaypal works outside them.
 */
public class LoginViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final AuthRepository repository;
    /** The repository again, under the name the payment and profile screens use. */
    public final AuthRepository authRepository;
    /** The answer to the access-code check of the sign-in screen ("match" when it is right). */
    public final MutableLiveData<FavoriteResult> pinResult = new MutableLiveData<>();
    //
    public final MutableLiveData<FavoriteResult> loginResult;
    public final MutableLiveData<FavoriteResult> registerResult;
    public final MutableLiveData<UserAuthInfo> userInfo;
    public final MutableLiveData<UserAuthInfo> loginInfo;
    public final MutableLiveData<UserAuthInfo> authInfo;
    public final MutableLiveData<SubscriptionResponse> subscription;
    public final MutableLiveData<FavoriteResult> expiredResult;
    /** Whether the anime shown is in the account's online favourites (the details screen fills it). */
    public final MutableLiveData<FavoriteResult> favoriteStatus = new MutableLiveData<>();
    //
    public LoginViewModel(AuthRepository repository) {
        new MutableLiveData<>();
        this.loginResult = new MutableLiveData<>();
        this.registerResult = new MutableLiveData<>();
        this.userInfo = new MutableLiveData<>();
        this.loginInfo = new MutableLiveData<>();
        this.authInfo = new MutableLiveData<>();
        this.subscription = new MutableLiveData<>();
        this.expiredResult = new MutableLiveData<>();
        this.repository = repository;
        this.authRepository = repository;
    }

    /**
     * Sends the access code typed on the sign-in screen to the server; its answer lands in
     * pinResult. A failed request posts nothing, so the screen keeps its loader.
     */
    public final void verifyPin(String code) {
        Observable single = repository.authApi.checkPassword(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver<>(this.pinResult::setValue, new ForwardingCallback(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * No token is passed here. The auth info result goes to authInfo, and errors go to
     * ForwardingCallback.
     */
    public final void loadUserInfo() {
        Observable single = repository.authApi.getUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver<>(this.authInfo::setValue, new ForwardingCallback(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * The expiry check result lands in expiredResult, not loginResult.
     */
    public final void checkExpired() {
        Observable single = repository.authApi.isExpired().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver<>(this.expiredResult::setValue, new ForwardingCallback(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /** The account the server returns once an expired plan is cancelled (refreshToken). */
    public final MutableLiveData<UserAuthInfo> tokenResult = new MutableLiveData<>();

    /** Cancels an expired plan on the server; the account it returns lands in tokenResult. */
    public final void refreshToken() {
        Observable single = repository.apiService.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver<>(this.tokenResult::setValue, new ForwardingCallback(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Each call sends the payment with "paypal" fixed as the last argument. It returns its own new
     * LiveData, filled by PaypalCallback.
     */
    public final MutableLiveData loginWithPaypal(String device,
                       String paymentType,
                       String paymentId,
                       String transactionId) {
        // This LiveData is not held in a field, so callers must observe the returned instance.
        MutableLiveData result = new MutableLiveData<>();
        repository.authApi.updatePaypal(device, paymentType, paymentId, transactionId, "paypal")
                .enqueue(new PaypalCallback(result));
        return result;
    }

    /**
     * Records the PayPal payment of a plan once its capture completed (the same request as
     * loginWithPaypal): plan id, transaction, plan name and amount.
     */
    public final MutableLiveData createSubscription(String planId, String transactionId,
                                                    String planName, String amount) {
        return loginWithPaypal(planId, transactionId, planName, amount);
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
