/*
 * Hosts a WebView that shows an HTML fragment styled by Utils.createStyledHtml and sized to its
 * content height. Tapped links open outside the view: mailto links start an email intent and all
 * others open a browser. The WebView is created in the constructor but added as a child only in
 * onFinishInflate, so it appears only when this view is inflated from XML.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.net.MailTo;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;

public class FrameWebView extends FrameLayout {

    private final WebView webView;

    public FrameWebView(Context context) {
        this(context, null);
    }

    public FrameWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        webView = new WrapContentWebView(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // MATCH_PARENT width and WRAP_CONTENT height let the frame grow with the page content.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void loadHtml(String html) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (MailTo.isMailTo(url)) {
                    String email = MailTo.parse(url).getTo();
                    IntentUtils.sendEmail(view.getContext(), email);
                } else {
                    IntentUtils.openBrowser(view.getContext(), url);
                }
                return true;
            }
        });

        html = Utils.createStyledHtml(getContext(), html);
        // Loads the styled HTML as data with no base URL, in UTF-8.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures the WebView with the same specs before the frame measures itself.
        webView.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static class WrapContentWebView extends WebView {

        public WrapContentWebView(Context _context) {
            super(_context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Reports zero height while the content has no vertical scroll range, such as before
            // anything loads, so an empty WebView takes no space.
            if (this.computeVerticalScrollRange() == 0) {
                this.setMeasuredDimension(this.getMeasuredWidth(), 0);
            }
        }
    }
}
