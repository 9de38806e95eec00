/*
 * Builds implementations of RPC interfaces at runtime. create scans each declared method once,
 * turning its annotations and return type into an RpcCall, then returns a dynamic proxy whose
 * handler looks up that RpcCall on every invocation. A call's arguments are filtered into a
 * positional list and wrapped in an RpcRequest with headers from the RequestManager. The request
 * is then sent as registered or unregistered according to the method's SessionConfig. The
 * resulting Single is returned as is, or as a Completable when the method declares no result.
 */
package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.retroapi.management.session.DefaultSessionUpdater;
import com.brivivel.android.app.providers.retroapi.management.session.SessionUpdater;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcRequest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Completable;
import rx.Single;

public class Rpcfit {

    /**
     * Event header used by registered calls whose first parameter is not marked RPCEvent; it is
     * fixed for this instance and every proxy it creates.
     */
    private final String currentEventId;
    private final RequestManager requestManager;

    public Rpcfit(@EventId String currentEventId, RequestManager requestManager) {
        this.currentEventId = currentEventId;
        this.requestManager = requestManager;
    }

    /**
     * Every method is validated while the map is built, so a badly annotated interface throws
     * IllegalArgumentException here rather than at its first call.
     */
    public <T> T create(Class<T> interfaceClass) {
        HashMap<Method, RpcCall> calls = buildRpcCalls(interfaceClass);
        return createImplementationInstance(interfaceClass, calls);
    }

    private <T> HashMap<Method, RpcCall> buildRpcCalls(Class<T> interfaceClass) {
        HashMap<Method, RpcCall> rpcCalls = new HashMap<>();

        for (Method method : interfaceClass.getDeclaredMethods()) {
            RPC rpcAnnotation = method.getAnnotation(RPC.class);

            // error always throws, so a method without RPC stops the build here and the value()
            // call below never sees null.
            if (rpcAnnotation == null) {
                error(String.format("Method %s in interface %s must be annotated with %s", method, interfaceClass, RPC.class));
            }

            String rpcPath = rpcAnnotation.value();

            Type resultClass = null;

            Class<?> returnedClass = method.getReturnType();

            // For Single<Foo> the result type is Foo. For Single<ListResponse<Foo>> it is the
            // whole parameterized type, which keeps the element type available to the request
            // manager.
            if (returnedClass.equals(Single.class)) {
                // it's a generic so we need to handle it differently
                resultClass = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            } else if (!returnedClass.equals(Completable.class)) {
                // A Completable leaves resultClass null, which RpcCall reads as "no result".
                error("Every call should return Single or Completable");
            }

            Annotation[][] paramAnnotations = method.getParameterAnnotations();

            // The updater instance is created here, once per method for each create call, and
            // reused by every invocation of that method.
            SessionConfig session = new SessionConfig(method.getAnnotation(RPCSession.class));

            rpcCalls.put(method, new RpcCall(rpcPath, session, paramAnnotations, resultClass));
        }

        return rpcCalls;
    }

    private <T> T createImplementationInstance(Class<T> interfaceClass, HashMap<Method, RpcCall> calls) {
        ClassLoader classLoader = interfaceClass.getClassLoader();

        Object proxyInstance = Proxy.newProxyInstance(classLoader, new Class[] {interfaceClass}, (proxy, method, args) -> {
            // Object's own methods have no RpcCall: answer them for the proxy itself.
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    // Identity semantics: two proxies are equal only when they are the same
                    // object, which matches the identity hashCode below.
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    // Only toString reaches here, because equals, hashCode and toString are the
                    // only Object methods a proxy forwards to its handler.
                    default: return interfaceClass.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                }
            }
            RpcCall call = calls.get(method);
            return handleRpcCall(call, args);
        });

        @SuppressWarnings("unchecked")
        T retval = (T) proxyInstance;

        return retval;
    }

    private Object handleRpcCall(RpcCall call, Object[] args) {
        // A proxy passes null rather than an empty array for no-argument methods, so that case
        // skips filtering.
        List<Object> params = args == null ? Collections.emptyList() : createRpcParams(call, args);

        if (call.session.registered) {
            Single<?> registeredRequest = registeredRequest(call, params);
            // The request is always built as a Single; for Completable methods the value is
            // discarded and only success or error is kept.
            return !call.hasResult ? registeredRequest.toCompletable() : registeredRequest;
        } else {
            Single<?> registeredRequest = unregisteredRequest(call, params);
            return !call.hasResult ? registeredRequest.toCompletable() : registeredRequest;
        }
    }

    @SuppressWarnings("unchecked")
    private <T> Single<T> registeredRequest(RpcCall call, List<Object> params) {
        RpcHeaders.Builder headersBuilder = requestManager.headersBuilder();
        RpcRequest request;
        // For example, joinEvent("e1", null) gives params ["e1"]: "e1" becomes the event header
        // and the request carries the empty sublist. Without RPCEvent, currentEventId fills the
        // header and all params are sent.
        if (call.hasEventParam) {
            headersBuilder.event((String) params.get(0));
            request = new RpcRequest(call.path, params.subList(1, params.size()));
        } else {
            headersBuilder.event(currentEventId);
            request = new RpcRequest(call.path, params);
        }

        return (Single<T>) requestManager.registeredRequest(request, call.session.sessionUpdater,
                headersBuilder.build(),
                call.resultType);
    }

    @SuppressWarnings("unchecked")
    private <T> Single<T> unregisteredRequest(RpcCall call, List<Object> params) {
        RpcHeaders.Builder headersBuilder = requestManager.headersBuilder();
        // On this path no event header is set and RPCEvent arguments are not stripped; the params
        // go out exactly as filtered.
        RpcRequest request = new RpcRequest(call.path, params);

        return (Single<T>) requestManager.unregisteredRequest(request, call.session.sessionUpdater, headersBuilder.build(), call.resultType);
    }

    private void error(String message) {
        throw new IllegalArgumentException(message);
    }

    private List<Object> createRpcParams(RpcCall call, Object[] args) {
        List<Object> params = new ArrayList<>();

        for (int i = 0; i < args.length; i++) {
            // Only nulls in optional positions are skipped, and a null in a required position
            // stays. For example, args [null, "20"] for activityFetch become ["20"].
            if (call.isOptionalParam(i) && args[i] == null) {
                continue;
            }
            params.add(args[i]);
        }

        return params;
    }

    static class RpcCall {
        final String path;
        final SessionConfig session;
        /**
         * false marks a Completable method; resultType is then Object.class, so the request
         * manager always receives a non-null type.
         */
        final boolean hasResult;
        final Type resultType;
        /**
         * One inner array per parameter, in declaration order, as returned by
         * getParameterAnnotations.
         */
        final Annotation[][] paramAnnotations;
        final boolean hasEventParam;

        RpcCall(String path, SessionConfig session, Annotation[][] paramAnnotations, Type resultType) {
            this.path = path;
            this.session = session;
            this.hasResult = resultType != null;
            this.resultType = !hasResult ? Object.class : resultType;
            this.paramAnnotations = paramAnnotations;
            // Only parameter 0 is checked, so RPCEvent on any later parameter has no effect.
            this.hasEventParam = hasFirstParamAnnotation(RPCEvent.class);
        }

        private <T extends Annotation> boolean hasFirstParamAnnotation(Class<T> annotationClass) {
            return hasParamAnnotation(0, annotationClass);
        }

        private <T extends Annotation> boolean hasParamAnnotation(int paramIndex, Class<T> annotationClass) {
            return findParamAnnotation(paramIndex, annotationClass) != null;
        }

        private <T extends Annotation> T findParamAnnotation(int paramIndex, Class<T> annotationClass) {
            // A method with no parameters has an empty outer array, and this guard keeps the check
            // for parameter 0 from indexing into it.
            if (paramAnnotations.length > 0) {
                Annotation[] annotations = paramAnnotations[paramIndex];

                for (int i = 0; i < annotations.length; i++) {
                    if (annotationClass.isInstance(annotations[i])) {
                        @SuppressWarnings("unchecked")
                        T annotation = (T) annotations[i];
                        return annotation;
                    }
                }
            }

            return null;
        }

        /**
         * Called for each argument index during createRpcParams, so every invocation rescans these
         * annotations.
         */
        private boolean isOptionalParam(int paramIndex) {
            return hasParamAnnotation(paramIndex, RPCOptional.class);
        }
    }

    static class SessionConfig {
        final boolean registered;
        final SessionUpdater sessionUpdater;

        SessionConfig(RPCSession session) {
            if (session == null) {
                // defaults: a registered call with the default session updater
                this.registered = true;
                this.sessionUpdater = new DefaultSessionUpdater();
            } else {
                // When the annotation is present, its value alone decides between registered and
                // unregistered requests.
                this.registered = session.value();
                this.sessionUpdater = createSessionUpdater(session);
            }
        }

        private SessionUpdater createSessionUpdater(RPCSession session) {
            try {
                // The updater class needs an accessible no-argument constructor; any failure
                // surfaces as IllegalArgumentException while create builds the calls.
                return session.sessionUpdater().newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("Unable to instatiate class: " + session.sessionUpdater(), e);
            }
        }
    }
}
