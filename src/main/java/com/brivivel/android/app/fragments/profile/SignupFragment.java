/*
 * Sign-up screen that validates email, password, the repeat, the terms checkbox and, when shown,
 * an access code. It then registers through rpcApi and hands the outcome to the base class login
 * flow. The email starts from SignUpParams, can be replaced by setEmail or by saved state, and is
 * saved again on each state save. The switch link returns to a LoginFragment on the back stack or
 * opens a new one, passing the typed email either way. hideSystemToolbar returns true, so the
 * screen colors its own toolbar from the app's appearance state.
 */
package com.brivivel.android.app.fragments.profile;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

/**
 * Sign-up screen: email, password and its repeat, terms checkbox and, when the base class asks,
 * an access code. "Already have an account? Log in" swaps in LoginFragment.
 */
public class SignupFragment extends BaseLoginFragment implements ParametrizedFragment<SignUpParams>, AppStageInjectable {

    @BindView(R.id.appbar) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.password_edit_text) FloatLabelEditText passwordEditText;
    @BindView(R.id.repeat_password_edit_text) FloatLabelEditText repeatPasswordEditText;
    @BindView(R.id.checkbox) CheckBox acceptCheckBox;
    @BindView(R.id.checkbox_text) TextView acceptText;
    @BindView(R.id.sign_up_button) BrivivelButton mSignupButton;
    @BindView(R.id.access_code) FloatLabelEditText accessCode;
    @BindView(R.id.access_code_layout) View accessCodeLayout;
    @BindView(R.id.switch_action_container) View switchActionContainer;
    @BindView(R.id.switch_action_text) TextView switchActionText;
    @BindView(R.id.switch_action) TextView switchAction;
    @BindView(R.id.need_help) View needHelpIV;
    @BindColor(R.color.gunmetal) int linkColor;

    /**
     * Looked up in onViewCreated rather than bound, and null before that, which
     * onSaveInstanceState and setEmail check for.
     */
    FloatLabelEditText emailEditText;

    AppMetadataHelper appMetadataHelper;
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    /**
     * Email to show when the view is built; it is set from the params, saved state or setEmail.
     */
    private String email;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        email = getParams(this).email();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emailEditText = (FloatLabelEditText) view.findViewById(R.id.email_edit_text);

        // Colors are read once from the current appearance state on each view creation; later
        // changes to that state are not applied here.
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> getBaseActivity().finish());
        toolbar.setTitle(getString(R.string.sign_up_to, appMetadataHelper.getApplicationName()));

        mProgressLayout.setHideMode(ProgressLayout.HideMode.INVISIBLE);
        acceptText.setText(R.string.accept_terms);
        acceptText.setTextColor(linkColor);

        // The saved text wins over the params value, so an address typed before rotation is kept.
        if (savedInstanceState != null) {
            email = savedInstanceState.getString("email");
        }
        emailEditText.setText(email);

        // Shared by the repeat-password and access-code fields. Only the DONE action submits, and
        // returning false for any other action leaves the default handling, such as moving to the
        // next field.
        TextView.OnEditorActionListener onDone = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signup();
                return true;
            }
            return false;
        };
        repeatPasswordEditText.getEditText().setOnEditorActionListener(onDone);
        accessCode.getEditText().setOnEditorActionListener(onDone);
        mSignupButton.setOnClickListener(v -> signup());

        switchActionText.setText(R.string.already_have_account);
        switchAction.setText(R.string.log_in);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // emailEditText is null if the view was never created; then nothing is saved and
        // onViewCreated falls back to the params email.
        if (emailEditText != null) {
            outState.putString("email", emailEditText.getText().toString());
        }
    }

    /**
     * Checks run in order and stop at the first failure, putting the error and keyboard focus on
     * that field: email, password, repeat, terms, then access code. For example, email "a@b",
     * password "x" and repeat "y" fails at the repeat with passwords_do_not_match.
     */
    void signup() {
        final String email = emailEditText.getText().toString();
        final String password = passwordEditText.getText().toString();
        if (TextUtils.isEmpty(email) || !email.contains("@")) {
            emailEditText.setError(getString(TextUtils.isEmpty(email) ? R.string.email_is_empty : R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(emailEditText.getEditText());
            return;
        }
        if (TextUtils.isEmpty(password)) {
            passwordEditText.setError(getString(R.string.password_is_empty));
            Utils.requestFocusAndKeyboard(passwordEditText.getEditText());
            return;
        }
        if (!password.equals(repeatPasswordEditText.getText().toString())) {
            repeatPasswordEditText.setError(getString(R.string.passwords_do_not_match));
            Utils.requestFocusAndKeyboard(repeatPasswordEditText.getEditText());
            return;
        }
        if (!acceptCheckBox.isChecked()) {
            Utils.showAlert(getContext(), getString(R.string.accept_terms_required));
            return;
        }
        // The access code is required only while its layout is visible; a hidden code field is
        // skipped entirely.
        if (accessCodeLayout.getVisibility() == View.VISIBLE) {
            final String code = accessCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                accessCode.setError(getString(R.string.please_enter_event_id));
                Utils.requestFocusAndKeyboard(accessCode.getEditText());
                return;
            }
            // Stored through settingsProvider before the request, so it is in place even if
            // registration then fails.
            settingsProvider.setAccessCode(code);
        }

        showProgress();
        Utils.hideKeyboard(getBaseActivity(), mSignupButton);
        subscribeLogin(rpcApi
                .register("brivivel", email, password)
                .map(loginResponse -> loginResponse.action == LoginResponse.Action.register)
                .compose(RxUtils.explainRpcErrors(
                        "Email is already used", getString(R.string.email_is_already_used),
                        "wrong_email_pass", getString(R.string.email_or_password_is_invalid))));
    }

    @OnClick(R.id.switch_action_container)
    public void onLoginClicked() {
        // Kept before the pop, which may detach this fragment from its activity.
        BaseAppActivity activity = getBaseActivity();
        FragmentManager innerFragmentManager = activity.getSupportFragmentManager();
        // The pop is tried only when the back stack is not empty. If it succeeds but no
        // LoginFragment then sits in this container, control falls through and a new LoginFragment
        // is switched in as well.
        if (innerFragmentManager.getBackStackEntryCount() > 0
                && innerFragmentManager.popBackStackImmediate()
                && innerFragmentManager.findFragmentById(getId()) instanceof LoginFragment) {
            ((LoginFragment) innerFragmentManager.findFragmentById(getId())).setEmail(emailEditText.getText().toString());
            return;
        }
        BaseFragment loginFragment = ContentSwitcherCompat.asFragment(SignUpParams.create(emailEditText.getText().toString()), LoginFragment.class);
        activity.switchInnerFragment(loginFragment,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right);
    }

    /**
     * Lets another screen hand over an email. It updates the field at once if the view exists;
     * otherwise the stored value is used when the view is built, unless saved state replaces it.
     */
    public void setEmail(String email) {
        this.email = email;
        if (emailEditText != null) {
            emailEditText.setText(email);
        }
    }

    @Override
    public void showAccessCodeField(boolean show) {
        accessCodeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        // With the code field shown, the repeat field's keyboard offers NEXT so focus moves on to
        // the code instead of submitting; with it hidden, DONE triggers signup through onDone.
        repeatPasswordEditText.getEditText().setImeOptions(show ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signup;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onKeyboardShown() {
        switchActionContainer.setVisibility(View.INVISIBLE);
        // The app bar collapses with animation while the keyboard is up and expands again in
        // onKeyboardHidden.
        appBarLayout.setExpanded(false, true);
    }

    @Override
    public void onKeyboardHidden() {
        switchActionContainer.setVisibility(View.VISIBLE);
        appBarLayout.setExpanded(true, true);
    }

    @Override
    protected void showProgress() {
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
    }

    @Override
    protected void showContent() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
