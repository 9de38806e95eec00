/*
 * Contract between the global search screen and its presenter: createSearchEngine builds the
 * engine that the view receives in onSearchEngineCreated, and query strings passed in through
 * observeQueryUpdates come back as progress, empty, result or error callbacks.
 */
package com.brivivel.android.app.mvp.search;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.SearchEngine;

import java.util.List;

import rx.Observable;

/**
 * Searches the whole guide (speakers, sponsors, sessions, attendees …) as the user types.
 */
public interface GlobalSearchPresenter extends Presenter<GlobalSearchPresenter.View> {

    interface View extends ColoredAppView {
        void onSearchEngineCreated(SearchEngine searchEngine);
        void showProgress();
        void onSearchEmpty(String query);
        void onSearchResult(List results);
        void onSearchError(Throwable error);
    }

    void createSearchEngine(BaseAppActivity activity);
    /**
     * The view hands over its stream of typed queries here, and the outcomes arrive through the
     * View callbacks.
     */
    void observeQueryUpdates(Observable<String> queryObservable);
}
