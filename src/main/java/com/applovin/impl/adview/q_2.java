package com.applovin.impl.adview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * End action of the fade-out of a changed row (kind 7, the only one used): the faded view gets its
 * opacity back, since the recycler reuses it for other rows.
 */
public final class q_2 implements Runnable {

    public final int kind;
    public final RecyclerView.ItemAnimator animator;
    public final RecyclerView.ViewHolder holder;

    public q_2(int kind, RecyclerView.ItemAnimator animator, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.itemView.setAlpha(1f);
    }
}
