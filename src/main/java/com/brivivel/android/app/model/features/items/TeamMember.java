/*
 * Subtype of Member that declares no fields or methods.
 */
package com.brivivel.android.app.model.features.items;

public class TeamMember extends Member {
}
