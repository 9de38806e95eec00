/*
 * Renders a notification row for a story event: bindStory first runs the shared notification
 * binding, then fills the title, avatar, small icon and relative time. The title comes from a
 * string resource that the subclass picks by whether the story's target is a timeline post. The
 * actor's badge name goes in place of "%s" in a medium sans-serif face. Subclasses supply only the
 * small icon and the text resources.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.view.View;

import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;

public abstract class AbstractStoryNotificationDelegate<T extends AbstractStory> extends AbstractNotificationDelegate {

    /**
     * One placeholder cache per delegate, shared by every holder this delegate binds.
     */
    private final AvatarLoader.Cache mAvatarCache;

    /**
     * Both bind entry points cast to T without a check and route to bindStory, so this delegate
     * must only receive items of its registered type.
     */
    @Override
    protected void bindNotification(NotificationViewHolder holder, Notification notification, int pos) {
        bindStory(holder, (T) notification, pos);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item, int pos) {
        bindStory((NotificationViewHolder) holder, (T) item, pos);
    }

    @Override
    public void setLastRead(String lastRead) {
        super.setLastRead(lastRead);
    }

    AbstractStoryNotificationDelegate(Class<T> type) {
        super(type);
        mAvatarCache = new AvatarLoader.Cache();
    }

    /**
     * Calls super.bindNotification, not this class's override, because that override leads back
     * here and calling it would recurse without end.
     */
    protected final void bindStory(NotificationViewHolder holder, T story, int position) {
        super.bindNotification(holder, story, position);

        final Context context = holder.itemView.getContext();

        final String attendeeName = story.entry.actor.badge.attrs.name;

        final String text = context.getString(getTextRes(isForPost(story)));
        final SpannableStringBuilder sb = new SpannableStringBuilder(text);
        final SpannableStringBuilder bold = new SpannableStringBuilder(attendeeName != null ? attendeeName : "");
        final TypefaceSpan span = new TypefaceSpan("sans-serif-medium");
        bold.setSpan(span, 0, bold.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // For example, with a resource "%s commented", the name takes the place of %s and keeps
        // its typeface span. A null name puts in an empty string, and a string without %s is shown
        // unchanged.
        final CharSequence title = TextUtils.replace(sb, new String[]{"%s"}, new CharSequence[]{bold});
        holder.text.setText(title);

        AvatarLoader.with(context)
                .forItem(story.entry.actor.badge)
                .resize(holder.dAvatarSize)
                .placeholderCache(mAvatarCache, holder)
                .into(holder.mainIcon);
        holder.smallIcon.setImageResource(getSmallIconRes());
        holder.smallIcon.setVisibility(View.VISIBLE);
        final long time = story.getTimeStamp().getTime();

        holder.time.setText(Utils.getRelativeTimeSpanString(time, holder.itemView.getContext()));
    }

    /**
     * A null target also gives false, since instanceof is false for null.
     */
    private boolean isForPost(T story) {
        return story.entry.target instanceof TimeLinePostContentEntry;
    }

    protected abstract int getSmallIconRes();

    /**
     * Receives the isForPost result and returns a string resource whose text may hold a %s marker
     * for the actor's name.
     */
    protected abstract int getTextRes(boolean isForPost);
}
