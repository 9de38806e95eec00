/*
 * Loads the user's badge profile and tags for editing, lets the user pick an avatar, uploads it,
 * and saves the edited badge through the RPC API. avatarObservable is the shared state. It holds
 * the latest avatar URL: a source URI string while an upload is pending, then the uploaded photo
 * URL on success or null on failure. When the avatar differs from the first badge received, save
 * waits on that subject for an uploaded or empty URL, so a save started mid-upload proceeds only
 * after the upload ends. subscribeView must run first, since it creates the subscriptions the
 * other methods add to.
 */
package com.brivivel.android.app.mvp.settings;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import app.photo.PhotoUploader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import okio.Okio;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class ProfileEditingPresenterImpl extends BasePresenter<ProfileEditingPresenter.View>
                                         implements ProfileEditingPresenter {

    private final Cursor<AppSettings.State> appSettingsCursor;
    private final RpcApi rpcApi;
    private final OkHttpClient okHttpClient;
    private final BadgeTagsReactiveDataset badgeTagsReactiveDataset;
    private final ProfileReactiveDataset profileReactiveDataset;
    private final UserAttendeeProvider userAttendeeProvider;
    private final Context context;

    /**
     * A BehaviorSubject keeps its latest value. hasValue tells whether any avatar was set, and a
     * null value marks a failed or cleared upload.
     */
    private final BehaviorSubject<String> avatarObservable;

    private CompositeSubscription innerSubscription;
    private SerialSubscription avatarUploadSubscription;

    private BadgeAttributes initialBadgeAttributes;

    ProfileEditingPresenterImpl(Context context, RpcApi rpcApi, OkHttpClient okHttpClient,
                                       Cursor<AppSettings.State> appSettingsCursor,
                                       ProfileReactiveDataset profileReactiveDataset,
                                       BadgeTagsReactiveDataset badgeTagsReactiveDataset,
                                       UserAttendeeProvider userAttendeeProvider) {
        this.context = context;
        this.rpcApi = rpcApi;
        this.okHttpClient = okHttpClient;
        this.appSettingsCursor = appSettingsCursor;
        this.profileReactiveDataset = profileReactiveDataset;
        this.badgeTagsReactiveDataset = badgeTagsReactiveDataset;
        this.userAttendeeProvider = userAttendeeProvider;

        avatarObservable = BehaviorSubject.create();
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription compositeSubscription) {
        innerSubscription = new CompositeSubscription();
        avatarUploadSubscription = new SerialSubscription();

        compositeSubscription.add(innerSubscription);
        compositeSubscription.add(avatarUploadSubscription);

        // Hub settings are read once at attach time and passed to the view with every badge
        // update.
        final HubSettings hubSettings = appSettingsCursor.getState().settings();

        // Every value pushed to the subject, including a pending source URL or null, is shown in
        // the view.
        innerSubscription.add(avatarObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((avatarUrl) -> {
                    withView(view1 -> view1.onUserAvatarReceived(avatarUrl));
                })
        );

        // Each profile emission is reduced to its badge attributes; the first one becomes the
        // baseline for change checks.
        innerSubscription.add(profileReactiveDataset
                .update()
                .map(profile -> profile.badge.attrs)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(badgeAttributes -> {
                    onBadgeReceived(badgeAttributes);
                    withView(view1 -> view1.onUserInfoReceived(badgeAttributes, hubSettings));
                }, e -> {
                    withView(view1 -> view1.onUserDataLoadingError(e));
                })
        );
    }

    private void onBadgeReceived(BadgeAttributes badgeAttributes) {
        // Only the first badge is kept as the baseline, so later emissions don't reset what
        // isUserDataChanged and isAvatarChanged compare against.
        if (initialBadgeAttributes == null) {
            initialBadgeAttributes = badgeAttributes;
        }

        String url = avatarObservable.getValue();
        // With no avatar picked yet, the badge's own icon is shown if it is non-empty, and the
        // subject stays empty.
        if (!avatarObservable.hasValue()) {
            if (!TextUtils.isEmpty(badgeAttributes.icon)) {
                withView(view -> view.onUserAvatarReceived(badgeAttributes.icon));
            }
        } else if (!TextUtils.isEmpty(url)
                && !url.equals(badgeAttributes.icon)
                && !PhotoUploader.isPhotoUrl(url)) {
            // an avatar chosen before the badge arrived still has to be uploaded
            uploadImage(Uri.parse(url));
        }
    }

    @Override
    public void loadTags() {
        // Tags are sorted by createdAt in place on the emitted list before they reach the view.
        final Observable<List<BadgeTag>> updateBadgeTagsObservable = badgeTagsReactiveDataset
                .update()
                .map(tags -> {
                    Collections.sort(tags,
                            Utils.compareBy(badgeTag -> badgeTag.createdAt));
                    return tags;
                });

        innerSubscription.add(updateBadgeTagsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> {
                    withView(view -> view.onUserTagsReceived(tags));
                }, error -> {
                    withView(view -> view.onUserDataLoadingError(error));
                }));
    }

    @Override
    public void save(BadgeAttributes badgeAttributes) {
        // An empty first name fails at once with an IllegalStateException passed to the view, and
        // nothing is sent.
        if (TextUtils.isEmpty(badgeAttributes.firstName)) {
            withView(view -> view.onUserDataSavingFailed(
                    new IllegalStateException("Name is empty")));
        } else {
            // A non-null URL from createAvatarUrlObservable overwrites icon on the caller's own
            // object before profileSave. After saving, the attendee provider is reloaded and the
            // profile dataset refreshed.
            innerSubscription.add(createAvatarUrlObservable(badgeAttributes.icon)
                    .switchMap(avatarUrl -> {
                        if (avatarUrl != null) {
                            badgeAttributes.icon = avatarUrl;
                        }
                        return rpcApi.profileSave(badgeAttributes)
                                .flatMapObservable(ignored -> {
                                    userAttendeeProvider.reload();
                                    return profileReactiveDataset.update();
                                });
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(profile -> {
                        withView(View::onUserDataSaved);
                    }, error -> {
                        withView(view -> view.onUserDataSavingFailed(error));
                    }));
        }
    }

    private Observable<String> createAvatarUrlObservable(String avatarUrl) {
        if (isAvatarChanged(avatarUrl)) {
            // first() takes one matching value, so save sends a single profileSave even if the
            // subject changes afterward.
            return avatarObservable.filter(url -> {
                return TextUtils.isEmpty(url) || PhotoUploader.isPhotoUrl(url);
            }).first();
        } else {
            return Observable.just(avatarUrl);
        }
    }

    /**
     * "Changed" means a non-null icon that differs from the first badge's icon. Before any badge
     * arrives this is false, so the icon is saved as given.
     */
    private boolean isAvatarChanged(String avatarUrl) {
        return avatarUrl != null && initialBadgeAttributes != null &&
               !avatarUrl.equals(initialBadgeAttributes.icon);
    }

    @Override
    public void uploadAvatar(Uri avatarUrl, boolean immediately) {
        // Unless immediately is true, a new pick is ignored while the subject already holds a
        // non-null URL, such as a pending or uploaded avatar.
        if (immediately || avatarObservable.getValue() == null) {
            String url = avatarUrl.toString();

            // An empty URI string is stored as null, which clears the avatar and starts no upload.
            avatarObservable.onNext(TextUtils.isEmpty(url) ? null : url);

            if (!TextUtils.isEmpty(url)) {
                uploadImage(avatarUrl);
            }
        }
    }

    private void uploadImage(Uri uri) {
        // Setting the SerialSubscription unsubscribes any upload still running, so only the latest
        // pick writes to the subject. Success stores the uploaded photo URL, which releases a
        // waiting save; failure stores null and tells the view.
        avatarUploadSubscription.set(downloadImage(uri)
                .flatMap((Func1<byte[], Single<URL>>) bytes ->
                        PhotoUploader.uploadPhoto(bytes, okHttpClient))
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prodUrl -> {
                    avatarObservable.onNext(prodUrl.toString());
                }, error -> {
                    avatarObservable.onNext((String) null);
                    withView(view -> view.onAvatarUpdateError(error));
                }));
    }

    private Single<byte[]> downloadImage(Uri uri) {
        // Schemes starting with "http" are fetched with OkHttp; any other scheme, such as a
        // content URI, is read through the ContentResolver.
        if (uri.getScheme().startsWith("http")) {
            return RxUtils
                    .fromOkCall(okHttpClient.newCall(new Request.Builder().url(uri.toString()).build()))
                    .map(response -> {
                        try {
                            // The body is read fully into memory, and an IOException is wrapped so
                            // it reaches the subscriber as an error.
                            byte[] bytes = response.body().bytes();
                            response.body().close();
                            return bytes;
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    });
        } else {
            return RxUtils.singleAsync(() -> {
                try {
                    InputStream in = context.getContentResolver().openInputStream(uri);
                    try {
                        byte[] bytes = Okio.buffer(Okio.source(in)).readByteArray();

                        return bytes;
                    } finally {
                        // The stream is closed in finally whether or not reading succeeded;
                        // openInputStream can return null, hence the check.
                        if (in != null) {
                            in.close();
                        }
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    @Override
    public boolean isUserDataChanged(BadgeAttributes currentBadge) {
        // Compares against the first badge received. If none has arrived yet, a non-null badge
        // counts as changed under the equals contract.
        return !currentBadge.equals(initialBadgeAttributes);
    }
}
