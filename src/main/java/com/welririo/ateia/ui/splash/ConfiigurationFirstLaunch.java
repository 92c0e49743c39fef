/*
 * Shows the first-launch language screen. After injection, onCreate loads the language names from
 * the languages_array resource and hands them, with this activity and the editor field, to the
 * injected adapter that fills a vertical list. On right-to-left layouts it re-anchors the confirm
 * button before the button's click listener is attached.
 */
package com.welririo.ateia.ui.splash;

import app.binding.ActivityFirstLaunchBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.handlers.ActionClickListener;
import dagger.android.AndroidInjection;
import session.AppSession;
import app.splash.listeners.LanguageAdapter;

import com.welririo.ateia.R;
import com.welririo.ateia.di.Injectable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ConfiigurationFirstLaunch extends AppCompatActivity implements Injectable {

    public ActivityFirstLaunchBinding binding;
    public SharedPreferences.Editor preferencesEditor;
    public static final int defaultValue = 0;

    public List<String> languages;

    @Inject
    public AppSession appConfig;
    @Inject
    public LanguageAdapter adapter;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has to run before super.onCreate so that appConfig and adapter are already set
        // when the list is wired up below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = (ActivityFirstLaunchBinding) DataBindingUtil.setContentView(this, R.layout.activity_firstlaunch);

        languages = Arrays.asList(getResources().getStringArray(R.array.languages_array));

        // setHasFixedSize tells the RecyclerView that changes to its items never change its own
        // size, so it can skip relaying itself out.
        binding.languageList.setHasFixedSize(true);
        binding.languageList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.languageList.setAdapter(adapter);

        // The adapter gets its data only after setAdapter, so notifyDataSetChanged is needed to
        // redraw the list with the language names.
        adapter.languages = languages;
        adapter.context = this;
        adapter.editor = preferencesEditor;
        adapter.notifyDataSetChanged();

        // getLayoutDirection returns 1 (View.LAYOUT_DIRECTION_RTL) for right-to-left locales and 0
        // for left-to-right ones, so this branch runs only for RTL.
        if (1 == getResources().getConfiguration().getLayoutDirection()) {
            // Re-anchor the confirm button for right-to-left layouts
            ConstraintSet constraintSet = new ConstraintSet();
            // clone copies the layout's current constraints, so applying the set back changes only
            // the button's end anchor and bias.
            constraintSet.clone(binding.rootLayout);
            int id = binding.confirmButton.getId();
            // The button ends at the parent's end rather than at another view's start, centred.
            constraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.setHorizontalBias(id, 0.5F);
            constraintSet.applyTo(binding.rootLayout);

            binding.confirmButton.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        binding.confirmButton.setOnClickListener(new ActionClickListener(this, 3));
    }
}
