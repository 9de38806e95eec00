/*
 * Shows a block of social login buttons driven by hub settings. On view creation it binds two
 * ButtonsViewHolder instances, one to a container for all four buttons and one to a container for
 * a subset. Both holders report clicks to the parent fragment. Each settings update then picks
 * which container is visible and, for the subset container, which buttons it shows. The whole
 * block is hidden when no social login is enabled.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import rx.android.schedulers.AndroidSchedulers;

public class SocialButtonsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Set by the members injector; it must be non-null before onViewCreated subscribes to it.
     */
    HubSettingsReactiveDataset settingsDataset;

    @BindView(R.id.all_buttons_container)
    ViewGroup allButtonsContainer;

    @BindView(R.id.some_buttons_container)
    ViewGroup someButtonsContainer;

    @BindView(R.id.root_container)
    ViewGroup rootContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social_settings_buttons;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The parent fragment must implement SocialButtonsListener, or this cast throws
        // ClassCastException. Both holders use it, so a click in either container reaches the same
        // listener.
        ButtonsViewHolder allButtons = new ButtonsViewHolder((SocialButtonsListener) getParentFragment());
        // Binding each holder to its own container makes the four ids resolve inside that
        // container, giving each holder separate button views.
        ButterKnife.bind(allButtons, allButtonsContainer);

        ButtonsViewHolder someButtons = new ButtonsViewHolder((SocialButtonsListener) getParentFragment());
        ButterKnife.bind(someButtons, someButtonsContainer);

        // Every update is handled on the main thread, and there is no take(1), so each new
        // settings value applies the visibility again.
        addSubscription(settingsDataset.getUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hubSettings -> {
                    if (hubSettings.twitterLogin ||
                            hubSettings.linkedinLogin ||
                            hubSettings.facebookLogin ||
                            hubSettings.googleLogin) {
                        rootContainer.setVisibility(View.VISIBLE);

                        // The array only feeds the count, so the order of its entries does not
                        // matter.
                        boolean[] settings = {
                                hubSettings.linkedinLogin,
                                hubSettings.facebookLogin,
                                hubSettings.twitterLogin,
                                hubSettings.googleLogin
                        };
                        int count = 0;
                        for (boolean setting : settings) {
                            if (setting) count++;
                        }

                        // With all four enabled, the full container is shown. Otherwise the subset
                        // container is shown. For example, with LinkedIn and Facebook on and the
                        // other two off, count is 2, so LinkedIn and Facebook are visible and
                        // Twitter and Google Plus are gone.
                        if (count == 4) {
                            allButtonsContainer.setVisibility(View.VISIBLE);
                            someButtonsContainer.setVisibility(View.GONE);
                        } else {
                            allButtonsContainer.setVisibility(View.GONE);
                            someButtonsContainer.setVisibility(View.VISIBLE);
                            // Only the subset holder's buttons are toggled; the full container's
                            // buttons are never changed here.
                            someButtons.linkedinButton.setVisibility(hubSettings.linkedinLogin ? View.VISIBLE : View.GONE);
                            someButtons.facebookButton.setVisibility(hubSettings.facebookLogin ? View.VISIBLE : View.GONE);
                            someButtons.twitterButton.setVisibility(hubSettings.twitterLogin ? View.VISIBLE : View.GONE);
                            someButtons.googlePlusButton.setVisibility(hubSettings.googleLogin ? View.VISIBLE : View.GONE);
                        }
                    } else {
                        // GONE on the root hides the whole block, so the two inner containers have
                        // no effect in this case.
                        rootContainer.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Holds one container's four buttons and turns each click into a call on the shared listener,
     * with a fixed integer code for each button.
     */
    public static class ButtonsViewHolder {

        @BindView(R.id.linked_in_button)
        View linkedinButton;

        @BindView(R.id.facebook_button)
        View facebookButton;

        @BindView(R.id.twitter_button)
        View twitterButton;

        @BindView(R.id.google_plus_button)
        View googlePlusButton;

        private final SocialButtonsListener mListener;

        public ButtonsViewHolder(SocialButtonsListener listener) {
            mListener = listener;
        }

        @OnClick(R.id.linked_in_button)
        public void onLinkedInClick() {
            // Each button sends its own code, the same in both holders: LinkedIn 2, Facebook 4,
            // Twitter 1, Google Plus 3.
            mListener.onSocialButtonClicked(2);
        }

        @OnClick(R.id.facebook_button)
        public void onFacebookClick() {
            mListener.onSocialButtonClicked(4);
        }

        @OnClick(R.id.twitter_button)
        public void onTwitterClick() {
            mListener.onSocialButtonClicked(1);
        }

        @OnClick(R.id.google_plus_button)
        public void onGooglePlusClick() {
            mListener.onSocialButtonClicked(3);
        }
    }

    /**
     * Implemented by the parent fragment to receive the code of the tapped social button.
     */
    public interface SocialButtonsListener {
        void onSocialButtonClicked(int socialType);
    }
}
