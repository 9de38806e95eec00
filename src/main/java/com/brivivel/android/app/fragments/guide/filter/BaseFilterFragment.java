/*
 * Leaves both button actions to subclasses. ButterKnife routes Apply clicks to showResults and
 * Reset clicks to reset, and binds the Apply button into mApplyButton, so a subclass layout needs
 * both ids.
 */
package com.brivivel.android.app.fragments.guide.filter;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.widget.BrivivelButton;

/**
 * A filter panel with Apply and Reset buttons.
 */
public abstract class BaseFilterFragment extends BaseAppFragment {

    @BindView(R.id.apply_button) BrivivelButton mApplyButton;

    @OnClick(R.id.apply_button)
    public abstract void showResults();

    @OnClick(R.id.reset_button)
    public abstract void reset();
}
