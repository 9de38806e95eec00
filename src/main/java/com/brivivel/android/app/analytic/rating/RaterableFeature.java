/*
 * Lets a type declare which Rater.Feature it corresponds to.
 */
package com.brivivel.android.app.analytic.rating;

public interface RaterableFeature {

    Rater.Feature raterableFeature();

}
