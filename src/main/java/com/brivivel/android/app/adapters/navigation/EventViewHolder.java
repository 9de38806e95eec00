/*
 * Shows one Event in a navigation row by setting the card's name and loading the card's icon crop
 * into the icon view with Picasso. The view and colour fields are filled in by
 * EventViewHolder_ViewBinding.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

public class EventViewHolder extends AbstractNavigationViewHolder<Event> {

    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.checkout) ImageView checkoutView;

    @BindColor(R.color.steel) int colorCheckout;

    public EventViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(Event item) {
        EventCard card = item.card();
        name.setText(card.name());

        // The lambda hands the icon().origin.cropUrl chain to Utils.nullSafe instead of evaluating
        // it here. fit() sizes the image to the ImageView's measured bounds. The placeholder and
        // the error image are the same drawable, so a pending load and a failed load look alike.
        Picasso.with(itemView.getContext())
                .load(Utils.nullSafe(() -> card.icon().origin.cropUrl))
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .into(icon);

    }
}
