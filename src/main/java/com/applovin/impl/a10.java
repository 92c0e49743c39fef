package com.applovin.impl;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.browser.SettingsViewModel2;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Second step of an edit that changed a bookmark's URL: once the old entry is deleted, the edited
 * bookmark is saved under its new URL.
 */
public final class a10 implements Function<Integer, SingleSource<Long>> {
    public final SettingsViewModel2 viewModel;
    public final BrowserBookmark bookmark;

    public a10(SettingsViewModel2 viewModel, BrowserBookmark bookmark) {
        this.viewModel = viewModel;
        this.bookmark = bookmark;
    }

    @Override
    public Single<Long> apply(Integer deleted) {
        return viewModel.repository.database.bookmarkDao().addBookmark(bookmark);
    }
}
