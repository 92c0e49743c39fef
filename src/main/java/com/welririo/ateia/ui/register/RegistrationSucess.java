/*
 * Shows the confirmation screen after registration. After injection it inflates
 * registration_sucess and applies the same status-bar, full-screen and header setup as the sign-up
 * screen. It then wires the action button and loads the configured logo through Glide, skipping
 * the memory cache. The session field is read during onCreate, so injection has to fill it first.
 */
package com.welririo.ateia.ui.register;

import bindings.RegistrationSucessBinding;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import dagger.android.AndroidInjection;

import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import session.AppSession;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RegistrationSucess extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public RegistrationSucessBinding binding;
    public AppSession session;

    @Override
    public final void onCreate(Bundle bundle) {
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        binding = (RegistrationSucessBinding) DataBindingUtil.setContentView(this, R.layout.registration_sucess);
        AppUtils.setStatusBarStyle(this, true, DEFAULT_FLAG);
        AppUtils.applyFullScreen(this);
        AppUtils.setupHeader(this, binding.header);
        binding.actionButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.auth.b_2(this, 3));
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getApplicationContext())
                .asDrawable()
                .load(this.session.getSettings().getLogoUrl())
                .fitCenter())
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .transition(DrawableTransitionOptions.withCrossFade())
                .skipMemoryCache(true))
                .into(binding.logoImage);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the item whose id equals this constant closes the screen; every other item shows
        // its title as a short toast. Both paths still fall through to the superclass handler, and
        // its result is returned.
        if (menuItem.getItemId() == 16908332) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), menuItem.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
