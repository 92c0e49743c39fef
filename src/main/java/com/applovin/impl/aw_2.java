package com.applovin.impl;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener of the Google sign-out the logout buttons start; the local sign-out does not
 * wait for it, so nothing is left to do when it completes.
 */
public final class aw_2 implements OnCompleteListener<Void> {

    @Override
    public void onComplete(@NonNull Task<Void> task) {
    }
}
