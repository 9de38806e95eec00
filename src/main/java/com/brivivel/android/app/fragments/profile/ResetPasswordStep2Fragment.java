/*
 * Second password-reset screen, shown modally, which repeats the email from the first step with
 * the address in bold.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.Utils;

/**
 * Second reset step: says where the link went. "Continue" returns the email to the login screen
 * as the extra "reset_email".
 */
public class ResetPasswordStep2Fragment extends BaseAppFragment {

    /**
     * Bundle key shared by newInstance and the two readers below.
     */
    private static final String ARG_EMAIL = "email";

    @BindView(R.id.message) TextView messageTV;

    /**
     * Build this fragment only here: the email travels in the arguments Bundle, which Android
     * keeps across fragment recreation, unlike a plain field.
     */
    public static ResetPasswordStep2Fragment newInstance(String email) {
        ResetPasswordStep2Fragment fragment = new ResetPasswordStep2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.reset_password);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String email = getArguments().getString(ARG_EMAIL);
        messageTV.setText(getString(R.string.reset_link_sent, email));
        // Runs after setText, since it is given the view whose text now contains the email.
        Utils.textSpan(messageTV, email, new StyleSpan(Typeface.BOLD));
    }

    @OnClick(R.id.continue_action)
    public void onContinueClick() {
        // RESULT_OK with the email goes to whichever activity started this one for a result;
        // finish() then closes the whole activity, not just this fragment.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("reset_email", getArguments().getString(ARG_EMAIL)));
        getActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_password_step2;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }
}
