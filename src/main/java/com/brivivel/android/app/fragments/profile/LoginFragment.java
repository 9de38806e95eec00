/*
 * Drives the email-and-password sign-in screen: it takes a starting email from its SignUpParams,
 * finds the form views, colors the toolbar from the injected appearance colors, and lets a
 * FormActionStateHelper watch the email and password fields to control the login button. A login
 * tap or the keyboard's done action runs loginWithEmail, which validates the input, may store the
 * access code, and calls login to send the RPC whose result goes to subscribeLogin. An unverified
 * account is turned into an email_verification error that handleRpcException routes to
 * ProfileVerificationFragment. Back presses and the sign-up link share backToSignupFragment, which
 * pops the activity's back stack and gives the typed email to a SignupFragment it reveals.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.FormActionStateHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

import rx.Single;

/**
 * Implements ParametrizedFragment<SignUpParams> so that getParams(this) in onCreate returns the
 * parameters, including the email, that this screen was opened with.
 */
public class LoginFragment extends BaseLoginFragment implements ParametrizedFragment<SignUpParams> {

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    /**
     * Has no binding annotation: onViewCreated looks it up by id, so it stays null until then,
     * which is why setEmail checks it before use.
     */
    FloatLabelEditText emailEditText;
    @BindView(R.id.password_edit_text)
    FloatLabelEditText passwordEditText;
    @BindView(R.id.forgot_password_text_view)
    TextView forgotPasswordTV;
    @BindDimen(R.dimen.margin_tiny)
    int forgotPasswordMargin;
    @BindView(R.id.login_button)
    BrivivelButton loginButton;
    @BindView(R.id.access_code)
    FloatLabelEditText accessCode;
    @BindView(R.id.access_code_layout)
    View accessCodeLayout;
    @BindView(R.id.switch_action_container)
    View switchActionContainer;
    @BindView(R.id.switch_action_text)
    TextView switchActionText;
    @BindView(R.id.switch_action)
    TextView switchAction;
    @BindView(R.id.need_help)
    ImageView needHelpIV;

    /**
     * Created anew in watchFormState on each onViewCreated with the login button and both field
     * EditTexts, and cleared in onDestroyView.
     */
    private FormActionStateHelper actionStateHelper;
    /**
     * Email to prefill, set from the params in onCreate or later by setEmail; onViewCreated writes
     * it into the field.
     */
    private String email;

    /**
     * Read in onViewCreated for the toolbar's background, icon tint and title colors, so
     * injectMembers must have run before the view is created.
     */
    @Inject
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because no view exists yet in onCreate; onViewCreated copies it into the
        // email field.
        email = getParams(this).email();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be found before watchFormState, which registers this field's EditText with the
        // helper.
        emailEditText = ((FloatLabelEditText) view.findViewById(R.id.email_edit_text));
        watchFormState();

        toolbar.setBackgroundColor(appColorsCursor.getState().background());
        toolbar.setNavigationIcon(Utils.tintedDrawable(toolbar.getNavigationIcon(), appColorsCursor.getState().foreground()));
        toolbar.setTitleTextColor(appColorsCursor.getState().text());
        // The navigation button finishes the whole hosting activity, not just this fragment.
        toolbar.setNavigationOnClickListener(v -> getBaseActivity().finish());
        toolbar.setTitle(getString(R.string.log_in));

        mProgressLayout.setHideMode(ProgressLayout.HideMode.INVISIBLE);

        emailEditText.setText(email);

        String restoredEmail = null;
        // A saved email wins over the params email because this setText runs after the one above;
        // getString returns null if the key is absent, which would clear the field.
        if (savedInstanceState != null) {
            restoredEmail = savedInstanceState.getString("email");
            emailEditText.setText(restoredEmail);
        }

        final EditText etAccessCode = accessCode.getEditText();

        // keep the typed text clear of the help icon
        etAccessCode.setPadding(
                etAccessCode.getPaddingLeft(),
                etAccessCode.getPaddingTop(),
                needHelpIV.getDrawable().getIntrinsicWidth() + needHelpIV.getPaddingLeft() + needHelpIV.getPaddingRight(),
                etAccessCode.getPaddingBottom());

        // Shared by the access-code and password fields: only the done action submits, and
        // returning false for any other action, such as next, leaves it to the system to move
        // focus.
        TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginWithEmail();
                return true;
            }
            return false;
        };
        accessCode.getEditText().setOnEditorActionListener(onEditorActionListener);
        passwordEditText.getEditText().setOnEditorActionListener(onEditorActionListener);
        passwordEditText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int start, int before) {

                // The forgot-password link shows only while the password is empty: typing one
                // character hides it, and clearing the field shows it again.
                forgotPasswordTV.setVisibility(
                        TextUtils.isEmpty(charSequence) ? View.VISIBLE : View.GONE
                );
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        switchAction.setText(R.string.sign_up);

        switchActionText.setText(R.string.new_here);
    }

    /**
     * The button starts disabled so that it stays off until the helper acts on the fields; this
     * must run after emailEditText has been found.
     */
    private void watchFormState() {
        loginButton.setEnabled(false);
        actionStateHelper = new FormActionStateHelper(loginButton);
        actionStateHelper.addField(passwordEditText.getEditText());
        actionStateHelper.addField(emailEditText.getEditText());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the helper release its fields before the views go away; onViewCreated builds a new
        // helper next time.
        actionStateHelper.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same "email" key that onViewCreated reads back.
        outState.putString("email", emailEditText.getText().toString());
    }

    /**
     * Opens the reset-password screen prefilled with the email typed now; the result comes back to
     * onActivityResult.
     */
    @OnClick(R.id.forgot_password_text_view)
    public void onForgotPasswordClick() {
        // 43 is the request code handled in onActivityResult
        contentSwitcher().switchContentForResult(
                ContentTypes.RESET_PASSWORD,
                ResetPasswordParams.firstStep(emailEditText.getText().toString()),
                43
        );
    }

    /**
     * Called by the login button and by the done action. It stops at the first failed check, each
     * of which sets an error and focuses its field. The access code is checked and saved through
     * settingsProvider only while its layout is visible, which showAccessCodeField controls; for
     * example "a@b" with password "x" and the code hidden goes straight to login.
     */
    @OnClick(R.id.login_button)
    public void loginWithEmail() {
        final String email = emailEditText.getText().toString();
        final String password = passwordEditText.getText().toString();
        final String code = accessCode.getText().toString();

        boolean validated = validateCredentials(email, password);
        if (!validated) {
            return;
        }

        if (accessCodeLayout.getVisibility() == View.VISIBLE) {
            boolean validatedEventId = validateAccessCode(code);
            if (!validatedEventId) {
                return;
            }
            settingsProvider.setAccessCode(code);
        }

        login(email, password);
    }

    private void login(String email, String password) {
        // Progress shows and the keyboard hides before the request, so the form cannot be edited
        // while it is pending.
        showProgress();

        Utils.hideKeyboard(getBaseActivity(), loginButton);
        subscribeLogin(rpcApi
                .login("brivivel", email, password)
                .flatMap(loginResponse -> {
                    // An unverified account becomes an error instead of a result, so that
                    // handleRpcException can send the user to verification.
                    if (!loginResponse.isVerified) {
                        RpcError rpcError = new RpcError();
                        rpcError.message = "email_verification";
                        return Single.<LoginResponse>error(new JsonRpcException(rpcError));
                    }
                    return Single.just(loginResponse);
                })
                .map(loginResponse -> loginResponse.action == LoginResponse.Action.register)
                .compose(RxUtils.explainRpcErrors(
                        "wrong_email_pass", getString(R.string.email_or_password_is_invalid),
                        "Email not found", getString(R.string.email_or_password_is_invalid)
                )));

    }

    @OnClick(R.id.switch_action_container)
    public void showSignupFragment() {
        // Returns to an existing signup fragment on the back stack instead of pushing a second
        // one. The activity is kept before the pop, which may detach this fragment from it.
        BaseAppActivity activity = getBaseActivity();
        // The || short-circuits: when nothing was popped, a new SignupFragment is pushed at once.
        // After a pop, one is pushed only if content_frame does not hold a SignupFragment. The new
        // fragment is prefilled with the typed email and slides in from the right.
        if (!backToSignupFragment() || !(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SignupFragment)) {
            BaseFragment signupFragment = ContentSwitcherCompat.asFragment(SignUpParams.create(emailEditText.getText().toString()), SignupFragment.class);
            activity.switchInnerFragment(signupFragment,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right);
        }
    }

    /**
     * Handles only the email_verification message that login creates: it reloads the profile and
     * replaces this screen with ProfileVerificationFragment for the typed email. Returning false
     * leaves any other error to the caller.
     */
    @Override
    protected boolean handleRpcException(JsonRpcException e) {
        if ("email_verification".equals(e.mRpcError.message)) {
            userProfileProvider.reload();
            switchToFragment(ContentSwitcherCompat.asFragment(SignUpParams.create(emailEditText.getText().toString()), ProfileVerificationFragment.class));
            return true;
        }
        return false;
    }

    /**
     * Also switches the password's IME action: next while the code field follows it, done while
     * the password is the last field, which matches the shared editor listener. If the field is
     * shown while it already holds text, that text is marked as an invalid code and focused.
     */
    @Override
    public void showAccessCodeField(boolean show) {
        accessCodeLayout.setVisibility(show ? View.VISIBLE : View.GONE);

        passwordEditText.getEditText().setImeOptions(show ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);

        if (show && !TextUtils.isEmpty(accessCode.getText())) {
            accessCode.setError(getString(R.string.invalid_event_id));
            Utils.requestFocusAndKeyboard(accessCode.getEditText());
        }
    }

    /**
     * The checks run in this order: email empty, email without "@", password empty, and only the
     * first failure is reported. For example "user.example.com" fails the second check, while "a@"
     * passes because only the presence of "@" is tested.
     */
    private boolean validateCredentials(String email, String password) {
        if (TextUtils.isEmpty(email)) {
            emailEditText.setError(getString(R.string.email_is_empty));
            Utils.requestFocusAndKeyboard(emailEditText.getEditText());
            return false;
        }

        if (!email.contains("@")) {
            emailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(emailEditText.getEditText());
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            passwordEditText.setError(getString(R.string.password_is_empty));
            Utils.requestFocusAndKeyboard(passwordEditText.getEditText());
            return false;
        }

        return true;
    }

    /**
     * Only an empty code is rejected; any non-empty text passes here.
     */
    private boolean validateAccessCode(String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            accessCode.setError(getString(R.string.please_enter_event_id));
            Utils.requestFocusAndKeyboard(accessCode.getEditText());
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 43 matches onForgotPasswordClick. On RESULT_OK, the email returned under
        // "reset_email" replaces the typed one, and any other request code goes to the superclass.
        switch (requestCode) {
            case 43:
                if (resultCode == Activity.RESULT_OK) {
                    String email = data.getStringExtra("reset_email");
                    emailEditText.setText(email);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent appComponent) {
        // Fills the @Inject fields, appColorsCursor among them, through
        // LoginFragment_MembersInjector.
        appComponent.inject(this);
    }

    /**
     * Consumes back when it popped the back stack.
     */
    @Override
    public boolean onBackPressed() {
        return backToSignupFragment();
    }

    /**
     * popBackStackImmediate runs synchronously, so findFragmentById already sees the restored
     * fragment; only a SignupFragment gets the email.
     */
    private boolean backToSignupFragment() {
        FragmentManager innerFragmentManager = getBaseActivity().getSupportFragmentManager();
        // With an empty back stack nothing is popped and false is returned, so onBackPressed does
        // not consume the press.
        if (innerFragmentManager.getBackStackEntryCount() > 0) {
            innerFragmentManager.popBackStackImmediate();

            // getId() is this fragment's container id, so the check looks at whatever now occupies
            // the same container after the pop.
            if (innerFragmentManager.findFragmentById(getId()) instanceof SignupFragment) {
                ((SignupFragment) innerFragmentManager.findFragmentById(getId())).setEmail(emailEditText.getText().toString());
            }
            return true;
        }

        return false;
    }

    @Override
    public void onKeyboardShown() {
        // INVISIBLE rather than GONE keeps the link's space in the layout; the app bar collapses
        // with animation, and onKeyboardHidden undoes both.
        switchActionContainer.setVisibility(View.INVISIBLE);
        appBarLayout.setExpanded(false, true);
    }

    @Override
    public void onKeyboardHidden() {
        switchActionContainer.setVisibility(View.VISIBLE);
        appBarLayout.setExpanded(true, true);
    }

    /**
     * Safe to call before the view exists: the field keeps the value for onViewCreated, and the
     * text view is updated only once emailEditText has been found.
     */
    public void setEmail(String email) {
        this.email = email;
        if (emailEditText != null) {
            emailEditText.setText(email);
        }
    }

    @Override
    protected void showProgress() {
        // Switches the ProgressLayout to its progress state; showContent below switches it back to
        // content.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
    }

    @Override
    protected void showContent() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }
}
