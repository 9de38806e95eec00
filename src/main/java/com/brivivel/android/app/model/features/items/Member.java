package com.brivivel.android.app.model.features.items;

/**
 * A person listed by a team feature; the same shape as a speaker.
 */
public class Member extends Speaker {
}
