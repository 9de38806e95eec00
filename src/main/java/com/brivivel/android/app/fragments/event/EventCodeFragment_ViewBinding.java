/*
 * Wires the three layout views of an EventCodeFragment into its protected fields and routes clicks
 * on the action button to onEventActionClick; unbind reverses all of this. Each lookup is
 * required, so a layout missing any of the ids fails at construction with a message naming the
 * field.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;

public class EventCodeFragment_ViewBinding implements Unbinder {
  private EventCodeFragment target;

  private View eventActionView;

  public EventCodeFragment_ViewBinding(final EventCodeFragment target, View source) {
    this.target = target;

    target.eventCodeText = Utils.findRequiredViewAsType(source, R.id.event_code_text, "field 'eventCodeText'", FloatLabelEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.event_action, "field 'eventCodeActionButton' and method 'onEventActionClick'");
    target.eventCodeActionButton = Utils.castView(view, R.id.event_action, "field 'eventCodeActionButton'", BrivivelButton.class);
    // Kept so unbind can detach the click listener without going through the fragment's field,
    // which it clears first.
    eventActionView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a double tap does not submit the same code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEventActionClick();
      }
    });
    target.eventCodeCaption = Utils.findRequiredViewAsType(source, R.id.event_code_caption, "field 'eventCodeCaption'", TextView.class);
  }

  @Override
  public void unbind() {
    EventCodeFragment target = this.target;
    // A second call to unbind throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventCodeText = null;
    target.eventCodeActionButton = null;
    target.eventCodeCaption = null;

    eventActionView.setOnClickListener(null);
    eventActionView = null;
  }
}
