package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Cursor;

import rx.Observable;

/**
 * Epic of one app stage. It sees only the actions dispatched to its stage (unwrapped) and a
 * cursor onto that stage's state; AppReductorModule.metaEpic wraps what it emits back into
 * META_ACTION_DISPATCH_TO_APPSTAGE.
 */
public interface AppStageEpic {
    Observable<Object> run(Observable<Action> actions, Cursor<AppStageState> cursor);
}
