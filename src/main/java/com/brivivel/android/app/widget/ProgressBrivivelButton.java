/*
 * A BrivivelButton built from its own layout with a progress wheel, which showLoader swaps in for
 * the button's content.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

/**
 * {@link BrivivelButton} with custom progress view.
 */
public class ProgressBrivivelButton extends BrivivelButton {

  private MaterialProgressView vProgress;

  public ProgressBrivivelButton(Context context) {
    super(context);
    init();
  }

  public ProgressBrivivelButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ProgressBrivivelButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Runs after the superclass constructor. The wheel id must exist in the layout this class
   * supplies, or vProgress is null and showLoader throws.
   */
  private void init() {
    vProgress = ((MaterialProgressView) findViewById(R.id.progress_wheel));
  }

  @Override
  protected int getLayoutResource() {
    // Replaces the superclass layout with one that also holds the progress wheel.
    return R.layout.widget_progress_brivivel_button;
  }

  public void showLoader(boolean show) {
    if (show) {
      // INVISIBLE rather than GONE keeps the content's space, so the button keeps its size while
      // the wheel shows.
      vContent.setVisibility(INVISIBLE);
      vProgress.show();
    } else {
      vContent.setVisibility(VISIBLE);
      vProgress.hide();
    }
  }
}
