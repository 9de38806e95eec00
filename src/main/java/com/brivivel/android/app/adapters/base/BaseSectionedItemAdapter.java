/*
 * A base RecyclerView adapter for a flat list in which String entries act as section headers.
 * Every other entry is a row of type T that belongs to the last header before it. Setting the list
 * rebuilds three indexes for the sticky-header indexer: the header titles, their positions and the
 * section of each position. By default, String entries get view type 1 and a TextView header
 * holder, other entries get type 0 and a holder from the subclass, and binding dispatches by
 * holder class. Stable ids come from the ID generator, keyed by an Identifiable's id or by the
 * object itself.
 */
package com.brivivel.android.app.adapters.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.widget.StickyHeaderLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public abstract class BaseSectionedItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderSectionIndexer {

    protected Context context;
    private IdGenerator<Object> idGenerator;
    protected List<Object> items;
    protected Action1<T> clickListener;
    private String[] sections;
    private List<Integer> sectionPositions;
    private int[] itemSections;

    protected BaseSectionedItemAdapter(Context ctx) {
        super();
        this.context = ctx;
        this.idGenerator = new IdGenerator<>();
        this.items = new ArrayList<>();

        // Stable ids are declared, so getItemId below must give an entry the same id on every
        // call.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 is a normal row; any other type, including the 1 returned for String entries,
        // gets a section header holder.
        if (viewType == 0) {
            return onCreateItemViewHolder(viewGroup);
        } else {
            return createSectionHeaderViewHolder(viewGroup);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatches on the holder's class rather than on the view type, so any
        // SectionHeaderViewHolder is bound as a header.
        if (viewHolder instanceof SectionHeaderViewHolder) {
            bindHeaderViewHolder((SectionHeaderViewHolder) viewHolder, i);
        } else {
            onBindItemViewHolder(viewHolder, i);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Headers ignore payloads and are always rebound in full.
        if (holder instanceof SectionHeaderViewHolder) {
            bindHeaderViewHolder((SectionHeaderViewHolder) holder, position);
        } else {
            onBindItemViewHolder(holder, position, payloads);
        }
    }

    /**
     * The default partial bind falls back to a full bind; subclasses may override it to apply
     * payloads.
     */
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        onBindItemViewHolder(holder, position);
    }

    public void setItems(List<T> items) {
        this.items.clear();
        // The indexes are dropped and then rebuilt from the new list before notifying, so once the
        // change is announced they describe the new list.
        clearSections();
        this.items.addAll(items);
        buildSections();
        notifyDataSetChanged();
    }

    public void setItems(DataUtils.SortedData<T> items) {
        final List<T> res = new ArrayList<>();

        // Each group name is inserted as a String header, followed by that group's rows. For
        // example, groups [A, B] give A, the rows of A, B, the rows of B. The cast to T is
        // unchecked, so the String is stored as it is.
        for (String group : items.groups) {
            res.add((T) group);
            res.addAll(items.data.get(group));
        }
        setItems(res);
    }

    public T getItem(int position) {
        if (position >= 0 && position < items.size()) {
            // At a header position this returns the header String. The cast is unchecked, so a
            // caller whose T is not String gets a ClassCastException where the result is assigned.
            // Out-of-range positions return null.
            return (T) items.get(position);
        }
        return null;
    }

    protected List<Object> getItems() {
        // Returns the live list, so changes made through it skip both section rebuilding and
        // notification.
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof String ? 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        Object obj = items.get(position);
        // Identifiable entries are keyed by their id, so a re-created object with the same id
        // keeps its item id; other entries are keyed by the object itself.
        return obj instanceof Identifiable ?
                idGenerator.getId(((Identifiable) obj).getId()) : idGenerator.getId(obj);
    }

    protected SectionHeaderViewHolder createSectionHeaderViewHolder(ViewGroup parent) {
        return new SectionHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_section_header, parent, false));
    }

    private void bindHeaderViewHolder(SectionHeaderViewHolder viewHolder, int i) {
        // The entry at this position must be a String, or the cast fails.
        String item = (String) items.get(i);
        viewHolder.titleView.setText(item);
    }

    private void clearSections() {
        sections = null;
        sectionPositions = null;
        itemSections = null;
    }

    private void buildSections() {
        List<String> sections = new ArrayList<>();
        sectionPositions = new ArrayList<>();
        // One slot per entry. For [A, x, y, B, z] the loop yields sections [A, B], positions [0,
        // 3] and itemSections [0, 0, 0, 1, 1]. Entries before the first String get -1.
        itemSections = new int[items.size()];

        for (int i = 0; i < items.size(); ++i) {
            Object item = items.get(i);
            if (item instanceof String) {
                sections.add((String) item);
                sectionPositions.add(i);
            }
            itemSections[i] = sections.size() - 1;
        }


        //noinspection ToArrayCallWithZeroLengthArrayArgument
        this.sections = new String[sections.size()];
        // Copies the titles into the array field, which getSections hands out directly.
        sections.toArray(this.sections);
    }

    @Override
    public String[] getSections() {
        return sections;
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns -1 for a negative or too-large section index, or when no list has been indexed.
        if (section >= 0 && sectionPositions != null && section < sectionPositions.size()) {
            return sectionPositions.get(section);
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int itemPosition) {
        // Returns -1 when no list is indexed or the position is negative. A position past the end
        // is clamped to the last entry's section; for example, 9 on a five-entry list reads index
        // 4.
        if (itemSections == null || itemSections.length == 0 || itemPosition < 0) {
            return -1;
        }
        if (itemPosition > itemSections.length - 1) {
            itemPosition = itemSections.length - 1;
        }
        return itemSections[itemPosition];
    }

    @Override
    public void updateHeaderView(StickyHeaderLayout headerLayout, int position) {
        TextView headerTextView = (TextView) headerLayout.findViewById(R.id.header_text_view);
        // position is treated as a section index and must lie within getSections. The header
        // layout must contain a TextView with the header_text_view id.
        headerTextView.setText(getSections()[position]);
    }

    public void setOnItemClickListener(Action1<T> clickListener) {
        this.clickListener = clickListener;
        // Rebinds all rows so that subclasses which read clickListener while binding can attach
        // the new listener.
        notifyDataSetChanged();
    }

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public SectionHeaderViewHolder(View view) {
            super(view);
            // The root view of the inflated header layout must itself be a TextView, or this cast
            // fails.
            this.titleView = (TextView) view;
        }
    }

}
