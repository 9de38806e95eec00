/*
 * Waiting screen that tells the user a verification email went out, naming the address from
 * SignUpParams when there is one. Continue reloads the profile and feeds the result into
 * subscribeLogin. An unverified profile becomes a JsonRpcException that handleRpcException turns
 * into an alert, and any other state passes false on.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;

import rx.Single;

/**
 * Tells the user a verification link went to their email. "Continue" reloads the profile and
 * finishes the login once the email is verified.
 */
public class ProfileVerificationFragment extends BaseLoginFragment implements ParametrizedFragment<SignUpParams>, AppStageInjectable {

    @BindView(R.id.progress_layout) ProgressLayout progressLayout;
    @BindView(R.id.message) TextView messageTV;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressLayout.setHideMode(ProgressLayout.HideMode.INVISIBLE);
        String email = getParams(this).email();
        // A null email in the params falls back to the generic text without an address.
        messageTV.setText(email == null ? getString(R.string.verification_email_sent_generic) : getString(R.string.verification_email_sent, email));
    }

    @OnClick(R.id.continue_action)
    public void onCheckClick() {
        showProgress();
        subscribeLogin(rpcApi.myProfile().flatMap(profile -> {
            // Only UNVERIFIED is treated as a failure; every other verification state continues as
            // a success.
            if (profile.verified == Profile.EmailVerified.UNVERIFIED) {
                RpcError rpcError = new RpcError();
                // This message is the key that handleRpcException matches below, so the two
                // strings must stay equal.
                rpcError.message = "email_verification";
                return Single.<Boolean>error(new JsonRpcException(rpcError));
            }
            // false is the same Boolean that SignupFragment derives from action == register, so
            // this path never counts as a new registration.
            return Single.just(false);
        }));
    }

    @Override
    protected boolean handleRpcException(JsonRpcException e) {
        if ("email_verification".equals(e.mRpcError.message)) {
            Utils.showAlert(getContext(), getString(R.string.email_not_verified_yet));
            // Returning true marks the error as handled here; false leaves any other error to the
            // base class.
            return true;
        }
        return false;
    }

    @Override
    public void showAccessCodeField(boolean show) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_verification;
    }

    @Override
    protected void showProgress() {
        progressLayout.switchState(ProgressLayout.State.PROGRESS);
    }

    @Override
    protected void showContent() {
        progressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
