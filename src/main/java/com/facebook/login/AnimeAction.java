package com.facebook.login;

import com.welririo.ateia.data.local.entity.Animes;

import io.reactivex.functions.Action;
import ui.favorites.ContentLoader;

/**
 * The app's background step of the favourite animes list, run off the main thread by the remove
 * dialog (MediaActionClickListener2): kind 2 removes the anime from the local favourites through
 * the list's repository. The owner and item must match that kind.
 */
public final class AnimeAction implements Action {
    public final int kind;
    public final Object owner;
    public final Object item;

    public AnimeAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        ContentLoader.ContentLoaderHolder holder = (ContentLoader.ContentLoaderHolder) owner;
        holder.loader.repository.animeDao.deleteAnime((Animes) item);
    }
}
