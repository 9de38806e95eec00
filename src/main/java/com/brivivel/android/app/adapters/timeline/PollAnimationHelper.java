/*
 * Builds the transition used when a poll item changes layout. Fade-out, bounds changes and fade-in
 * run together over 400 ms with accelerate-decelerate easing. The listener ties scrolling on the
 * given layout manager to the transition's lifetime.
 */
package com.brivivel.android.app.adapters.timeline;

import android.support.transition.ChangeBounds;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.support.transition.TransitionListenerAdapter;
import android.support.transition.TransitionSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.brivivel.android.app.widget.recyclerview.LinearLayoutManagerExtended;

public class PollAnimationHelper {

    public static TransitionSet createTransition(final LinearLayoutManagerExtended layoutManager) {

        // A new set is built on each call, so each caller gets its own listener bound to its own
        // layout manager.
        return new TransitionSet()
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .addTransition(new Fade(Fade.OUT))
                .addTransition(new ChangeBounds())
                .addTransition(new Fade(Fade.IN))
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(400L)
                // scrolling is disabled while the transition runs
                .addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionStart(Transition transition) {
                        layoutManager.setScrollingEnabled(false);
                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        // Scrolling is restored only through this callback, which pairs with the
                        // disable in onTransitionStart.
                        layoutManager.setScrollingEnabled(true);
                    }
                });
    }
}
