/*
 * Extends the base query fragment's Butter Knife binding with an empty-text view and an item-click
 * handler on the list. The constructor binds the base views first, then its own. unbind clears its
 * own bindings before handing over to the base class.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseQueryFragment_ViewBinding;

public class TwitterQueryFragment_ViewBinding extends BaseQueryFragment_ViewBinding {
  private TwitterQueryFragment target;

  private View listView;

  public TwitterQueryFragment_ViewBinding(final TwitterQueryFragment target, View source) {
    // The base binding must run first so the inherited fields are bound before this subclass adds
    // its own.
    super(target, source);

    this.target = target;

    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
    View view;
    // The view with this id must be an AdapterView, or the cast in the next statement throws
    // ClassCastException.
    view = Utils.findRequiredView(source, R.id.list, "method 'onItemClick'");
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
  }

  @Override
  public void unbind() {
    TwitterQueryFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyTextView = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    // The base unbind runs last, after this class's own state has been cleared.
    super.unbind();
  }
}
