/*
 * Runs one push at a time on the IntentService worker thread. It first injects its fields from the
 * app-stage component for this app and the push's event, drops the push when there is no profile,
 * then builds a status-bar notification from the title and text extras. The type extra picks a
 * branch, which sets the tap target, starts a background refresh of the matching data and posts
 * the notification.
 */
package com.brivivel.android.app.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationCompat;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.mvp.notifications.NotificationIntentFactory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.rx.RxUtils;

import javax.inject.Inject;

/**
 * Handles a push message: refreshes what it tells of (a chat message or a notification) and shows
 * it in the status bar. A chat message is shown with the sender's badge id as tag and id 99, a
 * notification with id 98, the ids the screens cancel when they show them.
 */
public class GcmIntentService extends IntentService {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_EVENT_ID = "event";
    public static final String EXTRA_FROM_BADGE = "fromBadge";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TEXT = "text";

    public static final String TYPE_CHAT = "chat";

    public static final int CHAT_NOTIFICATION_ID = 99;
    public static final int NOTIFICATION_ID = 98;

    @Inject
    ChatReactiveDataset chatReactiveDataset;
    @Inject
    BriefcaseHelper briefcaseHelper;
    @Inject
    AppMetadataHelper appMetadataHelper;
    @Inject
    UserProfileProvider userProfileProvider;
    @Inject
    @ForApplication
    SharedPreferences appPrefs;
    @Inject
    NotificationsReactiveDataset notificationsReactiveDataset;

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService can pass a null intent when the system restarts the service; there is
        // nothing to handle then.
        if (intent == null) {
            return;
        }
        String appId = getString(R.string.app_id);
        // Injection must come before any field is read. The component is chosen by the app id and
        // the event id from the push.
        BrivivelApplication.getApp(this)
                .getOrCreateAppStageComponent(appId, intent.getStringExtra(EXTRA_EVENT_ID))
                .inject(this);

        // Nothing to show to a user without a profile.
        if (userProfileProvider.profile() == null) {
            return;
        }

        String title = intent.getStringExtra(EXTRA_TITLE);
        // Without a title extra, the application name is used. Auto-cancel removes the
        // notification when it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(title != null ? title : appMetadataHelper.getApplicationName())
                .setContentText(intent.getStringExtra(EXTRA_TEXT))
                .setAutoCancel(true);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // A tap opens what the push tells of: the conversation with the sender, or the notifications.
        if (TYPE_CHAT.equals(intent.getStringExtra(EXTRA_TYPE))) {
            Badge from = new Badge();
            from.id = intent.getStringExtra(EXTRA_FROM_BADGE);
            // The request code is the hash of the sender id, which is the text "null" when that id
            // is absent. Each sender therefore gets its own PendingIntent, and FLAG_UPDATE_CURRENT
            // only refreshes that sender's extras.
            builder.setContentIntent(PendingIntent.getActivity(this, String.valueOf(from.id).hashCode(),
                    ModalEventActivity.intent(this, appId, intent.getStringExtra(EXTRA_EVENT_ID), ChatFragment.newInstance(from)),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            // The refresh result is ignored; subscribing only starts it.
            chatReactiveDataset.update().subscribe(RxUtils.nop());
            // The tag is the sender's badge id, so a new message from the same sender replaces
            // that sender's entry while other senders keep theirs.
            manager.notify(intent.getStringExtra(EXTRA_FROM_BADGE), CHAT_NOTIFICATION_ID, builder.build());
        } else {
            // A fixed request code and a fixed id make each new announcement replace the previous
            // one and its PendingIntent.
            builder.setContentIntent(PendingIntent.getActivity(this, NOTIFICATION_ID,
                    new NotificationIntentFactory(this, appId).createAnnouncementIntent(appMetadataHelper.isSocial()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            notificationsReactiveDataset.update().subscribe(RxUtils.nop());
            // Only the announcement branch syncs the briefcase; the chat branch does not.
            briefcaseHelper.sync();
            manager.notify(NOTIFICATION_ID, builder.build());
        }
    }
}
