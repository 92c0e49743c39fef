// Stand-in for a Stripe SDK internal, named by the app's merged provider app.di2.MultiFactory: the
// authenticator used when no other one handles a payment.
package tl;

/** The authenticator for payment types nothing else supports; MultiFactory falls back to it. */
public class p_2 {
}
