package com.brivivel.android.app.persistance;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.rx.RxStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * Reads the briefcases (the user's synced markers: reads, clears, blocks, follows, notes) from the
 * store and saves new ones through it.
 */
public class BriefcaseHelper {
    private final Cursor<Briefcases.State> cursor;
    private final Dispatcher dispatcher;
    private final AppMetadataHelper appMetadataHelper;
    private final Briefcases.BriefcasesActions actions = Actions.from(Briefcases.BriefcasesActions.class);

    public BriefcaseHelper(Cursor<Briefcases.State> cursor, Dispatcher dispatcher, AppMetadataHelper appMetadataHelper) {
        this.cursor = cursor;
        this.dispatcher = dispatcher;
        this.appMetadataHelper = appMetadataHelper;
    }

    public Observable<List<Briefcase>> getBriefcaseObservable() {
        return RxStore.asObservable(cursor)
                .map(Briefcases.State::briefcases)
                .distinctUntilChanged();
    }

    public List<Briefcase> getBriefcases() {
        return cursor.getState().briefcases();
    }

    public <T extends Briefcase> void forEach(Class<T> type, Action1<T> action) {
        for (Briefcase briefcase : getBriefcases()) {
            if (type.isInstance(briefcase)) {
                action.call(type.cast(briefcase));
            }
        }
    }

    /**
     * Adds the briefcase to the store; the store's epic sends it to the backend.
     */
    public void save(Briefcase briefcase) {
        dispatcher.dispatch(actions.add(briefcase));
    }

    /**
     * Marks the notifications of the given one's event as cleared up to it.
     */
    public void clearNotification(Notification notification) {
        save(new NotificationClearBriefcase(notification.getEvent(), notification.getId()));
    }

    public void sync() {
        dispatcher.dispatch(actions.sync());
    }

    /**
     * The local list updated with the loaded ones by id. A local entry not yet sent (empty rev)
     * wins over a loaded one; loaded entries not held locally are appended.
     */
    public static List<Briefcase> merge(List<Briefcase> loaded, List<Briefcase> local) {
        Map<String, Briefcase> merged = new LinkedHashMap<>();
        if (local != null) {
            for (Briefcase briefcase : local) {
                merged.put(briefcase.id, briefcase);
            }
        }
        for (Briefcase briefcase : loaded) {
            Briefcase held = merged.get(briefcase.id);
            if (held == null || !Utils.isEmpty(held.rev)) {
                merged.put(briefcase.id, briefcase);
            }
        }
        return new ArrayList<>(merged.values());
    }
}
