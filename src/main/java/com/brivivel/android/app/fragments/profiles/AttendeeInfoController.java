/*
 * Fills an attendee profile card from the host's attendee stream and keeps it current. bindView
 * attaches the views, then starts three subscriptions that each deliver on the main thread. The
 * first writes the name, position, contacts, bio and photo. The second shows the private-message
 * button only to a logged-in user viewing someone else's badge. The third matches the attendee's
 * picked tag ids against the badge tag dataset to build interest chips. The caller owns the
 * returned subscription, and unsubscribing it stops all three.
 */
package com.brivivel.android.app.fragments.profiles;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import org.apmem.tools.layouts.FlowLayout;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Fills the attendee card: photo, name, position and company, contacts, bio and interests, and the
 * private-message button (shown when logged in and the attendee is someone else).
 */
public class AttendeeInfoController {

    /**
     * Supplies the login-state stream used by bindView; it stays null until the members injector
     * runs, so injection must come before bindView.
     */
    @Inject FlowUtils flowUtils;
    /**
     * Each emission of its tag list rebuilds the interest chips.
     */
    @Inject BadgeTagsReactiveDataset badgeTagsReactiveDataset;
    @Inject AppSettingsProvider appSettingsProvider;
    @Inject RpcApi rpcApi;

    @BindView(R.id.photo_image_view) ImageView photoImageView;
    @BindView(R.id.name_text_view) TextView nameTextView;
    @BindView(R.id.attendee_position_company) TextView positionTextView;
    @BindView(R.id.private_message) View messageTextView;
    @BindView(R.id.attendee_email) TextView emailTextView;
    @BindView(R.id.attendee_email_layout) View emailLayout;
    @BindView(R.id.attendee_phone) TextView phoneTextView;
    @BindView(R.id.attendee_phone_layout) View phoneLayout;
    @BindView(R.id.attendee_website) TextView websiteTextView;
    @BindView(R.id.attendee_website_layout) View websiteLayout;
    @BindView(R.id.attendee_location) TextView locationTextView;
    @BindView(R.id.attendee_location_layout) View locationLayout;
    @BindView(R.id.attendee_bio) TextView bioTextView;
    @BindView(R.id.attendee_bio_layout) View bioLayout;
    @BindView(R.id.attendee_interests) FlowLayout interestsView;
    @BindView(R.id.attendee_interests_layout) View interestsLayout;
    @BindView(R.id.place_layout) View placeLayout;
    @BindView(R.id.place) TextView placeTextView;
    @BindView(R.id.rating_position_icon) ImageView placeIcon;
    @BindView(R.id.attendee_score) TextView scoreTextView;
    @BindView(R.id.attendee_social_layout) View socialLayout;
    /**
     * The photo is resized to a square of this many pixels and center-cropped.
     */
    @BindDimen(R.dimen.icon_extra_large_size) int avatarSize;
    /**
     * Right and bottom margin of each interest chip, spacing it from the next chip in the row and
     * from the row below.
     */
    @BindDimen(R.dimen.margin_small) int smallMargin;

    @Inject
    AttendeeInfoController() {}

    /**
     * Call this once per inflated view, and unsubscribe the result when that view goes away so no
     * callback writes to stale views. Nothing is shown until the host emits an attendee, and the
     * combined streams also wait until every other source has emitted.
     */
    public Subscription bindView(View root, AttendeeProfileHost host, BaseAppActivity activity) {
        ButterKnife.bind(this, root);
        // The place row is hidden on every bind, and nothing here shows it again.
        placeLayout.setVisibility(View.GONE);
        CompositeSubscription subscription = new CompositeSubscription();
        subscription.add(host.getAttendeeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendee -> showAttendee(attendee, activity), e -> Timber.e(e, "can not load attendee")));
        // Maps to the attendee only when it is not the user, the user is logged in and the
        // attendee has a badge; otherwise it maps to null. The chat is opened with the badge, so
        // an attendee without a badge gets no button.
        subscription.add(Observable.combineLatest(host.getAttendeeObservable(), host.isMe(), flowUtils.loginedState(),
                (attendee, isMe, logined) -> !isMe && logined && attendee.badge != null ? attendee : null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendee -> {
                    messageTextView.setVisibility(attendee != null ? View.VISIBLE : View.GONE);
                    // The listener is cleared while the button is hidden, so a click cannot open a
                    // chat for a stale attendee.
                    messageTextView.setOnClickListener(attendee == null ? null
                            : v -> activity.switchContent(ChatFragment.newInstance(attendee.badge)));
                }, e -> Timber.e(e, "can not load attendee")));
        // Pairs the latest attendee with the latest tag list, so a change to either rebuilds the
        // chips; the casts below depend on this element order.
        subscription.add(Observable.combineLatest(host.getAttendeeObservable(), badgeTagsReactiveDataset.update(),
                (attendee, tags) -> new Object[]{attendee, tags})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> showInterests((Attendee) pair[0], (List<BadgeTag>) pair[1]), e -> Timber.e(e, "can not load tags")));
        return subscription;
    }

    private void showAttendee(Attendee attendee, BaseAppActivity activity) {
        // A missing badge or attrs falls back to a new BadgeAttributes, so the reads below never
        // dereference null.
        BadgeAttributes attrs = attendee.badge != null && attendee.badge.attrs != null ? attendee.badge.attrs : new BadgeAttributes();
        nameTextView.setText(attendee.getTitle());
        // "Lead" and "Acme" give "Lead, Acme", and a position alone gives "Lead". With no position
        // the company is used as it is, and if that is also empty the view is hidden.
        String positionCompany = TextUtils.isEmpty(attrs.position) ? attrs.company
                : TextUtils.isEmpty(attrs.company) ? attrs.position : attrs.position + ", " + attrs.company;
        // The text view serves as its own container, so it is hidden when the joined text is
        // empty.
        show(positionTextView, positionTextView, positionCompany);
        show(emailTextView, emailLayout, attrs.email);
        show(phoneTextView, phoneLayout, attrs.phone);
        show(websiteTextView, websiteLayout, attrs.website);
        show(locationTextView, locationLayout, attrs.address);
        show(bioTextView, bioLayout, attrs.bio);
        emailLayout.setOnClickListener(v -> IntentUtils.sendEmail(activity, attrs.email));
        websiteLayout.setOnClickListener(v -> IntentUtils.openBrowser(activity, attrs.website));
        // Without an icon URL nothing is loaded, so the image view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(attrs.icon)) {
            Picasso.with(activity).load(attrs.icon).resize(avatarSize, avatarSize).centerCrop().into(photoImageView);
        }
    }

    /**
     * Chips are rebuilt from scratch and follow the order of the dataset, not of the picked ids:
     * tags [a, b, c] with picked [c, a] show a, then c.
     */
    private void showInterests(Attendee attendee, List<BadgeTag> tags) {
        interestsView.removeAllViews();
        // The attendee's chosen tag ids, read through a null-safe accessor, with an empty list
        // passed as the fallback.
        List<String> picked = Utils.nullSafe(() -> attendee.badge.attrs.tags, Collections.<String>emptyList());
        for (BadgeTag tag : tags) {
            if (picked.contains(tag.id)) {
                TextView tagView = new TextView(interestsView.getContext());
                tagView.setText(tag.name);
                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, smallMargin, smallMargin);
                interestsView.addView(tagView, params);
            }
        }
        // The whole section is hidden when no dataset tag matched a picked id.
        interestsLayout.setVisibility(interestsView.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private static void show(TextView textView, View layout, String value) {
        textView.setText(value);
        // GONE for a null or empty value, so empty fields take up no space in the card.
        layout.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }
}
