package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.login.PasswordForget;
import com.welririo.ateia.ui.search.SearchObserver;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.streaming.StreamingFragment;

import java.util.List;

import api.models.MessageResponse;
import app.api.Resource;
import app.home.HomeFragment2;
import repository.LiveDataCallback;

/**
 * Click chosen by kind: 2 the home screen's streaming "more" button opens the live tab, 3 the
 * password reset's "send me a reset code", 4 the settings' subtitle-language row offers the loaded languages.
 */
public final class d_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // Same tag as the bottom navigation's live tab.
                ((BaseActivity) fragment.requireActivity()).showFragment(new StreamingFragment(), "StreamingFragment");
                break;
            }
            case 3: {
                // A valid e-mail is sent a reset code (password/email); SearchObserver then shows the
                // code step, or the e-mail step again when no account has that e-mail.
                PasswordForget activity = (PasswordForget) target;
                activity.validation.clear();
                if (activity.validation.validate()) {
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                    activity.binding.formLayout.setVisibility(View.GONE);
                    MutableLiveData<MessageResponse> sent = new MutableLiveData<>();
                    activity.loginViewModel.repository.api.sendPasswordEmail(
                            activity.binding.emailInput.getEditText().getText().toString()).enqueue(new LiveDataCallback<>(sent));
                    sent.observe(activity, answer -> new SearchObserver(activity, 4)
                            .onChanged(answer != null ? Resource.success(answer) : Resource.error(null)));
                }
                break;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) target;
                // The languages were loaded in onCreate; the callback shows them as a list whose
                // pick is stored as the default subtitle language. Nothing loaded yet shows nothing.
                Object languages = activity.settingsViewModel.languages.getValue();
                if (languages != null) {
                    new SettingsActivity.SubtitleLanguageCallback(activity).onSuccess((List) languages);
                }
                break;
            }
        }
    }
}
