package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Items the app itself adds to the stage timeline. Its fields are package-private so
 * TimeLineCustomItemsProvider_MembersInjector can assign them.
 */
public class TimeLineCustomItemsProvider {

    ProfileReactiveDataset profileReactiveDataset;

    SharedPreferences preferences;

    ObjectMapper mapper;

    TimeLineCustomItemsProvider() {}
}
