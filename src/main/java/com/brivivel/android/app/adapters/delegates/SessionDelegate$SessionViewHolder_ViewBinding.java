/*
 * Attaches a session row holder's views by id in its constructor and clears all of them in unbind.
 * The title, description, favorite button and tracks view are required. Start time, end time and
 * the now indicator use optional lookups, so the same holder can serve layouts without them, and
 * code that reads those three fields must allow null.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.SessionNowView;
import com.brivivel.android.app.widget.TracksStrokesView;

public class SessionDelegate$SessionViewHolder_ViewBinding implements Unbinder {
  private SessionDelegate.SessionViewHolder target;

  public SessionDelegate$SessionViewHolder_ViewBinding(SessionDelegate.SessionViewHolder target, View source) {
    this.target = target;

    // The title is looked up under name_text_view, the same id AboutSectionDelegate uses for its
    // title.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    target.favoriteButton = Utils.findRequiredViewAsType(source, R.id.favorite_button, "field 'favoriteButton'", ImageView.class);
    target.tracksView = Utils.findRequiredViewAsType(source, R.id.tracks_view, "field 'tracksView'", TracksStrokesView.class);
    // Optional lookups leave the field null when the layout has no such id, instead of throwing.
    target.startTimeView = Utils.findOptionalViewAsType(source, R.id.start_time_view, "field 'startTimeView'", TextView.class);
    target.endTimeView = Utils.findOptionalViewAsType(source, R.id.end_time_view, "field 'endTimeView'", TextView.class);
    target.mSessionNowView = Utils.findOptionalViewAsType(source, R.id.session_now_view, "field 'mSessionNowView'", SessionNowView.class);
  }

  @Override
  public void unbind() {
    SessionDelegate.SessionViewHolder target = this.target;
    // Stops a second unbind: target is set to null right after, so any later call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
    target.favoriteButton = null;
    target.tracksView = null;
    target.startTimeView = null;
    target.endTimeView = null;
    target.mSessionNowView = null;
  }
}
