/*
 * Extends the base details binding with a session's tracks layout, place text and polls layout,
 * and sends polls clicks to onPollsClick. In the constructor the superclass binds its own views
 * first. unbind clears this class's bindings before handing over to the superclass.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_ViewBinding;
import com.brivivel.android.app.widget.InformLayout;

import org.apmem.tools.layouts.FlowLayout;

public class SessionFragment_ViewBinding extends BaseDetailsFragment_ViewBinding {
  private SessionFragment target;

  private View pollsView;

  public SessionFragment_ViewBinding(final SessionFragment target, View source) {
    // The base binding runs first, so a missing base view fails before any session view is looked
    // up.
    super(target, source);

    this.target = target;

    target.mTracksFlowLayout = Utils.findRequiredViewAsType(source, R.id.tracks_flow_layout, "field 'mTracksFlowLayout'", FlowLayout.class);
    target.mPlaceTextView = Utils.findRequiredViewAsType(source, R.id.place_text_view, "field 'mPlaceTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.polls_layout, "field 'mPollsLayout' and method 'onPollsClick'");
    target.mPollsLayout = Utils.castView(view, R.id.polls_layout, "field 'mPollsLayout'", InformLayout.class);
    pollsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onPollsClick();
      }
    });
  }

  @Override
  public void unbind() {
    SessionFragment target = this.target;
    // A second unbind throws here, so super.unbind is never reached a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTracksFlowLayout = null;
    target.mPlaceTextView = null;
    target.mPollsLayout = null;

    pollsView.setOnClickListener(null);
    pollsView = null;

    // Runs last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
