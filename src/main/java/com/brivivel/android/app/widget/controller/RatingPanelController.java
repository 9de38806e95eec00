/*
 * Takes five collaborators from the injector in one constructor call and keeps them in final
 * fields, so none of them can be replaced after construction.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Inject;

/**
 * The rating panel of guide item screens; holds what rating an item needs (backend, login flow,
 * hub settings).
 */
public class RatingPanelController {

    private final RpcApi rpcApi;
    private final BriefcaseHelper briefcaseHelper;
    private final AppMetadataHelper appMetadataHelper;
    private final FlowUtils flowUtils;
    /**
     * Holds the Cursor itself rather than a HubSettings value, so any reading of the settings goes
     * through the cursor at the moment it is needed.
     */
    private final Cursor<HubSettings> hubSettingsCursor;

    /**
     * Built by RatingPanelController_Factory, which passes the arguments in this order.
     */
    @Inject
    public RatingPanelController(RpcApi rpcApi,
                                 BriefcaseHelper briefcaseHelper,
                                 AppMetadataHelper appMetadataHelper,
                                 FlowUtils flowUtils,
                                 Cursor<HubSettings> hubSettingsCursor) {
        this.rpcApi = rpcApi;
        this.briefcaseHelper = briefcaseHelper;
        this.appMetadataHelper = appMetadataHelper;
        this.flowUtils = flowUtils;
        this.hubSettingsCursor = hubSettingsCursor;
    }
}
