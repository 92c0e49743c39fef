package com.applovin.impl;

import android.app.Dialog;
import android.content.Context;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.welririo.ateia.ui.downloadmanager.ui.main.DownloadItem;

import java.util.concurrent.Executor;

import io.reactivex.rxjava3.functions.Function;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Outlined helpers: building a dialog from a layout, and turning the paging fetch executor into
 * the coroutine dispatcher the paged lists share. As an instance it maps the selected rows of the
 * downloads list to their downloads, for deletion.
 */
public final class h40 implements Function<DownloadItem, DownloadInfo> {

    /**
     * Creates a dialog on context with the window feature (such as Window.FEATURE_NO_TITLE), the
     * layout and the cancelable flag. The dialog is not shown.
     */
    public static Dialog b(Context context, int feature, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * Checks that the executor expression (named by source, e.g. "getIOThreadExecutor()") gave a
     * value, then wraps executor as a dispatcher; a null result is reported under name.
     */
    public static CoroutineDispatcher e(Executor value, String source, Executor executor, String name) {
        if (value == null) {
            throw new NullPointerException(source + " must not be null");
        }
        CoroutineDispatcher dispatcher = ExecutorsKt.from(executor);
        if (dispatcher == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return dispatcher;
    }

    @Override
    public DownloadInfo apply(DownloadItem item) {
        return item.info;
    }
}
