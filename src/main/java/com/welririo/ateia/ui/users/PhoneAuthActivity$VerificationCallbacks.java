package com.welririo.ateia.ui.users;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import com.welririo.ateia.R;

import app.callbacks.PhoneAuthHandler;

/**
 * Progress of the phone verification PhoneAuthActivity started: a sent code opens the code step,
 * an automatic verification signs in with its credential at once, and a failure brings the number
 * step back with its reason.
 */
public final class PhoneAuthActivity$VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final PhoneAuthActivity activity;

    public PhoneAuthActivity$VerificationCallbacks(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        activity.phoneNumber = activity.binding.countryCode.getText().toString()
                + activity.binding.phoneNumber.getText().toString();
        activity.firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(activity, new PhoneAuthHandler(activity, 1));
    }

    @Override
    public void onVerificationFailed(FirebaseException exception) {
        activity.binding.loader.setVisibility(View.GONE);
        activity.binding.codeLayout.setVisibility(View.GONE);
        activity.binding.numberLayout.setVisibility(View.VISIBLE);
        String reason = exception.getMessage();
        Toast.makeText(activity, reason != null ? reason : activity.getString(R.string.phone_verification_failed),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        activity.onCodeSent(verificationId, token);
    }
}
