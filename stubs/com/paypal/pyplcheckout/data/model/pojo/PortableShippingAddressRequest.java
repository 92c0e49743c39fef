// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.data.model.pojo;

/** Part of the PayPal checkout UI. */
public class PortableShippingAddressRequest {
}
