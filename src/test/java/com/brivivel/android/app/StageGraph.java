package com.brivivel.android.app;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Test access to the Application's own graphs: a stage graph as activities get it, and the objects
 * its generated component holds (by the type of its Provider field), e.g. a provider or a dataset.
 */
public final class StageGraph {
    private StageGraph() {
    }

    public static BaseBrivivelApplication app() {
        return BaseBrivivelApplication.getApp(RuntimeEnvironment.getApplication());
    }

    public static AppStageComponent stage(String eventId) {
        return app().getOrCreateAppStageComponent(app().getAppId(), eventId);
    }

    /** The object of the given type the stage graph (or the app graph above it) provides. */
    public static <T> T get(AppStageComponent stage, Class<T> type) {
        return type.cast(find(stage, "javax.inject.Provider<" + type.getName().replace('$', '.') + ">"));
    }

    /** The object of the given type the app graph provides (e.g. the app persister). */
    public static <T> T appGraph(Class<T> type) {
        return type.cast(find(app().getAppComponent(), "javax.inject.Provider<" + type.getName().replace('$', '.') + ">"));
    }

    @SuppressWarnings("unchecked")
    public static Cursor<GlobalAppState> globalState() {
        return (Cursor<GlobalAppState>) find(app().getAppComponent(),
                "javax.inject.Provider<com.yheriatovych.reductor.Cursor<" + GlobalAppState.class.getName() + ">>");
    }

    private static Object find(Object component, String typeName) {
        try {
            for (Object c = component; c != null; ) {
                Object outer = null;
                for (Field f : c.getClass().getDeclaredFields()) {
                    f.setAccessible(true);
                    if (f.getGenericType().getTypeName().equals(typeName)) {
                        return ((Provider<?>) f.get(c)).get();
                    }
                    if (f.getName().startsWith("this$")) {
                        outer = f.get(c);
                    }
                }
                c = outer;
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("the graph provides no " + typeName);
    }

    /** Logs in as LoginFragment does, with the hub stage's RpcApi. */
    public static void login(String email, String password) throws Exception {
        AtomicReference<Object> done = new AtomicReference<>();
        get(stage(null), RpcApi.class).login("brivivel", email, password).subscribe(done::set, done::set);
        if (!await(() -> done.get() != null) || done.get() instanceof Throwable) {
            throw new AssertionError("login failed: " + done.get());
        }
    }

    /** Runs the main looper along with the clock until the condition holds, for at most 15 s; true when it held. */
    public static boolean await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (Boolean.TRUE.equals(condition.call())) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
