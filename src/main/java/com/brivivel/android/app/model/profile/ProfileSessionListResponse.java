package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.model.ListResponse;

/**
 * The sessions left after device.logoutByToken: {"items": [ProfileSession...]}.
 */
public class ProfileSessionListResponse extends ListResponse<ProfileSession> {
}
