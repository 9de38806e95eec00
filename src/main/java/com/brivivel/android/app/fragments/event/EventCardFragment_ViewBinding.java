/*
 * Binds EventCardFragment's view fields to views in the inflated layout and connects the check-in
 * and buy-tickets buttons to onJoinClick and onBuyTicketsClick. The constructor does all the
 * lookups and unbind reverses them. The two button views are kept in fields so that their
 * listeners can be removed on unbind.
 */
package com.brivivel.android.app.fragments.event;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.header.HeaderView;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

public class EventCardFragment_ViewBinding implements Unbinder {
  private EventCardFragment target;

  /**
   * Holds the check-in button view so unbind can clear its click listener; the next field does the
   * same for the buy-tickets button.
   */
  private View view2131296391;

  private View view2131296390;

  public EventCardFragment_ViewBinding(final EventCardFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type; the descriptive
    // string names the field in that error.
    target.toolbarFrame = Utils.findRequiredViewAsType(source, R.id.toolbar_frame, "field 'toolbarFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", HeaderView.class);
    view = Utils.findRequiredView(source, R.id.button_check_in, "field 'buttonCheckIn' and method 'onJoinClick'");
    target.buttonCheckIn = Utils.castView(view, R.id.button_check_in, "field 'buttonCheckIn'", BrivivelButton.class);
    view2131296391 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a quick double
    // tap on join reaches onJoinClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_buy_tickets, "field 'buttonBuyTickets' and method 'onBuyTicketsClick'");
    target.buttonBuyTickets = Utils.castView(view, R.id.button_buy_tickets, "field 'buttonBuyTickets'", BrivivelButton.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyTicketsClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    // The icon lookup is optional, so eventIconView is null when the layout lacks that id, and
    // onEventReceived checks for that.
    target.eventIconView = Utils.findOptionalViewAsType(source, R.id.image_card_icon, "field 'eventIconView'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    EventCardFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarFrame = null;
    target.toolbar = null;
    target.headerView = null;
    target.buttonCheckIn = null;
    target.buttonBuyTickets = null;
    target.recyclerView = null;
    target.progressView = null;
    target.eventIconView = null;

    // Removing the listeners stops the button views from calling back into the fragment after
    // unbind.
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
