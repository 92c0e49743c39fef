package com.google.android.exoplayer2.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.settings.SettingsActivity;

import java.util.ArrayList;

import app.listeners.AppUtils;
import app.home.HomeFragment2;
import vb.SubsSizeDialogListener;

/**
 * Click chosen by kind: 2 the drawer's history row opens the watch history list, 5 the settings'
 * subtitle-size row lets the user pick the subtitle text size.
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
                AppUtils.openSection(fragment.requireActivity(), "history", fragment.requireActivity().getString(R.string.continue_watching), fragment.repository, fragment.userRepository);
                break;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) target;
                // The values keep the "16f" form the player reads; the listener stores the pick
                // and refreshes the label.
                ArrayList<String> sizes = new ArrayList<>();
                sizes.add("12f");
                sizes.add("14f");
                sizes.add("16f");
                sizes.add("18f");
                sizes.add("20f");
                sizes.add("24f");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.subtitle_size);
                builder.setCancelable(true);
                builder.setItems(sizes.toArray(new String[0]), new SubsSizeDialogListener(activity, sizes));
                builder.show();
                break;
            }
        }
    }
}
