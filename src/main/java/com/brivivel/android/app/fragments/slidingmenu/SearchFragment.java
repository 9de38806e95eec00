/*
 * Pushes the search box text into a replaying stream and lets the presenter turn it into results.
 * onStart attaches and asks for a search engine; the engine callback hands over the query stream.
 * The presenter then reports progress, empty, results or error, and each of these sets the
 * progress bar, the empty text and the list. Tapping a result opens it through the static
 * openItem, which other fragments can also call.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.SimpleItemsAdapter;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.SearchEngine;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import rx.subjects.BehaviorSubject;

/**
 * Searches the whole event guide as the user types; a tap opens the item found.
 */
public class SearchFragment extends BaseAppFragment implements GlobalSearchPresenter.View, AppStageInjectable {

    public GlobalSearchPresenter globalSearchPresenter;
    KeenHelper keenHelper;
    Cursor<HubSettings> hubSettingsCursor;

    /**
     * Seeded with an empty query. As a BehaviorSubject it gives each new subscriber the latest
     * text at once, so the presenter starts from the current box content, or from "" before any
     * typing.
     */
    private final BehaviorSubject<String> queries = BehaviorSubject.create("");
    private SimpleItemsAdapter<Object> adapter;
    private View progressView;
    private TextView emptyView;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.search);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressView = view.findViewById(R.id.progress_bar);
        emptyView = (TextView) view.findViewById(R.id.empty_text);
        // A Bookmarkable shows its title. Any other result falls back to String.valueOf, which
        // turns null into the text "null".
        adapter = new SimpleItemsAdapter<>(item -> item instanceof Bookmarkable ? ((Bookmarkable) item).getTitle() : String.valueOf(item),
                this::onItemSelected);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        ((EditText) view.findViewById(R.id.search_edit_text)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included, so each change to the box emits the
                // whole current text as one query.
                queries.onNext(s.toString());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        globalSearchPresenter.attachView(this);
        // The engine is built from the host activity. Searching starts only when the presenter
        // answers with onSearchEngineCreated; text typed before then is held by the subject as its
        // latest value.
        globalSearchPresenter.createSearchEngine(getBaseActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only detaches. The subject keeps the last query, so a later subscription after a restart
        // starts from it.
        globalSearchPresenter.detachView();
    }

    /**
     * Opens the item's own screen.
     */
    protected void onItemSelected(Object item) {
        // Protected so a subclass can handle taps in its own way.
        openItem(this, item);
    }

    /**
     * Opens a guide item or attendee on its own screen; other items are ignored.
     */
    public static void openItem(BaseAppFragment from, Object item) {
        // Each branch picks the content type and the parameter object for one item class. The
        // first matching instanceof wins.
        ContentSwitcher switcher = from.contentSwitcher();
        if (item instanceof Speaker) {
            switcher.switchContent(ContentTypes.SPEAKER, SpeakerParams.create((Speaker) item));
        } else if (item instanceof Session) {
            switcher.switchContent(ContentTypes.SESSION, SessionParams.create((Session) item));
        } else if (item instanceof Sponsor) {
            switcher.switchContent(ContentTypes.SPONSOR, SponsorParams.create((Sponsor) item));
        } else if (item instanceof Exhibitor) {
            switcher.switchContent(ContentTypes.EXHIBITOR, ExhibitorParams.create((Exhibitor) item));
        } else if (item instanceof Place) {
            switcher.switchContent(ContentTypes.PLACE, PlaceParams.create((Place) item));
        } else if (item instanceof Attendee) {
            switcher.switchContent(ContentTypes.ATTENDEE, AttendeeParams.create((Attendee) item));
        }
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        // The search screen keeps its light default colours so results stay readable.
    }

    @Override
    public void onSearchEngineCreated(SearchEngine searchEngine) {
        // Hands over the query stream only once an engine exists, so no query reaches the
        // presenter before it can search.
        globalSearchPresenter.observeQueryUpdates(queries);
    }

    @Override
    public void showProgress() {
        // Hides any earlier empty or error text while a search runs; the previous results stay in
        // the list.
        progressView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onSearchEmpty(String query) {
        progressView.setVisibility(View.GONE);
        // Clears the old results so they do not sit under a no-results message. Example: the query
        // "abc" shows the no-results text with "abc", while null or "" shows the search hint.
        adapter.swap(java.util.Collections.emptyList());
        emptyView.setText(query == null || query.isEmpty() ? getString(R.string.search_hint) : getString(R.string.no_results_found_for_s, query));
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSearchResult(List results) {
        progressView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        // The raw list is cast without a check; any element type is accepted, since the label
        // function and openItem handle arbitrary objects.
        adapter.swap((List<Object>) results);
    }

    @Override
    public void onSearchError(Throwable error) {
        progressView.setVisibility(View.GONE);
        // Keeps the list as it was and shows a fixed error text instead of the error's own
        // message.
        emptyView.setText(R.string.could_not_proceed_at_the_moment_error);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
