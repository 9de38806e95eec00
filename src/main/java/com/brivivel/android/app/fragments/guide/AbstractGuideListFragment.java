package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.List;

/**
 * A guide feature shown as a list of its items; a tap opens an item.
 */
public abstract class AbstractGuideListFragment<T extends Feature & HasItems<I>, I> extends AbstractFeatureFragment<T>
        implements AppStageInjectable {

    protected abstract CharSequence label(I item);

    protected abstract void open(I item);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feature_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SimpleItemsAdapter<I> adapter = new SimpleItemsAdapter<>(this::label, this::open);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        List<I> items = getFeature().getItems();
        adapter.swap(items);
        mNoContentTextView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        mEmptyTextView.setVisibility(View.GONE);
        if (mFab != null) {
            mFab.setVisibility(View.GONE);
        }
    }
}
