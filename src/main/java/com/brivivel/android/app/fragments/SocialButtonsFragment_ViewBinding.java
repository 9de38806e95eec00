/*
 * Binds three container views of a SocialButtonsFragment from a root view, as a Butter Knife
 * Unbinder. The constructor looks up each view by id and assigns it to the fragment's fields, and
 * unbind sets them back to null.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SocialButtonsFragment_ViewBinding implements Unbinder {
  private SocialButtonsFragment target;

  public SocialButtonsFragment_ViewBinding(SocialButtonsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.allButtonsContainer = Utils.findRequiredViewAsType(source, R.id.all_buttons_container, "field 'allButtonsContainer'", ViewGroup.class);
    target.someButtonsContainer = Utils.findRequiredViewAsType(source, R.id.some_buttons_container, "field 'someButtonsContainer'", ViewGroup.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SocialButtonsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allButtonsContainer = null;
    target.someButtonsContainer = null;
    target.rootContainer = null;
  }
}
