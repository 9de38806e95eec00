/*
 * Runs Robolectric UI journeys over the event's timeline, post form, photo viewer, likes list,
 * notifications and pushes, using the Journey helpers and a Backend rule. Most tests start from
 * timeline(), then tap, type and follow screens, and assert on the order of the texts in the
 * views. Some tests first act as another seeded user through direct RPC calls to backend.server,
 * so the timeline already shows that like or mention when it opens. The push test starts
 * GcmIntentService with the push's extras and then fires the notification it posted.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.Journey;
import com.brivivel.android.app.R;
import com.brivivel.android.app.gcm.GcmIntentService;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.brivivel.android.app.Journey.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The event's timeline and notifications from the program's start: Ada logs in and opens her event, whose first
 * screen is the timeline.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineJourneyTest {
    /**
     * Event id sent in the push extras; the timeline journeys reach this same event through
     * adasEvent.
     */
    private static final String EVENT = "e0000000001";

    @Rule
    public final Journey.Backend backend = new Journey.Backend();

    /** Ada logs in and opens her event; returns its timeline's activity. */
    private static Activity timeline() throws Exception {
        return adasEvent();
    }

    /** Types the text into the post form that the event opened and submits it. */
    private static void submitPost(Activity event, String text) throws Exception {
        // The form is whatever screen the event opened just before this call; follow picks it up.
        Activity post = follow(event);
        type(post, "message_edit_text", text);
        ((Toolbar) post.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.submit, 0);
        // Gives the request time to finish before the form's closing is checked.
        idle(15);
        assertTrue("the form closes", post.isFinishing());
        // Returns to the timeline so later texts() calls read the timeline and not the closed
        // form.
        back(event);
    }

    @Test
    public void writeAPostThenTheTimelineShowsItFirst() throws Exception {
        Activity event = timeline();
        tap(event, "Write a post");
        submitPost(event, "Hello from Ada");
        List<String> shown = texts(event);
        // The new post must come after its author's name and before the seeded post's text, which
        // puts it in the top row.
        assertTrue(shown.toString(), shown.indexOf("Hello from Ada") > shown.indexOf("Ada Lane"));
        assertTrue(shown.toString(), shown.indexOf("Hello from Ada") < shown.indexOf("Setting up the booth."));
    }

    /** The row of the timeline that shows the text. */
    private static View row(Activity event, String text) throws InterruptedException {
        View view = await(event, text);
        // Climbs from the matched text to the first ancestor that contains a like button, which is
        // taken as the whole row.
        while (view.findViewById(R.id.like_button) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void editThenRemoveYourOwnPost() throws Exception {
        Activity event = timeline();
        tap(event, "Write a post");
        submitPost(event, "Hello from Ada");
        row(event, "Hello from Ada").findViewById(R.id.more_button).performClick();
        // Lets the popup that the more button opens appear before its item is tapped.
        idle(5);
        tapInPopup("Edit");
        // Edit reopens the form, so submitPost can save the edited text the same way.
        submitPost(event, "Hello again");
        // The old text is gone, so the edit replaced the post instead of adding a second one.
        assertFalse(texts(event).contains("Hello from Ada"));

        row(event, "Hello again").findViewById(R.id.more_button).performClick();
        idle(5);
        tapInPopup("Remove");
        tapInDialog("Remove");
        // Removal finishes asynchronously: the loop polls up to 20 rounds of idle(5) and stops as
        // soon as the text is gone.
        for (int i = 0; i < 20 && texts(event).contains("Hello again"); i++) {
            idle(5);
        }
        assertFalse("removed", texts(event).contains("Hello again"));
    }

    @Test
    public void photoPostWithAMentionShowsFirstAsAPhoto() throws Exception {
        Activity event = timeline();
        tapId(event, "post_message_icon");
        // The post icon opens the form, and the form opens the photo screen; returnResult hands
        // the cropped photo back to the form.
        Activity post = follow(event);
        Activity photo = follow(post);
        tapId(photo, "take_photo_button");
        tapId(photo, "crop_button");
        returnResult(photo, post);
        assertNotNull("the form shows the photo", ((ImageView) post.findViewById(R.id.new_photo_image_view)).getDrawable());
        type(post, "message_edit_text", "Thanks @Cle");
        // Typing the partial mention opens the mention picker, and the choice completes the
        // mention to the full name the row shows later.
        Activity mentions = follow(post);
        tap(mentions, "Cleo Marsh");
        returnResult(mentions, post);
        ((Toolbar) post.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.submit, 0);
        // Polls up to 50 short idles while the photo post is sent.
        for (int i = 0; i < 50 && !post.isFinishing(); i++) {
            idle(1);
        }
        assertTrue("the form closes", post.isFinishing());
        back(event);
        View row = row(event, "Thanks @Cleo Marsh");
        assertNotNull("the row draws the photo", ((ImageView) row.findViewById(R.id.photo)).getDrawable());
        RecyclerView list = (RecyclerView) event.findViewById(R.id.recycler_view);
        // Adapter position 0 means the new photo post is the first item of the list.
        assertEquals("first", 0, list.getChildAdapterPosition(list.findContainingItemView(row)));
    }

    @Test
    public void voteInTheTimelinesPollThenItShowsTheResults() throws Exception {
        Activity event = timeline();
        tapInList(event, "recycler_view", "Data");
        tap(event, "Submit");
        List<String> shown = texts(event);
        assertTrue(shown.toString(), shown.contains("Your vote: B"));
        assertTrue(shown.toString(), shown.contains("3 votes"));
    }

    @Test
    public void likeAPhotoThenItCountsTheLike() throws Exception {
        // A second user registers, logs in and likes the seeded post before the timeline opens, so
        // its like count starts at 1.
        String cleo = Journey.rpc(backend.server, "device.registerWithSession", null, "[\"android\",\"1\"]").path("session").asText();
        Journey.rpc(backend.server, "device.loginIntoProfile", cleo, "[\"cleo@example.com\",\"secret3\",null]");
        Journey.rpc(backend.server, "content.like", cleo, "[\"c0000000002\"]");
        Activity event = timeline();
        CheckedTextView like = (CheckedTextView) row(event, "Setting up the booth.").findViewById(R.id.like_button);
        assertEquals("1", like.getText().toString());
        like.performClick();
        // After the user's own like, the button must be checked and show 2.
        idle(15);
        assertTrue(like.isChecked());
        assertEquals("2", like.getText().toString());
        row(event, "Setting up the booth.").findViewById(R.id.reply_button).performClick();
        idle(15);
        Activity details = follow(event);
        tap(details, "2 likes");
        Activity likes = follow(details);
        await(likes, "2 likes, you among them");
        await(likes, "Cleo Marsh");
        List<String> shown = texts(likes);
        // The summary line must come before both likers' names.
        assertTrue(shown.toString(), shown.indexOf("2 likes, you among them") < shown.indexOf("Cleo Marsh")
                && shown.indexOf("2 likes, you among them") < shown.indexOf("Ada Lane"));
        tap(likes, "Cleo Marsh");
        // Tapping a liker opens that person's profile.
        await(follow(likes), "Globex");
    }

    @Test
    public void replyOnAPhotoOpensItsDetails() throws Exception {
        Activity event = timeline();
        row(event, "Setting up the booth.").findViewById(R.id.reply_button).performClick();
        idle(15);
        assertTrue(texts(follow(event)).contains("Setting up the booth."));
        row(event, "Setting up the booth.").findViewById(R.id.photo).performClick();
        idle(15);
        Activity photo = follow(event);
        await(photo, "Setting up the booth.");
        assertNotNull(((ImageView) photo.findViewById(R.id.photo)).getDrawable());
        TextView likes = (TextView) photo.findViewById(R.id.likes);
        likes.performClick();
        // Two taps with no idle between them: only one like may be sent.
        likes.performClick();
        idle(15);
        assertEquals("a second tap before the first is answered sends no second like", "1 likes", likes.getText().toString());
    }

    @Test
    public void notificationsListTheEventsAnnouncement() throws Exception {
        String ben = Journey.rpc(backend.server, "device.registerWithSession", null, "[\"android\",\"1\"]").path("session").asText();
        Journey.rpc(backend.server, "device.loginIntoProfile", ben, "[\"ben@example.com\",\"secret2\",null]");
        // Another user's reply that mentions the user produces the mention notification this test
        // taps.
        Journey.rpc(backend.server, "content.replyTo", ben, "[\"c0000000002\",\"@Ada Lane see you at the booth\"]");
        Activity event = timeline();
        tapId(event, "notifications_button");
        Activity list = follow(event);
        tap(list, "Doors open at 8:30 tomorrow.");
        // Tapping the announcement leaves the list open.
        assertTrue("the list stays open", texts(list).contains("Doors open at 8:30 tomorrow."));
        tap(list, "Ben Okafor mentioned you");
        assertTrue("the mentioning reply opens its post", texts(follow(list)).contains("Setting up the booth."));
        View header = list.findViewById(R.id.sticky_content);
        assertEquals("the sticky header names its event", "Spring Tech Summit",
                ((TextView) header.findViewById(R.id.event_notification_name)).getText().toString());
        // The clear button in the sticky header removes that event's notifications; reopening the
        // list shows the clear was kept.
        header.findViewById(R.id.event_notification_clear).performClick();
        Journey.idle(15);
        assertFalse(texts(list).toString(), texts(list).contains("Ben Okafor mentioned you"));
        tapId(event, "notifications_button");
        assertFalse("cleared for good", texts(follow(event)).contains("Ben Okafor mentioned you"));
    }

    @Test
    public void pushesOpenTheNotificationsOrTheConversation() throws Exception {
        Activity main = launch();
        logIn(main, "ada@example.com", "secret1");
        await(push(main, "event", EVENT, "text", "New announcement"), "Doors open at 8:30 tomorrow.");
        // A chat push must open the conversation and show its latest line.
        await(push(main, "type", "chat", "event", EVENT, "fromBadge", "p0000000002@hub", "text", "Hi Ada"), "\u2192 Sure, see you at the south entrance.");
    }

    /**
     * A push as the README says the messaging service hands it on (the service started with these extras, name then
     * value), then a tap on the status-bar notification it shows; returns the screen that opens.
     */
    private static Activity push(Activity screen, String... extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit class name sends the intent straight to GcmIntentService.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setClassName(app, GcmIntentService.class.getName());
        // Extras come as name and value pairs; an odd count throws on the missing value.
        for (int i = 0; i < extras.length; i += 2) {
            push.putExtra(extras[i], extras[i + 1]);
        }
        app.startService(push);
        // Robolectric only records startService, so the recorded intent is taken back and
        // handleIntent runs synchronously.
        Robolectric.buildIntentService(GcmIntentService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> bar = shadowOf(manager).getAllNotifications();
        // Exactly one notification is expected; cancelAll below clears it, so the next push in the
        // same test finds one again.
        assertEquals("one notification in the status bar", 1, bar.size());
        // Sending the content intent stands for the user's tap on the notification.
        bar.get(0).contentIntent.send();
        manager.cancelAll(); // tapped, it goes (auto cancel)
        return follow(screen);
    }
}
