package com.google.android.exoplayer2.video;

import androidx.recyclerview.widget.RecyclerView;

/**
 * End action of the fade-in of a changed row (kind 2, the only one used): the row is left fully
 * opaque, also when the fade was cut short.
 */
public final class b_2 implements Runnable {

    public final int kind;
    public final RecyclerView.ItemAnimator animator;
    public final RecyclerView.ViewHolder holder;

    public b_2(int kind, RecyclerView.ItemAnimator animator, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.itemView.setAlpha(1f);
    }
}
