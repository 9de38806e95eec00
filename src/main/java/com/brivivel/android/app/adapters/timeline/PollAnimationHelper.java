package com.brivivel.android.app.adapters.timeline;

import android.support.transition.TransitionSet;
import android.support.transition.f;
import android.support.transition.g;
import android.support.transition.v;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.brivivel.android.app.widget.recyclerview.LinearLayoutManagerExtended;

public class PollAnimationHelper {

    public static TransitionSet createTransition(final LinearLayoutManagerExtended layoutManager) {

        // Built per call, so each caller gets its own set and listener bound to its layoutManager.
        return new TransitionSet()
                .a(0)
                .b(new g(2))
                .b(new f())
                .b(new g(1))
                .b(new AccelerateDecelerateInterpolator())
                .c(400L)
                // scrolling is disabled while the transition runs
                .c(new v() {
                    // Scrolling is switched off in one callback and back on in the other; keep the
                    // two paired or the list stays locked.
                    @Override
                    public void d(android.support.transition.u transition) {
                        layoutManager.setScrollingEnabled(false);
                    }

                    @Override
                    public void a(android.support.transition.u transition) {
                        layoutManager.setScrollingEnabled(true);
                    }
                });
    }
}
