package billing;

/**
 * The outcome of recording a plan payment on the server (PaypalCallback posts it): SUCCESS when
 * the server accepted the payment, ERROR when it refused it or could not be reached.
 */
public final class PaymentResult {

    public enum Status { SUCCESS, ERROR }

    public final Status status;

    public PaymentResult(Status status) {
        this.status = status;
    }
}
