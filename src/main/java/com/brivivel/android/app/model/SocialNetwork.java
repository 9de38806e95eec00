package com.brivivel.android.app.model;

/**
 * Networks a profile links to; the names are the keys of Profile.social. brivivel (the app's own
 * account) comes first and has no flag.
 */
public enum SocialNetwork {
    brivivel,
    twitter,
    facebook,
    google,
    linkedin,
    chatter
}
