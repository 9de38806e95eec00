/*
 * Screen that takes an access code, passes it to the settings provider and then watches the access
 * part of the store until a check finishes. The submit handler shows progress and hands over the
 * code. The subscription set up in onViewCreated keeps only changes of checkAccess and drops the
 * first one it sees, so only a later fall to false counts as a finished check. It then reads the
 * access flag to hand success to the host activity, close itself, or return to the form with an
 * error.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.rx.RxStore;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Asks for the app's access code. The code is stored (hashed) and the app config is loaded with
 * it; the app grants or denies access from the answer, and this screen waits for that.
 */
public class AccessCodeFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Package-private so the generated members injector can assign it; both injected fields are
     * read in onViewCreated and onSubmitClick.
     */
    AppSettingsProvider settingsProvider;
    Cursor<AccessSettings.State> accessCursor;

    ProgressLayout mProgressLayout;
    FloatLabelEditText mAccessCode;
    View needHelpIV;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_access_code;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.access_code);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts on the form rather than the spinner.
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);

        // A check ends when checkAccess drops back to false; access then tells the outcome.
        addSubscription(RxStore.asObservable(accessCursor)
                .map(AccessSettings.State::viewState)
                .map(AccessSettings.ViewState::checkAccess)
                .distinctUntilChanged()
                .skip(1)
                .filter(checking -> !checking)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checked -> onAccessChecked(accessCursor.getState().access())));
    }

    /**
     * Runs only after a check has finished. When access is granted and the host is
     * AccessCodeActivity, that activity decides what comes next; under any other host the fragment
     * just closes. Denied access puts the form back and shows the invalid-code error on the field.
     */
    private void onAccessChecked(boolean access) {
        if (access) {
            if (getActivity() instanceof AccessCodeActivity) {
                ((AccessCodeActivity) getActivity()).onAccessGranted();
            } else {
                closeFragment();
            }
        } else {
            mProgressLayout.switchState(ProgressLayout.State.CONTENT);
            mAccessCode.setError(getString(R.string.access_code_is_invalid));
        }
    }

    /**
     * Trims the input first, so a code of only spaces counts as empty and shows the empty error
     * without showing progress or calling the provider. Otherwise progress stays up until the
     * subscription sees the check end; only a denied result switches back to the form.
     */
    void onSubmitClick() {
        String code = mAccessCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            mAccessCode.setError(getString(R.string.access_code_is_empty));
            return;
        }
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        settingsProvider.setAccessCode(code);
    }

    /**
     * The dialog's only button has no listener, so pressing it just dismisses the dialog.
     */
    void onNeedHelpClick() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.need_help)
                .setMessage(R.string.access_code_help)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
