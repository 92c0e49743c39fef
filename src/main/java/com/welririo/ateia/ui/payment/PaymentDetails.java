package com.welririo.ateia.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A payment screen the DI graph lists (app.di.ApplicationComponent); nothing in the app opens it,
 * the plans go to Payment, PaymentPaypal or PaymentStripe instead.
 */
public class PaymentDetails extends AppCompatActivity {
}
