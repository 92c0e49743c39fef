/*
 * Offers two static view helpers. animateEntry moves a view to a start offset, makes it
 * transparent and then runs an AnimatorSet back to rest, staggered by list index. collapseView
 * shrinks the view's layout height from its measured height to zero with a view Animation and then
 * sets it GONE. Both need a view that is attached to a window, and collapseView also needs one
 * that has already been measured.
 */
package app.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ViewAnimations {

    /**
     * Plays an entry animation on {@code view}: style 1 slides up, 2 fades in, 3 slides in from the left
     * and 4 from the right. {@code profileIndex} staggers the start; -1 uses the fixed timing.
     */
    public static void animateEntry(int profileIndex, int style, View view) {
        switch (style) {
            case 1: {
                boolean isSelected;
                // Index -1 marks the fixed timing; the increment means index 0 already waits one
                // 150 ms step. For example, index 2 gives a 450 ms delay and a 150 ms slide from
                // 500, and -1 gives no delay and a 450 ms slide from 800.
                isSelected = profileIndex == -1;
                profileIndex++;

                view.setTranslationY(isSelected ? 800 : 500);
                // With a single value, ofFloat animates from the property's current value, so
                // setting alpha to 0 here defines where the fade starts.
                view.setAlpha(0f);

                AnimatorSet animatorSet = new AnimatorSet();
                
                ObjectAnimator translateY = 
                    ObjectAnimator.ofFloat(view, "translationY", isSelected ? 800 : 500, 0);
                
                // No delay or duration is set on the fade, so it runs at the default 300 ms as
                // soon as the set starts, while the slide may still be waiting out its delay.
                ObjectAnimator fadeIn = 
                    ObjectAnimator.ofFloat(view, "alpha", 1);
                
                translateY.setStartDelay(isSelected ? 0 : profileIndex * 150L);
                translateY.setDuration(150L * (isSelected ? 3 : 1));
                animatorSet.playTogether(translateY, fadeIn);

                animatorSet.start();
                break;
            }
            case 2: {
                boolean isSelected = profileIndex == -1;
                int index = profileIndex + 1;
                view.setAlpha(0f);

                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0, 0.5f, 1);
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 0);
                fadeOut.start();

                // Integer division sets the stagger: index 0 waits 166 ms, index 1 waits 333 ms
                // and index 2 waits 500 ms; -1 waits 250 ms.
                fadeIn.setStartDelay(isSelected ? 250 : 500 * index / 3);
                fadeIn.setDuration(500);
                animatorSet.play(fadeIn);

                animatorSet.start();
                break;
            }
            case 3: {
                boolean isSelected = profileIndex == -1;
                int index = profileIndex + 1;
                view.setTranslationX(-400f);
                view.setAlpha(0f);

                AnimatorSet animatorSet = new AnimatorSet();
                
                ObjectAnimator translateY = ObjectAnimator.ofFloat(
                        view, "translationX", -400f, 0);
                 
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 1);
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 0);
                fadeOut.start();

                // For -1 the slide waits 150 ms and lasts 300 ms; for index n it waits 150 × (n +
                // 1) ms and lasts 150 ms, so index 0 also starts at 150 ms.
                translateY.setStartDelay(isSelected ? 150 : index * 150L);
                translateY.setDuration( 150  * (isSelected ? 2 : 1));
                animatorSet.playTogether(translateY, fadeIn);

                animatorSet.start();
                break;
            }
            case 4: {
                boolean isSelected = profileIndex == -1;
                int index = profileIndex + 1;
                // getX already includes the current translation, so the start offset depends on
                // where the view sits: a left edge of 100 with no translation gives a translation
                // of 500, which then animates to 0.
                float startX = view.getX() + 400f;
                view.setTranslationX(startX);
                view.setAlpha(0f);

                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator translateX = 
                        ObjectAnimator.ofFloat(view, "translationX",
                                startX, 0);
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, 
                        "alpha", 1);
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha",
                        0);
                
                fadeOut.start();

                translateX.setStartDelay(isSelected ? 150 : index * 150L);
                translateX.setDuration( 150 * (isSelected ? 2 : 1));
                animatorSet.playTogether(translateX, fadeIn);

                animatorSet.start();
                break;
            }
        }
    }


    public static void collapseView(final View view) {
        // Read once before the animation, so a view that has not been measured reports 0, which
        // gives a zero duration.
        final int initialHeight = view.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is hidden instead of given height 0, and its layout
                // height keeps the last value computed.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // For a start height of 300 px, an interpolated time of 0.5 gives 300 − 150 =
                    // 150 px.
                    layoutParams.height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework that this animation changes the view's size.
                return true;
            }
        };

        // Set duration based on view height
        int duration = (int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density);
        // One millisecond per dp of height: 300 px at density 2.0 gives 150 ms.
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

}
