/*
 * Builds the sign-up screen. It lays the window out edge to edge behind the system bars and
 * inflates activity_signup through data binding. It then registers input checks on the name, email
 * and password fields, loads the configured logo and wires the two buttons. Field values come from
 * Dagger injection, which has to run before super.onCreate, because session is read for the logo
 * URL later in onCreate. Glide's memory cache is emptied when the activity is destroyed.
 */
package com.welririo.ateia.ui.register;

import bindings.SeriesHost;

import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;

import app.listeners.AppUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import clicks.ActivityClickListener;

import com.welririo.ateia.R;
import com.welririo.ateia.di.Injectable;
import com.welririo.ateia.ui.streaming.EpisodeClickHandler;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import managers.AdManager;
import session.AppSession;

import repository.AuthRepository;

public class RegisterActivity extends AppCompatActivity implements Injectable {
    public AuthRepository dataSource;

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * The view model.
     */
    public AdManager viewModel;

    /**
     * The binding.
     */
    public SeriesHost binding;

    /**
     * The validator.
     */
    public AwesomeValidation validator;

    /**
     * The session.
     */
    public AppSession session;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        // Injection comes first so that injected fields such as session are non-null for the rest
        // of onCreate.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        // The short-edge cutout mode exists only from API 28, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            com.adjust.sdk.DisplayCutouts.useShortEdges(getWindow().getAttributes());
        }
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // LAYOUT_STABLE, LAYOUT_HIDE_NAVIGATION and LAYOUT_FULLSCREEN together lay the content out
        // behind the system bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        binding = (SeriesHost) DataBindingUtil.setContentView(this, R.layout.activity_signup);
        AppUtils.setStatusBarStyle(this, true, DEFAULT_FLAG);
        AppUtils.applyFullScreen(this);

        // Errors are shown on the TextInputLayout wrappers named by the til_* ids.
        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // The name passes once it contains at least one non-whitespace character; blank or
        // all-space input fails with err_name.
        validator.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The password must be one or more characters from the listed ASCII letters, digits,
        // punctuation and whitespace. For example, "abc 12!" passes, while any accented letter
        // makes it fail.
        validator.addValidation(this, R.id.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);
        // After the header is set up, the logo is loaded with every variant kept in the disk cache
        // but the memory cache skipped, so each onCreate decodes the logo again from disk or the
        // network.
        AppUtils.setupHeader(this, binding.header);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getApplicationContext())
                .asDrawable()
                .load(this.session.getSettings().getLogoUrl())
                .fitCenter())
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .transition(DrawableTransitionOptions.withCrossFade())
                .skipMemoryCache(true))
                .into(binding.logoImage);

        // The two buttons get listener objects keyed by codes 1 and 2; which action each code runs
        // is decided inside those listener classes.
        binding.primaryButton.setOnClickListener(
                new ActivityClickListener(this, DEFAULT_FLAG + 1));

        binding.secondaryButton.setOnClickListener(
                new EpisodeClickHandler(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Glide.get returns the app-wide instance, so this evicts every in-memory Glide image, not
        // only this screen's logo.
        Glide.get(this).clearMemory();
    }
}
