package repository;

import androidx.lifecycle.MutableLiveData;

import billing.PaymentResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the server's answer to a recorded PayPal payment as a PaymentResult: SUCCESS for an
 * accepted request, ERROR for a refused or failed one, so the payment screen always hears back.
 */
public class PaypalCallback<T> implements Callback<T> {
    private final MutableLiveData<PaymentResult> liveData;

    public PaypalCallback(MutableLiveData<PaymentResult> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        liveData.postValue(new PaymentResult(response.isSuccessful()
                ? PaymentResult.Status.SUCCESS : PaymentResult.Status.ERROR));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        liveData.postValue(new PaymentResult(PaymentResult.Status.ERROR));
    }
}
