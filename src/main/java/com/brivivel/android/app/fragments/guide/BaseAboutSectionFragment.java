/*
 * Shows one about section as styled HTML in a WebView. It renders first from the section passed in
 * the fragment's params, then from each later version of the same section found in the app config
 * store. Subclasses pick the layout and how the title is shown, through applyTitle. Tapped links
 * never load inside the WebView: mailto links go to the email helper, and every other link goes to
 * the browser helper, with the app scheme prefix stripped first.
 */
package com.brivivel.android.app.fragments.guide;

import android.net.MailTo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

import rx.Observable;

public abstract class BaseAboutSectionFragment
        extends BaseAppFragment
        implements ParametrizedFragment<AboutSectionParams>, AppStageInjectable {

    /**
     * Used both as the base URL of loaded content and as the prefix recognised in tapped links. A
     * relative link such as guide/x therefore resolves to the prefixed form, which the click
     * handler strips back to guide/x.
     */
    private static final String APP_SCHEME           = "brivivel://app/";

    /**
     * Set by BaseAboutSectionFragment_MembersInjector or a subclass injector. It must be non-null
     * before onViewCreated subscribes to it.
     */
    Cursor<AppConfigs.State> appConfigsCursor;

    @BindView(R.id.web_view) WebView mWebView;

    /**
     * Called once, from onViewCreated, with the params section's title. Later config updates
     * reload the content but do not change the title.
     */
    protected abstract void applyTitle(String title);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The params must carry a section, because its title, id and featureId are all read below.
        final AboutSection section = getParams(this).aboutSection();

        applyTitle(section.title);
        final WebSettings settings = mWebView.getSettings();
        settings.setDefaultFontSize(18);
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebViewClient(new WebViewClient() {

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The String-url callback is the deprecated variant, hence the suppression.
                // Returning true for every url keeps all navigation out of the WebView.
                if (MailTo.isMailTo(url)) {
                    final String to = MailTo.parse(url).getTo();
                    IntentUtils.sendEmail(view.getContext(), to);
                } else if (url.startsWith(APP_SCHEME)) {
                    // replace strips every occurrence of the prefix, not only the leading one. For
                    // example, the prefix followed by guide/x becomes guide/x, which openBrowser
                    // then receives.
                    final String action = url.replace(APP_SCHEME, "");
                    IntentUtils.openBrowser(view.getContext(), action);
                } else {
                    IntentUtils.openBrowser(view.getContext(), url);
                }
                return true;
            }
        });
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // the section from the params, combined with its current version looked up in the app config
        addSubscription(rx.Observable.concat(
                rx.Observable.just(section),
                com.yheriatovych.reductor.rx.RxStore.asObservable(appConfigsCursor)
                        .distinctUntilChanged(AppConfigs.State::appConfig)
                        .flatMap(state -> {
                            AppStageConfig config = state.appConfig();
                            // A missing config, or a missing feature below, yields nothing for
                            // that emission, so the page keeps showing what it last loaded.
                            if (config == null) {
                                return Observable.empty();
                            }
                            // The cast assumes the feature under section.featureId is an
                            // AboutFeature. Any other type throws ClassCastException inside the
                            // stream.
                            AboutFeature feature = (AboutFeature) config.data.getFeatureById(section.featureId);
                            if (feature == null) {
                                return Observable.empty();
                            }
                            // Emits each section of the feature whose id equals the params
                            // section's id. If none matches, nothing is emitted; if several match,
                            // each one reloads the page.
                            return rx.Observable.from(feature.sections())
                                    .filter(elem -> section.id.equals(elem.id));
                        })
        ).subscribe(
                sec -> {
                    // concat emits the params section first, then the store results, so the page
                    // renders at once and again on each matching config change.
                    final String content = Utils.createStyledHtml(getBaseActivity(), sec.content);
                    // The app scheme is the base URL, so relative links carry the prefix the click
                    // handler recognises.
                    mWebView.loadDataWithBaseURL(APP_SCHEME, content, "text/html", "utf-8", null);
                })
        );
    }

}
