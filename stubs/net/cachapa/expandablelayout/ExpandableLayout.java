// Stand-in for ExpandableLayout (net.cachapa:expandablelayout), a UI library no registry serves.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that expands to show its content and collapses to hide it, animating its height.
 * It starts collapsed. The library's members keep their minified names: {@link #g} is the state,
 * {@link #a(boolean)} expands or collapses.
 */
public class ExpandableLayout extends FrameLayout {

    /** Fully collapsed. */
    public static final int COLLAPSED = 0;
    /** Collapsing. */
    public static final int COLLAPSING = 1;
    /** Expanding. */
    public static final int EXPANDING = 2;
    /** Fully expanded. */
    public static final int EXPANDED = 3;

    private static final long DURATION_MS = 300;

    /** The current state: {@link #COLLAPSED}, {@link #COLLAPSING}, {@link #EXPANDING} or {@link #EXPANDED}. */
    public int g = COLLAPSED;

    /** How much of the content shows, from 0 (none) to 1 (all). */
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Expands ({@code true}) or collapses ({@code false}) the layout, with an animation. */
    public void a(boolean expand) {
        if (animator != null) {
            animator.cancel();
        }
        float target = expand ? 1f : 0f;
        g = expand ? EXPANDING : COLLAPSING;
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    setExpansion(target);
                    g = expand ? EXPANDED : COLLAPSED;
                }
            }
        });
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the expanded share of the content's height is given to the layout.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
