/*
 * Looks up the photo item's views in the inflated layout, assigns them to the holder's fields, and
 * routes show-more clicks to the holder; unbind undoes both. The parent binding handles the shared
 * content views: it runs first through super in the constructor and last in unbind. Every lookup
 * is required, so the layout must contain all six ids.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class PhotoViewHolder_ViewBinding extends ContentViewHolder_ViewBinding {
  private PhotoViewHolder target;

  private View expandableLayoutShowMoreView;

  public PhotoViewHolder_ViewBinding(final PhotoViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type fails here, and the quoted description names the
    // field in the error.
    target.message = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'message'", TextView.class);
    target.expandablePanel = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandablePanel'", ExpandablePanel.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mImageView'", ImageView.class);
    target.mRetryHolder = Utils.findRequiredView(source, R.id.retry_holder, "field 'mRetryHolder'");
    target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgressWheel'", MaterialProgressView.class);
    View view = Utils.findRequiredView(source, R.id.expandable_layout_show_more, "method 'onShowMoreClick'");
    // The holder has no field for this view, so it is kept here only so unbind can detach its
    // listener.
    expandableLayoutShowMoreView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap does not
    // toggle the panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoViewHolder target = this.target;
    // target is nulled just below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.expandablePanel = null;
    target.mImageView = null;
    target.mRetryHolder = null;
    target.mProgressWheel = null;

    expandableLayoutShowMoreView.setOnClickListener(null);
    expandableLayoutShowMoreView = null;

    // The parent's fields are released after this class's own fields, which reverses the order
    // used in the constructor.
    super.unbind();
  }
}
