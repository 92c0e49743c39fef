package com.welririo.ateia.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The web view of the in-app browser layout, placed inside the coordinator so the app bar can
 * scroll away with the page.
 */
public class NestedWebView extends WebView {

    public NestedWebView(@NonNull Context context) {
        super(context);
    }

    public NestedWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
