/*
 * Loads a news feed for the URL in its arguments through RpcApi.getRssFeed and lists item titles
 * with a SimpleItemsAdapter. The request starts in onViewCreated and is registered with
 * addSubscription. Results are moved to the Android main thread before the adapter or the empty
 * text is touched.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.model.rss.RssFeedResponse;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A news feed (RSS, fetched through the server): one row per item, a tap opens its link.
 */
public class NewsQueryFragment extends BaseQueryFragment implements AppStageInjectable {
    private static final String ARG_URL = "url";

    /**
     * Must be injected before onViewCreated, which calls it without a null check.
     */
    RpcApi rpcApi;

    public static NewsQueryFragment newInstance(String url) {
        NewsQueryFragment fragment = new NewsQueryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SimpleItemsAdapter<RssFeedResponse.Item> adapter = new SimpleItemsAdapter<>(item -> item.title, item -> {
            // An item with a null or empty link ignores the tap instead of opening the browser
            // with no address.
            if (!TextUtils.isEmpty(item.link)) {
                IntentUtils.openBrowser(getContext(), item.link);
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        View emptyView = view.findViewById(R.id.empty_text);
        // observeOn is needed because adapter and view updates must happen on the main thread,
        // whatever thread the request completes on. On error, the empty text is shown and the list
        // keeps what it had, which is nothing on the first load.
        addSubscription(rpcApi.getRssFeed(getArguments().getString(ARG_URL))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feed -> {
                    adapter.swap(feed.items);
                    // The empty text is shown for a feed with zero items and hidden otherwise.
                    emptyView.setVisibility(feed.items.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> emptyView.setVisibility(View.VISIBLE)));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
