package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of adapters of social content (posts, photos, polls). Rows keep small per-list state in
 * the custom store (e.g. a poll's chosen option), which lives as long as the adapter.
 */
public abstract class BaseSocialContentAdapter extends RecyclerView.Adapter<TimelineViewHolder> {

    @Inject
    FlowUtils mFlowUtils;
    @Inject
    RpcApi rpcApi;

    private final SocialAdapterContainer container;
    private final Map<String, Object> customStore = new HashMap<>();
    private final PublishSubject<Void> updatesRequests = PublishSubject.create();

    protected BaseSocialContentAdapter(SocialAdapterContainer container) {
        this.container = container;
    }

    public Map<String, Object> getCustomStore() {
        return customStore;
    }

    /**
     * Emits when a row asks for the timeline to be reloaded.
     */
    public Observable<Void> getUpdatesRequests() {
        return updatesRequests.asObservable();
    }

    void requestUpdate() {
        updatesRequests.onNext(null);
    }

    public Context getContext() {
        return container.getBaseActivity();
    }

    public SocialAdapterContainer getSocialAdapterContainer() {
        return container;
    }
}
