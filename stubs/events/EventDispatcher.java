// Stand-in for a Stripe SDK internal, named by the app's merged provider app.di2.PaymentConfigProvider;
// no member is called.
package events;

/** Dispatches the payment SDK's events; the stand-in dispatches nothing. */
public class EventDispatcher {
}
