package com.brivivel.android.app.fragments.base;

import android.view.View;

import butterknife.Unbinder;

/**
 * BaseQueryFragment binds no views of its own; subclass bindings extend this one.
 */
public class BaseQueryFragment_ViewBinding implements Unbinder {
  private BaseQueryFragment target;

  public BaseQueryFragment_ViewBinding(BaseQueryFragment target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
