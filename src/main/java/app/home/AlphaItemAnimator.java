/*
 * Animates RecyclerView item changes as a cross-fade. obtainHolderInfo supplies AlphaAnimationInfo
 * for the holder infos this animator creates, so the fades in animateChange apply to them. Both
 * views fade over getChangeDuration, and DefaultItemAnimator's own change handling still runs
 * afterwards through super.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class AlphaItemAnimator extends DefaultItemAnimator {
   // Fades the old holder out and the new one in when the holder infos are AlphaAnimationInfo
   @Override
   public final boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, @Nullable RecyclerView.ItemAnimator.ItemHolderInfo preInfo, @Nullable RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
      long duration = getChangeDuration();
      if (preInfo != null && (preInfo instanceof AlphaItemAnimator.AlphaAnimationInfo)) {
         AlphaItemAnimator.AlphaAnimationInfo info = (AlphaItemAnimator.AlphaAnimationInfo) preInfo;
         oldHolder.itemView.animate().alpha(0.0F).setDuration(duration).withEndAction( new com.applovin.impl.adview.q_2(7, this, oldHolder));
      }

      if (postInfo != null && (postInfo instanceof AlphaItemAnimator.AlphaAnimationInfo)) {
         AlphaItemAnimator.AlphaAnimationInfo info =(AlphaItemAnimator.AlphaAnimationInfo) postInfo;
         // The new view is set to alpha 0 first, so its fade always starts from invisible rather
         // than from whatever alpha the recycled view last had.
         newHolder.itemView.setAlpha(0.0F);
         newHolder.itemView.animate().alpha(1.0F).setDuration(duration).withEndAction(new com.google.android.exoplayer2.video.b_2(2, this, newHolder));
      }

      // Returns the parent's result, which tells RecyclerView whether pending animations must be
      // run.
      return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
   }

   @Override
   @NonNull
   public final RecyclerView.ItemAnimator.ItemHolderInfo obtainHolderInfo() {
      return new AlphaItemAnimator.AlphaAnimationInfo();
   }

    /**
     * A marker subclass with no added state; the instanceof checks in animateChange test for it.
     */
    public static final class AlphaAnimationInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
    }
}
