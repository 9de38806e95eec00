/*
 * Shows the signed-in user's name and loads their badge code image so that others can scan it.
 * When the view is created, the fragment subscribes to the attendee stream from the injected
 * provider and renders each value on the main thread. It then asks the provider to reload, so a
 * current attendee value comes through that subscription. The provider field must be injected
 * before the view is created.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.squareup.picasso.Picasso;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The user's own badge code, for others to scan and swap contacts.
 */
public class ContactScanFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Set by injectMembers through the app-stage component and null until then; onViewCreated
     * dereferences it without a check.
     */
    UserAttendeeProvider userAttendeeProvider;

    public static ContactScanFragment newInstance() {
        return new ContactScanFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_scan;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.contact_scan);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView barcodeView = (ImageView) view.findViewById(R.id.barcode);
        TextView nameView = (TextView) view.findViewById(R.id.name);
        // Subscribing before reload() lets the reloaded value reach this subscriber, and the base
        // fragment receives the subscription through addSubscription.
        addSubscription(userAttendeeProvider.attendeeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendee -> {
                    // A null attendee is skipped, so the name and image keep whatever they showed
                    // before.
                    if (attendee == null) {
                        return;
                    }
                    nameView.setText(attendee.getTitle());
                    // With a null or empty barcode URL, Picasso is not called and the image view
                    // keeps its current content.
                    if (!TextUtils.isEmpty(attendee.barcodeUrl)) {
                        Picasso.with(getContext()).load(attendee.barcodeUrl).into(barcodeView);
                    }
                }));
        userAttendeeProvider.reload();
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
