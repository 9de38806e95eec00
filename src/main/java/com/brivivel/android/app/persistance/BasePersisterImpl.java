/*
 * Dispatches load and save calls by StorageKey to the delegate registered for that key, and throws
 * when no delegate exists. Subclasses call register with delegates made by the factory methods
 * here. These delegates cover raw strings in SharedPreferences, JSON values in SharedPreferences,
 * read-only decrypted asset files, atomically written JSON files, an in-memory caching wrapper
 * around another delegate, and forwarding to a second Persister. Read and parse failures in every
 * delegate are turned into a null result instead of an exception.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.util.AtomicFile;

import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okio.BufferedSource;
import okio.Okio;

import rx.exceptions.Exceptions;

import timber.log.Timber;

public abstract class BasePersisterImpl implements Persister {

    /**
     * Plain HashMap with no locking; a later register call for the same key replaces the earlier
     * delegate.
     */
    private final Map<StorageKey, PersisterDelegate> delegates = new HashMap<>();

    protected PersisterDelegate<String> createStringDelegate(final SharedPreferences preferences) {
        return new PersisterDelegate<String>() {
            @Override
            public void store(StorageKey<String> key, String value) {
                // apply() commits asynchronously, but later reads from the same SharedPreferences
                // instance see the new value at once.
                preferences.edit().putString(key.id(), value).apply();
            }

            @Override
            public String fetch(StorageKey<String> key) {
                // Returns null when the key has never been written.
                return preferences.getString(key.id(), null);
            }
        };
    }

    protected <T> PersisterDelegate<T> createPreferencesDelegate(final JavaType type,
                                                      final SharedPreferences preferences,
                                                      final ObjectMapper mapper) {
        return new PersisterDelegate<T>() {
            @Override
            public void store(StorageKey<T> key, T channels) {
                try {
                    String encoded = mapper.writeValueAsString(channels);
                    preferences.edit().putString(key.id(), encoded).apply();
                } catch (JsonProcessingException err) {
                    // Only fatal JVM errors are rethrown here; an encoding failure is otherwise
                    // dropped, so the previously stored value stays in place.
                    Exceptions.throwIfFatal(err);
                }
            }

            @Override
            public T fetch(StorageKey<T> key) {
                String rawValue = preferences.getString(key.id(), null);
                if (rawValue == null) {
                    return null;
                }
                try {
                    // Decoding uses the JavaType given at creation, so generic collections come
                    // back with the right element type.
                    return mapper.readValue(rawValue, type);
                } catch (IOException err) {
                    // Unparsable stored JSON is reported as null, the same as a missing entry.
                    Exceptions.throwIfFatal(err);
                    return null;
                }
            }
        };
    }

    // Read-only delegate for encrypted JSON files bundled as assets.
    protected <T> PersisterDelegate<T> createAssetDelegate(final JavaType type,
                                                final ObjectMapper mapper,
                                                final Context context) {
        return new PersisterDelegate<T>() {
            @Override
            public void store(StorageKey<T> key, T channels) {
                throw new IllegalStateException("read only storage");
            }

            @Override
            public T fetch(StorageKey<T> key) {
                // The key's id is used as the asset path, and the stream is closed by
                // try-with-resources whether or not decoding succeeds.
                try (BufferedSource source = Okio.buffer(Okio.source(context.getAssets().open(key.id())))) {
                    String decrypted = Utils.decrypt(source.readUtf8());
                    return mapper.readValue(decrypted, type);
                } catch (IOException err) {
                    Exceptions.throwIfFatal(err);
                    return null;
                }
            }
        };
    }

    protected <T> PersisterDelegate<T> createFileDelegate(final Type type, final File file,
                                               final ObjectMapper mapper) {
        return new PersisterDelegate<T>() {
            // One AtomicFile per delegate; it also serves as the lock, so reads and writes through
            // this delegate never interleave.
            final AtomicFile atomicFile = new AtomicFile(file);

            @Override
            public void store(StorageKey<T> key, T channels) {
                synchronized (atomicFile) {
                    FileOutputStream f = null;
                    try {
                        // AtomicFile writes to a separate file and replaces the real file only on
                        // finishWrite, so a crash mid-write leaves the old content readable.
                        f = atomicFile.startWrite();
                        mapper.writeValue(f, channels);
                        atomicFile.finishWrite(f);
                    } catch (IOException err) {
                        Timber.e(err, "Failed to persist %s", key.id());
                        if (f != null) {
                            // Discards the partial write and keeps the last complete file.
                            atomicFile.failWrite(f);
                        }
                    }
                }
            }

            @Override
            public T fetch(StorageKey<T> key) {
                synchronized (atomicFile) {
                    try (FileInputStream f = atomicFile.openRead()) {
                        return mapper.readValue(f, mapper.constructType(type));
                    } catch (FileNotFoundException err) {
                        return null;
                    } catch (Exception err) {
                        Timber.e(err, "Cannot read %s from file", key.id());
                        return null;
                    }
                }
            }
        };
    }

    protected <T> void register(StorageKey<T> key, PersisterDelegate<T> delegate) {
        delegates.put(key, delegate);
    }

    @Override
    public <T> T load(StorageKey<T> key) {
        PersisterDelegate<T> delegate = delegates.get(key);
        // Fails before any storage access if the key was never registered, naming the key's id in
        // the message.
        checkNonNull(key, delegate);
        return delegate.fetch(key);
    }

    @Override
    public <T> void save(StorageKey<T> key, T value) {
        PersisterDelegate<T> delegate = delegates.get(key);
        checkNonNull(key, delegate);
        delegate.store(key, value);
    }

    private <T> void checkNonNull(StorageKey<T> key, PersisterDelegate<T> delegate) {
        if (delegate == null) {
            throw new IllegalStateException(key.id() + " not registered");
        }
    }

    // Keeps the last value in memory and writes through only when it changes.
    protected <T> PersisterDelegate<T> createCachingDelegate(final PersisterDelegate<T> delegate) {
        // Shared by the returned delegate's methods and starts empty, so the first fetch always
        // reaches the wrapped delegate.
        final AtomicReference<T> cached = new AtomicReference<>();
        return new PersisterDelegate<T>() {
            private boolean equal(Object a, Object b) {
                return (a == b) || (a != null && a.equals(b));
            }

            @Override
            public void store(StorageKey<T> key, T value) {
                // getAndSet swaps in the new value and compares it with the old one. For example,
                // storing "abc" twice writes through once, and storing null after "abc" writes
                // null through.
                if (!equal(cached.getAndSet(value), value)) {
                    delegate.store(key, value);
                }
            }

            @Override
            public T fetch(StorageKey<T> key) {
                T value = cached.get();
                // A null cache means either nothing loaded yet or a null stored value, so such
                // keys hit the wrapped delegate on every fetch.
                if (value == null) {
                    value = delegate.fetch(key);
                    // If another thread filled the cache during the fetch above, that thread's
                    // value is returned instead, so concurrent callers agree on one value.
                    if (cached.compareAndSet(null, value)) {
                        return value;
                    } else {
                        return cached.get();
                    }
                } else {
                    Timber.d("returning cached %s", key.id());
                    return value;
                }
            }
        };
    }

    /**
     * Makes another Persister act as a delegate, so a key can be stored wherever that persister
     * has registered it.
     */
    protected <T> PersisterDelegate<T> createPersisterDelegate(final Persister persister) {
        return new PersisterDelegate<T>() {
            @Override
            public void store(StorageKey<T> key, T value) {
                persister.save(key, value);
            }

            @Override
            public T fetch(StorageKey<T> key) {
                return persister.load(key);
            }
        };
    }

    /**
     * Each delegate receives the key on every call and uses key.id() as its preference name, asset
     * path or log label.
     */
    interface PersisterDelegate<T> {
        void store(StorageKey<T> key, T value);

        T fetch(StorageKey<T> key);
    }
}
