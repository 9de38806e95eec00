/*
 * Declares the shared dependencies of searchable feature screens and binds two type parameters, so
 * a subclass's feature T supplies items of type Z, each searchable and carrying a priority.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

/**
 * Base of a feature screen whose items (Z) can be searched and are ordered by priority.
 */
public abstract class SearchableFeatureFragment<Z extends SearchableItem & HasPriority, T extends Feature & HasItems<Z>>
        extends BaseAppFragment {

    /**
     * These five fields are protected and unused here; subclasses read them once an injector has
     * set them, and they stay null before that.
     */
    protected AppConfigsProvider appConfigs;
    protected AppSettingsProvider appSettings;
    protected Cursor<AppearanceSettings.Colors> appColors;
    protected NotificationsPresenter notificationsPresenter;
    protected AppMetadataHelper metadataHelper;
}
