package com.brivivel.android.app.fragments.base;

/**
 * Base of the screens that list the results of a feed query (news, tweets, exhibit map).
 */
public abstract class BaseQueryFragment extends BaseAppFragment {
}
