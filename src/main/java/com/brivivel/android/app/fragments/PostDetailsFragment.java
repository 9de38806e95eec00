/*
 * Shows one timeline post or photo thread and lets the user reply to it. newInstance packs the
 * content id and two flags into the arguments Bundle, and each later method reads them back
 * through getArguments(). onViewCreated sets up the reply list and calls load, which fetches the
 * thread through RpcApi and hands the result to showDetails on the main thread. comment sends a
 * reply and, on success, calls load again so the new reply shows. Dependencies come in through
 * injectMembers, and the view fields are read from onViewCreated on, so they must be bound by
 * then.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A timeline post or photo with its author, text, likes and replies, and a field to reply.
 */
public class PostDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Bundle keys written by newInstance; a fragment made without newInstance has no arguments, so
     * getArguments() returns null and every read of these keys throws.
     */
    private static final String ARG_CONTENT_ID = "content_id";
    private static final String ARG_IS_PHOTO = "is_photo";
    private static final String ARG_OPEN_KEYBOARD = "open_keyboard";

    /**
     * Set by PostDetailsFragment_MembersInjector when injectMembers runs; rpcApi drives both
     * loading the thread and sending replies.
     */
    RpcApi rpcApi;
    UserAttendeeProvider userAttendeeProvider;
    HubSettingsReactiveDataset hubSettingsDataset;
    TimelineReactiveDataset timelineDataset;
    KeenHelper keenHelper;
    FlowUtils flowUtils;
    LocalTimelineManager localTimelineManager;

    SwipyRefreshLayout pullToRefresh;
    ListView mListView;
    MaterialProgressView mProgressBar;
    ImageView sendButton;
    EditText commentEditText;
    ViewGroup mAddCommentView;
    TextView badgeName;
    TextView badgePosition;
    TextView badgeCompany;
    TextView time;
    RoundedImageView badgeIcon;
    ExpandablePanel expandablePanel;
    TextView messagePostTextView;
    TextView likesCommentsCountTV;
    ImageView mImageView;
    View mRetryHolder;
    MaterialProgressView mProgressWheel;
    LinearLayout likesCommentsHeader;
    View likesHeader;
    TextView whoLikesTV;
    View commentedDivider;
    TextView commentedThisTV;
    /**
     * Pixel size the author's icon is resized to, on both width and height, in showDetails.
     */
    int badgeIconSize;

    /**
     * Holds one "name: text" string per reply; it is created in onViewCreated and emptied and
     * refilled by every showDetails call.
     */
    private ArrayAdapter<String> repliesAdapter;

    /**
     * @param isPhoto      the content is a photo rather than a text post
     * @param openKeyboard start with the keyboard on the reply field
     */
    public static PostDetailsFragment newInstance(String contentId, boolean isPhoto, boolean openKeyboard) {
        // The values go into the arguments Bundle rather than fields so they are still there when
        // Android recreates the fragment.
        PostDetailsFragment fragment = new PostDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT_ID, contentId);
        args.putBoolean(ARG_IS_PHOTO, isPhoto);
        args.putBoolean(ARG_OPEN_KEYBOARD, openKeyboard);
        fragment.setArguments(args);
        return fragment;
    }

    private String getContentId() {
        return getArguments().getString(ARG_CONTENT_ID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_details;
    }

    @Override
    public String getTitle(Context context) {
        // The same ARG_IS_PHOTO flag that picks the title also picks the photo or post endpoint in
        // load.
        return context.getString(getArguments().getBoolean(ARG_IS_PHOTO) ? R.string.photo : R.string.post);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with an empty list so that showDetails can always clear and add to
        // it.
        repliesAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        mListView.setAdapter(repliesAdapter);
        // Opens the list of people who liked this same content id.
        likesHeader.setOnClickListener(v -> contentSwitcher().switchContent(ContentTypes.FRAGMENT,
                BaseFragmentParams.create(LikesListFragment.newInstance(getContentId()))));
        // Stays off until onTextChanged sees non-blank text.
        sendButton.setEnabled(false);
        if (getArguments().getBoolean(ARG_OPEN_KEYBOARD)) {
            Utils.requestFocusAndKeyboard(commentEditText);
        }
        load();
    }

    /**
     * Each call shows the progress bar and starts a new request; on failure the bar is hidden, the
     * error is reported, and whatever is already on screen stays.
     */
    private void load() {
        mProgressBar.show();
        // Results are moved to the main thread because showDetails and the error handler both
        // touch views.
        addSubscription((getArguments().getBoolean(ARG_IS_PHOTO)
                ? rpcApi.fetchTimelinePhotoThread(getContentId())
                : rpcApi.fetchTimelinePostThread(getContentId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDetails, e -> {
                    mProgressBar.hide();
                    Utils.userError(getActivity(), e, getString(R.string.loading_error), "post details loading error");
                }));
    }

    private void showDetails(TimelineDetails details) {
        mProgressBar.hide();
        AbstractTimeLineContentEntry entry = details.content.getContent();
        Attendee author = entry.author;
        // Each link of author, badge and attrs is checked; if any is null the badge texts and icon
        // keep what they showed before.
        if (author != null && author.badge != null && author.badge.attrs != null) {
            badgeName.setText(author.badge.attrs.name);
            badgePosition.setText(author.badge.attrs.position);
            badgeCompany.setText(author.badge.attrs.company);
            // The icon is loaded only for a non-empty URL, so an author without one keeps the
            // previous image.
            if (!TextUtils.isEmpty(author.getIconUrl())) {
                Picasso.with(getContext()).load(author.getIconUrl()).resize(badgeIconSize, badgeIconSize).into(badgeIcon);
            }
        }
        if (entry.createdAt != null) {
            // Turns the creation time into relative text such as "5 minutes ago".
            time.setText(DateUtils.getRelativeTimeSpanString(entry.createdAt.getTime()));
        }
        messagePostTextView.setText(entry.text);
        // mImageView may be absent from the layout, and only photo entries make it visible;
        // tapping the photo opens PhotoDetailsFragment for the entry id.
        if (mImageView != null && entry instanceof TimeLinePhotoContentEntry) {
            mImageView.setVisibility(View.VISIBLE);
            Picasso.with(getContext()).load(((TimeLinePhotoContentEntry) entry).photoUrl).into(mImageView);
            mImageView.setOnClickListener(v -> contentSwitcher().switchContent(ContentTypes.FRAGMENT,
                    BaseFragmentParams.create(PhotoDetailsFragment.newInstance(entry.id))));
        }

        // A null reply list counts as empty, so the count shows 0 replies and both reply headers
        // are hidden.
        List<TimelineDetails.Reply> replies = details.replies != null ? details.replies : new ArrayList<>();
        if (likesCommentsCountTV != null) {
            likesCommentsCountTV.setText(getString(R.string.likes_comments_count, entry.likes, replies.size()));
        }
        // For example likes = 0 hides the likes header, and likes = 3 shows it with the
        // likes_count text built from 3.
        likesHeader.setVisibility(entry.likes > 0 ? View.VISIBLE : View.GONE);
        whoLikesTV.setText(getString(R.string.likes_count, entry.likes));
        commentedDivider.setVisibility(replies.isEmpty() ? View.GONE : View.VISIBLE);
        commentedThisTV.setVisibility(replies.isEmpty() ? View.GONE : View.VISIBLE);

        // Clearing first keeps a reload after a reply from listing the old replies twice.
        repliesAdapter.clear();
        for (TimelineDetails.Reply reply : replies) {
            // A reply with no author shows as ": text".
            String name = reply.author != null ? reply.author.getTitle() : "";
            repliesAdapter.add(name + ": " + reply.text);
        }
    }

    void onTextChanged(CharSequence text) {
        // Trimming means text of only spaces, such as "   ", keeps the send button disabled.
        sendButton.setEnabled(!TextUtils.isEmpty(text.toString().trim()));
    }

    /**
     * Blank text returns without a request. The button is disabled while the request runs so a
     * second tap cannot send the reply twice. Success clears the field, hides the keyboard and
     * reloads the thread. Failure turns the button back on and leaves the typed text in place, so
     * the user can try again.
     */
    void comment() {
        String text = commentEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        sendButton.setEnabled(false);
        addSubscription(rpcApi.replyTo(getContentId(), text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ids -> {
                    commentEditText.setText(null);
                    Utils.hideKeyboard(getBaseActivity(), commentEditText);
                    load();
                }, e -> {
                    sendButton.setEnabled(true);
                    Utils.userError(getActivity(), e, getString(R.string.unknown_error), "reply error");
                }));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        // Hands this fragment to the component, which fills the dependency fields listed above.
        appStageComponent.inject(this);
    }
}
