package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A guide feature shown as a list of its items; a tap opens an item.
 */
public abstract class AbstractGuideListFragment<T extends Feature & HasItems<I>, I> extends AbstractFeatureFragment<T>
        implements AppStageInjectable {

    /**
     * The text of a plain row; fragments with a delegate show none.
     */
    protected CharSequence label(I item) {
        return null;
    }

    protected abstract void open(I item);

    /**
     * The first-commit row delegate of the items (with its favourite star), or null for plain text
     * rows. It gets the adapter it binds for.
     */
    protected BaseGuideDelegate delegate(RecyclerView.Adapter<?> adapter) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feature_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<I> items = getFeature().getItems();
        AdapterDelegatesManager<List<Object>> delegates = new AdapterDelegatesManager<>();
        ListDelegationAdapter<List<Object>> rows = new ListDelegationAdapter<>(delegates);
        BaseGuideDelegate delegate = delegate(rows);
        if (delegate != null) {
            delegates.addDelegate(delegate.setClickListener(item -> open((I) item)));
            rows.setItems(new ArrayList<>(items));
            recyclerView.setAdapter(rows);
        } else {
            SimpleItemsAdapter<I> adapter = new SimpleItemsAdapter<>(this::label, this::open);
            recyclerView.setAdapter(adapter);
            adapter.swap(items);
        }
        mNoContentTextView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        mEmptyTextView.setVisibility(View.GONE);
        if (mFab != null) {
            mFab.setVisibility(View.GONE);
        }
    }
}
