/*
 * Identifies a session either by a full Session object plus its id, or by the id alone.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SessionParams implements ContentParams {

    public static SessionParams create(Session session) {
        // Keeps the object and copies its id, so sessionId() is filled in whichever factory was
        // used.
        return new AutoValue_SessionParams(session, session.id);
    }
    public static SessionParams create(String sessionId) {
        // session() is null here, and only the id is known.
        return new AutoValue_SessionParams(null, sessionId);
    }

    public abstract Session session();
    public abstract String sessionId();
}
