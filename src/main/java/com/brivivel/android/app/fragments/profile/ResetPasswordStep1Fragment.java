/*
 * First password-reset screen, shown modally. It prefills the email from ResetPasswordParams,
 * checks it locally and asks the server through rpcApi to send a reset link. On success it hands
 * the address to ResetPasswordStep2Fragment; on failure it stays, restores the form and reports a
 * generic error.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

import rx.android.schedulers.AndroidSchedulers;

/**
 * First reset step: the user confirms the email and asks for a reset link, then the second step
 * tells where it went.
 */
public class ResetPasswordStep1Fragment extends BaseAppFragment
        implements ParametrizedFragment<ResetPasswordParams>, AppStageInjectable {

    @BindView(R.id.email_edit_text) FloatLabelEditText mEmailEditText;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    /**
     * Package-private so its injector can assign it; it stays null until injectMembers has run.
     */
    RpcApi rpcApi;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.reset_password);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProgressLayout.setHideMode(ProgressLayout.HideMode.INVISIBLE);
        // Prefills only on first creation, not on recreation from saved state, so the params value
        // does not replace what the view restores.
        if (savedInstanceState == null) {
            mEmailEditText.setText(getParams(this).email());
        }
    }

    @OnClick(R.id.request_reset_code)
    public void onRequestResetCodeClick() {
        final String email = mEmailEditText.getText().toString();
        // The check is minimal: an empty field gets email_is_empty, "bob" gets email_is_invalid,
        // and "a@b" goes on to the server.
        if (TextUtils.isEmpty(email) || !email.contains("@")) {
            mEmailEditText.setError(getString(TextUtils.isEmpty(email) ? R.string.email_is_empty : R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
            return;
        }
        Utils.hideKeyboard(getBaseActivity(), mEmailEditText);
        // Progress shows until one of the two callbacks below switches back to CONTENT.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        // observeOn(mainThread) is needed because both callbacks touch views; the subscription is
        // passed to addSubscription along with the fragment's others.
        addSubscription(rpcApi.profileResetPasswordEmail(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    // The email captured before the request is sent on, not the field's current
                    // text.
                    switchToFragment(ResetPasswordStep2Fragment.newInstance(email));
                }, e -> {
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    Utils.userError(getActivity(), e, getString(R.string.could_not_proceed_at_the_moment_error), "reset password error");
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_password_step1;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
