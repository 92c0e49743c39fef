package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.settings.SettingsActivity;
import com.welririo.ateia.ui.streaming.StreamingFragment;

import java.util.List;

import app.home.HomeFragment2;

/**
 * Click chosen by kind: 2 the home screen's streaming "more" button opens the live tab, 3 submits
 * the password-reset form, 4 the settings' subtitle-language row offers the loaded languages.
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
                // The reset form's submit, the same step the split-login listener's id 1 runs.
                new com.paypal.android.platform.authsdk.splitlogin.ui.a_2(target, 1).onClick(view);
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
