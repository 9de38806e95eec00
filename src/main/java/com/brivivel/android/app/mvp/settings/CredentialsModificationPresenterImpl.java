/*
 * Handles connecting an email, changing the email and changing the password. Each action first
 * validates its input with CredentialsValidator and calls the matching RpcApi method only on
 * SUCCESS. Failures reach the view either as validation results or as CredentialError values. The
 * two email flows reload the profile dataset before telling the view credentials were modified;
 * the password change does not. Every request and the profile stream go into innerSubscription,
 * which subscribeView creates, so subscribeView must run before any other method.
 */
package com.brivivel.android.app.mvp.settings;

import timber.log.Timber;
import com.jakewharton.rx.transformer.ReplayingShare;
import com.yheriatovych.reductor.rx.RxStore;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CredentialsModificationPresenterImpl extends BasePresenter<CredentialsModificationPresenter.View>
        implements CredentialsModificationPresenter {

    private final RpcApi rpcApi;
    private final ProfileReactiveDataset profileReactiveDataset;
    private final CredentialsValidator validator;
    private final Cursor<AppearanceSettings.Colors> appColorsCursor;

    private CompositeSubscription innerSubscription;

    CredentialsModificationPresenterImpl(Cursor<AppearanceSettings.Colors> appColorsCursor,
                                         ProfileReactiveDataset profileReactiveDataset,
                                         RpcApi rpcApi) {
        this.appColorsCursor = appColorsCursor;
        this.profileReactiveDataset = profileReactiveDataset;
        this.rpcApi = rpcApi;
        // The validator is built here rather than injected, so each presenter has its own.
        this.validator = new CredentialsValidator();
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription compositeSubscription) {
        // Later requests are added to this inner composite, which is itself added to the view's
        // composite, so they end when that composite is unsubscribed.
        innerSubscription = new CompositeSubscription();
        compositeSubscription.add(innerSubscription);
        // ReplayingShare replays the last colors emitted to any later subscriber of this shared
        // stream.
        compositeSubscription.add(RxStore.asObservable(appColorsCursor)
                .compose(ReplayingShare.instance())
                .subscribe(AppColorsAction.forView(view)));
    }

    @Override
    public void loadProfile() {
        // Profile updates keep flowing to setProfile while subscribed; a failure is only logged,
        // and it ends this stream.
        innerSubscription.add(profileReactiveDataset
                .getUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    withView(view -> view.setProfile(profile));
                }, e -> {
                    Timber.e(e, "unable to load profile");
                }));
    }

    @Override
    public void connectEmail(String email, String password, String repeat) {
        // Email, password and repeat are all validated; any result other than SUCCESS goes to the
        // view, and no request is made.
        CredentialsValidator.ValidationResult result = validator.validate(email, password, repeat);

        if (result != CredentialsValidator.ValidationResult.SUCCESS) {
            withView(view -> view.onCredentialsValidationFailed(result));
            return;
        }

        // The connect result is discarded and the profile is reloaded, so the view hears of
        // success when the reloaded profile is emitted. An error from either step goes to
        // handleError.
        innerSubscription.add(rpcApi.profileConnect(email, password)
                .flatMapObservable(ignored -> profileReactiveDataset.update())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    withView(View::onCredentialsModified);
                }, e -> {
                    handleError(e);
                }));
    }

    /**
     * Maps an error to a CredentialError. SecurityApiException gives SECURITY_ERROR. A
     * JsonRpcException whose message is exactly "Permission denied" or "Email is already used"
     * gives PERMISSION_ERROR or EMAIL_ALREADY_USED_ERROR. Anything else gives UNKNOWN_ERROR. The
     * throwable itself is passed along every time.
     */
    private void handleError(Throwable e) {
        if (e instanceof SecurityApiException) {
            //noinspection ThrowableResultOfMethodCallIgnored
            withView(view -> view.onCredentialsModificationFailed(
                    CredentialsModificationPresenter.CredentialError.SECURITY_ERROR,
                    e
            ));
        } else if (e instanceof JsonRpcException) {
            String msg = ((JsonRpcException) e).mRpcError.message;
            // Messages are compared exactly, so a message that differs in case or wording falls
            // through to UNKNOWN_ERROR.
            if ("Permission denied".equals(msg)) {
                withView(view -> {
                    //noinspection ThrowableResultOfMethodCallIgnored
                    view.onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError.PERMISSION_ERROR, e);
                });
                // Returning here keeps the UNKNOWN_ERROR call below from also firing.
                return;
            } else if ("Email is already used".equals(msg)) {
                withView(view -> {
                    //noinspection ThrowableResultOfMethodCallIgnored
                    view.onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError.EMAIL_ALREADY_USED_ERROR, e);
                });
                return;
            }
            withView(view -> {
                //noinspection ThrowableResultOfMethodCallIgnored
                view.onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError.UNKNOWN_ERROR, e);
            });
        } else {
            withView(view -> {
                //noinspection ThrowableResultOfMethodCallIgnored
                view.onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError.UNKNOWN_ERROR, e);
            });
        }
    }

    @Override
    public void changeEmail(String newEmail, String currentPassword) {
        // Only the new email and the current password are validated here.
        CredentialsValidator.ValidationResult result = validator.validate(newEmail, currentPassword);

        if (result != CredentialsValidator.ValidationResult.SUCCESS) {
            withView(view -> view.onCredentialsValidationFailed(result));
            return;
        }

        innerSubscription.add(rpcApi.profileChangeCredentials(newEmail, currentPassword)
                .flatMapObservable(ignored -> profileReactiveDataset.update())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    withView(View::onCredentialsModified);
                }, e -> {
                    handleError(e);
                }));
    }

    @Override
    public void changePassword(String currentPassword, String newPassword, String repeat) {
        // Only the new password and its repeat are validated; the current password is sent without
        // a local check.
        CredentialsValidator.ValidationResult result = validator.validatePassword(newPassword, repeat);

        if (result != CredentialsValidator.ValidationResult.SUCCESS) {
            withView(view -> view.onCredentialsValidationFailed(result));
            return;
        }

        // Unlike the email flows, no profile reload follows a password change.
        innerSubscription.add(rpcApi.profileChangePassword(currentPassword, newPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    withView(View::onCredentialsModified);
                }, e -> {
                    handleError(e);
                }));
    }
}
