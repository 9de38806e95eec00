/*
 * Search parameters for loading organizations: a type and an optional query. The factories build
 * the two shapes used, a search over all organizations and the followed list.
 */
package com.brivivel.android.app.model.organizations;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OrganizationsFetchConfig {
  public static OrganizationsFetchConfig search(String query) {
    return new AutoValue_OrganizationsFetchConfig(OrganizationsType.all, query);
  }

  public static OrganizationsFetchConfig followed() {
    // The followed list takes no query, so query is null here.
    return new AutoValue_OrganizationsFetchConfig(OrganizationsType.followed, null);
  }

  public static com.fasterxml.jackson.databind.Module jacksonModule() {
    return new AutoValue_OrganizationsFetchConfig.JacksonModule();
  }

  public abstract OrganizationsType organizationsType();

  public abstract String query();

  public enum OrganizationsType {
    followed,
    all
  }
}
