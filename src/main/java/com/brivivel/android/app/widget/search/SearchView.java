package com.brivivel.android.app.widget.search;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.brivivel.android.app.R;

/**
 * Search bar laid over the toolbar: back button, query field and clear button. Hidden until
 * opened, either at once (openSearchView) or from a menu item (anchorToMenuItem).
 */
public class SearchView extends FrameLayout {

    private final EditText queryView;
    private final View clearButton;
    private OnSearchAppearanceListener appearanceListener;
    private OnSearchQueryListener queryListener;
    private View.OnClickListener backButtonListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_search_view, this, true);
        queryView = (EditText) findViewById(R.id.search_query);
        clearButton = findViewById(R.id.search_clear);
        findViewById(R.id.search_back).setOnClickListener(v -> {
            if (backButtonListener != null) {
                backButtonListener.onClick(v);
            } else {
                closeSearchView();
            }
        });
        clearButton.setOnClickListener(v -> queryView.setText(""));
        queryView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (queryListener != null) {
                    queryListener.onSearchQueryChanged(s.toString());
                }
            }
        });
        queryView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && queryListener != null) {
                queryListener.onStartSearch(queryView.getText().toString());
                return true;
            }
            return false;
        });
        clearButton.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void setHint(CharSequence hint) {
        queryView.setHint(hint);
    }

    public void setAppearanceListener(OnSearchAppearanceListener appearanceListener) {
        this.appearanceListener = appearanceListener;
    }

    public void setQueryListener(OnSearchQueryListener queryListener) {
        this.queryListener = queryListener;
    }

    /**
     * Replaces the default back action, which closes the search.
     */
    public void setBackButtonListener(View.OnClickListener backButtonListener) {
        this.backButtonListener = backButtonListener;
    }

    public CharSequence getSearchPhrase() {
        return queryView.getText();
    }

    /**
     * Tapping the menu item opens the search.
     */
    public void anchorToMenuItem(Activity activity, MenuItem item) {
        item.setOnMenuItemClickListener(menuItem -> {
            openSearchView(true);
            return true;
        });
    }

    public void openSearchView(boolean animate) {
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
        queryView.requestFocus();
        if (appearanceListener != null) {
            appearanceListener.onSearchOpened();
        }
    }

    public void closeSearchView() {
        hideKeyboard();
        queryView.setText("");
        setVisibility(GONE);
        if (appearanceListener != null) {
            appearanceListener.onSearchClosed();
        }
    }

    public void hideKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(queryView.getWindowToken(), 0);
        }
    }
}
