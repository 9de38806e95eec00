package com.brivivel.android.app.fragments.guide;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * An about section under the host's own toolbar; the section title becomes the screen title.
 */
public class AboutDetailsFragment extends BaseAboutSectionFragment {

    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_details;
    }

    @Override
    protected void applyTitle(String title) {
        this.title = title;
        getActivity().setTitle(title);
    }

    @Override
    public String getTitle(Context context) {
        return title;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
