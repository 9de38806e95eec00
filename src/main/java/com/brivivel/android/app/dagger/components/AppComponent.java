package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.EventsEpicsModule;
import com.brivivel.android.app.data.reductor.AppReductorModule;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.yheriatovych.reductor.Dispatcher;

import dagger.Component;

/**
 * The app-wide graph: the global store, the session chain and the app RpcApi. One stage component
 * is made from it per app stage.
 */
@AppScope
@Component(dependencies = SystemComponent.class, modules = {AppModule.class, AppReductorModule.class, EventsEpicsModule.class})
public interface AppComponent {
    @ForApplication
    Dispatcher dispatcher();

    AppStageComponent createAppStageComponent(AppStageModule module);
}
