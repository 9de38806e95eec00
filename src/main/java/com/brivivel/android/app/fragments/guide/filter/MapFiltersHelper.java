/*
 * Works out which place groups a list of places falls into, so a caller can decide whether
 * offering group filters makes sense. getUniqueGroups indexes the feature's groups plus the
 * uncategorized group by id, keeps one Group per known group id in the places, and sorts the
 * result. hasFilters is true only when that yields at least two groups.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapFiltersHelper {
    public static boolean hasFilters(List<Place> places, MapFeature mapFeature, Context context) {
        // No groups or a single group gives false.
        return getUniqueGroups(places, mapFeature, context).size() > 1;
    }

    public static ArrayList<Group> getUniqueGroups(List<Place> places, MapFeature mapFeature, Context context) {
        Map<String, Group> allGroupsMap = new HashMap<>(mapFeature.groups.size());
        for (Group group : mapFeature.groups) {
            allGroupsMap.put(group.id, group);
        }
        // This is put after the feature's groups, so it replaces any feature group with the same
        // id and lets uncategorized places count.
        allGroupsMap.put(Group.UNCATEGORIZED_ID, Group.uncategorized(context));

        ArrayList<Group> uniqueGroups = new ArrayList<>();
        Set<String> uniqueIds = new HashSet<>();
        for (Place place : places) {
            String groupId = place.getGroupId();
            // Places with an empty or unknown group id are skipped, and each id counts once; for
            // example, places in groups A, A, B give [A, B].
            if (!TextUtils.isEmpty(groupId) && !uniqueIds.contains(groupId) && allGroupsMap.containsKey(groupId)) {
                uniqueIds.add(groupId);
                // The Group added comes from the place itself; allGroupsMap only confirms that the
                // id exists.
                Group placeGroup = place.getPlaceGroup(context);
                uniqueGroups.add(placeGroup);
            }
        }
        Timber.d("Groups -> %s", uniqueGroups);
        // Sorting with GROUPS_SORT_FUNC makes the result order independent of the order of the
        // places.
        Collections.sort(uniqueGroups, MapFeature.GROUPS_SORT_FUNC::call);
        return uniqueGroups;
    }
}
