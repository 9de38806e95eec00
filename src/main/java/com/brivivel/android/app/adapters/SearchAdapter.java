/*
 * Adapts a flat list of mixed search results for a RecyclerView by handing each row to one of nine
 * adapter delegates, which the delegates manager picks per item. It keeps the base class's item
 * list, stable ids and String-based section indexing. It overrides view-type lookup, holder
 * creation and binding so that every row goes through the manager, not through the base class's
 * split between String headers and other items. Session date headers get their text from a caching
 * lambda that labels today, yesterday and tomorrow relative to when the adapter was built. Click
 * listeners and attendee display settings are pushed into the individual delegates after
 * construction.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.AboutSectionDelegate;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.adapters.delegates.SectionHeaderDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SessionsHeaderDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Utils;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.functions.Action1;

public class SearchAdapter extends BaseSectionedItemAdapter<Object> {

    /**
     * View type 0 is for plain section headers. The base class treats 0 as an item type, but this
     * class's onCreateViewHolder sends every type to the manager instead.
     */
    final public static int SECTION_HEADER_VIEWTYYPE = 0;
    final public static int SESSION_SECTION_HEADER_VIEWTYPE = 1;

    private final SponsorDelegate sponsorDelegate;
    private final SpeakerDelegate speakerDelegate;
    private final ExhibitorDelegate exhibitorDelegate;
    private final SessionDelegate sessionDelegate;
    private final PlaceDelegate placeDelegate;
    private final AttendeeDelegate attendeeDelegate;
    private final AdapterDelegatesManager<List<Object>> delegatesManager;
    private final AboutSectionDelegate aboutSectionDelegate;

    public SearchAdapter(Context context) {
        super(context);

        // Sponsor and speaker delegates receive this adapter as well as the context; the other
        // delegates get only the context.
        aboutSectionDelegate = AboutSectionDelegate.create(context);
        sponsorDelegate = SponsorDelegate.create(context, this);
        speakerDelegate = SpeakerDelegate.create(context, this);
        exhibitorDelegate = ExhibitorDelegate.create(context);
        sessionDelegate = SessionDelegate.scheduleSession(context);
        placeDelegate = PlaceDelegate.create(context);
        attendeeDelegate = AttendeeDelegate.create(context);

        // Today, yesterday and tomorrow are fixed once, here, so header labels stay relative to
        // the day the adapter was built even if it is still in use after midnight.
        LocalDateTime now = LocalDateTime.now();

        final LocalDateTime yesterday = now.minusDays(1);
        final LocalDateTime tomorrow = now.plusDays(1);
        final DateTimeFormatter df = Utils.monthDayFormatter(context);
        // caches the header text per date
        final Map<Object, CharSequence> sectionsTextMap = new HashMap<>();

        // Builds a session header's text on the first request for a date and caches it under that
        // date value. For example, with now on the 10th, a date on the 9th gives the yesterday
        // string and one on the 12th is formatted with the month-day formatter. Keys are full date
        // values, so two times on the same day are cached separately with the same text.
        final SessionsHeaderDelegate sessionsHeaderDelegate = SessionsHeaderDelegate.create(
                context, R.layout.adapter_item_session_header, date -> {
                    CharSequence s = sectionsTextMap.get(date);
                    if (s == null) {
                        if (now.toLocalDate().isEqual(date.toLocalDate())) {
                            s = context.getString(R.string.today);
                        } else if (yesterday.toLocalDate().isEqual(date.toLocalDate())) {
                            s = context.getString(R.string.yesterday);
                        } else if (tomorrow.toLocalDate().isEqual(date.toLocalDate())) {
                            s = context.getString(R.string.tomorrow);
                        } else {
                            s = date.format(df);
                        }
                        sectionsTextMap.put(date, s);
                    }
                    return s;
                });
        final SectionHeaderDelegate sectionHeaderDelegate =
                SectionHeaderDelegate.create(context, R.layout.adapter_item_section_header);

        // The integer keys become the view types returned by getItemViewType: 2 to 8 are content
        // rows, while 0 and 1 are headers. For each position, the manager picks a delegate that
        // accepts the item found there.
        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(2, sponsorDelegate)
                .addDelegate(3, speakerDelegate)
                .addDelegate(4, exhibitorDelegate)
                .addDelegate(5, sessionDelegate)
                .addDelegate(6, placeDelegate)
                .addDelegate(7,attendeeDelegate)
                .addDelegate(8,aboutSectionDelegate)
                .addDelegate(SESSION_SECTION_HEADER_VIEWTYPE, sessionsHeaderDelegate)
                .addDelegate(SECTION_HEADER_VIEWTYYPE, sectionHeaderDelegate);
    }

    public void updateSettings(HubSettings settings) {
        // Settings are expressed as hide flags, so they are inverted: hideProfileCompany set to
        // true turns company display off.
        attendeeDelegate.setShowCompany(!settings.hideProfileCompany);
        attendeeDelegate.setShowPosition(!settings.hideProfilePosition);
    }

    @Override
    public int getItemViewType(int position) {
        // Replaces the base rule that a String means a header. The type comes from whichever
        // delegate claims the item at this position in the shared items list.
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Not reached from this class, because onCreateViewHolder below no longer routes through
        // it.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Passes the whole list plus the position, and the delegate reads its own item from it;
        // the base class's header binding is bypassed.
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Payloads are forwarded so delegates can apply partial updates instead of a full rebind.
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }

    @Override
    public void setOnItemClickListener(Action1<Object> listener) {
        // The listener goes to the seven content delegates only. The two header delegates get
        // none, and the base class's clickListener field is left unset.
        sponsorDelegate.setClickListener(listener::call);
        speakerDelegate.setClickListener(listener::call);
        exhibitorDelegate.setClickListener(listener::call);
        sessionDelegate.setClickListener(listener::call);
        placeDelegate.setClickListener(listener::call);
        attendeeDelegate.setClickListener(listener::call);
        aboutSectionDelegate.setClickListener(listener::call);
    }
}
