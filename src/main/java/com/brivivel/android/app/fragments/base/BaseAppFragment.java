package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.utils.AppStageInjectable;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A screen hosted by a BaseAppActivity. It is injected from the activity's stage component when it
 * is AppStageInjectable, inflates getLayoutId() and binds its views, and ends the subscriptions
 * added through addSubscription when its view goes.
 */
public abstract class BaseAppFragment extends BaseFragment {

    protected SocialNetworkManager socialNetworkManager;

    private Unbinder unbinder;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this instanceof AppStageInjectable) {
            ((AppStageInjectable) this).injectMembers(getBaseActivity().getAppStageComponent());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The social networks are ready once the view is: subclasses connect them in
     * onSocialNetworkManagerInitialized.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (socialNetworkManager == null) {
            socialNetworkManager = new SocialNetworkManager();
        }
        onSocialNetworkManagerInitialized();
    }

    @Override
    public void onStart() {
        super.onStart();
        getBaseActivity().onFragmentStarted(this);
    }

    @Override
    public void onDestroyView() {
        subscriptions.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    public BaseAppActivity getBaseActivity() {
        return (BaseAppActivity) getActivity();
    }

    public ContentSwitcher contentSwitcher() {
        return new ContentSwitcher(this);
    }

    /**
     * Ends the subscription together with this fragment's view.
     */
    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Shows the fragment in place of this one; back returns here.
     */
    public void switchToFragment(BaseFragment fragment) {
        getBaseActivity().switchContent(fragment);
    }

    /**
     * Leaves this screen: back to the previous one in the activity, or closes the activity.
     */
    public void closeFragment() {
        if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Title for the host's toolbar when the screen gives none through getTitle.
     */
    public String getDefaultScreenName() {
        return null;
    }

    public void onSocialNetworkManagerInitialized() {
    }
}
