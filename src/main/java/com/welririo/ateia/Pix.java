package com.welririo.ateia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.PaymentClickListener;

/**
 * Subscribing through Pix: the payment is made on the external checkout page, which the pay
 * button opens in the browser (PaymentClickListener mode 2); the subscription then shows on the
 * account once the server has it.
 */
public class Pix extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pix);
        findViewById(R.id.btn_pay_pix).setOnClickListener(new PaymentClickListener(this, 2));
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
    }
}
