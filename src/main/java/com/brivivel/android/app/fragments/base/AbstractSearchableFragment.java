/*
 * Hosts a search view of type T and turns its query text and open/close events into Rx streams.
 * The view is found in onViewCreated through the subclass's getSearchViewId, then set up in
 * onPrepareOptionsMenu according to the current SearchType, which also attaches the listeners
 * through setupSearchView. Query text goes into a BehaviorSubject exposed as searchObs, while
 * expand and collapse events go into a PublishSubject that feeds the two Void observables and,
 * when the activity implements SearchStateObserver, a boolean stream for the activity.
 * setSearchType invalidates the menu so the new mode is applied on the next preparation.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.widget.search.OnSearchAppearanceListener;
import com.brivivel.android.app.widget.search.OnSearchQueryListener;
import com.brivivel.android.app.widget.search.SearchView;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public abstract class AbstractSearchableFragment<T extends SearchView> extends BaseAppFragment {

    private T searchView;
    /**
     * Seeded with an empty string, so a new subscriber to searchObs at once gets the latest query,
     * "" before any typing.
     */
    private final BehaviorSubject<String> mQuerySubject = BehaviorSubject.create("");
    /**
     * Observable to get search phrases
     */
    public final Observable<String> searchObs = mQuerySubject.asObservable().share();
    /**
     * State events are not replayed, so a subscriber sees only events emitted after it subscribes.
     */
    private final PublishSubject<SearchState> mSearchStateSubject = PublishSubject.create();
    /**
     * Observable to get notified when search closes
     */
    public final Observable<Void> mSearchClosedObservable =
            mSearchStateSubject.asObservable().filter(state -> state.equals(SearchState.COLLAPSED)).map(state -> (Void) null).share();
    /**
     * Observable to get notified when search opens
     */
    public final Observable<Void> mSearchExpandObservable =
            mSearchStateSubject.asObservable().filter(state -> state.equals(SearchState.EXPANDED)).map(state -> (Void) null).share();
    /**
     * Held so the activity's subscription can be ended in onDestroyView.
     */
    private Subscription activitySubsciption;
    private SearchType type = SearchType.STANDALONE;

    /**
     * Activities can observe search state through this interface.
     */
    public interface SearchStateObserver {
        Subscription observeSearchStateUpdates(Observable<Boolean> booleanObservable);
    }

    private enum SearchState  {
        EXPANDED,
        COLLAPSED
    }

    public enum SearchType {
        MENU, // open search in menu
        STANDALONE, // open search over whole fragment. standard behaviour
        NONE, // no search at all
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unchecked cast; if the layout has no such id, searchView stays null and every
        // withSearchView call does nothing.
        searchView = (T) view.findViewById(getSearchViewId());

        if (getActivity() instanceof SearchStateObserver) {
            // The activity gets true for EXPANDED and false for COLLAPSED.
            activitySubsciption = ((SearchStateObserver) getActivity())
                    .observeSearchStateUpdates(mSearchStateSubject.map(state -> state == SearchState.EXPANDED));
        }
    }

    protected abstract int getSearchViewId();

    /**
     * Called from onPrepareOptionsMenu, so the listeners are attached again each time the menu is
     * prepared.
     */
    protected void setupSearchView(T view) {
        view.setAppearanceListener(new OnSearchAppearanceListener() {
            @Override
            public void onSearchOpened() {
                mSearchStateSubject.onNext(SearchState.EXPANDED);
            }

            @Override
            public void onSearchClosed() {
                mSearchStateSubject.onNext(SearchState.COLLAPSED);
            }
        });

        view.setQueryListener(new OnSearchQueryListener() {
            @Override
            public void onSearchQueryChanged(String query) {
                mQuerySubject.onNext(query);
            }

            @Override
            public void onStartSearch(String query) {
                // The keyboard is hidden before the final query is emitted.
                view.hideKeyboard();
                mQuerySubject.onNext(query);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // COLLAPSED is emitted before the activity subscription ends, so the activity and
        // mSearchClosedObservable subscribers see the search close when the view goes away.
        mSearchStateSubject.onNext(SearchState.COLLAPSED);
        if (activitySubsciption != null && !activitySubsciption.isUnsubscribed()) {
            activitySubsciption.unsubscribe();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The search menu is inflated only when a search view was found; the icons are tinted in
        // either case.
        withSearchView(v -> {
            inflater.inflate(R.menu.menu_search_new, menu);
        });

        final int colorCode = getBaseActivity().getAppColors().foreground();
        MenuTint.colorIcons(getActivity(), menu, colorCode);
    }

    protected void withSearchView(Action1<T> call) {
        if (searchView != null) {
            call.call(searchView);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        withSearchView(view -> {
            final MenuItem searchItem = menu.findItem(R.id.action_search);

            // type starts as STANDALONE unless setSearchType changed it.
            switch (type) {
                case MENU:
                    searchItem.setVisible(true);
                    view.anchorToMenuItem(getActivity(), searchItem);
                break;

                case STANDALONE:
                    // set input mode
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    // always open in search view by default
                    searchItem.setVisible(false);
                    // Standalone mode opens the search view at once, hides the menu item and makes
                    // the back button close the fragment.
                    view.openSearchView(false);
                    view.setBackButtonListener((v) -> closeFragment());
                    // On the first preparation the appearance listener is not attached yet,
                    // because setupSearchView runs after this switch, so EXPANDED is emitted here
                    // directly.
                    mSearchStateSubject.onNext(SearchState.EXPANDED);
                break;

                // Any other value is treated like NONE.
                default:
                case NONE:
                    searchItem.setVisible(false);
                break;
            }

            setupSearchView(view);
        });
    }

    @Override
    public final boolean hideSystemToolbar() {
        return true;
    }

    protected CharSequence getSearchPhrase() {
        // Expects the search view to have been found; with searchView null this throws
        // NullPointerException.
        return searchView.getSearchPhrase();
    }

    protected void setSearchType(SearchType searchType) {
        // The menu is invalidated only on a real change, and onPrepareOptionsMenu then applies the
        // new type.
        if (type != searchType) {
            type = searchType;
            ActivityCompat.invalidateOptionsMenu(getActivity());
        }
    }
}
