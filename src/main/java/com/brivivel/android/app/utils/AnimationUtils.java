package com.brivivel.android.app.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Small animation helpers shared by the collapsing toolbars and header views.
 */
public final class AnimationUtils {

    public static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    private static final long FADE_DURATION = 200;

    private AnimationUtils() {
    }

    /**
     * Shows the view, then fades it in from its current alpha.
     */
    public static Animator fadeIn(View view) {
        Animator animator = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 1f).setDuration(FADE_DURATION);
        animator.addListener(new CommonAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        return animator;
    }

    /**
     * Fades the view out from its current alpha, then hides it.
     */
    public static Animator fadeOut(View view) {
        Animator animator = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f).setDuration(FADE_DURATION);
        animator.addListener(new CommonAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }
        });
        return animator;
    }

    /**
     * Animates the int color property propertyName of target (a setter such as setTint or
     * setBackgroundColor) from one color to another.
     */
    public static ObjectAnimator changeColor(Object target, String propertyName, int fromColor, int toColor) {
        ObjectAnimator animator = ObjectAnimator.ofInt(target, propertyName, fromColor, toColor);
        animator.setEvaluator(new ArgbEvaluator());
        return animator;
    }

    /**
     * Plays the animators at the same time.
     */
    public static Animator together(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }

    /**
     * An AnimatorListener with empty methods, to override only the ones needed.
     */
    public static class CommonAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
