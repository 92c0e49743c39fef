package com.applovin.impl;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;
import com.welririo.ateia.R;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success callback chosen by kind; kind 2: the bookmarks screen deleted the given bookmarks and
 * says how many went (the list refreshes by itself, it follows the bookmarks table).
 */
public final class m00 implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Object value;

    public m00(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void accept(Object result) {
        Activity activity = (Activity) target;
        int count = ((List<?>) value).size();
        Snackbar.make(activity.findViewById(R.id.coordinator_layout),
                activity.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, count, count),
                Snackbar.LENGTH_SHORT).show();
    }
}
