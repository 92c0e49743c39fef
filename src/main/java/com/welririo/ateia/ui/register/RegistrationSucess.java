package com.welririo.ateia.ui.register;

import bindings.RegistrationSucessBinding;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;

import setup.ActivitySetup;

import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import imaging.ImageOptions;

import settings.AppSession;

import caching.CachePolicy;

/**
 * Screen shown after registration, with the configured logo and one action button.
 */
public class RegistrationSucess extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public RegistrationSucessBinding binding;
    public AppSession session;

    @Override
    public final void onCreate(Bundle bundle) {
        // session is read for the logo URL without being assigned here, so it must be set before
        // this load runs.
        ActivitySetup.prepare(this);
        super.onCreate(bundle);
        binding = (RegistrationSucessBinding) g_2.c(R.layout.registration_sucess, this);
        AppUtils.setStatusBarStyle(this, true, DEFAULT_FLAG);
        AppUtils.applyFullScreen(this);
        AppUtils.setupHeader(this, binding.header);
        binding.actionButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.auth.b_2(this, 3));
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.f(getApplicationContext())
                .i()
                .R(this.session.getSettings().getLogoUrl())
                .n())
                .h(CachePolicy.DEFAULT))
                .U(ImageOptions.transition())
                .D())
                .O(binding.logoImage);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home, the toolbar up arrow, which closes this screen.
        if (menuItem.getItemId() == 16908332) {
            finish();
        } else {
            // Any other item shows its title as a short toast. The super call runs in both cases.
            Toast.makeText(getApplicationContext(), menuItem.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
