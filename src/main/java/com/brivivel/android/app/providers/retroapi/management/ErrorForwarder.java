/*
 * Adapts a PublishSubject to an Action1, so each value passed to call, such as the Throwables
 * RequestManager forwards, is emitted to that subject's subscribers.
 */
package com.brivivel.android.app.providers.retroapi.management;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

final class ErrorForwarder implements Action1 {

    private final PublishSubject subject;

    private ErrorForwarder(PublishSubject subject) {
        this.subject = subject;
    }

    static Action1 forSubject(PublishSubject subject) {
        return new ErrorForwarder(subject);
    }

    @Override
    public void call(Object throwable) {
        subject.onNext(throwable);
    }
}
