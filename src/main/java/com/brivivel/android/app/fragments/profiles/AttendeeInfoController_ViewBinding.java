/*
 * Stores the views of an attendee profile card in an AttendeeInfoController's fields, looking each
 * one up by id in a root view. It also reads two pixel sizes from dimension resources. Unlike the
 * signup binding, it implements Unbinder directly, has no base binding and attaches no listeners.
 * unbind sets every view field back to null and may be called only once.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

import org.apmem.tools.layouts.FlowLayout;

public class AttendeeInfoController_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    private AttendeeInfoController target;

    public AttendeeInfoController_ViewBinding(AttendeeInfoController target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from source or the view has the wrong
        // class. A layout that lacks any one of these ids therefore cannot be bound at all.
        target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
        target.positionTextView = Utils.findRequiredViewAsType(source, R.id.attendee_position_company, "field 'positionTextView'", TextView.class);
        // findRequiredView does no cast, so this field, like the layout fields, only has to accept
        // a plain View.
        target.messageTextView = Utils.findRequiredView(source, R.id.private_message, "field 'messageTextView'");
        target.emailTextView = Utils.findRequiredViewAsType(source, R.id.attendee_email, "field 'emailTextView'", TextView.class);
        target.emailLayout = Utils.findRequiredView(source, R.id.attendee_email_layout, "field 'emailLayout'");
        target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.attendee_phone, "field 'phoneTextView'", TextView.class);
        target.phoneLayout = Utils.findRequiredView(source, R.id.attendee_phone_layout, "field 'phoneLayout'");
        target.websiteTextView = Utils.findRequiredViewAsType(source, R.id.attendee_website, "field 'websiteTextView'", TextView.class);
        target.websiteLayout = Utils.findRequiredView(source, R.id.attendee_website_layout, "field 'websiteLayout'");
        target.locationTextView = Utils.findRequiredViewAsType(source, R.id.attendee_location, "field 'locationTextView'", TextView.class);
        target.locationLayout = Utils.findRequiredView(source, R.id.attendee_location_layout, "field 'locationLayout'");
        target.bioTextView = Utils.findRequiredViewAsType(source, R.id.attendee_bio, "field 'bioTextView'", TextView.class);
        target.bioLayout = Utils.findRequiredView(source, R.id.attendee_bio_layout, "field 'bioLayout'");
        target.interestsView = Utils.findRequiredViewAsType(source, R.id.attendee_interests, "field 'interestsView'", FlowLayout.class);
        target.interestsLayout = Utils.findRequiredView(source, R.id.attendee_interests_layout, "field 'interestsLayout'");
        target.placeLayout = Utils.findRequiredView(source, R.id.place_layout, "field 'placeLayout'");
        target.placeTextView = Utils.findRequiredViewAsType(source, R.id.place, "field 'placeTextView'", TextView.class);
        target.placeIcon = Utils.findRequiredViewAsType(source, R.id.rating_position_icon, "field 'placeIcon'", ImageView.class);
        target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.attendee_score, "field 'scoreTextView'", TextView.class);
        target.socialLayout = Utils.findRequiredView(source, R.id.attendee_social_layout, "field 'socialLayout'");

        // Taken from the root's context, so the dimensions below follow that context's
        // configuration.
        Resources res = source.getContext().getResources();
        // getDimensionPixelSize rounds the dimension to whole pixels, and a non-zero size gives at
        // least one pixel.
        target.avatarSize = res.getDimensionPixelSize(R.dimen.icon_extra_large_size);
        target.smallMargin = res.getDimensionPixelSize(R.dimen.margin_small);
    }

    @Override
    public void unbind() {
        AttendeeInfoController target = this.target;
        // A second call throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; avatarSize and smallMargin are ints and keep their values.
        target.photoImageView = null;
        target.nameTextView = null;
        target.positionTextView = null;
        target.messageTextView = null;
        target.emailTextView = null;
        target.emailLayout = null;
        target.phoneTextView = null;
        target.phoneLayout = null;
        target.websiteTextView = null;
        target.websiteLayout = null;
        target.locationTextView = null;
        target.locationLayout = null;
        target.bioTextView = null;
        target.bioLayout = null;
        target.interestsView = null;
        target.interestsLayout = null;
        target.placeLayout = null;
        target.placeTextView = null;
        target.placeIcon = null;
        target.scoreTextView = null;
        target.socialLayout = null;
    }
}
