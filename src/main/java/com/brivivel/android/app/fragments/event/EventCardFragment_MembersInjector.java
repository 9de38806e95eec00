/*
 * Fills the four injected fields of an EventCardFragment (appId, eventId, keenHelper and
 * presenter) from providers. The instance method sets all four at once, while each static method
 * sets a single field from the provider it is given.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.mvp.events.EventCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventCardFragment_MembersInjector implements MembersInjector<EventCardFragment> {
    private final Provider<String> appIdProvider;
    private final Provider<String> currentEventIdProvider;
    private final Provider<KeenHelper> keenHelperProvider;
    private final Provider<EventCardPresenter> eventCardPresenterProvider;

    /**
     * The asserts check for null providers only when Java assertions are enabled; otherwise a null
     * provider fails later, at its first get call.
     */
    public EventCardFragment_MembersInjector(Provider<String> appIdProvider, Provider<String> currentEventIdProvider, Provider<KeenHelper> keenHelperProvider, Provider<EventCardPresenter> eventCardPresenterProvider) {  
        assert appIdProvider != null;
        this.appIdProvider = appIdProvider;
        assert currentEventIdProvider != null;
        this.currentEventIdProvider = currentEventIdProvider;
        assert keenHelperProvider != null;
        this.keenHelperProvider = keenHelperProvider;
        assert eventCardPresenterProvider != null;
        this.eventCardPresenterProvider = eventCardPresenterProvider;
    }

    public static MembersInjector<EventCardFragment> create(Provider<String> appIdProvider, Provider<String> currentEventIdProvider, Provider<KeenHelper> keenHelperProvider, Provider<EventCardPresenter> eventCardPresenterProvider) {  
        return new EventCardFragment_MembersInjector(appIdProvider, currentEventIdProvider, keenHelperProvider, eventCardPresenterProvider);
    }

    @Override
    public void injectMembers(EventCardFragment instance) {  
        // A null fragment is rejected up front; each provider's get is called once per injection,
        // so a provider that creates new objects gives each fragment its own presenter.
        if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        instance.appId = appIdProvider.get();
        // The eventId field is filled from the provider named currentEventIdProvider.
        instance.eventId = currentEventIdProvider.get();
        instance.keenHelper = keenHelperProvider.get();
        instance.presenter = eventCardPresenterProvider.get();
      }

    public static void injectAppId(EventCardFragment instance, Provider<String> appIdProvider) {  
        instance.appId = appIdProvider.get();
  }

    public static void injectCurrentEventId(EventCardFragment instance, Provider<String> currentEventIdProvider) {  
        instance.eventId = currentEventIdProvider.get();
  }

    public static void injectKeenHelper(EventCardFragment instance, Provider<KeenHelper> keenHelperProvider) {  
        instance.keenHelper = keenHelperProvider.get();
  }

    public static void injectEventCardPresenter(EventCardFragment instance, Provider<EventCardPresenter> eventCardPresenterProvider) {  
        instance.presenter = eventCardPresenterProvider.get();
  }
}
