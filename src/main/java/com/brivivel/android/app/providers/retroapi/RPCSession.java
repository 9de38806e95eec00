package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.providers.retroapi.management.session.DefaultSessionUpdater;
import com.brivivel.android.app.providers.retroapi.management.session.SessionUpdater;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * value(): whether the call carries a session; sessionUpdater(): what adjusts the stored session after it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RPCSession {
    boolean value() default true;

    Class<? extends SessionUpdater> sessionUpdater() default DefaultSessionUpdater.class;
}
