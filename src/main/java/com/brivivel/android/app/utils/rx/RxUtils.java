package com.brivivel.android.app.utils.rx;

import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.Observable;
import rx.Observer;
import rx.Single;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Small rx helpers shared by the app.
 */
public final class RxUtils {
    private RxUtils() {
    }

    public static final Func1<Object, Boolean> notNull = value -> value != null;

    public static final Func1<Boolean, Boolean> not = value -> !value;

    /**
     * An observer that ignores everything, errors included.
     */
    public static <T> Observer<T> nop() {
        return new Observer<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(T t) {
            }
        };
    }

    /**
     * Turns backend errors whose message is one of the given keys into an ExplainedException with
     * the text that follows the key: explainRpcErrors(key1, text1, key2, text2, ...).
     */
    public static <T> Single.Transformer<T, T> explainRpcErrors(String... keysAndTexts) {
        return single -> single.onErrorResumeNext(error -> {
            if (error instanceof JsonRpcException) {
                String message = ((JsonRpcException) error).mRpcError.message;
                for (int i = 0; i + 1 < keysAndTexts.length; i += 2) {
                    if (keysAndTexts[i].equals(message)) {
                        return Single.error(new ExplainedException(keysAndTexts[i + 1], error));
                    }
                }
            }
            return Single.error(error);
        });
    }

    /**
     * Replaces an error by what the function makes of it.
     */
    public static <T> Single.Transformer<T, T> mapError(Func1<Throwable, Throwable> mapper) {
        return single -> single.onErrorResumeNext(error -> Single.error(mapper.call(error)));
    }

    /**
     * An error handler: backend errors go to the handler first, and whatever it does not handle
     * (it returns false), like any other error, goes to the fallback.
     */
    public static Action1<Throwable> handleRpcError(Func1<RpcError, Boolean> handler, Action1<Throwable> fallback) {
        return error -> {
            if (error instanceof JsonRpcException && handler.call(((JsonRpcException) error).mRpcError)) {
                return;
            }
            fallback.call(error);
        };
    }

    /**
     * The value of the callable, computed on the io scheduler.
     */
    public static <T> Single<T> singleAsync(Callable<T> callable) {
        return Single.fromCallable(callable).subscribeOn(Schedulers.io());
    }

    /**
     * The response of the HTTP call, made when subscribed to; unsubscribing cancels it. A failed
     * call, not an HTTP error status, is an error.
     */
    public static Single<Response> fromOkCall(Call call) {
        return Single.create(subscriber -> {
            subscriber.add(Subscriptions.create(call::cancel));
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }

                @Override
                public void onResponse(Call c, Response response) {
                    if (subscriber.isUnsubscribed()) {
                        response.close();
                        return;
                    }
                    subscriber.onSuccess(response);
                }
            });
        });
    }

    /**
     * Loads all items newer than a revision, page after page: each page is asked from the last
     * revision of the page before, until a page comes back empty or brings no newer revision.
     */
    public static <T> Observable<T> loadAllfromLastRev(String rev,
                                                       Func1<String, Observable<List<T>>> loader,
                                                       Func1<T, String> revOf) {
        return loader.call(rev).concatMap(items -> {
            if (items == null || items.isEmpty()) {
                return Observable.<T>empty();
            }
            String lastRev = null;
            for (T item : items) {
                String itemRev = revOf.call(item);
                if (itemRev != null && (lastRev == null || itemRev.compareTo(lastRev) > 0)) {
                    lastRev = itemRev;
                }
            }
            Observable<T> page = Observable.from(items);
            if (lastRev == null || (rev != null && lastRev.compareTo(rev) <= 0)) {
                return page;
            }
            return page.concatWith(loadAllfromLastRev(lastRev, loader, revOf));
        });
    }
}
