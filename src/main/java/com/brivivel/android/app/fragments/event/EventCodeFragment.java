/*
 * Base screen for entering an event code. A click on the action button reads the text field and
 * shows an inline error if it is empty; otherwise it passes the string to submitCode, which each
 * subclass implements. The title and layout are fixed here, so subclasses differ only in what they
 * do with the code and how they relabel the shared views.
 */
package com.brivivel.android.app.fragments.event;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;

abstract public class EventCodeFragment extends BaseAppFragment {
    @BindView(R.id.event_code_text) protected FloatLabelEditText eventCodeText;
    @BindView(R.id.event_action) protected BrivivelButton eventCodeActionButton;
    @BindView(R.id.event_code_caption) protected TextView eventCodeCaption;

    @OnClick(R.id.event_action)
    public void onEventActionClick() {
        final String code = eventCodeText.getText().toString();

        // TextUtils.isEmpty only checks for null or zero length. A code of only spaces therefore
        // passes and is submitted.
        if (TextUtils.isEmpty(code)) {
            eventCodeText.setError(getString(R.string.access_code_event_is_empty));
            return;
        }

        submitCode(code);
    }

    /**
     * Called only with a non-empty string. The subclass decides whether to join or look up the
     * event.
     */
    abstract protected void submitCode(String code);

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.access_code_event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_code;
    }
}
