/*
 * Base screen for forms that change account credentials: three input fields, a submit button, a
 * progress wheel that replaces the form while a request runs, and a toolbar colored from the
 * appearance settings. Submitting, by the button or by the done key on the third field, shows
 * progress and then calls the subclass's performSubmit. The injected presenter reports the outcome
 * through the View callbacks, and each callback brings the form back before closing the screen or
 * showing an alert. The presenter is attached in onStart and detached in onStop.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FormActionStateHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public abstract class AbstractCredentialsModifyFragment
        extends BaseAppFragment
        implements CredentialsModificationPresenter.View,
                   AppStageInjectable {

    /**
     * Package-visible so the members injector can set it. It must be set before onStart, which
     * calls attachView on it.
     */
    CredentialsModificationPresenter presenter;

    /**
     * These are bound by id once the view exists and set to null when it is unbound, so the code
     * that uses them must run only while the view is alive.
     */
    @BindView(R.id.first_field) FloatLabelEditText firstEditText;
    @BindView(R.id.second_field) FloatLabelEditText secondEditText;
    @BindView(R.id.third_field) FloatLabelEditText thirdEditText;
    @BindView(R.id.button_submit) BrivivelButton submitButton;
    @BindView(R.id.credentials_form) View formView;
    @BindView(R.id.progress_wheel) MaterialProgressView progressView;
    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * Built in watchFormState each time a view is created and cleared in onDestroyView.
     */
    private FormActionStateHelper actionStateHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_credentials_modification;
    }

    /**
     * Every submit path goes through this final method, so a subclass cannot reach performSubmit
     * without the progress wheel being shown first.
     */
    @OnClick(R.id.button_submit)
    public final void onSubmitClick() {
        // The form is hidden before the request starts, so each outcome callback must call
        // hideProgress to show it again.
        showProgress();
        performSubmit();
    }

    protected abstract void performSubmit();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // getTitle supplies the toolbar title and the button label, and it also builds the error
        // title in the UNKNOWN_ERROR case.
        toolbar.setTitle(getTitle(getContext()));
        submitButton.setText(getTitle(getContext()));

        thirdEditText.getEditText()
                .setOnEditorActionListener((v, actionId, event) -> {
                    // Only the done action submits the form. Returning false for every other
                    // action leaves it to the editor's default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onSubmitClick();
                        return true;
                    } else {
                        return false;
                    }
                });

        watchFormState();
    }

    private void watchFormState() {
        // The button starts disabled. Enabling it is left to the helper, which is given the button
        // and all three edit texts.
        submitButton.setEnabled(false);

        actionStateHelper = new FormActionStateHelper(submitButton);
        actionStateHelper.addField(firstEditText.getEditText());
        actionStateHelper.addField(secondEditText.getEditText());
        actionStateHelper.addField(thirdEditText.getEditText());
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the helper's hold on the old fields and button; if the view is recreated,
        // onViewCreated builds a new helper.
        actionStateHelper.clear();
    }

    @Override
    public void setProfile(Profile profile) {

    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(),
                                                       R.drawable.ic_close,
                                                       colors.foreground()));
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
    }

    @Override
    public void onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError credentialError,
                                                Throwable t) {
        hideProgress();
        // SECURITY_ERROR opens the access-code screen; the permission and email-in-use errors and
        // UNKNOWN_ERROR show a message.
        switch (credentialError) {
            case SECURITY_ERROR:
                Intent accessCode = AccessCodeActivity.intent(getBaseActivity(), false);
                startActivity(accessCode);
                break;
            case PERMISSION_ERROR:
                Utils.showAlert(getActivity(), getString(R.string.current_password_is_wrong));
                break;
            case EMAIL_ALREADY_USED_ERROR:
                Utils.showAlert(getActivity(), getString(R.string.email_is_already_used));
                break;
            case UNKNOWN_ERROR:
                // Passes the throwable on with a title built from the screen title; for example, a
                // title of "Add email" gives "Add email error".
                Utils.userError(getActivity(), t,
                        getString(R.string.could_not_proceed_at_the_moment_error),
                        getTitle(getContext()) + " error");
                break;
        }
    }

    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        // Restores the form and says what is wrong; a null result (checked by the subclass) shows nothing.
        hideProgress();
        if (result != null) {
            // INVALID_EMAIL and EMPTY_PASSWORD each get their own message, and any other non-null
            // result falls through to the passwords-do-not-match message.
            Utils.showAlert(getActivity(), getString(result == CredentialsValidator.ValidationResult.INVALID_EMAIL ? R.string.email_is_invalid
                    : result == CredentialsValidator.ValidationResult.EMPTY_PASSWORD ? R.string.password_is_empty : R.string.passwords_do_not_match));
        }
    }

    @Override
    public void onCredentialsModified() {
        // The form is restored before the screen closes, matching the showProgress call made on
        // submit.
        hideProgress();
        closeFragment();
    }

    protected String getFieldText(FloatLabelEditText editText) {
        // Returns the wrapper's current text as a String so subclasses can build their request
        // from it.
        return editText.getText().toString();
    }

    private void hideProgress() {
        formView.setVisibility(View.VISIBLE);
        progressView.hide();
    }

    private void showProgress() {
        // INVISIBLE rather than GONE keeps the form's space in the layout, so showing it again
        // does not shift the screen.
        formView.setVisibility(View.INVISIBLE);
        progressView.show();
    }

    /**
     * Replaces any earlier transformation, such as password masking, with single-line visible
     * text, and sets the text-class input type with the email-address variation.
     */
    protected void setupPlainTextField(FloatLabelEditText floatLabelEditText) {
        EditText textView = floatLabelEditText.getEditText();

        textView.setTransformationMethod(SingleLineTransformationMethod.getInstance());

        textView.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }
}
