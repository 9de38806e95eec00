package com.brivivel.android.app.model.features.items;

/**
 * A company listed by a partners feature; the same shape as a sponsor.
 */
public class Company extends Sponsor {
}
