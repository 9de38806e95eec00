/*
 * Strategy that edits a freshly cloned ConstraintSet before HeaderView applies it to its inner
 * layout.
 */
package com.brivivel.android.app.widget.header;

import android.support.constraint.ConstraintSet;

public interface HeaderLayoutComposer {

    void composeLayout(ConstraintSet constraintSet);
}
