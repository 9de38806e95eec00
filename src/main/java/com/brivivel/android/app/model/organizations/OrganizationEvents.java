/*
 * Holds an organization's all and featured event lists and gives a JSON module for them. empty()
 * supplies an instance whose lists have no items.
 */
package com.brivivel.android.app.model.organizations;

import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.events.Event;
import com.google.auto.value.AutoValue;

import java.util.Collections;

@AutoValue
public abstract class OrganizationEvents {

  public static com.fasterxml.jackson.databind.Module jacksonModule() {
    return new AutoValue_OrganizationEvents.JacksonModule();
  }

  public static OrganizationEvents empty() {
    // The anonymous subclass builds a new ListResponse on every call, so two calls never return
    // the same object.
    return new OrganizationEvents() {
      @Override
      public ListResponse<Event> all() {
        ListResponse<Event> r = new ListResponse<>();
        // Collections.emptyList is immutable; adding to items throws
        // UnsupportedOperationException.
        r.items = Collections.emptyList();
        return r;
      }

      @Override
      public ListResponse<Event> featured() {
        ListResponse<Event> r = new ListResponse<>();
        r.items = Collections.emptyList();
        return r;
      }
    };
  }

  public abstract ListResponse<Event> all();

  public abstract ListResponse<Event> featured();
}
