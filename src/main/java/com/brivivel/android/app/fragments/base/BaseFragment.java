package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;

/**
 * A screen of the app: how it wants to be hosted (modal or not, with or without the host's
 * toolbar), its title, its params and its own handling of back.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Argument key of the params a ParametrizedFragment is opened with.
     */
    public static final String ARG_PARAMS = "com.brivivel.android.app.PARAMS";

    /**
     * True for screens that open in their own modal activity.
     */
    public boolean startInModalMode() {
        return false;
    }

    /**
     * True when leaving a modal screen goes back (arrow) rather than closes it.
     */
    public boolean navigateUp() {
        return false;
    }

    /**
     * True for screens with their own toolbar, so the host hides its one.
     */
    public boolean hideSystemToolbar() {
        return false;
    }

    public String getTitle(Context context) {
        return null;
    }

    /**
     * Lets the screen take a back press; true when it did.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onKeyboardShown() {
    }

    public void onKeyboardHidden() {
    }

    /**
     * The params this screen was opened with (see ARG_PARAMS).
     */
    @SuppressWarnings("unchecked")
    protected <P extends ContentParams> P getParams(ParametrizedFragment<P> fragment) {
        return (P) ((Fragment) fragment).getArguments().getParcelable(ARG_PARAMS);
    }
}
