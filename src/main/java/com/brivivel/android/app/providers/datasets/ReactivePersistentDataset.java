package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A value of type T kept in memory, persisted as JSON in SharedPreferences under one key, and
 * refreshed by the subclass's loader. getUpdates() emits the current value (the stored one after
 * a restart) and every later one; update() starts a load at call time and returns its result.
 *
 * @param <T> the stored value
 * @param <P> the parameter a load takes
 */
public abstract class ReactivePersistentDataset<T, P> {

    private final String key;
    private final SharedPreferences preferences;
    private final JavaType type;
    private final ObjectMapper mapper;
    private final Handler writeHandler;
    private final BehaviorSubject<T> subject;
    private boolean loadStarted;

    protected ReactivePersistentDataset(String key, SharedPreferences preferences, JavaType type,
                                        ObjectMapper mapper, Handler writeHandler) {
        this.key = key;
        this.preferences = preferences;
        this.type = type;
        this.mapper = mapper;
        this.writeHandler = writeHandler;
        final T saved = read();
        this.subject = saved != null ? BehaviorSubject.create(saved) : BehaviorSubject.create();
    }

    /**
     * Loads a new value. current is the value held now, or null when there is none yet.
     */
    protected abstract Observable<T> loadItems(T current, P params);

    /**
     * The current value first (when there is one), then every new value. While nothing is held
     * and no load was started yet, this starts one.
     */
    public Observable<T> getUpdates() {
        if (!subject.hasValue() && !loadStarted) {
            update();
        }
        return subject.asObservable();
    }

    public Observable<T> update() {
        return update(null);
    }

    /**
     * The load starts now, whether or not the result is subscribed; a successful result is
     * published to getUpdates() and persisted. The returned Observable replays the result or the
     * error.
     */
    public Observable<T> update(P params) {
        loadStarted = true;
        final Observable<T> result = loadItems(subject.getValue(), params)
                .doOnNext(this::publish)
                .cache();
        result.subscribe(value -> { }, error -> timber.log.Timber.e(error, "failed to load %s", key));
        return result;
    }

    private void publish(T value) {
        if (value == null) return;
        subject.onNext(value);
        writeHandler.post(() -> write(value));
    }

    private T read() {
        final String json = preferences.getString(key, null);
        if (json == null) return null;
        try {
            return mapper.readValue(json, type);
        } catch (Exception e) {
            timber.log.Timber.e(e, "failed to read %s", key);
            return null;
        }
    }

    private void write(T value) {
        try {
            preferences.edit().putString(key, mapper.writerFor(type).writeValueAsString(value)).apply();
        } catch (Exception e) {
            timber.log.Timber.e(e, "failed to write %s", key);
        }
    }
}
