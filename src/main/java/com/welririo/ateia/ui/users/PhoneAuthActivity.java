package com.welririo.ateia.ui.users;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.welririo.ateia.R;
import com.welririo.ateia.di.Injectable;

import javax.inject.Inject;

import app.binding.PhoneAuthBinding;
import app.callbacks.PhoneAuthHandler;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners2.MultiActionClickListener;
import dagger.android.AndroidInjection;
import repository.AuthRepository;

/**
 * Verifies the account's phone number: the number typed (with its country code) gets an SMS
 * code through Firebase phone sign-in (ActionClickListener), the code is checked
 * (PhoneAuthHandler) and the verified number is stored on the account. A code can be asked for
 * again once the 60 s countdown is over (MultiActionClickListener). When verification fails the
 * number step comes back with the reason.
 */
public class PhoneAuthActivity extends AppCompatActivity implements Injectable {
    /** Request code of the verification this screen is opened for. */
    public static int requestCode = 0;

    @Inject
    public AuthRepository authRepository;

    public PhoneAuthBinding binding;
    /** The verification service; the send and resend buttons start verifications on it. */
    public FirebaseAuth auth;
    public FirebaseAuth firebaseAuth;
    /** Callbacks of the verification in progress. */
    public PhoneAuthActivity$VerificationCallbacks callbacks;
    public PhoneAuthActivity$VerificationCallbacks verificationCallbacks;
    /** Set once a code was sent, to check the typed code against. */
    public String verificationId;
    public PhoneAuthProvider.ForceResendingToken resendToken;
    /** Runs while a new code may not be asked for yet; null otherwise. */
    public CountDownTimer countDownTimer;
    /** The number being verified, with its country code. */
    public String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_auth);
        auth = FirebaseAuth.getInstance();
        firebaseAuth = auth;
        binding.sendButton.setOnClickListener(new ActionClickListener(this, 4));
        binding.verifyButton.setOnClickListener(v -> verifyCode());
    }

    /** A code was sent: the code step shows and the resend countdown starts. */
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        this.verificationId = verificationId;
        this.resendToken = token;
        phoneNumber = binding.countryCode.getText().toString() + binding.phoneNumber.getText().toString();
        verificationCallbacks = callbacks;
        binding.numberLayout.setVisibility(View.GONE);
        binding.codeLayout.setVisibility(View.VISIBLE);
        binding.resendButton.setOnClickListener(new MultiActionClickListener(this, phoneNumber, 2));
        countDownTimer = new CountDownTimer(60_000L, 1_000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.countdownText.setText(getString(R.string.countdown_seconds, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.countdownText.setText("");
                countDownTimer = null;
            }
        }.start();
    }

    /** Checks the typed code; the result goes to PhoneAuthHandler. */
    private void verifyCode() {
        String code = binding.codeInput.getText().toString().trim();
        if (verificationId == null || code.isEmpty()) {
            return;
        }
        binding.loader.setVisibility(View.VISIBLE);
        firebaseAuth.signInWithCredential(PhoneAuthProvider.getCredential(verificationId, code))
                .addOnCompleteListener(this, new PhoneAuthHandler(this, 1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
