package com.mobilefuse.sdk.mraid;

import android.content.Intent;
import android.view.View;

import com.welririo.ateia.ui.users.UserProfiles;

import app.listeners.ClickHandler;
import app.ui.listeners3.CommentAdapter;
import app.home.HomeFragment2;

/**
 * Click chosen by kind: 1 the home toolbar's profile button opens the profiles screen, 5 the
 * profiles screen's done button leaves edit mode (the edit toggle of ClickHandler), 3 the download
 * button of an episode's mini play sheet (the episode of that row, behind its download gate).
 */
public final class c_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
                break;
            }
            case 3: {
                CommentAdapter.CommentHolder holder = (CommentAdapter.CommentHolder) target;
                int position = holder.getBindingAdapterPosition();
                holder.onDownloadRequested(holder.adapter.items.get(position), position);
                break;
            }
            default:
                new ClickHandler((UserProfiles) target, 4).onClick(view);
                break;
        }
    }
}
