/*
 * Displays a Badge passed in the arguments, tinted with the injected appearance colors.
 * newInstance stores the badge as a Parcelable. onViewCreated reads it back, falls back to empty
 * attributes, and fills the name, a position/company line and the photo. The cursors are set
 * through injectMembers with the AppStageComponent, which must happen before onViewCreated reads
 * appColorsCursor.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.squareup.picasso.Picasso;
import com.yheriatovych.reductor.Cursor;

/**
 * A chat opponent's badge when they have no attendee profile here: photo, name, position and
 * company.
 */
public class BadgeFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Bundle key written by newInstance and read back in onViewCreated.
     */
    private static final String ARG_BADGE = "badge";

    Cursor<AppearanceSettings.Colors> appColorsCursor;
    Cursor<AppSettings.State> appSettingsCursor;

    public static BadgeFragment newInstance(Badge badge) {
        BadgeFragment fragment = new BadgeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_BADGE, badge);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.profile);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_badge;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Badge badge = getArguments().getParcelable(ARG_BADGE);
        // A missing badge or missing attributes yields a fresh BadgeAttributes, so the field reads
        // below need no null checks on the badge.
        BadgeAttributes attrs = badge != null && badge.attrs != null ? badge.attrs : new BadgeAttributes();
        view.setBackgroundColor(appColorsCursor.getState().background());
        TextView name = (TextView) view.findViewById(R.id.name_text_view);
        name.setText(attrs.name);
        name.setTextColor(appColorsCursor.getState().text());
        TextView position = (TextView) view.findViewById(R.id.attendee_position_company);
        // Joins only the non-empty parts. Position "Lead" with company "Studio" gives "Lead,
        // Studio". An empty position gives the company alone, and an empty company gives the
        // position alone. When both are empty, the result is the empty company and the line is
        // hidden.
        String positionCompany = TextUtils.isEmpty(attrs.position) ? attrs.company
                : TextUtils.isEmpty(attrs.company) ? attrs.position : attrs.position + ", " + attrs.company;
        position.setText(positionCompany);
        position.setVisibility(TextUtils.isEmpty(positionCompany) ? View.GONE : View.VISIBLE);
        ImageView photo = (ImageView) view.findViewById(R.id.photo_image_view);
        // Without an icon URL the layout's own image is left as is; otherwise Picasso shows the
        // placeholder while the photo loads.
        if (!TextUtils.isEmpty(attrs.icon)) {
            Picasso.with(getContext()).load(attrs.icon).placeholder(R.drawable.bg_settings_icon).into(photo);
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
