/*
 * Binds the views of a BaseDetailsFragment from an inflated layout with ButterKnife, and clears
 * them on unbind. Every view is looked up as required, so a missing id or a wrong type fails the
 * constructor. The documents and description headers are wired to the fragment's onHeaderClick
 * through debouncing listeners. Their views are kept here so unbind can detach those listeners.
 * The four layouts below the description are also gathered into the belowDescriptionViews list.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.FrameWebView;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

public class BaseDetailsFragment_ViewBinding implements Unbinder {
  private BaseDetailsFragment target;

  /**
   * Kept only so unbind can remove the header's click listener.
   */
  private View documentsHeaderView;

  private View descriptionHeaderView;

  public BaseDetailsFragment_ViewBinding(BaseDetailsFragment target, View source) {
    this.target = target;

    // Reused for both headers. Each is first fetched as a plain View, so the same instance can be
    // cast into its field and given a listener.
    View view;
    target.mMenuFab = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'mMenuFab'", FloatingActionMenu.class);
    target.mSessionsLayout = Utils.findRequiredViewAsType(source, R.id.sessions_layout, "field 'mSessionsLayout'", LinearLayout.class);
    target.mSpeakersLayout = Utils.findRequiredViewAsType(source, R.id.speakers_layout, "field 'mSpeakersLayout'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", CustomToolbarTitle.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // detailsContent and mRatingLayout are bound as plain View, with no type check.
    target.detailsContent = Utils.findRequiredView(source, R.id.details_content, "field 'detailsContent'");
    target.mRatingLayout = Utils.findRequiredView(source, R.id.rating_layout, "field 'mRatingLayout'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.guide_title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.guide_subtitle, "field 'mSubtitleView'", TextView.class);
    // The description names both the field and onHeaderClick, so a lookup failure message points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.documents_header, "field 'mDocumentsHeader' and method 'onHeaderClick'");
    target.mDocumentsHeader = Utils.castView(view, R.id.documents_header, "field 'mDocumentsHeader'", TextView.class);
    documentsHeaderView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap calls onHeaderClick once. Both headers call the same method, passing the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderClick(v);
      }
    });
    target.mDocumentsLayout = Utils.findRequiredViewAsType(source, R.id.documents_layout, "field 'mDocumentsLayout'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ObservableScrollView.class);
    // The id booths_layout is bound to the field mMapsLayout.
    target.mMapsLayout = Utils.findRequiredViewAsType(source, R.id.booths_layout, "field 'mMapsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.description_header, "field 'mDescriptionHeader' and method 'onHeaderClick'");
    target.mDescriptionHeader = Utils.castView(view, R.id.description_header, "field 'mDescriptionHeader'", TextView.class);
    descriptionHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderClick(v);
      }
    });
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'mDescriptionView'", FrameWebView.class);
    target.mExpandableDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.expandable_description_layout, "field 'mExpandableDescriptionLayout'", ExpandablePanel.class);
    target.mDescriptionShowMore = Utils.findRequiredView(source, R.id.description_show_more, "field 'mDescriptionShowMore'");
    // The four layouts already bound to their own fields are looked up again by id. In the list
    // they appear in the order speakers, sessions, booths, documents.
    target.belowDescriptionViews = Utils.listOf(new View[]{
        Utils.findRequiredView(source, R.id.speakers_layout, "field 'belowDescriptionViews'"),
        Utils.findRequiredView(source, R.id.sessions_layout, "field 'belowDescriptionViews'"),
        Utils.findRequiredView(source, R.id.booths_layout, "field 'belowDescriptionViews'"),
        Utils.findRequiredView(source, R.id.documents_layout, "field 'belowDescriptionViews'")});
  }

  @Override
  public void unbind() {
    BaseDetailsFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuFab = null;
    target.mSessionsLayout = null;
    target.mSpeakersLayout = null;
    target.titleView = null;
    target.appbarLayout = null;
    target.toolbar = null;
    target.detailsContent = null;
    target.mRatingLayout = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mDocumentsHeader = null;
    target.mDocumentsLayout = null;
    target.mScrollView = null;
    target.mMapsLayout = null;
    target.mDescriptionHeader = null;
    target.mDescriptionView = null;
    target.mExpandableDescriptionLayout = null;
    target.mDescriptionShowMore = null;
    target.belowDescriptionViews = null;

    // Removing each listener drops the anonymous listener's reference to target; only then is the
    // header view reference itself released.
    documentsHeaderView.setOnClickListener(null);
    documentsHeaderView = null;
    descriptionHeaderView.setOnClickListener(null);
    descriptionHeaderView = null;
  }
}
