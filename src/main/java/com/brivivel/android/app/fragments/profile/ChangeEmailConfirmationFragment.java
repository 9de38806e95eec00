/*
 * Confirmation screen saying that instructions were sent to an email address. onCreate reads the
 * address from the navigation parameters. onViewCreated then shows that address in bold inside the
 * instruction text, along with a fixed title and mail icon, and a back-arrow toolbar colored from
 * the injected colors cursor. The toolbar arrow and the back-to-settings button both close the
 * fragment.
 */
package com.brivivel.android.app.fragments.profile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

public class ChangeEmailConfirmationFragment extends BaseAppFragment
    implements ParametrizedFragment<SignUpParams>,
               AppStageInjectable {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.title) TextView titleTextView;
    @BindView(R.id.message) TextView messageTextView;
    @BindView(R.id.icon) ImageView imageView;

    /**
     * Set through appStageComponent in injectMembers; it must be set before onViewCreated reads
     * it.
     */
    Cursor<AppearanceSettings.Colors> colorsCursor;

    /**
     * Set in onCreate, which runs before onViewCreated uses it for the message.
     */
    private String email;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_email_change;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        email = getParams(this).email();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        messageTextView.setText(getString(R.string.change_email_instructions, email));
        // Bolds the email inside the formatted message, which depends on the address appearing
        // unchanged in the text built from change_email_instructions.
        Utils.textSpan(messageTextView, email, new StyleSpan(Typeface.BOLD));

        // The colors are read once here, so the toolbar keeps them even if the cursor's state
        // changes later.
        AppearanceSettings.Colors c = colorsCursor.getState();

        titleTextView.setText(R.string.instructions_sent);
        imageView.setImageResource(R.drawable.mail);

        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(),
                R.drawable.ic_arrow_back,
                c.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());

        toolbar.setTitleTextColor(c.text());
        toolbar.setBackgroundColor(c.background());
        toolbar.setTitle(R.string.change_email);
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    //region user input
    @OnClick(R.id.button_back_to_settings) public void onBackToSettings() {
        // Does the same as the toolbar's back arrow.
        closeFragment();
    }
    //endregion

}
