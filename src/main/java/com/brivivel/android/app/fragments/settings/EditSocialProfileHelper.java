/*
 * Shows, hides and labels the form's social buttons by network, then derives the group's
 * visibility from them. BUTTON_IDS is indexed by the network's ordinal, and slot 0 holds no
 * button. Callers enable or disable networks first and then call updateButtonGroupVisibility,
 * which reads the buttons' current visibility. showSocialMenu offers a single disconnect item for
 * a button.
 */
package com.brivivel.android.app.fragments.settings;

import android.support.v7.widget.PopupMenu;
import android.view.View;
import android.widget.Button;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.SocialNetwork;

/**
 * The profile form's social buttons, one per network after brivivel: shown when the hub enables
 * the network, hidden otherwise; the group hides when no button shows.
 */
public class EditSocialProfileHelper {
    /**
     * The order matches the network enum's ordinals; slot 0 has no button id.
     */
    private static final int[] BUTTON_IDS = {0, R.id.twitter_button, R.id.facebook_button, R.id.google_plus_button,
            R.id.linkedin_button, R.id.chatter_button};

    private final View root;
    private final View buttonGroup;

    public EditSocialProfileHelper(View root) {
        this.root = root;
        this.buttonGroup = root.findViewById(R.id.social_buttons_layout);
    }

    private Button button(SocialNetwork network) {
        // The button is looked up in root on every call rather than cached.
        return (Button) root.findViewById(BUTTON_IDS[network.ordinal()]);
    }

    public Button enable(SocialNetwork network, String name) {
        Button button = button(network);
        button.setVisibility(View.VISIBLE);
        button.setText(name);
        return button;
    }

    public void disable(SocialNetwork network) {
        button(network).setVisibility(View.GONE);
    }

    public void updateButtonGroupVisibility() {
        int visibility = View.GONE;
        // Starts at 1 to skip the empty slot. One visible button is enough to show the group; with
        // none, the group stays GONE.
        for (int i = 1; i < BUTTON_IDS.length; i++) {
            if (root.findViewById(BUTTON_IDS[i]).getVisibility() == View.VISIBLE) {
                visibility = View.VISIBLE;
            }
        }
        buttonGroup.setVisibility(visibility);
    }

    /**
     * A one-item menu under the button: disconnect.
     */
    public void showSocialMenu(View anchor, PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        // The listener receives clicks on this single item.
        menu.getMenu().add(R.string.disconnect);
        menu.setOnMenuItemClickListener(listener);
        menu.show();
    }
}
