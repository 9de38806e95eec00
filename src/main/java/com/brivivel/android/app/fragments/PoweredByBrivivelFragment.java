/*
 * Shows a modal screen with an app ID and version label and a request-a-demo form of name, email
 * and company. Once the view exists, the first non-null profile from profileDataset prefills the
 * three fields. A tap on the request button reads the fields and validates email and name. It then
 * hides the form behind a progress wheel and sends the values through rpcApi. The result restores
 * the form, then either thanks the user and clears the fields or shows an error alert. Both
 * injected fields must be set before onViewCreated runs.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import rx.Notification;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PoweredByBrivivelFragment extends BaseAppFragment implements ParametrizedFragment<Empty>, AppStageInjectable {

    /**
     * Set by PoweredByBrivivelFragment_MembersInjector. It must be non-null before onViewCreated
     * subscribes to it.
     */
    ProfileReactiveDataset profileDataset;

    /**
     * Injected together with profileDataset and used only by onRequestADemoClick to send the form.
     */
    RpcApi rpcApi;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.app_id)
    TextView mAppIDView;

    @BindView(R.id.request_a_demo_form)
    View formLayout;

    @BindView(R.id.name_edit_text)
    FloatLabelEditText mNameEditText;

    @BindView(R.id.email_edit_text)
    FloatLabelEditText mEmailEditText;

    @BindView(R.id.company_edit_text)
    FloatLabelEditText mCompanyEditText;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progress_wheel)
    MaterialProgressView progressView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The close icon is tinted in code with the given colour constant, and tapping it closes
        // this fragment through closeFragment.
        toolbar.setNavigationIcon(Utils.tintedDrawable(getActivity(), R.drawable.ic_close, 0xFF3973E6));
        toolbar.setNavigationOnClickListener(v -> closeFragment());

        // The label is built in two steps: the activity's appId followed by three spaces, then the
        // version text appended, giving one line of the form App ID: <id>   Version: <version>.
        String infoText = String.format("App ID: %s   ", getBaseActivity().appId);
        infoText = String.format("%sVersion: %s", infoText, "v2.7.11.27");

        mAppIDView.setText(infoText);

        // filter drops null emissions and take(1) ends the stream after the first real profile, so
        // the fields are prefilled once and later profile updates leave them alone; observeOn
        // moves the callback to the main thread because it writes to views.
        addSubscription(profileDataset.getUpdates()
                .filter(RxUtils.notNull)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    Badge badge = profile.badge;
                    // Name and company come from the profile's badge attributes and the email from
                    // the profile's social map under the key "brivivel"; each goes through
                    // setValueIfEmpty into its edit text.
                    Utils.setValueIfEmpty(badge.attrs.name, mNameEditText.getEditText());
                    Utils.setValueIfEmpty(profile.social.get("brivivel"), mEmailEditText.getEditText());
                    Utils.setValueIfEmpty(badge.attrs.company, mCompanyEditText.getEditText());
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_powered_by_brivivel;
    }

    @OnClick(R.id.request_a_demo_button)
    public void onRequestADemoClick() {
        // The values are read once, so the strings that are validated are the same ones that get
        // sent.
        final String name = mNameEditText.getText().toString();
        final String email = mEmailEditText.getText().toString();
        final String company = mCompanyEditText.getText().toString();

        // On a failed check the field already shows its error, and nothing is sent and no progress
        // is shown.
        if (!validateCredentials(email, name)) return;

        // The form is hidden before the call starts, so its button cannot be tapped again while
        // the request is in flight.
        showProgress(true);

        // doOnEach sits after observeOn, so it runs on the main thread for every notification,
        // success and error alike, and restores the form before either alert appears. On success
        // the three fields are cleared, so the next request starts empty.
        addSubscription(
                rpcApi.requestDemo(name, email, company, "")
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach((Action1<Notification<Object>>) response -> showProgress(false))
                        .subscribe(() -> {
                            Utils.showAlert(getBaseActivity(), getString(R.string.thank_you), getString(R.string.we_ll_be_in_touch));
                            mNameEditText.setText(null);
                            mEmailEditText.setText(null);
                            mCompanyEditText.setText(null);
                        }, error -> {
                            Utils.showAlert(getActivity(), getString(R.string.error));
                        })
        );
    }

    /**
     * INVISIBLE rather than GONE keeps the form's space in the layout, so the progress wheel
     * appears without the screen reflowing.
     */
    private void showProgress(boolean showProgress) {
        if (showProgress) {
            formLayout.setVisibility(View.INVISIBLE);
            progressView.show();
        } else {
            formLayout.setVisibility(View.VISIBLE);
            progressView.hide();
        }
    }

    /**
     * The checks run in the order empty email, email format, empty name, and stop at the first
     * failure, which gets an error message and focus with the keyboard. For example, an empty
     * email and an empty name show only the email error. Company is never checked and may be
     * blank.
     */
    private boolean validateCredentials(String email, String name) {
        if (TextUtils.isEmpty(email)) {
            mEmailEditText.setError(getString(R.string.email_is_empty));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
            return false;
        } else if (!Utils.isValidEmail(email)) {
            mEmailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
            return false;
        } else if (TextUtils.isEmpty(name)) {
            mNameEditText.setError(getString(R.string.name));
            Utils.requestFocusAndKeyboard(mNameEditText.getEditText());
            return false;
        }
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        // Hands this fragment to the component so that profileDataset and rpcApi get filled.
        appStageComponent.inject(this);
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }
}
